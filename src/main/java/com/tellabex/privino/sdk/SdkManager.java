/*
 * Static bridge between the game's native code and Java: sdk_init stores the game activity and
 * starts UMeng and Manager_google_server, pause and resume forward to UMeng, exitGameDialog asks
 * the player before ending the process, and onSuccess passes a result to native code through
 * doSdkCallback.
 */
package com.tellabex.privino.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ralrilor.game.GameActivity;

import hfaw.privino.allsp.other.Manager_google_server;

public class SdkManager {
    /**
     * Set to the game activity by sdk_init; null before it runs.
     */
    public static Context context;

    /**
     * Needs GameActivity.activity to be set first: the managers' init() take it from context.
     */
    public static void sdk_init() {
        context = GameActivity.activity;
        UMengSDK.init();
        Manager_google_server.init();
    }

    public static void pause() {
        UMengSDK.onPause();
    }

    public static void resume() {
        UMengSDK.onResume();
    }

    /**
     * Called by native code off the UI thread. Confirm ends the game, cancel only closes the dialog.
     */
    public static void exitGameDialog() {
        // Dialogs must be built on the UI thread, so the work is posted; the call returns before
        // the dialog appears.
        GameActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(GameActivity.activity)
                        .setMessage("Exit the game?")
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                GameActivity.activity.finish();
                                // finish() only closes the activity; killProcess then ends the
                                // whole process at once.
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        });
    }

    //支付结果回调给游戏
    public static void onSuccess(int result) {
        // doSdkCallback is a native method, so the library that holds it must be loaded first or
        // Java throws UnsatisfiedLinkError.
        doSdkCallback(result);
    }

    //原生回调
    public static native void doSdkCallback(int result);
}
