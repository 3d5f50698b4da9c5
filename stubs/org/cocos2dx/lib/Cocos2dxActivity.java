package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the cocos2d-x engine's activity: it only shows the view that onCreateView() gives.
 * The engine itself (native library, renderer, input) is not here.
 */
public abstract class Cocos2dxActivity extends Activity {
    public abstract Cocos2dxGLSurfaceView onCreateView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }
}
