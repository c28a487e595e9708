/*
 * Serializable row state made of a name, a checked flag and a selected count, all public and
 * mutable.
 */
package com.galsavex.ishangban.data.entity;

import java.io.Serializable;

public class AreaParentEntity implements Serializable {
    public String name;
    public boolean isChecked;
    public int selectedCount;
}
