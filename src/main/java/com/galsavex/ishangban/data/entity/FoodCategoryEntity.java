/*
 * Mutable, Serializable food-category record exposed through public fields.
 */
package com.galsavex.ishangban.data.entity;

import java.io.Serializable;

public class FoodCategoryEntity implements Serializable {

    public int id;
    public String name;
    public int selectedCount;
    public boolean isChecked;

}
