/*
 * A callback for creating an order: success hands over the order info, and failure hands over an
 * error text.
 */
package com.sybevio.app.sdk.framework;

public interface PoolPayOrderListener {
    void onCreateOrderSuccess(PoolPayOrderInfo orderInfo);

    void onCreateOrderFailed(String error);
}
