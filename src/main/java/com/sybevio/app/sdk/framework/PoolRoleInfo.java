/*
 * A plain holder for a role report, with identity, level, VIP, sex, party, server, currency and
 * custom values as strings, and the creation and change times as longs.
 */
package com.sybevio.app.sdk.framework;

/**
 * 角色信息；callType: 1进入游戏,2创建角色,3等级提升。时间为秒。
 */
public class PoolRoleInfo {
    /**
     * Kept as text; nothing here limits it to the listed codes.
     */
    private String callType;
    private String roleID;
    private String roleName;
    private String roleType;
    private String roleLevel;
    private String vipLevel;
    private String roleSex;
    private String partyName;
    private String serverID;
    private String serverName;
    /**
     * Stored as text with no numeric check.
     */
    private String diamond;
    private String moneyType;
    /**
     * After the channel call, PoolSdkHelper.submitRoleData passes this value back to its
     * PoolRoleListener.
     */
    private String custom;
    /**
     * A primitive long, so a time that was never set reads as 0 rather than null.
     */
    private long roleCTime;
    /**
     * Like roleCTime, this reads 0 until it is set, and the setter takes any value, including a
     * negative one.
     */
    private long roleChangeTime;

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getRoleSex() {
        return roleSex;
    }

    public void setRoleSex(String roleSex) {
        this.roleSex = roleSex;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public long getRoleCTime() {
        return roleCTime;
    }

    /**
     * The value is stored unchanged, so a millisecond value must first be divided by 1000; for
     * example, 1700000000000 ms must be passed as 1700000000.
     */
    public void setRoleCTime(long roleCTime) {
        this.roleCTime = roleCTime;
    }

    public long getRoleChangeTime() {
        return roleChangeTime;
    }

    public void setRoleChangeTime(long roleChangeTime) {
        this.roleChangeTime = roleChangeTime;
    }
}
