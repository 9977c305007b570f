/*
 * Initialises the Xiaomi game SDK when the application process starts, before any activity is
 * created. It reads the app id and key from the manifest meta-data and passes them to
 * MiCommplatform.Init, ahead of the MiCommplatform.getInstance() calls that VsgClientSDK makes
 * later.
 */
package com.torbezo.thdsdk.channel;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class TrdApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // These stay empty if the package lookup fails, so Init then receives empty strings.
        String appId = "";
        String appKey = "";
        try {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            // String.valueOf turns a missing key into the text "null" rather than a null
            // reference, and a value the manifest stored as a number into its text form.
            appId = String.valueOf(applicationInfo.metaData.get("MUI_APP_ID"));
            appKey = String.valueOf(applicationInfo.metaData.get("MUI_APP_KEY"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(appId);
        appInfo.setAppKey(appKey);
        MiCommplatform.setCheckSDKElements(false);
        // Both listener callbacks are empty, so the init status and error messages are not acted
        // on.
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> errMsg, int status) {

            }

            @Override
            public void onMiSplashEnd() {

            }
        });
    }
}
