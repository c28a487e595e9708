/*
 * Holds one help item as public fields, with no parceling or accessors.
 */
package com.galsavex.ishangban.data.entity;

@SuppressWarnings("unused")
public class HelpEntity {


    //id
    public int id;
    public long createdAt;
    //标题
    public String title;
    //内容
    public String content;
    //帮助类型
    public String type;
}
