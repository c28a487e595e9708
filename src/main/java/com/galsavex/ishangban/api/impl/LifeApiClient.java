package com.galsavex.ishangban.api.impl;

import com.galsavex.ishangban.api.LifeApi;
import com.galsavex.ishangban.data.entity.ActiviEntity;
import com.galsavex.ishangban.data.entity.AddressEntity;
import com.galsavex.ishangban.data.entity.AreaEntity;
import com.galsavex.ishangban.data.entity.BuildEntity;
import com.galsavex.ishangban.data.entity.CanteenEntity;
import com.galsavex.ishangban.data.entity.CanteenSaleEntity;
import com.galsavex.ishangban.data.entity.CollectionEntity;
import com.galsavex.ishangban.data.entity.CommentEntity;
import com.galsavex.ishangban.data.entity.EmptyEntity;
import com.galsavex.ishangban.data.entity.HotlineEntity;
import com.galsavex.ishangban.data.entity.LookHousesEntity;
import com.galsavex.ishangban.data.entity.MarketsEntity;
import com.galsavex.ishangban.data.entity.OrderEntity;
import com.galsavex.ishangban.data.entity.ParkEntity;
import com.galsavex.ishangban.data.entity.RestaurantEntity;
import com.galsavex.ishangban.data.entity.RowEntity;
import com.galsavex.ishangban.data.request.CollectionRequest;
import com.galsavex.ishangban.data.request.LookHousesRequest;
import com.galsavex.ishangban.data.result.CollectionResult;
import com.galsavex.ishangban.data.result.CommentResult;
import com.galsavex.ishangban.data.result.CouponResult;
import com.galsavex.ishangban.data.result.LookHousesResult;
import com.galsavex.ishangban.data.result.OrderResult;
import com.galsavex.ishangban.data.result.PayResult;

import d.c.s;
import d.c.t;

import java.util.List;
import java.util.Map;

/**
 * Same forwarding pattern as ParkApiClient: arguments pass through unchecked, and every result
 * gets the same two calls.
 */
public class LifeApiClient extends ServiceFactory implements LifeApi {

    /**
     * Built with debug true; a new client is built for each LifeApiClient instance.
     */
    private LifeApi api = getDebugRetrofit().a(LifeApi.class);

    @Override
    public e.c_2<OrderResult> listOrders(@t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize) {
        return api.listOrders(pageNum, pageSize)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<CommentResult> searchComments(@t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize, @t(a = "canteenId") long canteenId, @t(a = "isContent") Boolean isContent, @t(a = "isStar") Boolean isStar) {
        // canteenId is a primitive long, but isContent and isStar are Boolean, so only the two
        // flags can be null; they are forwarded unchanged.
        return api.searchComments(pageNum, pageSize, canteenId, isContent, isStar)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<List<RestaurantEntity>> listFoods(@s(a = "id") long id) {
        return api.listFoods(id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<AddressEntity> updateAddress(@s(a = "addressId") long id, @d.c.a_2 AddressEntity entity) {
        return api.updateAddress(id, entity)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<OrderEntity> updateOrder(@s(a = "tradesn") long id, @d.c.a_2 OrderEntity entity) {
        // The order id is sent under the name tradesn, as in payOrder, updateOrderFields,
        // reorderOrder and deleteOrder.
        return api.updateOrder(id, entity)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<PayResult> payOrder(@s(a = "tradesn") long id, @t(a = "payment") String payment) {
        return api.payOrder(id, payment)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<OrderEntity> updateOrderFields(@s(a = "tradesn") long id, @d.c.a_2 Map<String, Object> params) {
        // params is passed on as the same map reference; nothing here copies it or checks its keys
        // or values.
        return api.updateOrderFields(id, params)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<AddressEntity> createAddress(@d.c.a_2 AddressEntity entity) {
        return api.createAddress(entity)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<CommentEntity> createComment(@d.c.a_2 CommentEntity entity) {
        return api.createComment(entity)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<OrderEntity> createOrder(@d.c.a_2 OrderEntity entity) {
        return api.createOrder(entity)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<CollectionEntity> createCollection(@d.c.a_2 CollectionRequest request) {
        return api.createCollection(request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<LookHousesEntity> createLookHouses(@d.c.a_2 LookHousesRequest request) {
        return api.createLookHouses(request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<List<ParkEntity>> listParks(@t(a = "longitude") Double longitude, @t(a = "latitude") Double latitude, @t(a = "name") String name, @t(a = "address") String address, @t(a = "regionId") Long regionId) {
        // All five filters are boxed types, so any of them can be null; they are forwarded as
        // given.
        return api.listParks(longitude, latitude, name, address, regionId)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<CouponResult> listCoupons(@t(a = "manPrice") Integer manPrice, @t(a = "isUsed") Boolean isUsed, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize) {
        // manPrice and isUsed may be null, while pageNum and pageSize are primitives and always
        // carry a value.
        return api.listCoupons(manPrice, isUsed, pageNum, pageSize)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<EmptyEntity> deleteAddress(@s(a = "addressId") String id) {
        // The address id is a String here but a long in updateAddress.
        return api.deleteAddress(id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<LookHousesResult> listLookHouses(@t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize) {
        return api.listLookHouses(pageNum, pageSize)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<CanteenSaleEntity> getCanteenSale(@s(a = "id") long id) {
        return api.getCanteenSale(id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<CollectionResult> listCollections(@t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize) {
        return api.listCollections(pageNum, pageSize)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<OrderEntity> reorderOrder(@s(a = "tradesn") long id) {
        return api.reorderOrder(id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<List<AddressEntity>> listAddresses() {
        return api.listAddresses()
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<EmptyEntity> deleteOrder(@s(a = "tradesn") long id) {
        return api.deleteOrder(id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<List<AreaEntity>> listOpenCities() {
        // Takes no arguments and returns the same element type as listOpenAreas.
        return api.listOpenCities()
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<List<CanteenEntity>> listCanteens(@s(a = "parkId") long parkId) {
        return api.listCanteens(parkId)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<List<AreaEntity>> listOpenAreas() {
        return api.listOpenAreas()
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<List<HotlineEntity>> listHotlines(@s(a = "parkId") long parkId) {
        return api.listHotlines(parkId)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<CanteenEntity> getCanteen(@s(a = "id") long id) {
        return api.getCanteen(id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<RowEntity> receiveCoupons(@s(a = "canteenId") long canteenId) {
        // Yields a RowEntity, not a list of coupons.
        return api.receiveCoupons(canteenId)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<ActiviEntity> getCanteenActivity(@s(a = "canteenId") long canteenId) {
        return api.getCanteenActivity(canteenId)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<List<MarketsEntity>> listMarketRecommends(long id) {
        // Unlike the other methods, id has no annotation here, and the same holds for
        // listBuildRecommends; it is forwarded as given.
        return api.listMarketRecommends(id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<List<BuildEntity>> listBuildRecommends(long id) {
        return api.listBuildRecommends(id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<BuildEntity> getBuild(@s(a = "id") long id) {
        return api.getBuild(id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<List<BuildEntity>> listBuildScopes(@t(a = "buildId") long buildId) {
        return api.listBuildScopes(buildId)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<CollectionEntity> deleteCollection(@s(a = "id") long id) {
        // Returns a CollectionEntity, while deleteAddress and deleteOrder return EmptyEntity.
        return api.deleteCollection(id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<CollectionEntity> getCollectionByHouse(@s(a = "id") long id) {
        return api.getCollectionByHouse(id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }
}
