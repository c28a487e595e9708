package com.galsavex.ishangban.api;

import com.galsavex.ishangban.data.entity.AdEntity;
import com.galsavex.ishangban.data.entity.KeywordEntity;
import com.galsavex.ishangban.data.entity.MarketsEntity;
import com.galsavex.ishangban.data.result.BuildResult;
import com.galsavex.ishangban.data.result.HelpResult;
import com.galsavex.ishangban.data.result.ZsMapResult;

import d.c.t;

import java.util.List;
import java.util.Map;

/**
 * Endpoints for buildings, helpers, markets, keyword suggestions and pictures; every method
 * returns an e.c_2 of the parsed body.
 */
public interface BuildApi {

    /**
     * pageNum and pageSize are primitives and so always have a value; every other filter is boxed
     * and may be passed as null.
     */
    @d.c.f_2(a = "/builds")
    e.c_2<BuildResult> getBuilds(@t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize,
                                @t(a = "isBuild") Boolean isBuild, @t(a = "name") String name, @t(a = "regionId") Integer regionId,
                                @t(a = "marketId") Long marketId, @t(a = "type") String type, @t(a = "beautiful") String beautiful,
                                @t(a = "fee") Integer fee, @t(a = "feeHigh") Integer feeHigh, @t(a = "area") Integer area,
                                @t(a = "areaHigh") Integer areaHigh);

    @d.c.f_2(a = "/helpers")
    e.c_2<HelpResult> getHelpers(@t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize,
                                @t(a = "title") String title, @t(a = "type") String type);

    /**
     * Results come back grouped as lists under string keys, not as one flat list.
     */
    @d.c.f_2(a = "/markets")
    e.c_2<Map<String, List<MarketsEntity>>> getMarkets(@t(a = "regionId") Integer regionId, @t(a = "isRecommend") Boolean isRecommend);

    /**
     * Takes the same filters as getBuilds without paging, plus zoom; keep both parameter lists in
     * step when adding a filter.
     */
    @d.c.f_2(a = "/builds/map")
    e.c_2<ZsMapResult> getBuildsMap(@t(a = "zoom") Integer zoom, @t(a = "regionId") Integer regionId,
                                           @t(a = "isBuild") Boolean isBuild, @t(a = "name") String name, @t(a = "marketId") Long marketId,
                                           @t(a = "type") String type, @t(a = "beautiful") String beautiful, @t(a = "fee") Integer fee,
                                           @t(a = "feeHigh") Integer feeHigh, @t(a = "area") Integer area, @t(a = "areaHigh") Integer areaHigh);

    @d.c.f_2(a = "/builds/keywords")
    e.c_2<List<KeywordEntity>> getBuildKeywords(@t(a = "keyword") String keyword);

    @d.c.f_2(a = "/pictures")
    e.c_2<List<AdEntity>> getPictures(@t(a = "type") String type);
}
