/*
 * Application start: the parent's onCreate runs first, then PoolSdkConfig loads, before any
 * activity can look up keys such as logincheckurl.
 */
package com.sybevio.app.sdk.application;

import com.sybevio.app.sdk.framework.PoolSdkConfig;
import com.torbezo.thdsdk.channel.TrdApplication;

/**
 * Runs the channel's application start (Mi init), then loads the Pool config.
 */
public class PoolSDKApplication extends TrdApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        PoolSdkConfig.loadConfig(this);
    }
}
