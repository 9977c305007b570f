/*
 * Plays the game's SDK flow under Robolectric the way a player would. It launches the activity,
 * accepts the explanation dialog and the phone-state permission, then calls the manager's login,
 * scene, role, pay, real-name and exit entry points in that order, calling await after login and
 * after pay. At the end it prints every line logged under the Unity tag, which is what the game
 * would have been sent.
 */
package com.alvitia.qyj3d;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (README): the game launched as a player would, with Unity's calls, printing what Unity
 * receives. Run on its own with -Dtest=StartExample; the plain test run leaves it out.
 */
public class StartExample extends BridgeTest {
    @Test
    public void start() throws Exception {
        launch(false);
        // The player reads the explanation, presses OK and allows the permission.
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click queued on the main looper, so it happens before the permission
        // result is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        // The permission is granted in the shadow first, so a later permission check agrees with
        // the GRANTED result delivered on the next line.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Uses the request code of the activity's own last permission request, as Robolectric
        // recorded it, so the result matches the request that is pending.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});

        manager.login(activity, activity, "from-unity");
        await("LoginSdkCallBack", 1);
        manager.enterSceneLogNew(activity, activity, SdkFlowTest.ROLE);
        manager.createRoleLogNew(activity, activity, SdkFlowTest.ROLE);
        manager.payNew(activity, activity, SdkFlowTest.PAY);
        await("SDKPayResultCallBack", 1);
        manager.getRealNameInfo(activity);
        manager.showExitDialog(activity, activity);

        // The UnityPlayer in use logs each UnitySendMessage call under this tag, so this prints
        // every message in the order it was sent.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            System.out.println("Unity <- " + item.msg);
        }
    }
}
