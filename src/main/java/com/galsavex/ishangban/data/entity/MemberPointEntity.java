/*
 * Serializable holder with public fields: a name, a money amount, and a checked flag.
 */
package com.galsavex.ishangban.data.entity;

import java.io.Serializable;

public class MemberPointEntity implements Serializable {

    public String name;
    public double money;
    public boolean isChecked;
}
