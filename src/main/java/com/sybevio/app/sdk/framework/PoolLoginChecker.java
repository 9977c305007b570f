/*
 * startCheck posts the login fields as JSON through send, which does the network work on its own
 * thread and returns the verdict on the main thread through Reply. On acceptance the server's
 * fields are copied into the same PoolLoginInfo, the open ID is recorded for PoolReport and the
 * listener hears of success; any refusal or error reaches onLoginFailed as text. send is
 * package-level so PoolPayCreateOrder reuses it.
 */
package com.sybevio.app.sdk.framework;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录校验：把登录信息发给 logincheckurl，服务器通过后补全登录信息。
 */
public class PoolLoginChecker {
    private final PoolLoginInfo loginInfo;
    private final PoolLoginListener listener;

    /**
     * The pool server's answer, delivered on the main thread.
     */
    interface Reply {
        void onAccepted(JSONObject answer);

        void onRefused(String reason);
    }

    public PoolLoginChecker(PoolLoginInfo loginInfo, PoolLoginListener listener) {
        this.loginInfo = loginInfo;
        this.listener = listener;
    }

    public void startCheck() {
        // These four keys make up the whole request body; values are read from loginInfo at call
        // time.
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("openId", loginInfo.getOpenID());
        request.put("token", loginInfo.getToken());
        request.put("timestamp", loginInfo.getTimestamp());
        request.put("custom", loginInfo.getCustom());
        send(PoolSdkConfig.getConfigByKey("logincheckurl"), request, new Reply() {
            @Override
            public void onAccepted(JSONObject answer) {
                // optString gives "" for a missing field, so these setters get text rather than
                // null, which keeps the non-null rule for other.
                loginInfo.setUserName(answer.optString("userName"));
                loginInfo.setUserType(answer.optString("userType"));
                loginInfo.setServerSign(answer.optString("sign"));
                loginInfo.setOther(answer.optString("other"));
                // Set before the listener runs, so code the listener starts already sees the
                // verified open ID.
                PoolReport.open_id = loginInfo.getOpenID();
                listener.onLoginSuccess(loginInfo);
            }

            @Override
            public void onRefused(String reason) {
                listener.onLoginFailed(reason);
            }
        });
    }

    /**
     * Posts the request as JSON off the main thread. The server accepts with code 0; any other
     * code, or no answer, is a refusal with its reason.
     */
    static void send(final String url, Map<String, Object> request, final Reply reply) {
        // Serialized on the caller's thread, so later changes to the map do not reach the request.
        final byte[] body = new JSONObject(request).toString().getBytes(StandardCharsets.UTF_8);
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = null;
                String reason;
                try {
                    answer = post(url, body);
                    // {"code":0} accepts; {"code":3,"msg":"bad token"} refuses with "bad token";
                    // no code reads as -1 and no msg as "refused".
                    reason = answer.optInt("code", -1) == 0 ? null : answer.optString("msg", "refused");
                } catch (Exception e) {
                    // Timeouts, HTTP error statuses (getInputStream then throws), bad JSON and a
                    // null url all end here as the exception's text.
                    reason = e.toString();
                }
                final JSONObject accepted = answer;
                final String refused = reason;
                // Posted to the main looper so Reply, and through it the listeners, run on the
                // main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (refused == null) {
                            reply.onAccepted(accepted);
                        } else {
                            reply.onRefused(refused);
                        }
                    }
                });
            }
        }).start();
    }

    private static JSONObject post(String url, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Up to ten seconds to connect and ten seconds for each read wait, after which the
            // exception becomes a refusal.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Allowing output makes HttpURLConnection send a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, which stops the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            return new JSONObject(answer.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
