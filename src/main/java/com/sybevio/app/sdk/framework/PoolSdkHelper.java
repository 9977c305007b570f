/*
 * A static entry point for the game. init stores the Activity and starts the channel through
 * PoolProxyChannel's shared instance, and later calls reuse that stored Activity. Account, pay and
 * exit calls first write their listener into the proxy's field and then call the channel, so the
 * listener is in place before any reply arrives. Lifecycle calls forward to the proxy, and channel
 * facts are read from PoolSdkConfig.
 */
package com.sybevio.app.sdk.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import com.sybevio.app.sdk.PoolProxyChannel;

/**
 * 游戏调用的入口：保存 init 时的 Activity，经 PoolProxyChannel 调用渠道。
 */
public class PoolSdkHelper {
    /**
     * Set only when onCreate returns without a RuntimeException. Nothing here resets it, and no
     * method checks it before calling the proxy.
     */
    public static boolean hasInit = false;
    /**
     * Null until init runs, so calls made before init pass null to the channel.
     */
    private static Activity activity;

    private static PoolProxyChannel proxy() {
        // Fetches the instance on every call instead of caching it in a field.
        return PoolProxyChannel.getInstance();
    }

    /**
     * Reports 11 once the channel is set up, or -11 with the error.
     */
    public static void init(Activity activity, PoolSDKCallBackListener listener) {
        // Stored before onCreate runs, so even a failed init leaves this Activity in use for later
        // calls.
        PoolSdkHelper.activity = activity;
        try {
            proxy().onCreate(activity);
        } catch (RuntimeException e) {
            PoolSdkLog.logError("init failed: " + e);
            listener.poolSdkCallBack(-11, e.toString());
            return;
        }
        // Set before the success callback, so the listener already sees hasInit as true.
        hasInit = true;
        listener.poolSdkCallBack(11, "");
    }

    public static void setLogoutCallback(PoolLogoutListener listener) {
        // Replaces any earlier logout listener without notifying it.
        proxy().logoutListener = listener;
    }

    public static void login(String custom, PoolLoginListener listener) {
        // Set before login so that a channel which answers at once still finds the listener.
        proxy().loginListener = listener;
        proxy().login(activity, custom);
    }

    public static void pay(PoolPayInfo payInfo, PoolPayListener listener) {
        proxy().payListenter = listener;
        proxy().pay(activity, payInfo);
    }

    public static void showExitDialog(PoolExitDialogListener listener) {
        proxy().exitDialogListener = listener;
        proxy().showExitDialog(activity);
    }

    public static void exitGame(PoolExitListener listener) {
        // Calls the listener directly without involving the channel.
        listener.onExitGame();
    }

    public static void submitRoleData(PoolRoleInfo roleInfo, PoolRoleListener listener) {
        proxy().submitRoleData(activity, roleInfo);
        // Fires right after the channel call returns, whatever the channel did with the data; a
        // null listener throws only after the data has been sent.
        listener.onRoleDataSuccess(roleInfo.getCustom());
    }

    public static String verifyRealName(Activity activity) {
        // Uses the Activity passed in, not the stored one, as switchAccount and logout also do.
        return proxy().verifyRealName(activity);
    }

    public static boolean hasExitDialog() {
        return proxy().hasExitDialog();
    }

    public static boolean hasLogout() {
        return proxy().hasLogout();
    }

    public static boolean hasSwitchAccount() {
        return proxy().hasSwitchAccount();
    }

    public static boolean hasChannelCenter() {
        return proxy().hasChannelCenter(activity);
    }

    public static void openChannelCenter() {
        proxy().openChannelCenter(activity);
    }

    public static void switchAccount(Activity activity) {
        proxy().switchAccount(activity);
    }

    public static void logout(Activity activity) {
        proxy().logout(activity);
    }

    public static String getGameChannelId() {
        // Returns null when the key is missing from the config.
        return PoolSdkConfig.getConfigByKey("gamechannelid");
    }

    public static String getChannelParameter1() {
        return PoolSdkConfig.getConfigByKey("channelparameter1");
    }

    public static String getChannelParameter2() {
        return PoolSdkConfig.getConfigByKey("channelparameter2");
    }

    public static void onStart() {
        proxy().onStart(activity);
    }

    public static void onStop() {
        proxy().onStop(activity);
    }

    public static void onResume() {
        proxy().onResume(activity);
    }

    public static void onPause() {
        proxy().onPause(activity);
    }

    public static void onRestart() {
        proxy().onRestart(activity);
    }

    public static void onDestroy() {
        proxy().onDestroy(activity);
    }

    public static void onNewIntent(Intent intent) {
        proxy().onNewIntent(activity, intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        proxy().onActivityResult(requestCode, resultCode, data);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                             int[] grantResults) {
        // The activity argument is not forwarded; the proxy receives only the request data.
        proxy().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static void onConfigurationChanged(Configuration config) {
        proxy().onConfigurationChanged(config);
    }

    // The channel has no use for these; they are kept for the game's calls.
    public static void onSaveInstanceState(Bundle outState) {
    }

    public static void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public static void onWindowFocusChanged(boolean hasFocus) {
    }

    public static void onWindowAttributesChanged(WindowManager.LayoutParams params) {
    }
}
