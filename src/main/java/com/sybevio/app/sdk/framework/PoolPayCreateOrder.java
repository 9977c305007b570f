/*
 * Creates a pay order with the server: createOrder posts the pay fields and the SDK user ID as
 * JSON to the url given at construction through PoolLoginChecker.send, so the answer arrives on
 * the main thread. A reply with code 0 becomes a PoolPayOrderInfo holding only the server's other
 * field; any refusal or error goes to onCreateOrderFailed with its reason.
 */
package com.sybevio.app.sdk.framework;

import android.app.Activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建订单：把支付信息发给服务器，成功后返回渠道支付参数。
 */
public class PoolPayCreateOrder {
    private final PoolPayInfo payInfo;
    private final String sdkUserId;
    private final String url;

    public PoolPayCreateOrder(PoolPayInfo payInfo, String sdkUserId, String url) {
        this.payInfo = payInfo;
        this.sdkUserId = sdkUserId;
        this.url = url;
    }

    public void createOrder(Activity activity, final PoolPayOrderListener listener) {
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("userId", sdkUserId);
        request.put("amount", payInfo.getAmount());
        request.put("exchange", payInfo.getExchange());
        request.put("productId", payInfo.getProductID());
        request.put("productName", payInfo.getProductName());
        request.put("productDesc", payInfo.getProductDesc());
        request.put("roleId", payInfo.getRoleID());
        request.put("roleName", payInfo.getRoleName());
        request.put("roleLevel", payInfo.getRoleLevel());
        request.put("serverId", payInfo.getServerID());
        request.put("serverName", payInfo.getServerName());
        request.put("custom", payInfo.getCustom());
        request.put("otherInfo", payInfo.getOtherInfo());
        // Same rules as login: code 0 accepts, any other code or a network error refuses.
        PoolLoginChecker.send(url, request, new PoolLoginChecker.Reply() {
            @Override
            public void onAccepted(JSONObject answer) {
                PoolPayOrderInfo orderInfo = new PoolPayOrderInfo();
                // optString gives "" when the answer has no other field.
                orderInfo.setOther(answer.optString("other"));
                listener.onCreateOrderSuccess(orderInfo);
            }

            @Override
            public void onRefused(String reason) {
                listener.onCreateOrderFailed(reason);
            }
        });
    }
}
