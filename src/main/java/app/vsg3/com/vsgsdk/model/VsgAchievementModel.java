/*
 * Plain holder of one role report, filled by the game and read field by field by
 * VsgSDK.achievement, which copies it into a Bundle for the channel.
 */
package app.vsg3.com.vsgsdk.model;

/**
 * 上报的角色数据；dataType: 0创建角色,1进入游戏,2等级变化,3角色退出
 */
public class VsgAchievementModel {
    private String openUID;
    private String roleId;
    private String roleName;
    private String serverID;
    private String serverName;
    /**
     * Sent on as text, so a level of 30 reaches the channel as "30".
     */
    private int level;
    /**
     * Kept as an int all the way into the channel bundle; the class comment lists its values.
     */
    private int dataType;
    /**
     * Both time fields pass through unchanged as strings, with no format check.
     */
    private String roleCTime;
    private String roleLevelMTime;

    public String getOpenUID() { return openUID; }

    public void setOpenUID(String openUID) { this.openUID = openUID; }

    public String getRoleId() { return roleId; }

    public void setRoleId(String roleId) { this.roleId = roleId; }

    public String getRoleName() { return roleName; }

    public void setRoleName(String roleName) { this.roleName = roleName; }

    public String getServerID() { return serverID; }

    public void setServerID(String serverID) { this.serverID = serverID; }

    public String getServerName() { return serverName; }

    public void setServerName(String serverName) { this.serverName = serverName; }

    public int getLevel() { return level; }

    public void setLevel(int level) { this.level = level; }

    public int getDataType() { return dataType; }

    public void setDataType(int dataType) { this.dataType = dataType; }

    public String getRoleCTime() { return roleCTime; }

    public void setRoleCTime(String roleCTime) { this.roleCTime = roleCTime; }

    public String getRoleLevelMTime() { return roleLevelMTime; }

    public void setRoleLevelMTime(String roleLevelMTime) { this.roleLevelMTime = roleLevelMTime; }
}
