/*
 * Gives the game one shared entry point to a channel SDK: login, pay, role reports and the
 * activity lifecycle are handed straight to the channel object taken when the singleton is built.
 * The callbacks the game registers are only stored here, and the channel reads them back through
 * the getters when it reports a result, so each callback has to be set before the matching result
 * can arrive. pay stores its callback on every call, so a later pay replaces the earlier one.
 */
package app.vsg3.com.vsgsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.vsg3.com.vsgsdk.callback.VsgSDKCallback;
import app.vsg3.com.vsgsdk.callback.VsgSDKLogoutCallback;
import app.vsg3.com.vsgsdk.callback.VsgSDKSwitchAccountCallback;
import app.vsg3.com.vsgsdk.model.VsgAchievementModel;

import com.meldevan.thdsdk.base.Vsg;
import com.meldevan.thdsdk.base.VsgBaseSDK;
import com.torbezo.thdsdk.channel.VsgClientSDK;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * VSG 对外入口：保存游戏给的回调，把调用交给渠道 SDK。
 */
public class VsgSDK {
    private static final String TAG = "VsgSDK";
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static VsgSDK instance;

    /**
     * Taken once, when the singleton is built, so every forwarded call goes to the object
     * VsgClientSDK.getInstance() returned at that moment.
     */
    private final VsgBaseSDK channelSDK = VsgClientSDK.getInstance();
    private VsgSDKCallback loginCallback;
    private VsgSDKLogoutCallback logoutCallback;
    private VsgSDKSwitchAccountCallback switchAccountCallback;
    private VsgSDKCallback exitAppCallback;
    private VsgSDKCallback realNameCallback;
    private VsgSDKCallback payCallback;
    private int popPosition;

    /**
     * Synchronized so two threads asking at once still get the same instance.
     */
    public static synchronized VsgSDK getInstance() {
        if (instance == null) {
            instance = new VsgSDK();
        }
        return instance;
    }

    /**
     * gameVersion is only logged; the activity goes to the channel's init, while the lifecycle
     * methods below pass no activity on.
     */
    public void onCreate(Activity activity, String gameVersion) {
        Log.i(TAG, "onCreate gameVersion=" + gameVersion);
        channelSDK.init(activity);
    }

    public void login() {
        channelSDK.login();
    }

    public void exitApp() {
        channelSDK.exitApp();
    }

    /**
     * Copies the model into a Bundle under the Vsg keys; level goes as text, so level 12 becomes
     * "12", while dataType stays an int.
     */
    public void achievement(VsgAchievementModel model) {
        Bundle bundle = new Bundle();
        bundle.putString(Vsg.ACCOUNT_OPEN_ID, model.getOpenUID());
        bundle.putString(Vsg.GAME_ROLE_ID, model.getRoleId());
        bundle.putString(Vsg.GAME_ROLE_NAME, model.getRoleName());
        bundle.putString(Vsg.GAME_SERVER_ID, model.getServerID());
        bundle.putString(Vsg.GAME_SERVER_NAME, model.getServerName());
        bundle.putString(Vsg.GAME_LEVEL, String.valueOf(model.getLevel()));
        bundle.putInt(Vsg.GAME_DATATYPE, model.getDataType());
        bundle.putString(Vsg.GAME_ROLECTIME, model.getRoleCTime());
        bundle.putString(Vsg.GAME_ROLELEVELMTIME, model.getRoleLevelMTime());
        Log.i(TAG, "achievement " + bundle);
        channelSDK.achievement(bundle);
    }

    /**
     * other is the JSON text of the channel's pay parameters; each value reaches the channel as text.
     */
    public void pay(String other, VsgSDKCallback callback) {
        // Stored before parsing because the failure path below reads it back through
        // getPayCallback.
        payCallback = callback;
        Bundle bundle = new Bundle();
        try {
            JSONObject json = new JSONObject(other);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // getString turns non-text values into text, so {"amount":6} reaches the channel
                // as "6".
                bundle.putString(key, json.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A null bundle yields an empty JSON object, so the game gets onFailure with {} and
            // the channel's pay is not called.
            channelSDK.onVsgPayError(null);
            return;
        }
        channelSDK.pay(bundle);
    }

    public void onStart(Activity activity) {
        channelSDK.onStart();
    }

    public void onStop(Activity activity) {
        channelSDK.onStop();
    }

    public void onResume(Activity activity) {
        channelSDK.onResume();
    }

    public void onPause(Activity activity) {
        channelSDK.onPause();
    }

    public void onRestart(Activity activity) {
        channelSDK.onRestart();
    }

    public void onDestroy(Activity activity) {
        channelSDK.onDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        channelSDK.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        channelSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onNewIntent(Intent intent) {
        channelSDK.onNewIntent(intent);
    }

    public void setLoginCallback(VsgSDKCallback callback) {
        loginCallback = callback;
    }

    /**
     * Read by the channel base class when it reports login success or failure.
     */
    public VsgSDKCallback getLoginCallback() {
        return loginCallback;
    }

    public void setLogoutCallBack(VsgSDKLogoutCallback callback) {
        logoutCallback = callback;
    }

    public void setSwitchAccountCallback(VsgSDKSwitchAccountCallback callback) {
        switchAccountCallback = callback;
    }

    public void setExitAppCallback(VsgSDKCallback callback) {
        exitAppCallback = callback;
    }

    public VsgSDKCallback getExitAppCallback() {
        return exitAppCallback;
    }

    public void setRealNameCallback(VsgSDKCallback callback) {
        realNameCallback = callback;
    }

    public VsgSDKCallback getPayCallback() {
        return payCallback;
    }

    public void setPopPosition(int position) {
        popPosition = position;
    }
}
