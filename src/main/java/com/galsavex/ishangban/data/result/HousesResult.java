package com.galsavex.ishangban.data.result;

import com.b.a.a.c_2;
import com.galsavex.ishangban.data.entity.FuncParkEntity;

import java.util.List;

public class HousesResult extends BaseListResult {
    @c_2(a = "list")
    private List<FuncParkEntity> mList;

    public List<FuncParkEntity> getList() {
        return mList;
    }

    public void setList(List<FuncParkEntity> list) {
        mList = list;
    }
}
