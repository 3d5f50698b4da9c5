/*
 * Reports ad load and display results to AdsManager under the ADS_PLAQUE type, and reports success
 * code 1 to SdkManager.
 */
package hfaw.privino.allsp.other;

import android.content.Context;

import com.privino.ads.manage.AdsManager;
import com.tellabex.privino.sdk.SdkManager;

public class Manager_heyzapADS {
    public static Context context;
    public static boolean isFuHuo = false;
    public static void init(){
        context = SdkManager.context;
    }
    public static void pause() {
    }

    public static void resume() {
    }
    public static void onRewardedViewFetch(){
        // Fetch uses TYPE_ADS_INDEX while display uses AdsIndex, so the two callbacks may target
        // different slots.
        AdsManager.doAdsLoadCallback(AdsManager.ADS_TYPE.ADS_PLAQUE.ordinal(), AdsManager.TYPE_ADS_INDEX, true);//结束广告loading
    }
    public static void onRewardedViewDisplay(){
        AdsManager.doAdsCallback(AdsManager.ADS_TYPE.ADS_PLAQUE.ordinal(), AdsManager.AdsIndex, true);
    }
    public static void senddx(){
        SdkManager.onSuccess(1);
    }
}
