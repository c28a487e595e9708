package com.galsavex.ishangban.data.entity;

public class ChildEntity {

    public boolean isChecked;

    /**
     * Long rather than long, so it is null when no market is set.
     */
    public Long id;

    public String name;

    public String parentName;

    public ChildEntity(String name) {
        this.name = name;
    }
}
