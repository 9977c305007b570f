/*
 * Outcome hooks for a VSG call; success and failure carry JSON.
 */
package app.vsg3.com.vsgsdk.callback;

import org.json.JSONObject;

public interface VsgSDKCallback {
    void onSuccess(JSONObject jsonObject);

    void onFailure(JSONObject jsonObject);

    void onStart();
}
