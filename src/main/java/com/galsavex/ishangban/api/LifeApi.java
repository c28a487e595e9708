/*
 * Declares the Retrofit endpoints for canteens, takeaway orders, delivery addresses, coupons,
 * comments, collections, viewing appointments and building or market recommendations. Each method
 * returns an RxJava Observable that sends one HTTP request per subscription and emits the
 * converted response body. @Path values fill the URL template and @Query values become query
 * parameters. Boxed parameters such as Double, Long, Integer and Boolean may be null, and Retrofit
 * then leaves that parameter out. Paged lists take pageNum and pageSize and return result wrappers
 * rather than plain lists, and existing orders are addressed by their tradesn number in the pay,
 * reorder, update and delete calls.
 */
package com.galsavex.ishangban.api;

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

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

import java.util.List;
import java.util.Map;

/**
 * 生活服务API接口: 食堂，订单，收货地址，收藏
 */
public interface LifeApi {

    /**
     * 获取开通城市
     */
    @GET("/citys/isOpen")
    Observable<List<AreaEntity>> listOpenCities();

    /**
     * 获取开通地区
     */
    @GET("/citys/isOpen")
    Observable<List<AreaEntity>> listOpenAreas();

    /**
     * 获取所有园区
     */
    @GET("/parks")
    Observable<List<ParkEntity>> listParks(
            @Query("longitude") Double longitude,
            @Query("latitude") Double latitude,
            @Query("name") String name,
            @Query("address") String address,
            @Query("regionId") Long cityId);

    /**
     * 获取食堂菜品
     */
    @GET("/canteens/{id}/foods")
    Observable<List<RestaurantEntity>> listFoods(
            @Path("id") long canteenId);

    /**
     * 获取园区电话
     */
    @GET("/parks/{parkId}/phones")
    Observable<List<HotlineEntity>> listHotlines(
            @Path("parkId") long parkId);

    /**
     * 获取园区食堂
     */
    @GET("/parks/{parkId}/canteens")
    Observable<List<CanteenEntity>> listCanteens(
            @Path("parkId") long parkId);

    /**
     * 获取用户收货地址
     */
    @GET("/addresses")
    Observable<List<AddressEntity>> listAddresses();

