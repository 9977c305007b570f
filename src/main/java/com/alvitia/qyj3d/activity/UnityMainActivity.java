/*
 * Hosts the game and ties it to the channel SDK manager from SdkProxyManager. onCreate records
 * this activity in a static so helpers and game scripts can reach it and its manager, then runs
 * the manager's onCreate and initSdk. Every later callback runs the platform's own handling first
 * and then passes the same event, with this activity, to the manager.
 */
package com.alvitia.qyj3d.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.alvitia.qyj3d.ISdkManager;
import com.alvitia.qyj3d.sdk.SdkProxyManager;

/**
 * The launcher activity that hosts the game (the Unity player itself is not part of this project).
 * It starts the channel SDK manager and hands it each activity callback.
 */
public class UnityMainActivity extends Activity {
    private static final String TAG = "UnityMainActivity";
    /**
     * The most recently created instance; null until the first onCreate, so the static getters
     * below need that to have run.
     */
    private static UnityMainActivity currentActivity;
    private ISdkManager sdkManager;

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * The manager that the Unity scripts call.
     */
    public static ISdkManager getSdkManager() {
        // Throws NullPointerException if called before any onCreate, as currentActivity is still
        // null.
        return currentActivity.sdkManager;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the manager starts, so code reached from initSdk that calls
        // getCurrentActivity, such as the permission helpers, already finds this activity.
        currentActivity = this;
        // Looked up on each creation and stored on this instance, which getSdkManager reads
        // through currentActivity.
        sdkManager = SdkProxyManager.GetInstance();
        sdkManager.onCreate(this, savedInstanceState);
        // Runs strictly after the manager's onCreate; this activity is passed once as Activity and
        // once as Context.
        sdkManager.initSdk(this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdkManager.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdkManager.onStop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdkManager.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdkManager.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdkManager.onRestart(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super runs first, so the manager hears of the destroy after the platform has handled it.
        sdkManager.onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdkManager.onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdkManager.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passed on with the codes unchanged, PermissionsUtil's REQUEST_PERMISSIONS included, so
        // filtering by code is left to the receivers.
        sdkManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        sdkManager.onConfigurationChanged(this, newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        sdkManager.onSaveInstanceState(this, outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        sdkManager.onRestoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        sdkManager.onWindowFocusChanged(this, hasFocus);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // The window reports its attributes while it is set up, before onCreate.
        if (sdkManager != null) {
            sdkManager.onWindowAttributesChanged(this, params);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // By now the default handling has normally finished the activity, so the manager learns of
        // the press only afterwards.
        sdkManager.onBackPressed(this);
    }
}
