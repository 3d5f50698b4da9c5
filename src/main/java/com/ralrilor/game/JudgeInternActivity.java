/*
 * On API 23 and above, asks for any missing phone-state and external-storage permissions, then
 * opens SplashActivity and finishes itself. The outcome doesn't depend on the user's answer:
 * granted or denied, onRequestPermissionsResult calls showActivity. The static activity field lets
 * the static showActivity reach this instance.
 */
package com.ralrilor.game;

import ad.manager.SplashActivity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class JudgeInternActivity extends Activity {
    public static JudgeInternActivity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // API 23 and above request at runtime; older ones go straight to the splash screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            showActivity();
        }
    }
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Only permissions not yet granted are collected; if none are missing, it goes on with no
        // dialog.
        List<String> lackedPermission = new ArrayList<String>();
        if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(android.Manifest.permission.READ_PHONE_STATE);
        }
        if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (lackedPermission.size() == 0) {
            showActivity();
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // The same request code is checked in onRequestPermissionsResult.
            requestPermissions(requestPermissions, 0x400);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0x400 && hasAllPermissionsGranted(grantResults)) {
            showActivity();
        } else {
            showActivity();
        }
    }
    /**
     * An empty grantResults array, as with an interrupted request, counts as all granted.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
    static public void showActivity(){
        // The Handler binds to the calling thread's looper; both callers run on the main thread. A
        // 0 ms delay still runs after the current callback returns, and the static activity field
        // must already be set.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(JudgeInternActivity.activity, SplashActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }, 0);//跳转到启动页并关闭当前页面
    }
}
