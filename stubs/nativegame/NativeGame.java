package nativegame;

import com.privino.ads.manage.AdsManager;
import com.tellabex.privino.sdk.SdkManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native game library (the cocos2d-x C++ side): Robolectric shadows of the Java
 * classes' native methods. Each call is printed and kept in calls, e.g. "doAdsCallback(2, 5, true)".
 */
@Implements(AdsManager.class)
public class NativeGame {
    public static final List<String> calls = new ArrayList<>();

    static void call(String name, Object... args) {
        String call = name + Arrays.toString(args).replace('[', '(').replace(']', ')');
        System.out.println("native game <- " + call);
        calls.add(call);
    }

    @Implementation
    protected static void doAdsCallback(int type, int index, boolean isSuccess) {
        call("doAdsCallback", type, index, isSuccess);
    }

    @Implementation
    protected static void doAdsLoadCallback(int type, int index, boolean isSuccess) {
        call("doAdsLoadCallback", type, index, isSuccess);
    }

    @Implements(SdkManager.class)
    public static class Sdk {
        @Implementation
        protected static void doSdkCallback(int result) {
            call("doSdkCallback", result);
        }
    }
}
