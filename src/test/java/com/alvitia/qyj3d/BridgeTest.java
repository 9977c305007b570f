/*
 * A shared base for the bridge tests. Before each test it resets the MiCommplatform codes and
 * starts a pool server, and after each test it stops that server. launch builds UnityMainActivity
 * and takes its manager, and the helpers read what reached Unity from captured logs, idling the
 * main looper first so that posted work has run.
 */
package com.alvitia.qyj3d;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.alvitia.qyj3d.activity.UnityMainActivity;
import com.sybevio.app.sdk.framework.PoolSdkConfig;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import poolserver.PoolServer;

/**
 * Plays the hosts: the pool server runs on the port the config names, the Mi stand-in answers
 * with its default codes, and the game is launched as UnityMainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BridgeTest {
    protected PoolServer server;
    protected ActivityController<UnityMainActivity> controller;
    protected UnityMainActivity activity;
    protected ISdkManager manager;

    @Before
    public void startHosts() throws Exception {
        // These statics outlive a single test, so they are reset here; tests that change them
        // depend on this reset.
        MiCommplatform.loginCode = 0;
        MiCommplatform.exitCode = 10001;
        MiCommplatform.payCode = -1;
        // The address comes from the config key logincheckurl, which reads null if the config has
        // not been loaded.
        server = PoolServer.start(PoolSdkConfig.getConfigByKey("logincheckurl"));
    }

    @After
    public void stopHosts() {
        // Also reached by a test that has already stopped the server itself.
        server.stop();
    }

    protected void launch(boolean allowPhoneState) {
        if (allowPhoneState) {
            // Granting this before the build skips the permission dialogs that PermissionTest
            // walks through when it passes false.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        }
        // setup() runs create, start and resume before the activity and its static manager are
        // taken.
        controller = Robolectric.buildActivity(UnityMainActivity.class).setup();
        activity = controller.get();
        manager = UnityMainActivity.getSdkManager();
    }

    /**
     * The messages logged under tag that start with prefix, the prefix cut off.
     */
    protected static List<String> logs(String tag, String prefix) {
        List<String> found = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Only messages with the prefix count, and the prefix is cut off; for example, prefix
            // "U.m: " and message "U.m: x" give "x".
            if (item.msg.startsWith(prefix)) {
                found.add(item.msg.substring(prefix.length()));
            }
        }
        return found;
    }

    /**
     * What Unity received under method, oldest first.
     */
    protected static List<String> unity(String method) {
        // Idling first makes sure callbacks posted to the main looper have been logged.
        shadowOf(Looper.getMainLooper()).idle();
        // The prefix is UNITY_OBJECT, a dot, the method name and ": ".
        return logs(UnityPlayer.TAG, SdkUnityFunction.UNITY_OBJECT + "." + method + ": ");
    }

    /**
     * Runs the main looper until done holds, as the pool server answers off the main thread.
     */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 1000 rounds of 10 ms each, about ten seconds, and idles the looper each round
        // so that replies posted from the server's thread are delivered.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more so that a timeout fails with the message "timed out" instead of
        // passing.
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Unity's count-th message under method, once it has come.
     */
    protected static String await(String method, int count) throws InterruptedException {
        waitFor(() -> unity(method).size() >= count);
        // count starts at 1, so a count of 2 returns the second message.
        return unity(method).get(count - 1);
    }
}
