package com.sx.hlxj.mi.wxapi;

import com.tencent.ysdk.module.user.impl.wx.YSDKWXEntryActivity;

/**
 * 此类是针对您接入微信登录时，处理微信回调使用，不处理微信回调可以无视此类
 */
public class WXEntryActivity extends YSDKWXEntryActivity {
}
