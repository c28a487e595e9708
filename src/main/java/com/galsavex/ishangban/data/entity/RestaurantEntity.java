/*
 * Holds one canteen category and its list of FoodEntity, as filled by Gson. It is Serializable so
 * it can go into an Intent extra, which also requires every FoodEntity to be Serializable. The
 * foods list stays null if the JSON omits it.
 */
package com.galsavex.ishangban.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A food category of a canteen with its foods, as listFoods answers.
 */
public class RestaurantEntity implements Serializable {

    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("foods")
    private List<FoodEntity> mFoods;

    public RestaurantEntity() {
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public List<FoodEntity> getFoods() {
        return mFoods;
    }
}
