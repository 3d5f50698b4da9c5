/*
 * Takes ad requests from the native game side and runs them on the UI thread. sendAds and AdsLoad
 * pack their arguments into messages for handler, which adsInit creates during
 * GameActivity.onCreate, so it is bound to the main looper. JniAdsHandler unpacks each message
 * into the static fields and calls playAds or loadAds, which pick the ad class to use. adsInit
 * must run before either sender, because handler is null until then. The native methods at the end
 * carry results back to the game.
 */
package com.privino.ads.manage;

import ad.manager.BannerExpressActivity;
import ad.manager.InteractionExpressActivity;
import ad.manager.RewardVideo_AD;
import ad.manager.Video_AD;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralrilor.game.FirebaseStatisticsNew;
import com.ralrilor.game.GameActivity;

import hfaw.privino.allsp.other.Manager_heyzapADS;
import hfaw.privino.allsp.other.Manager_toast;

import java.lang.ref.WeakReference;

public class AdsManager {
    static public final int MSG_TYPE_ADS = 0;
    static public final int MSG_LOAD_ADS = 1;
    static public final int MSG_LOAD_Ddian = 2;
    /**
     * Written both on the caller's thread by sendAds and again on the UI thread by handleMessage;
     * playAds reads AdsType and Video_AD.showvido reads AdsIndex.
     */
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;
    public static int AdsIndex = -1;
    public static Handler handler;
    public static Context context;
    /**
     * Call counter that alternates video requests between the two video classes.
     */
    public static int showTimeN = 0;
    public static int TYPE_ADS_INDEX = -1;
    /**
     * Kept only for the banner refresh chain, so removeCallbacksAndMessages(null) on it cancels
     * banner refreshes and nothing else.
     */
    public static Handler bannerHandler = new Handler(Looper.getMainLooper());
    public enum ADS_TYPE {
        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,
        ADS_VIDEO,
        ADS_FIVESTAR
    }

     static public class JniAdsHandler extends Handler {
         WeakReference<GameActivity> mActivity;
         JniAdsHandler(GameActivity gameActivity) {
             mActivity = new WeakReference<>(gameActivity);
         }
         @Override
         public void handleMessage(Message msg) {
             switch (msg.what) {
                 case MSG_TYPE_ADS:
                     // An out-of-range type never reaches this line, because sendAds indexes
                     // values() with the same type and throws before queueing.
                     AdsType = ADS_TYPE.values()[msg.arg1];
                     AdsIndex = msg.arg2;
                     playAds();
                     break;
                 case MSG_LOAD_ADS:
                     TYPE_ADS_INDEX = msg.arg1;
                     loadAds();
                     break;
                 default:
                     break;
             }
         }
     }
    /**
     * GameActivity.activity must already be set, since context and every init read it. The reward
     * video starts 6000 ms later and the first banner 12000 ms later, both on the main looper.
     */
    public static void adsInit(){
        context = GameActivity.activity;
        handler = new JniAdsHandler((GameActivity)context);
        Manager_heyzapADS.init();
        Manager_toast.init();
        BannerExpressActivity.init();
        InteractionExpressActivity.init();
        Video_AD.init();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
            @Override
            public void run() {
                RewardVideo_AD.init();
            } }, 6000);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
            @Override
            public void run() {
                oppenBanner();
            } }, 12000);

    }
    /**
     * Reschedules itself every 60 s with no end. An extra call, e.g. through playAds, drops the
     * pending refresh, so one chain runs.
     */
    public static void oppenBanner() {
        BannerExpressActivity.onShowBanner();
        bannerHandler.removeCallbacksAndMessages(null);
        bannerHandler.postDelayed(new Runnable(){
            @Override
            public void run() {
                oppenBanner();
            } }, 60*1000);
    }
    public static void oppenCLOSE_BANNER() {
        if (Video_AD.mBannerContainer != null) {
            Video_AD.mBannerContainer.removeAllViews();
        }
    }
    static public void oppenADS_PLAQUE() {
        InteractionExpressActivity.showAd();
    }
    /**
     * Example: the first call makes showTimeN 1, odd, so Video_AD shows; the second makes it 2,
     * even, so RewardVideo_AD shows. At overflow Integer.MAX_VALUE (odd) wraps to MIN_VALUE
     * (even), and the alternation still holds.
     */
    public static void oppenADS_VIDEO() {
        showTimeN = showTimeN + 1;
        if ((showTimeN%2)==0){
            RewardVideo_AD.showvido();
        }else {
            Video_AD.showvido();
        }
    }
    //广告加载
    public static void loadAds() {
        //索引为200时重置并取消提示
        if(TYPE_ADS_INDEX == 200){
            TYPE_ADS_INDEX = 0;
            Manager_toast.cancel();
        }
        // The rewarded fetch runs for every index, 200 included.
        Manager_heyzapADS.onRewardedViewFetch();
    }

    public static void playAds() {
        switch (AdsType){
            case ADS_OPEN_BANNER:
                oppenBanner();
                break;
            case ADS_CLOSE_BANNER:
                oppenCLOSE_BANNER();
                break;
            case ADS_PLAQUE:
                oppenADS_PLAQUE();//插屏广告
                break;
            case ADS_VIDEO:
                oppenADS_VIDEO();
                break;
            case ADS_FIVESTAR:
                // Started from the activity context, so the store intent needs no new-task flag.
                Intent intent= new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.zhankang.qmtx.nearme.gamecenter"));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app store to open the page
                }
                break;
        }
    }
    /**
     * The index travels in the message, so each loadAds sees its own call's index.
     */
    public static void AdsLoad(int index){
        Message msg = new Message();
        msg.what = MSG_LOAD_ADS;
        // Also set right away, so it holds the new index before the message is handled.
        TYPE_ADS_INDEX = index;
        msg.arg1 = index;
        handler.sendMessage(msg);
    }
    /**
     * type must be 0..4 or values()[type] throws ArrayIndexOutOfBoundsException. Type and index travel
     * in the message, so each queued message acts on its own call's values.
     */
    public static void sendAds(int type, int index){
        Message msg = new Message();
        msg.what = MSG_TYPE_ADS;
        // Writing the fields here as well as in handleMessage means they hold this call's values
        // at once; a later call can overwrite them, and handleMessage then restores them from its
        // own message.
        AdsType = ADS_TYPE.values()[type];
        AdsIndex =  index;
        msg.arg1 = type;
        msg.arg2 = index;
        handler.sendMessage(msg);
    }
    public static void setSendDotEvent(int id, int name,int objectType,int remainTime,int usedTime,int stage,int isSuccess){
        FirebaseStatisticsNew.Statistics(id, name,objectType, remainTime, usedTime,stage, isSuccess);
    }
    public static void showDadian(){
    }
    //原生回调
    public static native void doAdsCallback(int type,int index, boolean isSuccess);
    public static native void doAdsLoadCallback(int type,int index, boolean isSuccess);
    public static native void setAdsSwitch(int type, int index, boolean isSuccess);
}
