/*
 * Calls the manager the way Unity's scripts do, backed by BridgeTest's pool server and Mi codes.
 * The tests cover init, login with the server's check, payment through a pool order, role reports,
 * the exit dialog, channel facts and destroy. Results are read from captured logs: what reached
 * Unity, what Mi was called with, and the data types logged under the tag VsgSDK.
 */
package com.alvitia.qyj3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.alvitia.qyj3d.activity.UnityMainActivity;
import com.alvitia.qyj3d.sdk.SdkProxyManager;
import com.alvitia.qyj3d.sdk.shya_sm.ShyaSdkManager;
import com.sybevio.app.sdk.framework.PoolLoginChecker;
import com.sybevio.app.sdk.framework.PoolLoginInfo;
import com.sybevio.app.sdk.framework.PoolLoginListener;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/**
 * The jobs as Unity's scripts call them, through the manager that UnityMainActivity started.
 */
public class SdkFlowTest extends BridgeTest {
    /**
     * One role in Unity's JSON form; roleCTime is a string of seconds.
     */
    static final String ROLE = "{\"playerId\":\"r1\",\"playerName\":\"Hero\",\"playerLevel\":\"12\","
            + "\"serverId\":\"s1\",\"serverName\":\"S1\",\"roleCTime\":\"1700000000\"}";
    /**
     * The empty agent, orderId and payCallbackUrl keys must still be present, as
     * payWithAMissingKeySendsNothing shows, and postAmount "6" reaches Mi as amount=600.
     */
    static final String PAY = "{\"playerId\":\"r1\",\"playerName\":\"Hero\",\"playerLevel\":\"12\","
            + "\"serverId\":\"s1\",\"serverName\":\"S1\",\"postAmount\":\"6\",\"exchange\":\"60\","
            + "\"productId\":\"p1\",\"productName\":\"Gems\",\"productDesc\":\"60 gems\",\"custom\":\"c1\","
            + "\"agent\":\"\",\"orderId\":\"\",\"payCallbackUrl\":\"\"}";

    private static List<String> mi(String call) {
        // Mi calls logged under MiCommplatform.TAG, with call used as the prefix that is cut off.
        return logs(MiCommplatform.TAG, call);
    }

    private static List<String> reportedDataTypes() {
        List<String> types = logs("VsgSDK", "achievement ");
        // Keeps only the digits after dataType=; for example, "...dataType=3, x" becomes "3",
        // while a message without dataType= stays whole.
        types.replaceAll(bundle -> bundle.replaceAll(".*dataType=(\\d+).*", "$1"));
        return types;
    }

    @Test
    public void launchInitsTheSdkOnce() throws Exception {
        launch(true);
        assertEquals(List.of("success"), unity("InitSdkCallBack"));
        assertEquals(List.of(UnityMainActivity.class.getName()), mi("onMainActivityCreate "));
        ((ShyaSdkManager) manager).doSdkInit(activity);
        assertEquals(1, unity("InitSdkCallBack").size());
    }

    @Test
    public void initFailureReachesUnity() {
        // A null Activity makes init fail, and Unity receives "failure".
        new ShyaSdkManager().doSdkInit(null);
        assertEquals(List.of("failure"), unity("InitSdkCallBack"));
    }

    @Test
    public void loginSendsTheCheckedAccount() throws Exception {
        launch(true);
        manager.login(activity, activity, "c1");
        // The reply comes after the pool server's check on another thread, so await waits for it.
        JSONObject login = new JSONObject(await("LoginSdkCallBack", 1));
        // The uid Mi logged at login must come back as open_id.
        String uid = mi("miLogin uid=").get(0);
        // Exactly seven keys, so an added or dropped field fails the test.
        assertEquals(7, login.length());
        assertEquals(uid, login.getString("open_id"));
        assertEquals("player_" + uid, login.getString("user_name"));
        assertEquals("mi", login.getString("user_type"));
        assertEquals("c1", login.getString("custom"));
        assertEquals("", login.getString("token"));
        // The signature must be 64 lowercase hex characters.
        assertTrue(login.getString("server_sign").matches("[0-9a-f]{64}"));
        // The timestamp is in milliseconds and must lie within a minute of now.
        assertTrue(Math.abs(Long.parseLong(login.getString("timestamp")) - System.currentTimeMillis()) < 60000);

        manager.getRealNameInfo(activity);
        // After a login, the real-name reply is {"ageRes":"0","code":0}.
        assertEquals(new JSONObject().put("ageRes", "0").put("code", 0).toString(),
                unity("GetRealNameInfoCallBack").get(0));
    }

    @Test
    public void loginFailuresAndLoginsInProgress() throws Exception {
        // Login on a manager that never ran init does not reach Mi.
        new ShyaSdkManager().login(activity, activity, "c1");
        assertTrue(mi("miLogin").isEmpty());

        launch(true);
        MiCommplatform.loginCode = -18006;
        manager.login(activity, activity, "c1");
        // Code -18006 sends nothing to Unity.
        assertTrue(unity("LoginSdkCallBack").isEmpty());
        MiCommplatform.loginCode = -102;
        manager.login(activity, activity, "c1");
        MiCommplatform.loginCode = -12;
        manager.login(activity, activity, "c1");
        // Codes -102 and -12 each send an empty string, and their logged reasons are "登录失败" and
        // "取消登录" in that order.
        assertEquals(List.of("", ""), unity("LoginSdkCallBack"));
        List<String> reasons = logs("UnityMainActivity", "onLoginFailed:");
        assertEquals("登录失败", new JSONObject(reasons.get(0)).getString("error_tips"));
        assertEquals("取消登录", new JSONObject(reasons.get(1)).getString("error_tips"));
    }

