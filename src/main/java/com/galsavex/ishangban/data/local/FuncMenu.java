/*
 * Holds one function-menu entry: a label, a drawable resource ID, a class reference and an isMore
 * flag that starts false.
 */
package com.galsavex.ishangban.data.local;

import android.support.annotation.DrawableRes;

/**
 * 功能菜单实体
 */
public class FuncMenu {

    public String name;    // 菜单名称

    @DrawableRes
    public int imageRes;   // 菜单图标

    public Class<?> clazz;

    public boolean isMore = false;

    public FuncMenu(String name, @DrawableRes int imageRes, Class<?> clazz) {
        this.name = name;
        this.imageRes = imageRes;
        this.clazz = clazz;
    }
}
