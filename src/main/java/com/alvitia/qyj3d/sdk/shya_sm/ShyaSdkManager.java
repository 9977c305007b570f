/*
 * Bridges the game's ISdkManager calls onto the PoolSdkHelper channel SDK and reports results back
 * to Unity through SdkUnityFunction.CBUnity under fixed callback names. Initialization starts in
 * initSdk, which either runs doSdkInit at once or waits for runtime permissions and lets
 * onRequestPermissionsResult or onActivityResult call it later. Two flags order the work:
 * isInitSdkCalled lets the SDK init start once, and isSdkInited, set only by the init success
 * callback, gates login, account switching, exit, payment and role reporting. Payment and role
 * data arrive as JSON strings and are copied into PoolPayInfo or PoolRoleInfo before submission;
 * payment outcomes go back to Unity, while role submissions are only logged.
 */
package com.alvitia.qyj3d.sdk.shya_sm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.sybevio.app.sdk.framework.PoolExitDialogListener;
import com.sybevio.app.sdk.framework.PoolExitListener;
import com.sybevio.app.sdk.framework.PoolLoginInfo;
import com.sybevio.app.sdk.framework.PoolLoginListener;
import com.sybevio.app.sdk.framework.PoolLogoutListener;
import com.sybevio.app.sdk.framework.PoolPayInfo;
import com.sybevio.app.sdk.framework.PoolPayListener;
import com.sybevio.app.sdk.framework.PoolRoleInfo;
import com.sybevio.app.sdk.framework.PoolRoleListener;
import com.sybevio.app.sdk.framework.PoolSDKCallBackListener;
import com.sybevio.app.sdk.framework.PoolSdkHelper;
import com.sybevio.app.sdk.framework.PoolSdkLog;
import com.alvitia.qyj3d.ISdkManager;
import com.alvitia.qyj3d.PermissionsUtil;
import com.alvitia.qyj3d.PublicTool;
import com.alvitia.qyj3d.SdkUnityFunction;
import com.alvitia.qyj3d.activity.UnityMainActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ShyaSdkManager implements ISdkManager {

    private StringBuilder _sb = new StringBuilder();
    /**
     * Set before PoolSdkHelper.init is called and never cleared, so doSdkInit does its work at
     * most once per instance even when initSdk, onActivityResult and onRequestPermissionsResult
     * all reach it; an init that reports failure is therefore not started again from this class.
     */
    private boolean isInitSdkCalled = false;
    /**
     * Becomes true only when the init callback reports code 11; every gated entry point below logs
     * and returns while it is false, without calling Unity back.
     */
    private boolean isSdkInited = false;

    /**
     * Nothing happens here; SDK setup waits for initSdk.
     */
    @Override
    public void onCreate(Activity activity, Bundle b) {

    }

    @Override
    public void initSdk(final Activity activity, final Context context) {
        // Runtime permissions are checked only when PermissionsUtil asks for dynamic permissions
        // and both the device and the app's targetSdkVersion are at least API 23 (M); in every
        // other case the SDK is initialized straight away.
        if (PermissionsUtil.isToApplyPermissionDynamic() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT
                && activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (PermissionsUtil.checkIsAllNecessaryPermissionGranted()) {
                // All permission granted already. just excute next
                doSdkInit(activity);
            } else {
                // Init is deferred here: the permission result handlers further down call
                // doSdkInit once every necessary permission is granted.
                PermissionsUtil.requireNecessaryPremissions();
            }
        } else {
            doSdkInit(activity);
        }
    }

    public void doSdkInit(final Activity activity) {
        //Must be called only once in the activity.
        if (!isInitSdkCalled) {
            isInitSdkCalled = true;
            PoolSdkLog.setIsShowLog(true);
            PoolSdkHelper.init(activity, new PoolSDKCallBackListener() {
                @Override
                public void poolSdkCallBack(int nResultCode, String sParam) {
                    // Only codes 11 and -11 are acted on, sending InitSdkCallBack with "success"
                    // or "failure" to Unity; any other code is ignored and leaves isSdkInited
                    // unchanged.
                    switch (nResultCode) {
                        case 11:
                            // init success
                            isSdkInited = true;
                            SdkUnityFunction.CBUnity("InitSdkCallBack", "success");
                            UnityMainActivity.log("sdk init success");
                            break;
                        case -11:
                            //  init failed. sParam contains the error information
                            SdkUnityFunction.CBUnity("InitSdkCallBack", "failure");
                            UnityMainActivity.log("sdk init fail:" + sParam);
                            break;
                        default:
                            break;
                    }
                }
            });

            // The logout listener is registered right after init is requested; logoutListener is
            // set by a field initializer, so it already exists when doSdkInit runs.
            PoolSdkHelper.setLogoutCallback(logoutListener);
        }
    }

    // how to listen logout
    private PoolLogoutListener logoutListener = new PoolLogoutListener() {
        @Override
        public void onLogoutSuccess() {
            // Any logout the SDK reports through this registered callback is forwarded to
            // logoutSuccess, which sends LogoutSdkCallBack to Unity.
            PoolSdkLog.logInfo("onLogoutSuccess");
            logoutSuccess();
        }
    };

    @Override
    public void login(final Activity activity, final Context context, final String custom) {
        UnityMainActivity.log("login start");
        // Without a successful init the call just returns, so Unity gets no LoginSdkCallBack for
        // this attempt.
        if (!isSdkInited) {
            UnityMainActivity.log("login on sdk not inited");
            return;
        }
        // The custom argument is handed to the SDK, but onLoginSuccess reports
        // loginInfo.getCustom(), not this argument.
        PoolSdkHelper.login(custom, new PoolLoginListener() {
            @Override
            public void onLoginSuccess(PoolLoginInfo loginInfo) {
                String userName = loginInfo.getUsername();

                String custom = loginInfo.getCustom();

                String userType = loginInfo.getUserType();

                String timestamp = loginInfo.getTimestamp();

                String sign = loginInfo.getServerSign();

                String openId = loginInfo.getOpenID();

                String token = loginInfo.getToken();

                _sb.delete(0, _sb.length());
                // Each entry is a two-element array of key then value; SdkUnityFunction.EncodeJson
                // turns the seven pairs into the single string Unity receives.
                ArrayList<String[]> params = new ArrayList<String[]>();
                params.add(new String[]{"user_name", userName});
                params.add(new String[]{"user_type", userType});
                params.add(new String[]{"timestamp", timestamp});
                params.add(new String[]{"server_sign", sign});
                params.add(new String[]{"open_id", openId});
                params.add(new String[]{"custom", custom});
                params.add(new String[]{"token", token});
                String loginstring = SdkUnityFunction.EncodeJson(params);
                UnityMainActivity.log("onLoginSuccess");
                SdkUnityFunction.CBUnity("LoginSdkCallBack", loginstring);
            }

            @Override
            public void onLoginFailed(String message) {
                UnityMainActivity.log("onLoginFailed:" + message);
                // Failure uses the same LoginSdkCallBack name with an empty payload, so Unity
                // tells the outcomes apart by whether the string is empty.
                SdkUnityFunction.CBUnity("LoginSdkCallBack", "");
            }

        });

    }

    @Override
    public void switchAccount(Activity activity, Context context) {
        UnityMainActivity.log("switchAccount 0");
        if (!isSdkInited) {
            UnityMainActivity.log("switchAccount on sdk not inited");
            return;
        }
        // The SDK switch starts only when the channel supports it; otherwise nothing happens and
        // nothing is sent to Unity.
        if (this.hasSwitchAccount()) {
            UnityMainActivity.log("switchAccount 1");
            PoolSdkHelper.switchAccount(activity);
        }
    }

    @Override
    public void showExitDialog(Activity activity, Context context) {

        if (!isSdkInited) {
            UnityMainActivity.log("showExitDialog on sdk not inited");
            return;
        }
        // With no channel exit dialog the call ends silently; exitGame is the other route to the
        // same Unity callback.
        if (PoolSdkHelper.hasExitDialog()) {
            PoolSdkHelper.showExitDialog(new PoolExitDialogListener() {
                @Override
                public void onDialogResult(int code, String msg) {
                    // Only dialog result code 1 is forwarded to Unity; any other result is dropped
                    // and Unity hears nothing.
                    switch (code) {
                        case 1:
                            SdkUnityFunction.CBUnity("SdkEitSuccessCallBack", "");
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void exitGame() {
        if (!isSdkInited) {
            UnityMainActivity.log("exitGame on sdk not inited");
            return;
        }
        PoolSdkHelper.exitGame(new PoolExitListener() {

            @Override
            public void onExitGame() {
                // Sends the same callback name as the exit dialog path, so Unity handles both exit
                // routes in one place.
                SdkUnityFunction.CBUnity("SdkEitSuccessCallBack", "");
            }
        });
    }

    @Override
    public void pay(final Activity activity, final Context context, final String roleId, final String roleName,
                    final String roleLv, final String serverId, final String serverName, final String amount,
                    final String exchange, final String productId, final String productName, final String productDesc,
                    final String custom) {
        PoolPayInfo payInfo = new PoolPayInfo();
    }

    @Override
    public void payNew(final Activity activity, final Context context, final String dataJsonStr) {

        if (!isSdkInited) {
            UnityMainActivity.log("payNew on sdk not inited");
            return;
        }

        // The JSONObject constructor throws JSONException on malformed text and org.json's get
        // throws it when a key is absent, so all fourteen keys read below must be present;
        // otherwise the stack trace is printed and the method returns without paying or calling
        // Unity back.
        try {
            UnityMainActivity.log("payNew0:" + dataJsonStr);
            JSONObject json = new JSONObject(dataJsonStr);

            String playerId = json.get("playerId").toString();    //角色ID
            String playerName = json.get("playerName").toString();    //角色名称
            String playerLevel = json.get("playerLevel").toString();    //角色等级
            String serverId = json.get("serverId").toString();    //服务器ID
            String serverName = json.get("serverName").toString();    //服务器名称
            // Mind the local names: price holds postAmount and goes to setAmount, while amount
            // holds exchange and goes to setExchange.
            String price = json.get("postAmount").toString();    //支付金额
            String amount = json.get("exchange").toString();    //金币数量
            String productId = json.get("productId").toString();    //物品Id
            String productName = json.get("productName").toString();    //物品名称
            String productDesc = json.get("productDesc").toString();    //物品描述
            String custom = json.get("custom").toString();    //自定义字符串
            String agent = json.get("agent").toString();
            String orderId = json.get("orderId").toString();    //订单Id
            String payCallbackUrl = json.get("payCallbackUrl").toString();    //回调地址


            PoolPayInfo payInfo = new PoolPayInfo();
            payInfo.setAmount(price); //支付金额。
            payInfo.setServerID(serverId);
            payInfo.setServerName(serverName);
            payInfo.setRoleID(playerId);
            payInfo.setRoleName(playerName);
            payInfo.setRoleLevel(playerLevel);

            payInfo.setProductID(productId);
            payInfo.setProductName(productName);
            payInfo.setProductDesc(productDesc);
            payInfo.setExchange(amount);
            payInfo.setCustom(custom);

            // Success sends GenerateString("suc", custom) and failure GenerateString("err",
            // out_trade_no, mssage) on SDKPayResultCallBack; inside onPaySuccess, custom is the
            // listener's parameter, which shadows the custom read from the JSON.
            PoolSdkHelper.pay(payInfo, new PoolPayListener() {

                @Override
                public void onPaySuccess(String custom) {
                    UnityMainActivity.log("onPaySuccess");
                    SdkUnityFunction.CBUnity("SDKPayResultCallBack", SdkUnityFunction.GenerateString("suc", custom));
                }

                @Override
                public void onPayFailed(String out_trade_no, String mssage) {
                    UnityMainActivity.log("onPayFailed:" + out_trade_no + "; errorMsg = " + mssage);
                    SdkUnityFunction.CBUnity("SDKPayResultCallBack", SdkUnityFunction.GenerateString("err", out_trade_no, mssage));
                }
            });

            // Logs the submitted payInfo, converted with PublicTool.obj2Map, once the pay request
            // has been handed to the SDK.
            UnityMainActivity.log("payNew1:" + PublicTool.obj2Map(payInfo));
        } catch (JSONException e1) {
            e1.printStackTrace();


            return;
        }


    }

    @Override
    public boolean hasChannelCenter(final Context context) {
        // The context argument is unused; the answer comes from the SDK alone.
        return PoolSdkHelper.hasChannelCenter();
    }

    @Override
    public void openChannelCenter(final Activity activity, final Context context) {
        // Support is checked again here so openChannelCenter is skipped on channels without a
        // channel center.
        if (PoolSdkHelper.hasChannelCenter()) {
            PoolSdkHelper.openChannelCenter();
        }
    }

    /**
     * onStart through onWindowAttributesChanged forward each event to PoolSdkHelper without the
     * Activity and run whether or not init has succeeded; onActivityResult alone adds a permission
     * step.
     */
    @Override
    public void onStart(final Activity activity) {
        PoolSdkHelper.onStart();
    }

    @Override
    public void onStop(Activity activity) {
        PoolSdkHelper.onStop();
    }

    @Override
    public void onDestroy(Activity activity) {
        PoolSdkHelper.onDestroy();
    }

    @Override
    public void onResume(Activity activity) {
        PoolSdkHelper.onResume();
    }

    @Override
    public void onPause(Activity activity) {
        PoolSdkHelper.onPause();
    }

    @Override
    public void onRestart(Activity activity) {
        PoolSdkHelper.onRestart();
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        PoolSdkHelper.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // PermissionsUtil receives the result first so the grant check below can take it into
        // account; init may then start, and only afterwards does the SDK get the same result.
        PermissionsUtil.onActivityResult(requestCode, resultCode, data);

        // Reaching doSdkInit again after init has begun does nothing, because isInitSdkCalled
        // blocks the second run.
        if (PermissionsUtil.isToApplyPermissionDynamic() && PermissionsUtil.checkIsAllNecessaryPermissionGranted()) {
            doSdkInit(activity);
        }

        PoolSdkHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration config) {
        PoolSdkHelper.onConfigurationChanged(config);
    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {
        PoolSdkHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
        PoolSdkHelper.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        PoolSdkHelper.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onWindowAttributesChanged(Activity activity, WindowManager.LayoutParams params) {
        PoolSdkHelper.onWindowAttributesChanged(params);
    }

    @Override
    public void logoutSuccess() {
        UnityMainActivity.log("logoutSuccess");
        SdkUnityFunction.CBUnity("LogoutSdkCallBack", "");
    }

    @Override
    public boolean hasExitDialog(Context context) {
        UnityMainActivity.log("call hasExitDialog!");
        return PoolSdkHelper.hasExitDialog();
    }

    @Override
    public boolean hasSwitchAccount() {
        return PoolSdkHelper.hasSwitchAccount();
    }

    /**
     * The positional-argument logging methods are empty here; role data reaches the SDK only
     * through createRoleLogNew, roleLvUpgradeLogNew and enterSceneLogNew, which take JSON.
     */
    @Override
    public void createRoleLog(final Activity activity, final Context context, final String roleId, final String roleName,
                              final String roleType, final String roleLv, final String roleVipLv, final String roleSex,
                              final String roleCTime, final String partyName, final String serverId, final String serverName, final String diamond,
                              final String moneyType, final String custom) {
    }

    @Override
    public void roleLvUpgradeLog(final Activity activity, final Context context, final String roleId,
                                 final String roleName, final String roleType, final String roleLv, final String roleVipLv, final String roleSex,
                                 final String roleCTime, final String partyName, final String serverId, final String serverName, final String diamond,
                                 final String moneyType, final String custom) {
    }

    @Override
    public void enterSceneLog(final Activity activity, final Context context, final String roleId,
                              final String roleName, final String roleType, final String roleLv, final String roleVipLv, final String roleSex,
                              final String roleCTime, final String partyName, final String serverId, final String serverName, final String diamond,
                              final String moneyType, final String custom) {
    }

    /**
     * Builds a PoolRoleInfo without a call type, which the three JSON-based callers set; if
     * parsing throws JSONException the stack trace is printed and null is returned, which makes
     * those callers skip submission.
     */
    private PoolRoleInfo getRoleInfo(final String dataJsonStr) {
        PoolRoleInfo roleInfo = null;
        try {
            JSONObject json = new JSONObject(dataJsonStr);

            String playerId = PublicTool.GetJsonValue(json, "playerId");    //角色Id
            String playerName = PublicTool.GetJsonValue(json, "playerName");    //角色名称
            String roleType = PublicTool.GetJsonValue(json, "roleType");    //角色类型
            String playerLevel = PublicTool.GetJsonValue(json, "playerLevel");    //角色等级
            String vipLevel = PublicTool.GetJsonValue(json, "vipLevel");    //玩家vip等级
            String roleSex = PublicTool.GetJsonValue(json, "roleSex");    //角色性别
            String roleCTime = PublicTool.GetJsonValue(json, "roleCTime");  //角色创建时间
            String roleUTime = PublicTool.GetJsonValue(json, "roleUTime");  //角色修改时间
            String partyName = PublicTool.GetJsonValue(json, "partyName");  //帮派名称
            String serverId = PublicTool.GetJsonValue(json, "serverId");    //服务器id
            String serverName = PublicTool.GetJsonValue(json, "serverName");    //服务器名称
            String diamond = PublicTool.GetJsonValue(json, "diamond");    //钻石币
            String moneyType = PublicTool.GetJsonValue(json, "moneyType");    //货币类型
            String custom = PublicTool.GetJsonValue(json, "custom");    //扩展数据

            roleInfo = new PoolRoleInfo();
            roleInfo.setRoleID(playerId);
            roleInfo.setRoleSex(roleSex);
            roleInfo.setRoleLevel(playerLevel);
            roleInfo.setRoleName(playerName);
            roleInfo.setServerID(serverId);
            roleInfo.setServerName(serverName);
            roleInfo.setCustom(custom);
            roleInfo.setRoleType(roleType);
            roleInfo.setVipLevel(vipLevel);
            roleInfo.setDiamond(diamond);
            roleInfo.setMoneyType(moneyType);
            roleInfo.setPartyName(partyName);

            // Times are in seconds: a creation time of zero or below, including the 0 default
            // given to tryParseLong, is replaced by the current time in seconds.
            long cTime = PublicTool.tryParseLong(roleCTime, 0);
            if (cTime <= 0) {
                cTime = System.currentTimeMillis() / 1000;
            }

            // A change time of zero or below falls back to the creation time; with roleCTime "120"
            // and roleUTime "0", both times become 120.
            long uTime = PublicTool.tryParseLong(roleUTime, 0);
            if (uTime <= 0) {
                uTime = cTime;
            }

            roleInfo.setRoleCTime(cTime);
            roleInfo.setRoleChangeTime(uTime);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        return roleInfo;
    }

    @Override
    public void createRoleLogNew(Activity activity, Context context, String dataJsonStr) {
        UnityMainActivity.log("createRoleLogNew0:" + dataJsonStr);
        if (!isSdkInited) {
            UnityMainActivity.log("createRoleLogNew on sdk not inited");
            return;
        }

        PoolRoleInfo roleInfo = getRoleInfo(dataJsonStr);
        if (roleInfo != null) {
            // This method tags its submission with call type "2"; enterSceneLogNew sends "1" and
            // roleLvUpgradeLogNew "3", with the same JSON layout otherwise.
            roleInfo.setCallType("2");
            UnityMainActivity.log("createRoleLogNew1:" + PublicTool.obj2Map(roleInfo));
            // Only success is logged; the listener has no failure branch here, and nothing is sent
            // to Unity either way.
            PoolSdkHelper.submitRoleData(roleInfo, new PoolRoleListener() {

                @Override
                public void onRoleDataSuccess(String custom) {
                    //Post successfully
                    UnityMainActivity.log("createRoleLogNew success");
                }
            });
        }
    }

    @Override
    public void roleLvUpgradeLogNew(Activity activity, Context context, String dataJsonStr) {
        UnityMainActivity.log("roleLvUpgradeLogNew0:" + dataJsonStr);
        if (!isSdkInited) {
            UnityMainActivity.log("roleLvUpgradeLogNew on sdk not inited");
            return;
        }

        PoolRoleInfo roleInfo = getRoleInfo(dataJsonStr);
        if (roleInfo != null) {
            roleInfo.setCallType("3");
            UnityMainActivity.log("roleLvUpgradeLogNew1:" + PublicTool.obj2Map(roleInfo));
            PoolSdkHelper.submitRoleData(roleInfo, new PoolRoleListener() {

                @Override
                public void onRoleDataSuccess(String custom) {
                    //Post successfully
                    UnityMainActivity.log("roleLvUpgradeLogNew success");
                }
            });
        }
    }

    @Override
    public void enterSceneLogNew(Activity activity, Context context, String dataJsonStr) {
        UnityMainActivity.log("enterSceneLogNew0:" + dataJsonStr);
        if (!isSdkInited) {
            UnityMainActivity.log("enterSceneLogNew on sdk not inited");
            return;
        }

        PoolRoleInfo roleInfo = getRoleInfo(dataJsonStr);
        if (roleInfo != null) {
            roleInfo.setCallType("1");
            UnityMainActivity.log("enterSceneLogNew1:" + PublicTool.obj2Map(roleInfo));
            PoolSdkHelper.submitRoleData(roleInfo, new PoolRoleListener() {

                @Override
                public void onRoleDataSuccess(String custom) {
                    //Post successfully
                    UnityMainActivity.log("enterSceneLogNew success");
                }
            });
        }
    }

    @Override
    public boolean hasLogout() {
        return PoolSdkHelper.hasLogout();
    }

    @Override
    public String getGameChannelId(Activity activity) {
        return PoolSdkHelper.getGameChannelId();
    }

    @Override
    public String getChannelParameter1() {
        return PoolSdkHelper.getChannelParameter1();
    }

    @Override
    public String getChannelParameter2() {
        return PoolSdkHelper.getChannelParameter2();
    }

    @Override
    public void logout(Activity activity, Context context) {
        UnityMainActivity.log("logout 0");
        // Logout runs only when the channel reports support and does not look at isSdkInited;
        // Unity hears of the result through the logout callback registered in doSdkInit.
        if (PoolSdkHelper.hasLogout()) {
            UnityMainActivity.log("logout 1");
            PoolSdkHelper.logout(activity);
        }
    }

    @Override
    public void onLoginVerifyed(Activity activity, String data) {
    }

    @Override
    public void buyItemLog(Activity activity, Context context, final String custom) {
    }

    /**
     * Returns null rather than a list of share types, and share below does nothing.
     */
    @Override
    public String getSuportShareType() {
        return null;
    }

    @Override
    public void share(Activity activity, String playInfoJson, String shareDataJson) {

    }

    @Override
    public void getRealNameInfo(Activity activity) {
        // verifyRealName returns its answer as a string right away;
        // PublicTool.generateRealNameInfo wraps it together with 0 and null, and the toString of
        // that result goes to Unity as GetRealNameInfoCallBack.
        String ageRes = PoolSdkHelper.verifyRealName(activity);
        UnityMainActivity.log("getRealNameInfo:" + ageRes);
        SdkUnityFunction.CBUnity("GetRealNameInfoCallBack", PublicTool.generateRealNameInfo(ageRes, 0, null).toString());
    }

    @Override
    public String getOaidFromSDK() {
        // Returns null; this manager supplies no value here.
        return null;
    }

    /**
     * These JSON-based log hooks are empty, so the data passed to them is discarded.
     */
    @Override
    public void exitGameLog(Activity activity, Context context,
                            String dataJsonStr) {}
	
	@Override
	public void enterServerLog(Activity activity, Context context,
			String dataJsonStr) {
	  }

	@Override
	public void loginLog(Activity activity, Context context, String dataJsonStr) {
	  }

	@Override
	public void logoutLog(Activity activity, Context context, String dataJsonStr) {
	  }
	
	@Override
	public void onRequestPermissionsResult(Activity activity,
			int requestCode, String[] permissions, int[] grantResults) {
		UnityMainActivity.log("onRequestPermissionsResult:"+PublicTool.joinStringArray(permissions, ";")+
				"_activity:"+activity);
		// Both the SDK and PermissionsUtil get the result before the grant check; init then starts
		// if every necessary permission is now granted, and isInitSdkCalled keeps later grants
		// from starting it twice.
		PoolSdkHelper.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
		PermissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if(PermissionsUtil.checkIsAllNecessaryPermissionGranted()){
			doSdkInit(activity);
		}
	}
	
	/**
	 * Back presses are not passed to the SDK.
	 */
	@Override
	public void onBackPressed(Activity activity) {

    }
}
