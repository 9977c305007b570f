/*
 * Robolectric checks of application start. The MiCommplatform class must have logged its init with
 * the appId and appKey, the app name must resolve to the expected string, and the WeChat entry
 * activity must finish itself during setup.
 */
package com.alvitia.qyj3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallelia.fxzx.resources.R;
import com.sx.hlxj.mi.wxapi.WXEntryActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void applicationInitsMiWithTheManifestCredentials() {
        // Passes only if some Mi log line equals this text exactly, so any change in its wording
        // fails the test.
        assertTrue(ShadowLog.getLogsForTag(MiCommplatform.TAG).stream()
                .anyMatch(item -> item.msg.equals("Init appId=1000001 appKey=5000001")));
        assertEquals("Channel SDK Bridge", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    @Test
    public void wxEntryActivityStartsAndFinishes() {
        // setup() drives create, start and resume, and isFinishing shows that finish was called
        // during those steps.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
