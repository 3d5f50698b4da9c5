/*
 * Stores the SDK's context and reports success code 1 back to SdkManager; pause and resume do
 * nothing.
 */
package hfaw.privino.allsp.other;

import android.content.Context;

import com.tellabex.privino.sdk.SdkManager;

public class Manager_google_server{
    /**
     * Stays null until init runs.
     */
    public static Context context  = null;
    public static void init(){
        context = SdkManager.context;//获取activity
    }
    public static void pause() {
    }

    public static void resume() {
    }
    public static void senddx(){
        SdkManager.onSuccess(1);
    }
}
