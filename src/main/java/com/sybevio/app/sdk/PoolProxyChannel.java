/*
 * Adapts the framework's PoolProxy contract onto the VsgSDK channel SDK as a lazily created
 * singleton. onCreate registers the channel's login, logout, switch-account, exit and real-name
 * callbacks, which feed results into listeners and fields inherited from PoolProxy, and then
 * starts VsgSDK. A channel login result passes through loginCheck to a PoolLoginChecker check
 * before the game's login listener hears of success. pay first creates an order through
 * PoolPayCreateOrder and only then opens channel payment with that order's extra data. Role
 * submissions become achievement reports, and the last role is kept so that logout, account switch
 * and confirmed exit can report a role-exit event.
 */
package com.sybevio.app.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import app.vsg3.com.vsgsdk.VsgSDK;
import app.vsg3.com.vsgsdk.callback.VsgSDKCallback;
import app.vsg3.com.vsgsdk.callback.VsgSDKLogoutCallback;
import app.vsg3.com.vsgsdk.callback.VsgSDKSwitchAccountCallback;
import app.vsg3.com.vsgsdk.model.VsgAchievementModel;

import com.sybevio.app.sdk.framework.PoolLoginChecker;
import com.sybevio.app.sdk.framework.PoolLoginInfo;
import com.sybevio.app.sdk.framework.PoolLoginListener;
import com.sybevio.app.sdk.framework.PoolPayCreateOrder;
import com.sybevio.app.sdk.framework.PoolPayInfo;
import com.sybevio.app.sdk.framework.PoolPayOrderInfo;
import com.sybevio.app.sdk.framework.PoolPayOrderListener;
import com.sybevio.app.sdk.framework.PoolProxy;
import com.sybevio.app.sdk.framework.PoolReport;
import com.sybevio.app.sdk.framework.PoolRoleInfo;
import com.sybevio.app.sdk.framework.PoolSdkConfig;
import com.sybevio.app.sdk.framework.PoolSdkHelper;
import com.sybevio.app.sdk.framework.PoolSdkLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道代理类：用于封装相关渠道功能。
 */
public class PoolProxyChannel extends PoolProxy {

    /**
     * Created on the first getInstance call and shared after that.
     */
    private static PoolProxyChannel instance;

	/**
	 * Activity received in onCreate.
	 */
	private Activity mContext = null;
	/**
	 * Login info from the last successful login check, set in the success callback inside
	 * loginCheck.
	 */
	private PoolLoginInfo mLoginInfo = null;
	/**
	 * Most recent role passed to submitRoleData, whatever its call type. exitSubmit builds the
	 * role-exit report from it and does nothing while it is still null.
	 */
	PoolRoleInfo lastRoleInfo;
    /**
     * Each lifecycle method from here through onRequestPermissionsResult passes its arguments
     * unchanged to the VsgSDK singleton, so the channel SDK sees an event only if the host calls
     * the matching method here.
     */
    @Override
    public void onStart(Activity activity) {
        VsgSDK.getInstance().onStart(activity);
    }

    @Override
    public void onStop(Activity activity) {
        VsgSDK.getInstance().onStop(activity);
    }

    @Override
    public void onResume(Activity activity) {
    	VsgSDK.getInstance().onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
    	VsgSDK.getInstance().onPause(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        VsgSDK.getInstance().onRestart(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        VsgSDK.getInstance().onDestroy(activity);
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    VsgSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        VsgSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

	PoolProxyChannel() {

	}

	/**
	 * Double-checked locking: the outer null test avoids taking the lock once the instance exists,
	 * and the inner test stops two threads that both saw null from each building an instance.
	 */
	public static PoolProxyChannel getInstance() {
		if (instance == null) {
			synchronized (PoolProxyChannel.class) {
				if (instance == null) {
					instance = new PoolProxyChannel();
				}
			}
		}
		return instance;
	}

	@Override
	public void onCreate(Activity activity) {
		mContext = activity;
		// Clears the shared PoolSdkHelper.hasInit flag each time onCreate runs, before the channel
		// SDK is set up.
		PoolSdkHelper.hasInit=false;

        // Channel login success goes to loginCheck for verification rather than straight to the
        // game. Failure passes the channel's JSON, as text, to loginListener.
        VsgSDK.getInstance().setLoginCallback(new VsgSDKCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                loginCheck(jsonObject);
            }

            @Override
            public void onFailure(JSONObject jsonObject) {
                loginListener.onLoginFailed(jsonObject.toString());
            }

            @Override
            public void onStart() {

            }
        });

        // The channel's logout and the switch-account callback below do the same thing: they
        // report logout success to the game, then send the role-exit report for lastRoleInfo if
        // one exists.
        VsgSDK.getInstance().setLogoutCallBack(new VsgSDKLogoutCallback(){
            @Override
            public void logout() {
                logoutListener.onLogoutSuccess();
                exitSubmit();
            }
        });

			//切换账号回调
			VsgSDK.getInstance().setSwitchAccountCallback(new VsgSDKSwitchAccountCallback() {
				@Override
				public void switchAccount() {
					logoutListener.onLogoutSuccess();
					exitSubmit();
				}
			});

        VsgSDK.getInstance().setPopPosition(3);

        // Receives the result of exitApp. Success reports code 1 to exitDialogListener and sends
        // the role-exit report; failure reports -1 and sends no report.
        VsgSDK.getInstance().setExitAppCallback(new VsgSDKCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                exitDialogListener.onDialogResult(1, "退出成功");
                exitSubmit();
            }

            @Override
            public void onFailure(JSONObject jsonObject) {
                exitDialogListener.onDialogResult(-1, "取消退出");
            }

            @Override
            public void onStart() {
            	
            }

        });

