/*
 * Pairs the inherited paging counters with a list of CompanyEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.CompanyEntity;

import java.util.List;

public class ComponyResult  extends BaseListResult {
    public List<CompanyEntity> list;

}
