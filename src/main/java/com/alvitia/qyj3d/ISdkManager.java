/*
 * Declares every operation the game side can ask of a channel SDK manager, plus one hook per
 * activity callback. UnityMainActivity is the shown caller: in its own onCreate it calls onCreate
 * and then initSdk, and afterwards forwards each lifecycle, result and window event with itself as
 * the activity. Many requests come in two forms, one with a long list of string fields and one
 * taking a single JSON string, so an implementation has to accept both.
 */
package com.alvitia.qyj3d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * What the Unity side calls on the channel SDK manager; UnityMainActivity forwards the activity's
 * callbacks to it.
 */
public interface ISdkManager {
    /**
     * Called before initSdk; b is the activity's saved state, null on a fresh start.
     */
    void onCreate(Activity activity, Bundle b);

    void initSdk(Activity activity, Context context);

    void login(Activity activity, Context context, String custom);

    void switchAccount(Activity activity, Context context);

    void logout(Activity activity, Context context);

    void logoutSuccess();

    void showExitDialog(Activity activity, Context context);

    void exitGame();

    /**
     * Every value, amount and exchange included, is a string, so any number parsing falls to the
     * implementation.
     */
    void pay(Activity activity, Context context, String roleId, String roleName, String roleLv, String serverId,
             String serverName, String amount, String exchange, String productId, String productName,
             String productDesc, String custom);

    /**
     * Takes one JSON string in place of the separate string parameters of pay.
     */
    void payNew(Activity activity, Context context, String dataJsonStr);

    /**
     * createRoleLog, roleLvUpgradeLog and enterSceneLog take the same fifteen parameters in the
     * same order; levels and roleCTime are strings here too.
     */
    void createRoleLog(Activity activity, Context context, String roleId, String roleName, String roleType,
                       String roleLv, String roleVipLv, String roleSex, String roleCTime, String partyName,
                       String serverId, String serverName, String diamond, String moneyType, String custom);

    void roleLvUpgradeLog(Activity activity, Context context, String roleId, String roleName, String roleType,
                          String roleLv, String roleVipLv, String roleSex, String roleCTime, String partyName,
                          String serverId, String serverName, String diamond, String moneyType, String custom);

    void enterSceneLog(Activity activity, Context context, String roleId, String roleName, String roleType,
                       String roleLv, String roleVipLv, String roleSex, String roleCTime, String partyName,
                       String serverId, String serverName, String diamond, String moneyType, String custom);

    /**
     * JSON-string counterparts of the three role logs above.
     */
    void createRoleLogNew(Activity activity, Context context, String dataJsonStr);

    void roleLvUpgradeLogNew(Activity activity, Context context, String dataJsonStr);

    void enterSceneLogNew(Activity activity, Context context, String dataJsonStr);

    void exitGameLog(Activity activity, Context context, String dataJsonStr);

    void enterServerLog(Activity activity, Context context, String dataJsonStr);

    void loginLog(Activity activity, Context context, String dataJsonStr);

    void logoutLog(Activity activity, Context context, String dataJsonStr);

    void buyItemLog(Activity activity, Context context, String custom);

    void onLoginVerifyed(Activity activity, String data);

    boolean hasExitDialog(Context context);

    boolean hasSwitchAccount();

    boolean hasLogout();

    boolean hasChannelCenter(Context context);

    void openChannelCenter(Activity activity, Context context);

    String getGameChannelId(Activity activity);

    String getChannelParameter1();

    String getChannelParameter2();

    String getSuportShareType();

    void share(Activity activity, String playInfoJson, String shareDataJson);

    void getRealNameInfo(Activity activity);

    String getOaidFromSDK();

    /**
     * Each lifecycle hook below receives the activity the event belongs to; UnityMainActivity
     * calls it after its own super call.
     */
    void onStart(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onRestart(Activity activity);

    /**
     * Receives the activity as well as the intent, unlike VsgSDK.onNewIntent, which passes only
     * the intent on.
     */
    void onNewIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void onConfigurationChanged(Activity activity, Configuration config);

    void onSaveInstanceState(Activity activity, Bundle outState);

    void onRestoreInstanceState(Activity activity, Bundle savedInstanceState);

    void onWindowFocusChanged(Activity activity, boolean hasFocus);

    /**
     * The shown caller forwards this only once its manager exists, so early window setup does not
     * reach an implementation.
     */
    void onWindowAttributesChanged(Activity activity, WindowManager.LayoutParams params);

    /**
     * Reaches the manager after the activity's default back handling has already run.
     */
    void onBackPressed(Activity activity);
}
