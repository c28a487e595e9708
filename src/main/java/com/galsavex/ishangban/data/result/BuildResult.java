/*
 * Pairs the inherited paging counters with a list of BuildEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.BuildEntity;

import java.util.List;

public class BuildResult extends BaseListResult {
    public List<BuildEntity> list;
}
