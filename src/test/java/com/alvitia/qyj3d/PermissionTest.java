/*
 * Drives UnityMainActivity's permission path when READ_PHONE_STATE is not granted at launch. The
 * path goes through an explanation dialog, the system request, a second dialog on refusal that
 * leads to the app settings screen, and init reaching Unity only after the grant. The helpers
 * press dialog buttons and answer the last recorded request by calling onRequestPermissionsResult
 * directly.
 */
package com.alvitia.qyj3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.dallelia.fxzx.resources.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

public class PermissionTest extends BridgeTest {
    private static final String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Checks that the latest dialog explains with message, then presses its OK button.
     */
    private void pressOk(int message) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Compares the message text first, so the wrong dialog fails the test before its button is
        // pressed.
        assertEquals(activity.getString(message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the looper so that work posted by the click has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void answer(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request must be for READ_PHONE_STATE alone.
        assertEquals(List.of(PHONE_STATE), List.of(request.requestedPermissions));
        // Delivers only the result codes; the permission state the activity checks is set
        // separately by allow().
        activity.onRequestPermissionsResult(request.requestCode, PHONE_STATE, new int[]{result});
    }

    private void allow() {
        // Changes what permission checks report, which the result array passed in answer() does
        // not do.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE_STATE);
    }

    @Test
    public void refusedThenAllowedInitsOnlyAfterTheGrant() {
        launch(false);
        pressOk(R.string.QYZ_PERMISSION_DESC);
        answer(PackageManager.PERMISSION_DENIED);
        // A refusal must not start init.
        assertTrue(unity("InitSdkCallBack").isEmpty());
        assertEquals(activity.getString(R.string.QYZ_NECESSARY_PERMISSION),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The grant is set before the answer, so the activity's own check also sees it.
        allow();
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(List.of("success"), unity("InitSdkCallBack"));
    }

    @Test
    public void backFromSettingsAsksAgainUntilGranted() {
        launch(false);
        pressOk(R.string.QYZ_PERMISSION_DESC);
        answer(PackageManager.PERMISSION_DENIED);
        pressOk(R.string.QYZ_NECESSARY_PERMISSION);
        // The refusal dialog's OK button opens the app-details settings screen and expects a
        // result.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // Returning from settings still without the grant shows the explanation dialog again, and
        // init stays undone.
        shadowOf(activity).receiveResult(settings, 0, null);
        pressOk(R.string.QYZ_PERMISSION_DESC);
        assertTrue(unity("InitSdkCallBack").isEmpty());

        allow();
        // The same return after allow() completes init and sends "success".
        shadowOf(activity).receiveResult(settings, 0, null);
        assertEquals(List.of("success"), unity("InitSdkCallBack"));
    }
}
