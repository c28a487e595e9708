/*
 * Plain holder of a name, a nullable Integer regionId and a checked flag.
 */
package com.galsavex.ishangban.data.entity;

public class ParentEntity {

  public boolean isChecked;

  public Integer regionId;

  public String name;

  public ParentEntity() {
  }

  public ParentEntity(String name){
    this.name=name;
  }
}
