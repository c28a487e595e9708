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

import d.c.a_2;
import d.c.b_2;
import d.c.f_2;
import d.c.o;
import d.c.p;
import d.c.s;
import d.c.t;
import e.c_2;

import java.util.List;
import java.util.Map;

/**
 * 生活服务API接口: 食堂，订单，收货地址，收藏
 */
public interface LifeApi {

    /**
     * 获取开通城市
     */
    @f_2(a = "/citys/isOpen")
    c_2<List<AreaEntity>> listOpenCities();

    /**
     * 获取开通地区
     */
    @f_2(a = "/citys/isOpen")
    c_2<List<AreaEntity>> listOpenAreas();

    /**
     * 获取所有园区
     */
    @f_2(a = "/parks")
    c_2<List<ParkEntity>> listParks(
            @t(a = "longitude") Double longitude,
            @t(a = "latitude") Double latitude,
            @t(a = "name") String name,
            @t(a = "address") String address,
            @t(a = "regionId") Long cityId);

    /**
     * 获取食堂菜品
     */
    @f_2(a = "/canteens/{id}/foods")
    c_2<List<RestaurantEntity>> listFoods(
            @s(a = "id") long canteenId);

    /**
     * 获取园区电话
     */
    @f_2(a = "/parks/{parkId}/phones")
    c_2<List<HotlineEntity>> listHotlines(
            @s(a = "parkId") long parkId);

    /**
     * 获取园区食堂
     */
    @f_2(a = "/parks/{parkId}/canteens")
    c_2<List<CanteenEntity>> listCanteens(
            @s(a = "parkId") long parkId);

    /**
     * 获取用户收货地址
     */
    @f_2(a = "/addresses")
    c_2<List<AddressEntity>> listAddresses();

    /**
     * 获取我的订单（外卖和线下订单）
     */
    @f_2(a = "/userOrders")
    c_2<OrderResult> listOrders(
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize);

    @f_2(a = "/userCoupons")
    c_2<CouponResult> listCoupons(
            @t(a = "manPrice") Integer money,
            @t(a = "isUsed") Boolean isUsed,
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize
    );

    /**
     * 获取食堂活动信息
     */
    @f_2(a = "/canteens/{canteenId}/activity")
    c_2<ActiviEntity> getCanteenActivity(
            @s(a = "canteenId") long canteenId);

    /**
     * 获取线上预约
     */
    @f_2(a = "/lookHouses")
    c_2<LookHousesResult> listLookHouses(
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize);

    /**
     * 获取对应食堂外卖信息
     */
    @f_2(a = "/canteens/{id}/sale")
    c_2<CanteenSaleEntity> getCanteenSale(
            @s(a = "id") long canteenId);

    /**
     * 获取食堂
     */
    @f_2(a = "/canteens/{id}")
    c_2<CanteenEntity> getCanteen(
            @s(a = "id") long canteenId);

    /**
     * 获取我的收藏
     */
    @f_2(a = "/collects")
    c_2<CollectionResult> listCollections(
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize);

    @f_2(a = "/comments/search")
    c_2<CommentResult> searchComments(
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize,
            @t(a = "canteenId") long canteenId,
            @t(a = "isContent") Boolean isContent,
            @t(a = "isStar") Boolean isStar);

    /**
     * 修改收货地址
     */
    @p(a = "/addresses/{addressId}")
    c_2<AddressEntity> updateAddress(
            @s(a = "addressId") long addressId,
            @a_2 AddressEntity addressEntity
    );

    /**
     * 新增收货地址
     */
    @o(a = "/addresses")
    c_2<AddressEntity> createAddress(@a_2 AddressEntity addressEntity);

    /**
     * 新增外卖订单
     */
    @o(a = "/userOrders")
    c_2<OrderEntity> createOrder(@a_2 OrderEntity order);

    /**
     * 新增食堂评论
     */
    @o(a = "/comments")
    c_2<CommentEntity> createComment(@a_2 CommentEntity commentEntity);

    /**
     * 删除收货地址
     */
    @b_2(a = "/addresses/{addressId}")
    c_2<EmptyEntity> deleteAddress(@s(a = "addressId") String id);

    @p(a = "/canteens/{canteenId}/coupons")
    c_2<RowEntity> receiveCoupons(
            @s(a = "canteenId") long canteenId
    );

    /**
     * 按流水号支付订单
     */
    @p(a = "/userOrders/{tradesn}/payment")
    c_2<PayResult> payOrder(
            @s(a = "tradesn") long tradesn,
            @t(a = "payment") String payType
    );

    @o(a = "/userOrders/again/{tradesn}")
    c_2<OrderEntity> reorderOrder(
            @s(a = "tradesn") long tradesn
    );

    /**
     * 流水号取消外卖订单
     */
    @b_2(a = "/userOrders/{tradesn}")
    c_2<EmptyEntity> deleteOrder(@s(a = "tradesn") long id);

    /*****
     * 流水号修改外卖订单
     *
     * */
    @o(a = "/userOrders/{tradesn}")
    c_2<OrderEntity> updateOrder(
            @s(a = "tradesn") long tradesn,
            @a_2 OrderEntity orderEntity
    );

    @p(a = "/userOrders/{tradesn}")
    c_2<OrderEntity> updateOrderFields(
            @s(a = "tradesn") long tradesn,
            @a_2 Map<String, Object> orderFields
    );

    @o(a = "lookHouses")
    c_2<LookHousesEntity> createLookHouses(@a_2 LookHousesRequest request);

    @o(a = "/collects")
    c_2<CollectionEntity> createCollection(@a_2 CollectionRequest request);

    @b_2(a = "/collects/{id}")
    c_2<CollectionEntity> deleteCollection(@s(a = "id") long id);

    /**
     * 根据地区id获取推荐市场
     */
    @f_2(a = "markets/recommends")
    c_2<List<MarketsEntity>> listMarketRecommends(@t(a = "regionId") long areaId);

    /**
     * 根据地区id获取推荐写字楼
     */
    @f_2(a = "builds/recommends")
    c_2<List<BuildEntity>> listBuildRecommends(@t(a = "regionId") long areaId);

    /**
     * 根据楼栋id获取详情
     */
    @f_2(a = "builds/{id}")
    c_2<BuildEntity> getBuild(@s(a = "id") long buildId);

    /**
     * 根据楼栋id获取楼栋套房
     */
    @f_2(a = "builds/scopes")
    c_2<List<BuildEntity>> listBuildScopes(@t(a = "buildId") long buildId);

    @f_2(a = "collects/houseId/{id}")
    c_2<CollectionEntity> getCollectionByHouse(@s(a = "id") long id);
}
