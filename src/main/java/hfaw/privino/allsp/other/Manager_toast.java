/*
 * Shows short messages through a single reused Toast. init and cancel drop it, so the next
 * showToast builds a fresh one.
 */
package hfaw.privino.allsp.other;

import android.content.Context;
import android.widget.Toast;

import com.tellabex.privino.sdk.SdkManager;

public class Manager_toast{

    public static Context context = null;
    public static Toast toast = null;

    public static void init(){
        context = SdkManager.context;//获取activity
        toast = null;
    }
    public static void pause() {
    }

    public static void resume() {
    }
    public static void senddx(){
        SdkManager.onSuccess(1);
    }
    /**
     * The context parameter shadows the static field and is used only when a new Toast must be
     * created.
     */
    public static void showToast(Context context , String text) {
        //复用已有的toast，更新文字后显示
        //注意此处应为applicationContext,否则有内存泄露，崩溃
        if (null == toast) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            // Reusing the existing Toast replaces its text rather than queuing a second toast.
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
    public static void cancel(){
        if (null != toast) {
            toast.cancel();
            // Cleared so a later showToast creates a new Toast instead of reusing the cancelled
            // one.
            toast=null;
        }
    }

}
