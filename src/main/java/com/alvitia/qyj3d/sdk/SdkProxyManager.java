/*
 * Supplies the ISdkManager in use, building a new ShyaSdkManager on every call.
 */
package com.alvitia.qyj3d.sdk;

import com.alvitia.qyj3d.ISdkManager;
import com.alvitia.qyj3d.sdk.shya_sm.ShyaSdkManager;

public class SdkProxyManager {
	public static ISdkManager GetInstance(){
		return new ShyaSdkManager();
	}
}
