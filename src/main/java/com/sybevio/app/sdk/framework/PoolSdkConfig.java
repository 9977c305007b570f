/*
 * Fills one static Properties table from the assets file and answers key lookups from it, so every
 * caller in the process sees the same values.
 */
package com.sybevio.app.sdk.framework;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Values of the config file in assets, loaded once at application start.
 */
public class PoolSdkConfig {
    public static final String CONFIG_FILE = "pool_sdk_config.properties";
    private static final Properties config = new Properties();

    public static void loadConfig(Context context) {
        // A second call loads into the same table, and later values replace earlier ones under the
        // same key. An IOException is logged rather than thrown.
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            config.load(in);
        } catch (IOException e) {
            Log.e("PoolSdk", "config not loaded: " + e);
        }
    }

    public static String getConfigByKey(String key) {
        // Returns null for an absent key, which means every key if loading failed.
        return config.getProperty(key);
    }
}
