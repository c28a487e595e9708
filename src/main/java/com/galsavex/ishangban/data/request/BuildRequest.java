/*
 * Filter for a paged list of office buildings: it keeps every screening field from
 * BaseScreenRequest and adds a page number and page size, which toString prints with the rest.
 */
package com.galsavex.ishangban.data.request;

/**
 * 写字楼
 */
public class BuildRequest extends BaseScreenRequest {
    /**
     * With the defaults, the request asks for the first page of 10 items; nothing in this class
     * advances pageNum, so a caller that wants later pages must raise it.
     */
    public int pageNum = 1;//页码
    public int pageSize = 10;//每页显示个数

    @Override
    public String toString() {
        // Paging fields come first, then every inherited filter field; a filter left unset prints
        // as the word null.
        return "BuildRequest{" +
                "pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", isBuild=" + isBuild +
                ", name='" + name + '\'' +
                ", regionId=" + regionId +
                ", marketId=" + marketId +
                ", type='" + type + '\'' +
                ", beautiful='" + beautiful + '\'' +
                ", fee=" + fee +
                ", feeHigh=" + feeHigh +
                ", area=" + area +
                ", areaHigh=" + areaHigh +
                '}';
    }
}
