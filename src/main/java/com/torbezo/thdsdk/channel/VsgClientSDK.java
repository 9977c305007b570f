/*
 * Connects the shared VsgBaseSDK calls to the Xiaomi game SDK. init stores the main activity,
 * login shows the Xiaomi login on the UI thread, achievement submits role data, pay starts a
 * payment and exitApp shows the exit dialog. Results are put into Bundles keyed by Vsg constants
 * and handed back through the base class's onVsg callbacks. Every call casts the stored context to
 * Activity, so init must run first with an Activity. Of the lifecycle hooks, only onDestroy does
 * anything.
 */
package com.torbezo.thdsdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.meldevan.thdsdk.base.Vsg;
import com.meldevan.thdsdk.base.VsgBaseSDK;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.RoleData;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

/**
 * 小米渠道接入工具类;
 */
public class VsgClientSDK extends VsgBaseSDK {
    /**
     * Created lazily by getInstance; volatile so that the double-checked lock publishes a fully
     * built object to other threads.
     */
    private static volatile VsgClientSDK sInst = null;
    /**
     * Set only by init; the other methods cast it to Activity, so a non-Activity context throws
     * ClassCastException.
     */
    private Context mContext;

    /**
     * Uses the Looper of the thread that first called getInstance; login success is posted here so
     * onVsgLoginSuccess runs on that thread after the SDK callback returns.
     */
    Handler myHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // obj is always the login bundle built in XMSdkLogin; returning false lets
            // Handler.handleMessage run too, which does nothing here.
            Bundle data = (Bundle) msg.obj;
            onVsgLoginSuccess(data);
            return false;
        }
    });

    /**
     * The unsynchronized check skips the lock once sInst exists; the second check inside the lock
     * stops two racing threads from each creating an instance.
     */
    public static VsgClientSDK getInstance() {
        if (sInst == null) {
            synchronized (VsgClientSDK.class) {
                if (sInst == null) {
                    sInst = new VsgClientSDK();
                }
            }
        }
        return sInst;
    }

    @Override
    public void init(Context cxt) {
        mContext = cxt;
        MiCommplatform.getInstance().onMainActivityCreate((Activity) mContext);

    }

    /**
     * 上报玩家信息
     */
    @Override
    public void achievement(Bundle bundle) {
        RoleData roleData = new RoleData();
        roleData.setLevel(bundle.getString(Vsg.GAME_LEVEL));
        roleData.setRoleId(bundle.getString(Vsg.GAME_ROLE_ID));
        roleData.setRoleName(bundle.getString(Vsg.GAME_ROLE_NAME));
        roleData.setServerId(bundle.getString(Vsg.GAME_SERVER_ID));
        roleData.setServerName(bundle.getString(Vsg.GAME_SERVER_NAME));
        // The zone fields reuse the server id and name, as the incoming bundle carries no zone
        // keys.
        roleData.setZoneId(bundle.getString(Vsg.GAME_SERVER_ID));
        roleData.setZoneName(bundle.getString(Vsg.GAME_SERVER_NAME));
        MiCommplatform.getInstance().submitRoleData((Activity) mContext, roleData);
    }

    /**
     * 退出游戏
     */
    @Override
    public void exitApp() {
        MiCommplatform.getInstance().miAppExit((Activity) mContext, new OnExitListner() {//添加退出确认框回调
            @Override
            public void onExit(int code) {
                // Only code 10001 triggers onVsgExitSuccess; any other code produces no callback.
                if (code == 10001) {//确定退出游戏
                    onVsgExitSuccess(null);
                }
            }
        });
    }

    /**
     * 登录部分
     */
    @Override
    public void login() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // runOnUiThread calls miLogin at once if already on the UI thread, and otherwise
                // posts it there.
                XMSdkLogin();
            }
        });
    }

    /**
     * The flag is ignored; both overloads behave the same.
     */
    public void login(boolean flag) {
        login();
    }

    private void XMSdkLogin() {
        MiCommplatform.getInstance().miLogin((Activity) mContext, new OnLoginProcessListener() {
            // One bundle per listener, shared by every callback to it, so keys written by an
            // earlier callback stay in it.
            Bundle bundle = new Bundle();

            //登录结果回调
            @Override
            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                // -18006 is ignored so the pending attempt can finish. -102, -12 and any other
                // non-zero code call onVsgLoginError with a text under ERROR_TIPS.
                switch (code) {
                    case -18006://错误码表示正在登录中
                        break;
                    case -102://错误码表示登录失败
                        bundle.putString(Vsg.ERROR_TIPS, "登录失败");
                        onVsgLoginError(bundle);
                        break;
                    case -12:
                        bundle.putString(Vsg.ERROR_TIPS, "取消登录");
                        onVsgLoginError(bundle);
                        break;
                    case 0://登录成功
                        String uid = miAccountInfo.getUid();
                        String sessionId = miAccountInfo.getSessionId();
                        bundle.putString(Vsg.ACCESS_TOKEN, sessionId);
                        bundle.putString(Vsg.ACCOUNT_OPEN_ID, uid);
                        // Success goes through myHandler instead of calling onVsgLoginSuccess
                        // directly.
                        Message message = Message.obtain();
                        message.obj = bundle;
                        myHandler.sendMessage(message);
                        break;
                    default:
                        bundle.putString(Vsg.ERROR_TIPS, "登录失败.");
                        onVsgLoginError(bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void logout() {

    }


    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // This is the only lifecycle hook forwarded to the SDK, pairing with onMainActivityCreate
        // in init.
        MiCommplatform.getInstance().onMainActivityDestory();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * 通过小米支付完成付款
     */
    @Override
    public void pay(Bundle bundle) {

        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setCpOrderId(bundle.getString("cpOrderId"));//订单号
        miBuyInfo.setCpUserInfo(bundle.getString("cpUserInfo"));
        // payFee must be an integer string, e.g. "600" gives an amount of 600. A missing or
        // non-numeric value throws NumberFormatException here, outside the try block, so no pay
        // error callback fires.
        miBuyInfo.setAmount(Integer.valueOf(bundle.getString("payFee")));//支付金额
        Bundle mBundle = new Bundle();
        // Extra info uses literal keys for balance, lv and partyName alongside the Vsg role keys;
        // Bundle.getString copies a missing source value as null.
        mBundle.putString("balance", bundle.getString("balance"));//玩家余额
        mBundle.putString(Vsg.GAME_VIP, bundle.getString(Vsg.GAME_VIP));//vip字段
        mBundle.putString("lv", bundle.getString("lv"));//等级字段
        mBundle.putString("partyName", bundle.getString("partyName"));//帮派字段
        mBundle.putString(Vsg.GAME_ROLE_NAME, bundle.getString(Vsg.GAME_ROLE_NAME));//游戏角色名字
        mBundle.putString(Vsg.GAME_ROLE_ID, bundle.getString(Vsg.GAME_ROLE_ID));//游戏角色id
        mBundle.putString(Vsg.GAME_SERVER_NAME, bundle.getString(Vsg.GAME_SERVER_NAME));//游戏服务器名字
        miBuyInfo.setExtraInfo(mBundle);
        try {
            MiCommplatform.getInstance().miUniPay((Activity) mContext, miBuyInfo, new OnPayProcessListener() {
                // Both outcomes write under PAY_TRANS_BACK_NUM, the key transNo, with a success or
                // failure text.
                Bundle backBundle = new Bundle();

                @Override
                public void finishPayProcess(int code) {
                    switch (code) {
                        case 0:
                            // 购买成功
                            backBundle.putString(Vsg.PAY_TRANS_BACK_NUM, "充值成功");
                            onVsgPaySuccess(backBundle);
                            break;
                        case -18006:
                            //表示正在执行支付操作
                            break;
                        default:
                            //其他码购买失败
                            backBundle.putString(Vsg.PAY_TRANS_BACK_NUM, "充值失败");
                            onVsgPayError(backBundle);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown synchronously by miUniPay are reported the same way as a failed
            // payment code.
            Bundle errorBundle = new Bundle();
            errorBundle.putString(Vsg.PAY_TRANS_BACK_NUM, "充值失败");
            onVsgPayError(errorBundle);
            e.printStackTrace();
        }
    }
}
