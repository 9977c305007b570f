/*
 * Builds a PoolRoleInfo from fourteen positional strings, copying twelve as they are and parsing
 * the two times as longs.
 */
package com.alvitia.qyj3d.sdk.shya_sm;

import com.sybevio.app.sdk.framework.PoolRoleInfo;

public class ShyaSdkTools {
    public static PoolRoleInfo fillRoleData(String playerId, String playerName, String roleType, String playerLevel, String vipLevel, String serverId, String serverName, String diamond, String moneyType, String custom, String roleSex, String partyName, String roleCTime, String roleUTime) {
        PoolRoleInfo roleInfo = new PoolRoleInfo();
        roleInfo.setRoleID(playerId);
        roleInfo.setRoleSex(roleSex);
        roleInfo.setRoleLevel(playerLevel);
        roleInfo.setRoleName(playerName);
        roleInfo.setServerID(serverId);
        roleInfo.setServerName(serverName);
        roleInfo.setCustom(custom);
        roleInfo.setRoleType(roleType);
        roleInfo.setVipLevel(vipLevel);
        roleInfo.setDiamond(diamond);
        roleInfo.setMoneyType(moneyType);
        roleInfo.setPartyName(partyName);

        // falls back to the current time when the creation time is not a number
        long cTime = System.currentTimeMillis() / 1000;
        try {
            cTime = Long.parseLong(roleCTime);
        } catch (Exception e) {

        }

        // Change time defaults to whatever cTime ended up as, so when both strings fail to parse,
        // null included, both times equal the current seconds; parsed zero or negative values are
        // kept as they are.
        long uTime = cTime;
        try {
            uTime = Long.parseLong(roleUTime);
        } catch (Exception e) {
        }

        roleInfo.setRoleCTime(cTime);
        roleInfo.setRoleChangeTime(uTime);
        return roleInfo;
    }
}
