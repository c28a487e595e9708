package com.galsavex.ishangban.data.request;

import java.io.Serializable;

/**
 * 筛选写字楼数据的基类
 */
public class BaseScreenRequest implements Serializable {
    /**
     * Filters are boxed so that an unset filter stays null and is not read as 0 or false.
     */
    public Boolean isBuild;//是否好楼盘
    public String name;//楼盘名
    public Integer regionId;//街区id
    public Long marketId;//商圈id
    public Integer area;//面积（开始位置）
    public Integer areaHigh;//面积（结束位置）
    public Integer fee;//价格（开始位置）
    public Integer feeHigh;//价格（结束位置）
    public String beautiful;// 装修状态
    public String type;// 写字楼与商铺勾选
}