    @Test
    public void loginWithThePoolServerDownSendsEmpty() throws Exception {
        // The server is stopped before launch, so the login check fails and Unity gets an empty
        // string.
        server.stop();
        launch(true);
        manager.login(activity, activity, "c1");
        assertEquals("", await("LoginSdkCallBack", 1));
    }

    @Test
    public void poolServerRefusesAnEmptyOpenId() throws Exception {
        // A one-slot array lets the anonymous listener record the outcome that waitFor polls.
        final String[] reason = new String[1];
        PoolLoginInfo info = new PoolLoginInfo();
        info.setOpenId("");
        new PoolLoginChecker(info, new PoolLoginListener() {
            @Override
            public void onLoginSuccess(PoolLoginInfo loginInfo) {
                reason[0] = "accepted";
            }

            @Override
            public void onLoginFailed(String message) {
                reason[0] = message;
            }
        }).startCheck();
        waitFor(() -> reason[0] != null);
        assertEquals("empty open id", reason[0]);
    }

    @Test
    public void payGoesThroughAPoolOrderToMi() throws Exception {
        launch(true);
        manager.payNew(activity, activity, PAY);
        // With BridgeTest's payCode of -1, Mi reports failure and Unity gets "err|支付失败|...", while
        // Mi saw custom c1 and amount 600 for postAmount 6.
        assertTrue(await("SDKPayResultCallBack", 1).startsWith("err|支付失败|"));
        assertTrue(mi("miUniPay ").get(0).contains("cpUserInfo=c1, amount=600"));

        MiCommplatform.payCode = 0;
        manager.payNew(activity, activity, PAY);
        // payCode 0 makes the second result start with "suc|充值成功:".
        assertTrue(await("SDKPayResultCallBack", 2).startsWith("suc|充值成功:"));

        MiCommplatform.payCode = -18006;
        manager.payNew(activity, activity, PAY);
        // Code -18006 still reaches Mi as the third call but sends no third result; waiting on the
        // Mi log ensures that call is done before the next one.
        waitFor(() -> mi("miUniPay ").size() == 3);
        manager.payNew(activity, activity, PAY.replace("\"6\"", "\"0\""));
        // An amount of 0 is refused before Mi, so the third result carries the custom value and
        // the reason.
        assertEquals("err|c1|invalid amount: 0", await("SDKPayResultCallBack", 3));
    }

    @Test
    public void payWithAMissingKeySendsNothing() {
        launch(true);
        // Renaming the single key agent to agents makes the parse fail, and nothing reaches Unity.
        manager.payNew(activity, activity, PAY.replace("\"agent\"", "\"agents\""));
        assertTrue(unity("SDKPayResultCallBack").isEmpty());
    }

    @Test
    public void roleReportsReachMiWithTheirDataTypes() {
        launch(true);
        manager.enterSceneLogNew(activity, activity, ROLE);
        manager.createRoleLogNew(activity, activity, ROLE);
        manager.roleLvUpgradeLogNew(activity, activity, ROLE);
        manager.roleLvUpgradeLogNew(activity, activity, "not json");
        // Enter scene, create role and level up report data types 1, 0 and 2 in call order, while
        // the non-JSON input reports nothing.
        assertEquals(List.of("1", "0", "2"), reportedDataTypes());
        assertEquals(3, mi("submitRoleData ").size());
        // The first Mi report shows level, role and server, and the zone fields repeat the
        // server's id and name.
        assertEquals("RoleData{level=12, roleId=r1, roleName=Hero, serverId=s1, serverName=S1, zoneId=s1, "
                + "zoneName=S1}", mi("submitRoleData ").get(0));
    }

    @Test
    public void exitDialogConfirmedByMiReportsTheRoleExit() {
        launch(true);
        manager.enterSceneLogNew(activity, activity, ROLE);
        MiCommplatform.exitCode = 1;
        manager.showExitDialog(activity, activity);
        // With exitCode 1, Mi does not confirm the exit, so Unity gets no exit callback.
        assertTrue(unity("SdkEitSuccessCallBack").isEmpty());
        MiCommplatform.exitCode = 10001;
        manager.showExitDialog(activity, activity);
        assertEquals(List.of(""), unity("SdkEitSuccessCallBack"));
        // With exitCode 10001 the exit is confirmed: Unity gets "", and a data type 3 report
        // follows the enter-scene 1.
        assertEquals(List.of("1", "3"), reportedDataTypes());
        manager.exitGame();
        // exitGame sends the exit callback once more without going through Mi.
        assertEquals(2, unity("SdkEitSuccessCallBack").size());
    }

    @Test
    public void channelFactsComeFromConfigAndChannel() {
        launch(true);
        assertEquals("mi", manager.getGameChannelId(activity));
        assertEquals("xiaomi", manager.getChannelParameter1());
        assertEquals("vsg", manager.getChannelParameter2());
        assertTrue(manager.hasExitDialog(activity));
        // Of the optional features, only the exit dialog is offered.
        assertFalse(manager.hasLogout() || manager.hasSwitchAccount() || manager.hasChannelCenter(activity));
        manager.logoutSuccess();
        assertEquals(List.of(""), unity("LogoutSdkCallBack"));
    }

    @Test
    public void activityDestroyReachesMi() {
        launch(true);
        controller.destroy();
        // Destroying the activity must reach Mi exactly once, under the name as logged.
        assertEquals(1, mi("onMainActivityDestory").size());
    }

    @Test
    public void getInstanceGivesAFreshManager() {
        // GetInstance builds a new manager on each call, so two calls never return the same
        // object.
        assertNotSame(SdkProxyManager.GetInstance(), SdkProxyManager.GetInstance());
    }
}
