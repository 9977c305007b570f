/*
 * Mutable login record passed to PoolLoginChecker, which reads openID, token, timestamp and custom
 * for its request and writes username, userType, serverSign and other from the accepted answer
 * before handing the same object to the listener.
 */
package com.sybevio.app.sdk.framework;

/**
 * 登录信息：渠道登录后填入，登录校验通过后由服务器补全。other 为防沉迷数据，不为 null。
 */
public class PoolLoginInfo {
    private String username;
    private String custom;
    private String userType;
    /**
     * Kept as text and sent to the server as given.
     */
    private String timestamp;
    private String serverSign;
    private String openID;
    private String token;
    /**
     * Starts as "", so it is non-null even before any check.
     */
    private String other = "";

    public String getUsername() {
        return username;
    }

    public void setUserName(String username) {
        this.username = username;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getServerSign() {
        return serverSign;
    }

    public void setServerSign(String serverSign) {
        this.serverSign = serverSign;
    }

    public String getOpenID() {
        return openID;
    }

    public void setOpenId(String openID) {
        this.openID = openID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
