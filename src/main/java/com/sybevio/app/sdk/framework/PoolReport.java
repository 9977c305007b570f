/*
 * Holds one process-wide static value, open_id, which any code can set or read and which is null
 * until something sets it.
 */
package com.sybevio.app.sdk.framework;

public class PoolReport {
    /**
     * The open id of the last login that passed the server's check.
     */
    public static String open_id;
}
