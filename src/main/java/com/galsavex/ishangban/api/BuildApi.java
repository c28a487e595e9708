/*
 * Declares Retrofit GET endpoints under /builds, /helpers, /markets and /pictures, each returning
 * an RxJava 1 Observable of the decoded body. Every parameter is a query parameter. Retrofit
 * leaves out any query whose boxed value is null, so passing null for a filter drops it from the
 * request. Each path starts with a slash, so Retrofit resolves it against the host root of the
 * base URL rather than appending it to the base URL's path.
 */
package com.galsavex.ishangban.api;

import com.galsavex.ishangban.data.entity.AdEntity;
import com.galsavex.ishangban.data.entity.KeywordEntity;
import com.galsavex.ishangban.data.entity.MarketsEntity;
import com.galsavex.ishangban.data.result.BuildResult;
import com.galsavex.ishangban.data.result.HelpResult;
import com.galsavex.ishangban.data.result.ZsMapResult;

import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public interface BuildApi {

    /**
     * pageNum and pageSize are primitive ints and are always sent. The range filters come in low
     * and high pairs (fee/feeHigh and area/areaHigh), and each bound is optional.
     */
    @retrofit2.http.GET("/builds")
    rx.Observable<BuildResult> getBuilds(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                @Query("isBuild") Boolean isBuild, @Query("name") String name, @Query("regionId") Integer regionId,
                                @Query("marketId") Long marketId, @Query("type") String type, @Query("beautiful") String beautiful,
                                @Query("fee") Integer fee, @Query("feeHigh") Integer feeHigh, @Query("area") Integer area,
                                @Query("areaHigh") Integer areaHigh);

    @retrofit2.http.GET("/helpers")
    rx.Observable<HelpResult> getHelpers(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                @Query("title") String title, @Query("type") String type);

    /**
     * The body decodes into a map from string keys to lists of MarketsEntity; the server decides
     * the keys.
     */
    @retrofit2.http.GET("/markets")
    rx.Observable<Map<String, List<MarketsEntity>>> getMarkets(@Query("regionId") Integer regionId, @Query("isRecommend") Boolean isRecommend);

    @retrofit2.http.GET("/builds/map")
    rx.Observable<ZsMapResult> getBuildsMap(@Query("zoom") Integer zoom, @Query("regionId") Integer regionId,
                                           @Query("isBuild") Boolean isBuild, @Query("name") String name, @Query("marketId") Long marketId,
                                           @Query("type") String type, @Query("beautiful") String beautiful, @Query("fee") Integer fee,
                                           @Query("feeHigh") Integer feeHigh, @Query("area") Integer area, @Query("areaHigh") Integer areaHigh);

    @retrofit2.http.GET("/builds/keywords")
    rx.Observable<List<KeywordEntity>> getBuildKeywords(@Query("keyword") String keyword);

    @retrofit2.http.GET("/pictures")
    rx.Observable<List<AdEntity>> getPictures(@Query("type") String type);
}
