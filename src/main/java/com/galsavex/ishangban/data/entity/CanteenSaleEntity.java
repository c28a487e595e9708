package com.galsavex.ishangban.data.entity;

/**
 * 食堂月售与评分. star is the rating times ten.
 */
public class CanteenSaleEntity {

    public int sale;

    public int star;
}
