/*
 * Pairs the inherited paging counters with a list of CommentEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.CommentEntity;

import java.util.List;

public class CommentResult extends BaseListResult  {
    public List<CommentEntity> list;
}
