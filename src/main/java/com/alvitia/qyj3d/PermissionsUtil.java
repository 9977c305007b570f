/*
 * Drives a loop of explanation, request and settings screen until the necessary run-time
 * permissions are all granted. requireNecessaryPremissions explains and asks;
 * onRequestPermissionsResult and onActivityResult must be fed the activity's results, because a
 * refusal leads to the settings screen and the return from there starts the request again. The
 * loop ends when everything is granted or the user cancels a dialog, which finishes the activity.
 * Every method uses UnityMainActivity.getCurrentActivity(), so that activity must already have
 * been created.
 */
package com.alvitia.qyj3d;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.alvitia.qyj3d.activity.UnityMainActivity;
import com.dallelia.fxzx.resources.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Run-time permissions of the running activity. Init waits until every necessary permission is
 * granted; a refused one is explained again and leads to the app's settings screen.
 */
public class PermissionsUtil {
    /**
     * The two request codes let the result handlers ignore results of other requests on the same
     * activity, so they must differ from those codes.
     */
    public static final int REQUEST_PERMISSIONS = 1001;
    public static final int REQUEST_SETTINGS = 1002;
    /**
     * Only READ_PHONE_STATE counts as necessary; adding an entry here adds it to every check and
     * request.
     */
    private static final String[] NECESSARY_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    public static boolean isToApplyPermissionDynamic() {
        return true;
    }

    /**
     * Asks the current activity per permission, so a grant made on the settings screen is seen at
     * once; an empty list means all are granted.
     */
    private static List<String> missingNecessaryPermissions() {
        List<String> missing = new ArrayList<String>();
        for (String permission : NECESSARY_PERMISSIONS) {
            if (UnityMainActivity.getCurrentActivity().checkSelfPermission(permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    public static boolean checkIsAllNecessaryPermissionGranted() {
        return missingNecessaryPermissions().isEmpty();
    }

    /**
     * Explains why, then requests the missing necessary permissions.
     */
    public static void requireNecessaryPremissions() {
        final Activity activity = UnityMainActivity.getCurrentActivity();
        // Taken now, before the dialog shows, so the request names exactly what was missing at
        // call time.
        final String[] missing = missingNecessaryPermissions().toArray(new String[0]);
        explain(activity, R.string.QYZ_PERMISSION_DESC, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.requestPermissions(missing, REQUEST_PERMISSIONS);
            }
        });
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is not read; the current state is checked again, so a result for another
        // code, or a full grant, ends the loop here.
        if (requestCode != REQUEST_PERMISSIONS || checkIsAllNecessaryPermissionGranted()) {
            return;
        }
        final Activity activity = UnityMainActivity.getCurrentActivity();
        explain(activity, R.string.QYZ_NECESSARY_PERMISSION, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, REQUEST_SETTINGS);
            }
        });
    }

    /**
     * Back from the settings screen with a necessary permission still missing, it is asked for again.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SETTINGS && !checkIsAllNecessaryPermissionGranted()) {
            requireNecessaryPremissions();
        }
    }

    /**
     * Cancel closes the game, which cannot run without its necessary permissions.
     */
    private static void explain(final Activity activity, int message, DialogInterface.OnClickListener ok) {
        // The dialog is not cancelable, so back or an outside tap cannot close it and the user
        // must pick one of the two buttons.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.QYZ_PERMISSION_TITLE)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.QYZ_PERMISSION_OK_BTN, ok)
                .setNegativeButton(R.string.QYZ_PERMISSION_CANCLE_BTN, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }
}
