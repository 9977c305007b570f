/*
 * Holds the string keys that the channel code uses to read and write Bundle entries and manifest
 * meta-data. The keys are grouped as SDK and game version, third-party login fields, page results,
 * role data, payment fields, account tokens, device identifiers and meta-data names. Nothing is
 * computed here; each constant is a literal. VsgClientSDK reads role fields with these keys and
 * writes ACCESS_TOKEN, ACCOUNT_OPEN_ID, ERROR_TIPS and PAY_TRANS_BACK_NUM into the bundles it
 * hands back.
 */
package com.meldevan.thdsdk.base;

/**
 * <p>Description: 通用的参数</p>
 */

public class Vsg {
    //sdk version info
    public static final String SDK_VERSION = "sv";
    public static final String GAME_VERSION = "gv";
    public static final String THIRD_CHANNEL_ID = "third_channel_id";
    /**
     * Upper-case counterpart of THIRD_CHANNEL_ID; the two are different strings, so a lookup by
     * one never finds an entry stored under the other.
     */
    public static final String CONF_THIRD_CHANNEL_ID = "THIRD_CHANNEL_APP_ID";

    //html返回值了
    public static final String BACK_DATA = "data";

    //vsg页面
    public static final String CHANNEL_UID = "channelUID";

    //第三方
    public static final String ThIRD_SDK_USER_NAME = "username";
    public static final String ThIRD_SDK_SESSION = "session";
    public static final String ThIRD_SDK_LOGIN_TIME = "logintime";
    public static final String ThIRD_SDK_CHANNEL = "channel";
    public static final String ThIRD_SDK_GAME_UID = "game_uid";
    public static final String ThIRD_SDK_SIGN = "sign";
    public static final String ThIRD_SDK_VERSION = "version";
    public static final String ThIRD_SDK_ADID = "adId";



    //vsg SDK解析Html返回参数
    public static final String VSG_GAME_ID = "gameID";//game id
    public static final String VSG_RESULT = "result";//html返回结果
    public static final String VSG_MSG = "msg";//html返回消息

    //游戏参数
    public static final String GAME_ROLE_ID = "roleId";//游戏角色id
    public static final String GAME_ROLE_NAME = "roleName";//游戏角色名称
    public static final String GAME_SERVER_ID = "serverID";//角色服务器id
    public static final String GAME_SERVER_NAME = "serverName";//游戏角色服务器名称
    public static final String GAME_LEVEL = "level";//游戏角色等级
    public static final String GAME_VIP = "vip";//游戏角色vip
    public static final String GAME_PARTY = "party";//游戏角色帮派
    public static final String GAME_EXT_INFO = "extInfo";//游戏扩展消息
    public static final String GAME_DATATYPE = "dataType";//数据类型
    public static final String GAME_ROLECTIME = "roleCTime";//角色创建时间
    public static final String GAME_ROLELEVELMTIME = "roleLevelMTime";//角色等级变化时间
    public static final String GAME_NAME = "gameName";//游戏名称
    public static final String GAME_INGOTS = "Ingots";//游戏元宝
    public static final String GAME_OPPO_SWITCH = "oppoCommunity";//oppo论坛与客服

    //返回游戏的msg
    public static final String PAY_TRANS_BACK_NUM = "transNo";//商家流水号
    public static final String PAY_TRANS_BACK_CODE = "transNo";//返回码
    public static final String PAY_TRANS_BACK_MSG = "transNo";//返回消息

    //透传参数
    public static final String PAY_EXT1 = "privateField1";//扩展字段1
    public static final String PAY_EXT2 = "privateField2";//扩展字段2


    /**
     * VsgClientSDK.pay does not read these order keys; it takes cpOrderId, cpUserInfo and payFee
     * as literal strings instead.
     */
    public static final String PAY_TRANS_NUM = "orderID";//订单号
    public static final String PAY_NOTIFY_URL = "notifyUrl";//回调url
    public static final String PAY_PRODUCT_ID = "productID";//商品id
    public static final String PAY_PRODUCT_NAME = "productName";//商品名称
    public static final String PAY_PRODUCT_DESC = "productDesc";//商品描述
    public static final String PAY_PRODUCT_PRICE = "price";//商品金额
    public static final String PAY_ACCESS_KEY = "accessKey";

    public static final String ACCOUNT_NAME = "name";//账号名称
    /**
     * On a successful login VsgClientSDK puts the session id under accessToken and the account uid
     * under openUID before passing the bundle to onVsgLoginSuccess.
     */
    public static final String ACCOUNT_OPEN_ID = "openUID";//登录后的用户标识
    public static final String ACCESS_TOKEN = "accessToken";//SDK登录后的令牌

    //设备标识
    public static final String ANDROID_ID = "androidID";
    public static final String SERIAL_NUMBER = "serial";
    public static final String UUID = "uuid";
    public static final String DEVICE_MANUFACTURER = "device_manufacturer";
    public static final String DEVICE_MODEL = "device_model";
    public static final String DEVICE_VERSION = "device_version";
    public static final String CLIENT_IP = "client_ip";
    /**
     * VsgClientSDK writes its login failure texts under error_tips.
     */
    public static final String ERROR_TIPS = "error_tips";
    public static final String ERRNO = "errno";
    public static final String PIXEL = "pixel";
    public static final String HDT = "hdt";
    public static final String IS_HD = "hd";
    public static final String MEDIA = "promotion_data";
    public static final String PROMOTER = "vsg_sdk_gs_info";

    public static final String VAID = "vaid";
    public static final String AAID = "aaid";
    public static final String OAID = "oaid";
    public static final String IMEI = "imei";
    public static final String IP = "ip";
    public static final String IMSI = "imsi";
    public static final String MAC = "mac";
    public static final String RANDOM_UUID = "random_uuid";
    public static final String TIMESTAMP = "timestamp";

    /**
     * Meta-data names come in two sets, with a Vsg_ or Kint_ prefix, for the same three values; a
     * reader looking up one set finds nothing stored under the other.
     */
    public static final String META_DATA_APPID = "Vsg_appID";
    public static final String META_DATA_APPKEY = "Vsg_appKey";
    public static final String META_DATA_GAMEID = "Vsg_gameID";
    public static final String META_DATA_APPID_QT = "Kint_appID";
    public static final String META_DATA_APPKEY_QT = "Kint_appKey";
    public static final String META_DATA_GAMEID_QT = "Kint_gameID";

    public static final String META_DATA_TALKINGDATAKEY = "Vsg_TALKINGDATAKEY";
    public static final String CONF_TALKINGDATA_KEY = "";
    public static final String CONF_TALKINGDATA_CHANNEL = "";
    public static final String META_DATA_TALKINGDATAKEY_QT = "Kint_TALKINGDATAKEY";


}
