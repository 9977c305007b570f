/*
 * A single callback for result codes; PoolSdkHelper.init sends 11 with an empty text on success,
 * or -11 with the exception text on failure.
 */
package com.sybevio.app.sdk.framework;

public interface PoolSDKCallBackListener {
    void poolSdkCallBack(int nResultCode, String sParam);
}
