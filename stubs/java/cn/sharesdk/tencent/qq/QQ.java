package cn.sharesdk.tencent.qq;

/**
 * Stands in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq.QQ),
 * which no registry serves. Only its platform name is used.
 */
public class QQ {

    public static final String NAME = "QQ";
}
