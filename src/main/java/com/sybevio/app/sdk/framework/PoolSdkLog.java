/*
 * Writes to one tag, and only while output is enabled. Output is off until setIsShowLog(true) is
 * called, so by default even PoolSdkHelper's init-failure message is dropped.
 */
package com.sybevio.app.sdk.framework;

import android.util.Log;

public class PoolSdkLog {
    private static final String TAG = "PoolSdk";
    /**
     * A single static flag, so enabling it affects logging everywhere in the process.
     */
    private static boolean isShowLog = false;

    public static void setIsShowLog(boolean show) {
        isShowLog = show;
    }

    public static void logInfo(String msg) {
        if (isShowLog) {
            Log.i(TAG, msg);
        }
    }

    public static void logError(String msg) {
        if (isShowLog) {
            Log.e(TAG, msg);
        }
    }
}
