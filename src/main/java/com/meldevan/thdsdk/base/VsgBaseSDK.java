/*
 * Base for a channel SDK: VsgSDK calls the abstract methods, and the channel's code answers
 * through the onVsg* methods, which turn its Bundle result into JSON and hand it to the callback
 * stored in the VsgSDK singleton. Each callback must be registered before the matching result
 * arrives, because the getter's result is called directly.
 */
package com.meldevan.thdsdk.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.vsg3.com.vsgsdk.VsgSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道SDK基类：渠道实现各方法，结果经 onVsg* 交给 VsgSDK 的回调。
 */
public abstract class VsgBaseSDK {

    public abstract void init(Context cxt);

    public abstract void login();

    public abstract void logout();

    public abstract void achievement(Bundle bundle);

    public abstract void pay(Bundle bundle);

    public abstract void exitApp();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onRestart();

    public abstract void onDestroy();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public abstract void onNewIntent(Intent intent);

    /**
     * The JSON carries every bundle entry, and the account's open UID again under BACK_DATA.
     */
    public void onVsgLoginSuccess(Bundle bundle) {
        JSONObject json = toJson(bundle);
        try {
            // With ACCOUNT_OPEN_ID "u1" the JSON also gets BACK_DATA "u1"; with no open ID, opt
            // gives null and put with null leaves BACK_DATA out.
            json.put(Vsg.BACK_DATA, json.opt(Vsg.ACCOUNT_OPEN_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VsgSDK.getInstance().getLoginCallback().onSuccess(json);
    }

    public void onVsgLoginError(Bundle bundle) {
        VsgSDK.getInstance().getLoginCallback().onFailure(toJson(bundle));
    }

    public void onVsgExitSuccess(Bundle bundle) {
        VsgSDK.getInstance().getExitAppCallback().onSuccess(toJson(bundle));
    }

    public void onVsgPaySuccess(Bundle bundle) {
        VsgSDK.getInstance().getPayCallback().onSuccess(toJson(bundle));
    }

    public void onVsgPayError(Bundle bundle) {
        VsgSDK.getInstance().getPayCallback().onFailure(toJson(bundle));
    }

    private static JSONObject toJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        // A null bundle, as VsgSDK.pay sends on bad input, gives an empty object.
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                try {
                    // Each value goes in as put wraps it; a key whose value put rejects is skipped
                    // and the rest are still copied.
                    json.put(key, bundle.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }
}
