/*
 * Reports SDK results to Unity as text messages, building that text either as JSON or as a
 * |-joined list.
 */
package com.alvitia.qyj3d;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Sends results to the Unity object that listens for the SDK's callbacks.
 */
public class SdkUnityFunction {
    public static final String UNITY_OBJECT = "SdkCallBack";
    public static final String SEPARATOR = "|";

    public static void CBUnity(String method, String message) {
        // method names the method on the SdkCallBack object that the Unity player calls with
        // message.
        UnityPlayer.UnitySendMessage(UNITY_OBJECT, method, message);
    }

    /**
     * Each entry is {key, value}; the result is the JSON object's text.
     */
    public static String EncodeJson(List<String[]> params) {
        JSONObject json = new JSONObject();
        for (String[] param : params) {
            try {
                // A later entry with the same key replaces the earlier one.
                json.put(param[0], param[1]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json.toString();
    }

    public static String GenerateString(String... parts) {
        // ("1","ok") gives "1|ok".
        return PublicTool.joinStringArray(parts, SEPARATOR);
    }
}
