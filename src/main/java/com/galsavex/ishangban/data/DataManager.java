/*
 * Plain holder of shared state: the user records and the latest AMap location sit in public
 * mutable fields that anyone holding the instance can replace.
 */
package com.galsavex.ishangban.data;

import com.amap.api.location.AMapLocation;
import com.galsavex.ishangban.data.entity.FoodEntity;
import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.data.entity.UserInfoEntity;

import java.util.ArrayList;

public class DataManager {
    private ArrayList<FoodEntity> mFoodEntities;
    public UserEntity mUserEntity;
    public UserInfoEntity mUserInfoEntity;
    public AMapLocation mAMapLocation;
}
