/*
 * Pairs a display name with a checked flag for one selectable item.
 */
package com.galsavex.ishangban.data.entity;

public class ChildMiddleEntity {

    public boolean isChecked;

    public String name;
}
