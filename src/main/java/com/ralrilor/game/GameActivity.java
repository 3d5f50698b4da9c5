/*
 * The main cocos2d-x activity. It publishes itself in the static activity field, which the SDK, ad
 * and statistics code read, and forwards pause and resume to SdkManager.
 */
package com.ralrilor.game;

import android.os.Bundle;

import com.privino.ads.manage.AdsManager;
import com.tellabex.privino.sdk.SdkManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameActivity extends Cocos2dxActivity {


    public static GameActivity activity;
    public static String packageName;

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before adsInit, which reads GameActivity.activity straight away.
        activity=this;
        packageName = getPackageName();
        SdkManager.sdk_init();
        AdsManager.adsInit();
        FirebaseStatisticsNew.FirebaseInit();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.pause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.resume();
    }
    public static void callGameExit() {
        SdkManager.exitGameDialog();
    }
}
