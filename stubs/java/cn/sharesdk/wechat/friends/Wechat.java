package cn.sharesdk.wechat.friends;

/**
 * Stands in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends.Wechat),
 * which no registry serves. Only its platform name is used.
 */
public class Wechat {

    public static final String NAME = "Wechat";
}
