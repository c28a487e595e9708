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

import d.c.t;
import e.c_2;

import java.util.List;
import java.util.Map;

public class MapRepository extends ServiceFactory implements BuildApi {
    private BuildApi api;

    public MapRepository() {
        api = getDebugRetrofit().a(BuildApi.class);
    }

    @Override
    public c_2<BuildResult> getBuilds(
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize,
            @t(a = "isBuild") Boolean isBuild,
            @t(a = "name") String name,
            @t(a = "regionId") Integer regionId,
            @t(a = "marketId") Long marketId,
            @t(a = "type") String type,
            @t(a = "beautiful") String beautiful,
            @t(a = "fee") Integer fee,
            @t(a = "feeHigh") Integer feeHigh,
            @t(a = "area") Integer area,
            @t(a = "areaHigh") Integer areaHigh) {
        return api.getBuilds(pageNum, pageSize, isBuild, name, regionId, marketId, type, beautiful, fee, feeHigh, area, areaHigh)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public c_2<HelpResult> getHelpers(
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize,
            @t(a = "title") String title,
            @t(a = "type") String type) {
        return api.getHelpers(pageNum, pageSize, title, type).b(e.g.a_2.b()).a(e.a.b.a_2.a());
    }

    public c_2<BuildResult> searchBuilds(@NonNull BuildRequest buildRequest) {
        return api.getBuilds(buildRequest.pageNum, buildRequest.pageSize, buildRequest.isBuild,
                buildRequest.name, buildRequest.regionId, buildRequest.marketId,
                buildRequest.type, buildRequest.beautiful, buildRequest.fee,
                buildRequest.feeHigh, buildRequest.area, buildRequest.areaHigh)
                .b(e.g.a_2.b()).a(e.a.b.a_2.a());
    }

    public c_2<ZsMapResult> searchZsMap(@NonNull ZsMapRequest zsMapRequest) {
        return api.getBuildsMap(zsMapRequest.zoom, zsMapRequest.regionId, zsMapRequest.isBuild,
                zsMapRequest.name, zsMapRequest.marketId, zsMapRequest.type,
                zsMapRequest.beautiful, zsMapRequest.fee, zsMapRequest.feeHigh,
                zsMapRequest.area, zsMapRequest.areaHigh)
                .b(e.g.a_2.b()).a(e.a.b.a_2.a());
    }

    @Override
    public c_2<Map<String, List<MarketsEntity>>> getMarkets(
            @t(a = "regionId") Integer regionId, @t(a = "isRecommend") Boolean isRecommend) {
        return api.getMarkets(regionId, isRecommend)
                .b(e.g.a_2.b()).a(e.a.b.a_2.a());
    }

    @Override
    public c_2<ZsMapResult> getBuildsMap(
            @t(a = "zoom") Integer zoom,
            @t(a = "regionId") Integer regionId,
            @t(a = "isBuild") Boolean isBuild,
            @t(a = "name") String name,
            @t(a = "marketId") Long marketId,
            @t(a = "type") String type,
            @t(a = "beautiful") String beautiful,
            @t(a = "fee") Integer fee,
            @t(a = "feeHigh") Integer feeHigh,
            @t(a = "area") Integer area,
            @t(a = "areaHigh") Integer areaHigh) {
        return api.getBuildsMap(zoom, regionId, isBuild, name, marketId, type, beautiful, fee,
                feeHigh, area, areaHigh).b(e.g.a_2.b()).a(e.a.b.a_2.a());
    }

    @Override
    public c_2<List<KeywordEntity>> getBuildKeywords(@t(a = "keyword") String keyword) {
        return api.getBuildKeywords(keyword).b(e.g.a_2.b()).a(e.a.b.a_2.a());
    }

    @Override
    public c_2<List<AdEntity>> getPictures(@t(a = "type") String type) {
        return api.getPictures(type).b(e.g.a_2.b()).a(e.a.b.a_2.a());
    }
}
