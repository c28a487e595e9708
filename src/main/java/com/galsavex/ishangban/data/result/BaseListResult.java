/*
 * Paging counters that the list result classes inherit alongside their item list.
 */
package com.galsavex.ishangban.data.result;

import java.io.Serializable;

public class BaseListResult implements Serializable {

    public int pageSize;
    public int pages;
    public int pageNum;
    public int total;

}
