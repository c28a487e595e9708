/*
 * Pairs the inherited paging counters with FuncParkEntity items. Unlike its sibling results, the
 * list is private and reached through getList and setList.
 */
package com.galsavex.ishangban.data.result;

import com.google.gson.annotations.SerializedName;
import com.galsavex.ishangban.data.entity.FuncParkEntity;

import java.util.List;

public class HousesResult extends BaseListResult {
    /**
     * Gson fills this private field from the JSON key "list", so the field name can differ from
     * the wire name.
     */
    @SerializedName("list")
    private List<FuncParkEntity> mList;

    public List<FuncParkEntity> getList() {
        return mList;
    }

    public void setList(List<FuncParkEntity> list) {
        mList = list;
    }
}
