/*
 * Holds one field, the order's other text, which is stored by the setter and returned unchanged.
 */
package com.sybevio.app.sdk.framework;

/**
 * 服务器创建的订单；other 为渠道支付参数的 JSON 文本。
 */
public class PoolPayOrderInfo {
    private String other;

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
