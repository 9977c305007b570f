/*
 * A base for a channel bridge. Subclasses implement the lifecycle, account, payment, role-report
 * and exit calls, while the protected fields hold the listeners and user data that callers place
 * there before they call in. The two URL methods read PoolSdkConfig on every call, so they return
 * null until loadConfig has read a file with those keys.
 */
package com.sybevio.app.sdk.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * 渠道代理基类：PoolSdkHelper 把监听放进这些字段，再调用渠道实现。
 */
public abstract class PoolProxy {
    /**
     * Each listener field holds a single listener. Setting a new one replaces the old one, so
     * overlapping requests all report to the most recent listener.
     */
    protected PoolLoginListener loginListener;
    protected PoolLogoutListener logoutListener;
    protected PoolExitDialogListener exitDialogListener;
    /**
     * The misspelled name is used as it stands; PoolSdkHelper.pay writes it before every pay call.
     */
    protected PoolPayListener payListenter;
    /**
     * This class never writes these three strings; they stay null unless a subclass fills them.
     */
    protected String sdkUserId;
    protected String loginCustomString;
    protected String sdkVerifyRealName;

    public PoolLoginInfo createLoginInfo() {
        // Returns a new empty object on every call, so callers never share one instance.
        return new PoolLoginInfo();
    }

    /**
     * The URL the pool server is told to notify when a payment completes.
     */
    public String createPayUrl() {
        return PoolSdkConfig.getConfigByKey("paynoticeurl");
    }

    public String createPayCreateOrderUrl() {
        // Reads the config key createorderurl and returns null if that key is absent.
        return PoolSdkConfig.getConfigByKey("createorderurl");
    }

    public abstract void onCreate(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onRestart(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public abstract void onNewIntent(Activity activity, Intent intent);

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void login(Activity activity, String custom);

    public abstract void logout(Activity activity);

    public abstract void switchAccount(Activity activity);

    public abstract void pay(Activity activity, PoolPayInfo payInfo);

    public abstract void submitRoleData(Activity activity, PoolRoleInfo roleInfo);

    public abstract void showExitDialog(Activity activity);

    public abstract String verifyRealName(Activity activity);

    public abstract boolean hasLogout();

    public abstract boolean hasSwitchAccount();

    public abstract boolean hasExitDialog();

    /**
     * Unlike the other has-methods, this one takes an Activity, which PoolSdkHelper supplies from
     * its stored one.
     */
    public abstract boolean hasChannelCenter(Activity activity);

    public abstract void openChannelCenter(Activity activity);

    public abstract void getChannelParams();
}
