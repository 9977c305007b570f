/*
 * A callback for a payment's outcome: success carries a custom value, and failure carries an order
 * number and a message.
 */
package com.sybevio.app.sdk.framework;

public interface PoolPayListener {
    void onPaySuccess(String custom);

    void onPayFailed(String out_trade_no, String message);
}
