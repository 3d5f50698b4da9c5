/*
 * Starts the ad SDK, asks for one splash ad and hands over to GameActivity whatever becomes of it.
 * The ad's own listener ends the page on skip or time over, and a load error ends it at once.
 * Whichever way it goes, goToGame starts the game and finishes this activity.
 */
package ad.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ralrilor.game.GameActivity;

/**
 * Start page of the ad package: shows one splash ad, then opens the game. A load error, a skip or
 * the time over all go on to the game.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the get() below, which needs the SDK started.
        TTAdManagerHolder.init(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("900000001")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        TTAdManagerHolder.get().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load goes on straight away, so start-up never waits on an ad that will
                // not come.
                goToGame();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // onAdShow does nothing; only skip and time over lead on.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        goToGame();
                    }

                    @Override
                    public void onAdTimeOver() {
                        goToGame();
                    }
                });
                // Until the ad has loaded there is no content view at all; the ad's view then
                // fills the screen.
                setContentView(ad.getSplashView());
            }
        });
    }

    //跳转到游戏并关闭启动页
    private void goToGame() {
        startActivity(new Intent(this, GameActivity.class));
        // Finishing takes the splash off the back stack, so Back from the game does not return to
        // it.
        finish();
    }
}
