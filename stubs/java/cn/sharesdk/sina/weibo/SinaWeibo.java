package cn.sharesdk.sina.weibo;

/**
 * Stands in for ShareSDK's Sina Weibo platform (cn.sharesdk.sina.weibo.SinaWeibo),
 * which no registry serves. Only its platform name is used.
 */
public class SinaWeibo {

    public static final String NAME = "SinaWeibo";
}
