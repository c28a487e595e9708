/*
 * Adapts the LifeApi Retrofit proxy for orders, addresses, comments, coupons, collections, park
 * and canteen lookups, and building recommendations. Every method passes its arguments unchanged
 * to the proxy. Each subscribes on the RxJava io scheduler, so the blocking call leaves the
 * caller's thread, and observes on the Android main thread, so subscribers can update views
 * directly. The only state is the proxy held in the field, and a request is issued only when the
 * returned Observable is subscribed.
 */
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

import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public class LifeApiClient extends ServiceFactory implements LifeApi {

    /**
     * Created at construction from the debug Retrofit, so every LifeApiClient instance builds its
     * own OkHttpClient. Retrofit reads request shapes from LifeApi's annotations; the ones
     * repeated on these overrides are not consulted.
     */
    private LifeApi api = getDebugRetrofit().create(LifeApi.class);

    /**
     * pageNum and pageSize are primitives, so both always hold a value; nothing here checks for
     * zero or negative pages.
     */
    @Override
    public rx.Observable<OrderResult> listOrders(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        return api.listOrders(pageNum, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * canteenId is a required primitive, while isContent and isStar are boxed and may be passed as
     * null; they are forwarded exactly as given.
     */
    @Override
    public rx.Observable<CommentResult> searchComments(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("canteenId") long canteenId, @Query("isContent") Boolean isContent, @Query("isStar") Boolean isStar) {
        return api.searchComments(pageNum, pageSize, canteenId, isContent, isStar)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * A single id selects the canteen's food list; the proxy places it in the request.
     */
    @Override
    public rx.Observable<List<RestaurantEntity>> listFoods(@Path("id") long id) {
        return api.listFoods(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The address id and the id inside entity arrive as separate arguments, and nothing here
     * checks that they agree.
     */
    @Override
    public rx.Observable<AddressEntity> updateAddress(@Path("addressId") long id, @retrofit2.http.Body AddressEntity entity) {
        return api.updateAddress(id, entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Like updateAddress, the trade number and the OrderEntity body are independent arguments,
     * with no consistency check between them.
     */
    @Override
    public rx.Observable<OrderEntity> updateOrder(@Path("tradesn") long id, @retrofit2.http.Body OrderEntity entity) {
        return api.updateOrder(id, entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * payment is a free-form String passed through unchecked, so a null or unrecognised value
     * reaches the proxy as is.
     */
    @Override
    public rx.Observable<PayResult> payOrder(@Path("tradesn") long id, @Query("payment") String payment) {
        return api.payOrder(id, payment)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends only the keys the caller puts in params, serialised by the Gson converter as a JSON
     * object, whereas updateOrder sends a whole OrderEntity.
     */
    @Override
    public rx.Observable<OrderEntity> updateOrderFields(@Path("tradesn") long id, @retrofit2.http.Body Map<String, Object> params) {
        return api.updateOrderFields(id, params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The emitted AddressEntity is whatever the Gson converter parses from the response, not the
     * entity passed in.
     */
    @Override
    public rx.Observable<AddressEntity> createAddress(@retrofit2.http.Body AddressEntity entity) {
        return api.createAddress(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Same pattern as createAddress: a full CommentEntity goes out, and the parsed response comes
     * back.
     */
    @Override
    public rx.Observable<CommentEntity> createComment(@retrofit2.http.Body CommentEntity entity) {
        return api.createComment(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits the OrderEntity parsed from the response, which is the object later trade-number calls
     * such as payOrder and updateOrder work against.
     */
    @Override
    public rx.Observable<OrderEntity> createOrder(@retrofit2.http.Body OrderEntity entity) {
        return api.createOrder(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The request and result types differ: a CollectionRequest goes out and a CollectionEntity
     * comes back.
     */
    @Override
    public rx.Observable<CollectionEntity> createCollection(@retrofit2.http.Body CollectionRequest request) {
        return api.createCollection(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * A LookHousesRequest goes out and a LookHousesEntity comes back; listLookHouses pages through
     * these records.
     */
    @Override
    public rx.Observable<LookHousesEntity> createLookHouses(@retrofit2.http.Body LookHousesRequest request) {
        return api.createLookHouses(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * All five filters are boxed and may be null, so a caller can search by coordinates, name,
     * address or region alone.
     */
    @Override
    public rx.Observable<List<ParkEntity>> listParks(@Query("longitude") Double longitude, @Query("latitude") Double latitude, @Query("name") String name, @Query("address") String address, @Query("regionId") Long regionId) {
        return api.listParks(longitude, latitude, name, address, regionId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * manPrice and isUsed are optional boxed filters, while paging is mandatory through the two
     * primitive ints.
     */
    @Override
    public rx.Observable<CouponResult> listCoupons(@Query("manPrice") Integer manPrice, @Query("isUsed") Boolean isUsed, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        return api.listCoupons(manPrice, isUsed, pageNum, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Takes the address id as a String, although updateAddress takes a long, so callers holding a
     * numeric id must convert it first.
     */
    @Override
    public rx.Observable<EmptyEntity> deleteAddress(@Path("addressId") String id) {
        return api.deleteAddress(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Paged like listOrders, with both page values always present.
     */
    @Override
    public rx.Observable<LookHousesResult> listLookHouses(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        return api.listLookHouses(pageNum, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the sale details for one canteen by id.
     */
    @Override
    public rx.Observable<CanteenSaleEntity> getCanteenSale(@Path("id") long id) {
        return api.getCanteenSale(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Paged list of the collections that createCollection adds and deleteCollection removes.
     */
    @Override
    public rx.Observable<CollectionResult> listCollections(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        return api.listCollections(pageNum, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Only the trade number is sent, and an OrderEntity is emitted in reply.
     */
    @Override
    public rx.Observable<OrderEntity> reorderOrder(@Path("tradesn") long id) {
        return api.reorderOrder(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * No arguments; the whole address list arrives as one List emission.
     */
    @Override
    public rx.Observable<List<AddressEntity>> listAddresses() {
        return api.listAddresses()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits an EmptyEntity, so completion or error is the meaningful outcome.
     */
    @Override
    public rx.Observable<EmptyEntity> deleteOrder(@Path("tradesn") long id) {
        return api.deleteOrder(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Same AreaEntity list type as listOpenAreas, but a separate call with no arguments.
     */
    @Override
    public rx.Observable<List<AreaEntity>> listOpenCities() {
        return api.listOpenCities()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Canteens are looked up by park, so a parkId usually comes from listParks first.
     */
    @Override
    public rx.Observable<List<CanteenEntity>> listCanteens(@Path("parkId") long parkId) {
        return api.listCanteens(parkId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * No arguments; emits a list of AreaEntity like listOpenCities.
     */
    @Override
    public rx.Observable<List<AreaEntity>> listOpenAreas() {
        return api.listOpenAreas()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Hotlines are also scoped by park id, like listCanteens.
     */
    @Override
    public rx.Observable<List<HotlineEntity>> listHotlines(@Path("parkId") long parkId) {
        return api.listHotlines(parkId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches one canteen by id; its sale and activity come from getCanteenSale and
     * getCanteenActivity.
     */
    @Override
    public rx.Observable<CanteenEntity> getCanteen(@Path("id") long id) {
        return api.getCanteen(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Keyed by canteen id, and emits a RowEntity rather than a coupon list.
     */
    @Override
    public rx.Observable<RowEntity> receiveCoupons(@Path("canteenId") long canteenId) {
        return api.receiveCoupons(canteenId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Keyed by canteen id, like receiveCoupons.
     */
    @Override
    public rx.Observable<ActiviEntity> getCanteenActivity(@Path("canteenId") long canteenId) {
        return api.getCanteenActivity(canteenId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * id has no annotation on this override; how it is sent is decided by LifeApi's declaration.
     */
    @Override
    public rx.Observable<List<MarketsEntity>> listMarketRecommends(long id) {
        return api.listMarketRecommends(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Like listMarketRecommends, the unannotated id is placed according to LifeApi.
     */
    @Override
    public rx.Observable<List<BuildEntity>> listBuildRecommends(long id) {
        return api.listBuildRecommends(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches a single BuildEntity; listBuildScopes returns a list of the same type.
     */
    @Override
    public rx.Observable<BuildEntity> getBuild(@Path("id") long id) {
        return api.getBuild(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * buildId is a primitive, so it always carries a value, including zero.
     */
    @Override
    public rx.Observable<List<BuildEntity>> listBuildScopes(@Query("buildId") long buildId) {
        return api.listBuildScopes(buildId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The delete emits a CollectionEntity parsed from the response, not an empty result.
     */
    @Override
    public rx.Observable<CollectionEntity> deleteCollection(@Path("id") long id) {
        return api.deleteCollection(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Looks up a collection by house id, which lets a caller check whether a house is already
     * collected before calling createCollection or deleteCollection.
     */
    @Override
    public rx.Observable<CollectionEntity> getCollectionByHouse(@Path("id") long id) {
        return api.getCollectionByHouse(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
