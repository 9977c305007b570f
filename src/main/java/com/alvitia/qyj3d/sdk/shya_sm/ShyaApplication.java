/*
 * Application subclass that only runs PoolSDKApplication's own onCreate and adds no behaviour.
 */
package com.alvitia.qyj3d.sdk.shya_sm;

import com.sybevio.app.sdk.application.PoolSDKApplication;

public class ShyaApplication extends PoolSDKApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
