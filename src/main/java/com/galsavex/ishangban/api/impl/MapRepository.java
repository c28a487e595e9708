/*
 * Wraps the BuildApi Retrofit service so each request runs on the RxJava io scheduler and its
 * results arrive on the Android main thread. The constructor builds the service once from
 * getDebugRetrofit(), inherited from ServiceFactory, and each method forwards its arguments to it.
 * searchBuilds and searchZsMap unpack a request object into the long parameter lists of getBuilds
 * and getBuildsMap.
 */
package com.galsavex.ishangban.api.impl;

import android.support.annotation.NonNull;

import com.galsavex.ishangban.api.BuildApi;
import com.galsavex.ishangban.data.entity.AdEntity;
import com.galsavex.ishangban.data.entity.KeywordEntity;
import com.galsavex.ishangban.data.entity.MarketsEntity;
import com.galsavex.ishangban.data.request.BuildRequest;
import com.galsavex.ishangban.data.request.ZsMapRequest;
import com.galsavex.ishangban.data.result.BuildResult;
import com.galsavex.ishangban.data.result.HelpResult;
import com.galsavex.ishangban.data.result.ZsMapResult;

import retrofit2.http.Query;
import rx.Observable;

import java.util.List;
import java.util.Map;

public class MapRepository extends ServiceFactory implements BuildApi {
    /**
     * The class's own BuildApi methods must call this field, not themselves, or they would
     * recurse.
     */
    private BuildApi api;

    public MapRepository() {
        api = getDebugRetrofit().create(BuildApi.class);
    }

    @Override
    public Observable<BuildResult> getBuilds(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("isBuild") Boolean isBuild,
            @Query("name") String name,
            @Query("regionId") Integer regionId,
            @Query("marketId") Long marketId,
            @Query("type") String type,
            @Query("beautiful") String beautiful,
            @Query("fee") Integer fee,
            @Query("feeHigh") Integer feeHigh,
            @Query("area") Integer area,
            @Query("areaHigh") Integer areaHigh) {
        // subscribeOn moves the HTTP call onto io, and observeOn hands onNext, onError and
        // onCompleted to the main thread, so a BaseSubscriber can touch views and show toasts.
        return api.getBuilds(pageNum, pageSize, isBuild, name, regionId, marketId, type, beautiful, fee, feeHigh, area, areaHigh)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HelpResult> getHelpers(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("title") String title,
            @Query("type") String type) {
        return api.getHelpers(pageNum, pageSize, title, type).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fields go to getBuilds in the interface's positional order; swapping two Integer fields such
     * as fee and area would still compile but would send the wrong filters.
     */
    public Observable<BuildResult> searchBuilds(@NonNull BuildRequest buildRequest) {
        return api.getBuilds(buildRequest.pageNum, buildRequest.pageSize, buildRequest.isBuild,
                buildRequest.name, buildRequest.regionId, buildRequest.marketId,
                buildRequest.type, buildRequest.beautiful, buildRequest.fee,
                buildRequest.feeHigh, buildRequest.area, buildRequest.areaHigh)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Same unpacking for the map search; it starts with zoom and passes no paging values.
     */
    public Observable<ZsMapResult> searchZsMap(@NonNull ZsMapRequest zsMapRequest) {
        return api.getBuildsMap(zsMapRequest.zoom, zsMapRequest.regionId, zsMapRequest.isBuild,
                zsMapRequest.name, zsMapRequest.marketId, zsMapRequest.type,
                zsMapRequest.beautiful, zsMapRequest.fee, zsMapRequest.feeHigh,
                zsMapRequest.area, zsMapRequest.areaHigh)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Map<String, List<MarketsEntity>>> getMarkets(
            @Query("regionId") Integer regionId, @Query("isRecommend") Boolean isRecommend) {
        return api.getMarkets(regionId, isRecommend)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ZsMapResult> getBuildsMap(
            @Query("zoom") Integer zoom,
            @Query("regionId") Integer regionId,
            @Query("isBuild") Boolean isBuild,
            @Query("name") String name,
            @Query("marketId") Long marketId,
            @Query("type") String type,
            @Query("beautiful") String beautiful,
            @Query("fee") Integer fee,
            @Query("feeHigh") Integer feeHigh,
            @Query("area") Integer area,
            @Query("areaHigh") Integer areaHigh) {
        return api.getBuildsMap(zoom, regionId, isBuild, name, marketId, type, beautiful, fee,
                feeHigh, area, areaHigh).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<KeywordEntity>> getBuildKeywords(@Query("keyword") String keyword) {
        // Each subscription sends a new request, so subscribing once per typed character sends one
        // request per character.
        return api.getBuildKeywords(keyword).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<AdEntity>> getPictures(@Query("type") String type) {
        return api.getPictures(type).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
