package ad.manager;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * SplashActivity starts the ad SDK once, with the app's ad id, before the first get.
 */
public class TTAdManagerHolder {
    public static void init(Context context) {
        TTAdSdk.init(context.getApplicationContext(), "5000000");
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