    /**
     * 获取我的订单（外卖和线下订单）
     */
    @GET("/userOrders")
    Observable<OrderResult> listOrders(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * Lists the user's coupons one page at a time; money is sent under the name manPrice and, like
     * isUsed, is dropped from the query when null, so passing null for both sends only the paging
     * values.
     */
    @GET("/userCoupons")
    Observable<CouponResult> listCoupons(
            @Query("manPrice") Integer money,
            @Query("isUsed") Boolean isUsed,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取食堂活动信息
     */
    @GET("/canteens/{canteenId}/activity")
    Observable<ActiviEntity> getCanteenActivity(
            @Path("canteenId") long canteenId);

    /**
     * 获取线上预约
     */
    @GET("/lookHouses")
    Observable<LookHousesResult> listLookHouses(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 获取对应食堂外卖信息
     */
    @GET("/canteens/{id}/sale")
    Observable<CanteenSaleEntity> getCanteenSale(
            @Path("id") long canteenId);

    /**
     * 获取食堂
     */
    @GET("/canteens/{id}")
    Observable<CanteenEntity> getCanteen(
            @Path("id") long canteenId);

    /**
     * 获取我的收藏
     */
    @GET("/collects")
    Observable<CollectionResult> listCollections(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * Searches one canteen's comments page by page; canteenId is a primitive long and is always
     * sent, while isContent and isStar are boxed and are left out of the query when null.
     */
    @GET("/comments/search")
    Observable<CommentResult> searchComments(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("canteenId") long canteenId,
            @Query("isContent") Boolean isContent,
            @Query("isStar") Boolean isStar);

    /**
     * 修改收货地址
     */
    @PUT("/addresses/{addressId}")
    Observable<AddressEntity> updateAddress(
            @Path("addressId") long addressId,
            @Body AddressEntity addressEntity
    );

    /**
     * 新增收货地址
     */
    @POST("/addresses")
    Observable<AddressEntity> createAddress(@Body AddressEntity addressEntity);

    /**
     * 新增外卖订单
     */
    @POST("/userOrders")
    Observable<OrderEntity> createOrder(@Body OrderEntity order);

    /**
     * 新增食堂评论
     */
    @POST("/comments")
    Observable<CommentEntity> createComment(@Body CommentEntity commentEntity);

    /**
     * 删除收货地址
     */
    @DELETE("/addresses/{addressId}")
    Observable<EmptyEntity> deleteAddress(@Path("addressId") String id);

    /**
     * Sends a PUT with no body, so the canteen id in the path is the only input; the reply is
     * parsed as a RowEntity.
     */
    @PUT("/canteens/{canteenId}/coupons")
    Observable<RowEntity> receiveCoupons(
            @Path("canteenId") long canteenId
    );

    /**
     * 按流水号支付订单
     */
    @PUT("/userOrders/{tradesn}/payment")
    Observable<PayResult> payOrder(
            @Path("tradesn") long tradesn,
            @Query("payment") String payType
    );

    /**
     * Posts to the again path with only the tradesn of an existing order in the URL and no body,
     * and emits the OrderEntity the server returns.
     */
    @POST("/userOrders/again/{tradesn}")
    Observable<OrderEntity> reorderOrder(
            @Path("tradesn") long tradesn
    );

    /**
     * 流水号取消外卖订单
     */
    @DELETE("/userOrders/{tradesn}")
    Observable<EmptyEntity> deleteOrder(@Path("tradesn") long id);

    /*****
     * 流水号修改外卖订单
     *
     * */
    @POST("/userOrders/{tradesn}")
    Observable<OrderEntity> updateOrder(
            @Path("tradesn") long tradesn,
            @Body OrderEntity orderEntity
    );

    /**
     * updateOrder POSTs a whole OrderEntity to this same path, whereas this sends a PUT whose body
     * is a map of field names to values, so a caller can send just the fields it changes.
     */
    @PUT("/userOrders/{tradesn}")
    Observable<OrderEntity> updateOrderFields(
            @Path("tradesn") long tradesn,
            @Body Map<String, Object> orderFields
    );

    /**
     * Posts a LookHousesRequest body to create a viewing appointment; listLookHouses pages through
     * the same lookHouses resource.
     */
    @POST("lookHouses")
    Observable<LookHousesEntity> createLookHouses(@Body LookHousesRequest request);

    /**
     * Creates a collection entry from a CollectionRequest body, whereas deleteCollection and
     * getCollectionByHouse identify entries only by a long in the path.
     */
    @POST("/collects")
    Observable<CollectionEntity> createCollection(@Body CollectionRequest request);

    /**
     * Removes a collection by the id in the path and expects a CollectionEntity back, unlike
     * deleteAddress and deleteOrder, which expect an EmptyEntity.
     */
    @DELETE("/collects/{id}")
    Observable<CollectionEntity> deleteCollection(@Path("id") long id);

    /**
     * 根据地区id获取推荐市场
     */
    @GET("markets/recommends")
    Observable<List<MarketsEntity>> listMarketRecommends(@Query("regionId") long areaId);

    /**
     * 根据地区id获取推荐写字楼
     */
    @GET("builds/recommends")
    Observable<List<BuildEntity>> listBuildRecommends(@Query("regionId") long areaId);

    /**
     * 根据楼栋id获取详情
     */
    @GET("builds/{id}")
    Observable<BuildEntity> getBuild(@Path("id") long buildId);

    /**
     * 根据楼栋id获取楼栋套房
     */
    @GET("builds/scopes")
    Observable<List<BuildEntity>> listBuildScopes(@Query("buildId") long buildId);

    /**
     * The id here is a house id, not a collection's own id as in deleteCollection.
     */
    @GET("collects/houseId/{id}")
    Observable<CollectionEntity> getCollectionByHouse(@Path("id") long id);
}