        // Stores the birthdayDate string as the value verifyRealName returns. A missing key is
        // swallowed and the previous value stays. A later successful loginCheck overwrites this
        // field again.
        VsgSDK.getInstance().setRealNameCallback(new VsgSDKCallback(){
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    sdkVerifyRealName = jsonObject.getString("birthdayDate");
                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(JSONObject jsonObject) {

            }

            @Override
            public void onStart() {
            }
        });

        // Starts the channel SDK only after all the callbacks above are registered, passing it the
        // GAMEVERSION value from PoolSdkConfig.
        VsgSDK.getInstance().onCreate(activity, PoolSdkConfig.getConfigByKey("GAMEVERSION"));
    }

	// 弹出登录框
	@Override
	public void login(Activity activity, String custom) {
		// Kept so that loginCheck can copy it into the login info's custom field when the channel
		// login result comes back.
		this.loginCustomString = custom;
		VsgSDK.getInstance().login();

	}

    /**
     * Reads the data string into both sdkUserId and accessToken. It then builds PoolLoginInfo with
     * an empty token and user name, the current time in milliseconds as text, the user id as open
     * id and the caller's custom string, and starts PoolLoginChecker, whose listener reports the
     * outcome to the game.
     */
    private void loginCheck(JSONObject jsonObject){
        PoolSdkLog.logError(jsonObject.toString());
        try {
            sdkUserId = jsonObject.getString("data");
            accessToken = jsonObject.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("登录ID",sdkUserId);
        Log.e("登录token",accessToken);
        PoolLoginInfo loginInfo = createLoginInfo();
        loginInfo.setToken("");
        loginInfo.setTimestamp(System.currentTimeMillis()+"");
        loginInfo.setOpenId(sdkUserId);
        loginInfo.setCustom(loginCustomString);
        loginInfo.setUserName("");

        PoolSdkLog.logError("logincheckurl:"+PoolSdkConfig.getConfigByKey("logincheckurl"));
        PoolLoginChecker checker = new PoolLoginChecker(loginInfo, new PoolLoginListener() {

            @Override
            public void onLoginSuccess(PoolLoginInfo loginInfo) {
                loginListener.onLoginSuccess(loginInfo);
                mLoginInfo = loginInfo;
                //返回的防沉迷数据为空时赋0，不为空时赋该数据
                if (loginInfo.getOther().length() == 0){
                    sdkVerifyRealName = "0";
                }else {
                    sdkVerifyRealName = loginInfo.getOther();
                }
            }

            @Override
            public void onLoginFailed(String msg) {
                loginListener.onLoginFailed(msg);
            }

        });
        checker.startCheck();
    }
	/**
	 * Channel token read in loginCheck and sent as accessToken in each payment's extra JSON.
	 */
	private String accessToken;
	/**
	 * Builds the same achievement fields as submitRoleData from lastRoleInfo, but with dataType 3
	 * (role exit). It runs from the channel logout, switch-account and exit-success callbacks.
	 */
	public void exitSubmit(){
		// 尚未提交过角色数据时没有可上报的角色
		if (lastRoleInfo == null) {
			return;
		}

		VsgAchievementModel achievementModel = new VsgAchievementModel();
		achievementModel.setOpenUID(PoolReport.open_id + "");
		achievementModel.setRoleId(lastRoleInfo.getRoleID());
		achievementModel.setRoleName(lastRoleInfo.getRoleName());
		achievementModel.setServerID(lastRoleInfo.getServerID());
		// Integer.valueOf throws NumberFormatException when the role level text is not a decimal
		// integer, and the exception propagates out of the calling callback.
		achievementModel.setLevel(Integer.valueOf(lastRoleInfo.getRoleLevel()));
		achievementModel.setRoleCTime(lastRoleInfo.getRoleCTime() + "");
		achievementModel.setRoleLevelMTime(lastRoleInfo.getRoleChangeTime() + "");
		achievementModel.setServerName(lastRoleInfo.getServerName());
		//设置dataType:0创建角色,1进入游戏,2等级变化,3角色退出
		achievementModel.setDataType(3);
		VsgSDK.getInstance().achievement(achievementModel);
		Log.d("提交退出数据",lastRoleInfo.getRoleID());
	}

	@Override
	public void pay(Activity activity, PoolPayInfo originPayInfo) {

		// Serializes the token, open id, notice URL from createPayUrl and the server and role
		// names into the pay info's otherInfo, so this data goes with originPayInfo into
		// PoolPayCreateOrder.
		JSONObject object = new JSONObject();
		try {
			object.put("accessToken",accessToken);
			object.put("openUID",PoolReport.open_id);
			object.put("noticeUrl",createPayUrl());
			object.put("serverID",originPayInfo.getServerID());
			object.put("serverName",originPayInfo.getServerName());
			object.put("roleName",originPayInfo.getRoleName());
			originPayInfo.setOtherInfo(object.toString());
			PoolSdkLog.logError(object.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Creates the order at createPayCreateOrderUrl with the channel user id. Only
		// onCreateOrderSuccess opens channel payment, passing the order's other string to
		// VsgSDK.pay.
		PoolPayCreateOrder payorder = new PoolPayCreateOrder(originPayInfo, sdkUserId, createPayCreateOrderUrl());
		payorder.createOrder(activity, new PoolPayOrderListener() {

			@Override
			public void onCreateOrderSuccess(PoolPayOrderInfo poolOrderInfo) {
				//创建订单成功，拉起渠道支付
				VsgSDK.getInstance().pay(poolOrderInfo.getOther(),new VsgSDKCallback() {
					@Override
					public void onSuccess(JSONObject jsonObject) {
						payListenter.onPaySuccess("充值成功:" + jsonObject.toString()); // 支付成功
					}

					@Override
					public void onFailure(JSONObject jsonObject) {
						payListenter.onPayFailed("支付失败", "充值失败:" + jsonObject.toString()); // 支付失败
					}

					@Override
					public void onStart() {

					}
				});
			}

			// Order failure passes the game's custom field as the first argument, where channel
			// payment failures pass the fixed "支付失败" text.
			@Override
			public void onCreateOrderFailed(String error) {
				// 创建订单请求失败
                if (payListenter != null)
                    payListenter.onPayFailed(originPayInfo.getCustom(), error); // 支付失败

			}

		});
	}


	@Override
	public void logout(Activity activity) {

	}

	/**
	 * Returns false; logout here arrives only through the channel logout callback registered in
	 * onCreate, and the logout method itself is empty.
	 */
	@Override
	public boolean hasLogout() {
		return false;
	}

	@Override
	public boolean hasSwitchAccount() {
		return false;
	}

	/**
	 * Returns true, pairing with showExitDialog, which opens the channel exit prompt whose result
	 * arrives in the exit callback set in onCreate.
	 */
	@Override
	public boolean hasExitDialog() {
		return true;
	}

	@Override
	public void getChannelParams() {

	}

	@Override
	public boolean hasChannelCenter(Activity activity) {
		return false;
	}

	@Override
	public void openChannelCenter(Activity activity) {

	}
	/**
	 * Returns whichever value was written last: the login check's other string, "0" for an empty
	 * one, or a birthdayDate from the real-name callback.
	 */
	@Override
	public String verifyRealName(Activity activity) {
		return sdkVerifyRealName;
	}

	boolean hasPermissionDismiss = false;
	@Override
	public void submitRoleData(Activity activity, PoolRoleInfo roleInfo) {
		lastRoleInfo = roleInfo;
		VsgAchievementModel achievementModel = new VsgAchievementModel();
		String type = roleInfo.getCallType();
		achievementModel.setOpenUID(PoolReport.open_id + "");
		achievementModel.setRoleId(roleInfo.getRoleID());
		achievementModel.setRoleName(roleInfo.getRoleName());
		achievementModel.setServerID(roleInfo.getServerID());
		// Same NumberFormatException case as in exitSubmit when the level text is not numeric.
		achievementModel.setLevel(Integer.valueOf(roleInfo.getRoleLevel()));
		achievementModel.setRoleCTime(roleInfo.getRoleCTime() + "");
		achievementModel.setRoleLevelMTime(roleInfo.getRoleChangeTime() + "");
		achievementModel.setServerName(roleInfo.getServerName());
		// Maps call type to dataType: "2" sends 0 (create role), "1" sends 1 (enter game), "3"
		// sends 2 (level change). Any other type sends nothing, although the role is still stored
		// in lastRoleInfo.
		if (type.equals("2")) {   //创建角色
			achievementModel.setDataType(0);
			VsgSDK.getInstance().achievement(achievementModel);
		}else if (type.equals("1")) {

			achievementModel.setDataType(1);
			VsgSDK.getInstance().achievement(achievementModel);
		}else if (type.equals("3")) {   //等级变化
			achievementModel.setDataType(2);
			VsgSDK.getInstance().achievement(achievementModel);
		}
	}

	@Override
	public void showExitDialog(Activity activity) {
		VsgSDK.getInstance().exitApp();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

	}

	@Override
	public void switchAccount(Activity activity) {

	}

    /**
     * Only the intent is forwarded; the activity argument is not passed to the channel SDK.
     */
    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        VsgSDK.getInstance().onNewIntent(intent);
    }

}
