/*
 * Plain holder of spec fields with no methods; only name and isChecked are public.
 */
package com.galsavex.ishangban.data.entity;

public class SpecItemEntity {

    private String    specialType;
    private int       foodId;
    private int       sale;
    private int       price;
    private String    specialName;
    private int       stock;
    private int       id;
    private int       specialId;
    private int       quantum;
    private int       sortOrder;

    public String name;

    public boolean isChecked;

}
