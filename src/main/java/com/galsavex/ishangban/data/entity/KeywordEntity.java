package com.galsavex.ishangban.data.entity;

import java.io.Serializable;

/**
 * Serializable with boxed fields, so id and isBuild may be null. Check for null before unboxing
 * them.
 */
@SuppressWarnings("unused")
public class KeywordEntity implements Serializable {

    /// <summary>
    /// 关键字编号
    /// </summary>
    public Integer id;
    /// <summary>
    /// 关键字内容
    /// </summary>
    public String keyword;

    /// <summary>
    /// 关键字区域
    /// </summary>
    public String region;
    /// <summary>
    /// 是否为楼盘
    /// </summary>
    public Boolean isBuild;

}
