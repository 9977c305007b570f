/*
 * Stand-in for the Xiaomi game-center SDK (a sign-in and billing service that is not rebuilt here).
 * It answers from the codes below, which tests may set, and logs what it is given. Billing answers
 * unpaid unless a test sets payCode to 0 itself.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.UUID;

public class MiCommplatform {
    public static final String TAG = "MiCommplatform";
    public static int loginCode = 0;
    public static int exitCode = 10001;
    public static int payCode = -1;

    private static final MiCommplatform instance = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return instance;
    }

    public static void setCheckSDKElements(boolean check) {
        Log.i(TAG, "setCheckSDKElements " + check);
    }

    public static void Init(Context context, MiAppInfo info, OnInitProcessListener listener) {
        Log.i(TAG, "Init appId=" + info.getAppId() + " appKey=" + info.getAppKey());
        listener.finishInitProcess(new ArrayList<String>(), 0);
        listener.onMiSplashEnd();
    }

    public void onMainActivityCreate(Activity activity) {
        Log.i(TAG, "onMainActivityCreate " + activity.getLocalClassName());
    }

    public void onMainActivityDestory() {
        Log.i(TAG, "onMainActivityDestory");
    }

    public void submitRoleData(Activity activity, RoleData roleData) {
        Log.i(TAG, "submitRoleData " + roleData);
    }

    /**
     * Calls the listener at once on the caller's thread, with a random account when loginCode is 0
     * and null otherwise, where the real SDK first shows its own sign-in screen.
     */
    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        MiAccountInfo account = null;
        if (loginCode == 0) {
            long uid = UUID.randomUUID().getMostSignificantBits() >>> 1;
            account = new MiAccountInfo(String.valueOf(uid), UUID.randomUUID().toString());
            Log.i(TAG, "miLogin uid=" + account.getUid());
        }
        listener.finishLoginProcess(loginCode, account);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        Log.i(TAG, "miAppExit code=" + exitCode);
        listener.onExit(exitCode);
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.i(TAG, "miUniPay " + buyInfo + " code=" + payCode);
        listener.finishPayProcess(payCode);
    }
}
