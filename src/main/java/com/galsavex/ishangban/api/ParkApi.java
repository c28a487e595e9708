/*
 * Declares the Retrofit endpoints for park services: entrusts, complaints, companies, meeting
 * rooms and their bookings, car fees, repairs, mediators, expenditure orders and payments, notices
 * and houses. Each method returns an RxJava Observable that sends one HTTP request per
 * subscription and emits the converted body, or signals an error when the call fails. Most
 * park-scoped calls take parkId as a long, but getHouse, listHouses, joinPark and createRepair
 * take it as a String, so callers must pass the id as text there. Paged lists take pageNum and
 * pageSize and return result wrappers.
 */
package com.galsavex.ishangban.api;

import com.galsavex.ishangban.data.entity.CompanyEntity;
import com.galsavex.ishangban.data.entity.EntrustsEntity;
import com.galsavex.ishangban.data.entity.FeeEntity;
import com.galsavex.ishangban.data.entity.FuncCarFeeEntity;
import com.galsavex.ishangban.data.entity.FuncParkEntity;
import com.galsavex.ishangban.data.entity.FuncRepairEntity;
import com.galsavex.ishangban.data.entity.JoinParksEntity;
import com.galsavex.ishangban.data.entity.MediatorsEntity;
import com.galsavex.ishangban.data.entity.MeetingRoomEntity;
import com.galsavex.ishangban.data.entity.MeetingRoomOrderEntity;
import com.galsavex.ishangban.data.entity.NotifyEntity;
import com.galsavex.ishangban.data.entity.ParkEntity;
import com.galsavex.ishangban.data.entity.SuggestEntity;
import com.galsavex.ishangban.data.request.EntrustsRequest;
import com.galsavex.ishangban.data.request.ExpenditureRequest;
import com.galsavex.ishangban.data.request.FuncRepairRequest;
import com.galsavex.ishangban.data.request.MediatorsRequest;
import com.galsavex.ishangban.data.request.ParksRequest;
import com.galsavex.ishangban.data.result.ComponyResult;
import com.galsavex.ishangban.data.result.EntrustsResult;
import com.galsavex.ishangban.data.result.ExpendituresResult;
import com.galsavex.ishangban.data.result.HousesResult;
import com.galsavex.ishangban.data.result.MediatorsResult;
import com.galsavex.ishangban.data.result.MeetingRoomsResult;
import com.galsavex.ishangban.data.result.NotifyResult;
import com.galsavex.ishangban.data.result.PayResult;
import com.galsavex.ishangban.data.result.SuggestResult;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

import java.util.List;

public interface ParkApi {

    /**
     * Lists the user's entrusts one page at a time; createEntrust, updateEntrust and deleteEntrust
     * address single records by the id in the path instead. Both page values are primitive ints,
     * so they are always sent and can never be omitted the way a null boxed query value is.
     */
    @GET("/entrusts")
    Observable<EntrustsResult> listEntrusts(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 查询园区企业名称
     * @param parkId - 园区ID
     */
    @GET("/parks/{parkId}/companys/names")
    Observable<List<CompanyEntity>> listCompanyNames(@Path("parkId") long parkId);

    /**
     * 获取我的投诉建议
     * @param parkId - 园区ID
     */
    @GET("/parks/{parkId}/complains")
    Observable<SuggestResult> listComplains(
            @Path("parkId") long parkId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 获取所有企业
     * @param parkId - 园区ID
     */
    @GET("/parks/{parkId}/companys")
    Observable<ComponyResult> listCompanys(
            @Path("parkId") long parkId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("name") String companyName);

    /**
     * 获取企业
     * @param parkId - 园区ID
     */
    @GET("/parks/{parkId}/companys/{id}")
    Observable<CompanyEntity> getCompany(
            @Path("parkId") long parkId,
            @Path("id") long id);

    /**
     * 创建申请会议记录
     */
    @POST("/councils/{councilId}/records")
    Observable<MeetingRoomOrderEntity> createMeetingRecord(
            @Path("councilId") long councilId,
            @Body MeetingRoomOrderEntity meetingRoomOrder);

    /**
     * 新建投诉建议
     */
    @POST("/parks/{parkId}/complains")
    Observable<SuggestEntity> createComplain(
            @Path("parkId") long parkId,
            @Body SuggestEntity suggestEntity);

    /**
     * 修改委托物业
     */
    @PUT("/entrusts/{id}")
    Observable<EntrustsEntity> updateEntrust(
            @Path("id") long entrustId,
            @Body EntrustsRequest entrustsRequest);

    /**
     * 查询园区车辆缴费详情
     */
    @GET("/parks/{parkId}/cars/carNumbers/{carNumber}")
    Observable<List<FuncCarFeeEntity>> listCarFees(@Path("parkId") long parkId, @Path("carNumber") String carNumber);

    /**
     * 新增委托物业和委托中介
     */
    @POST("/entrusts")
    Observable<EntrustsEntity> createEntrust(@Body EntrustsRequest entrustsRequest);

    /**
     * 创建支出订单
     */
    @POST("/expenditureOrders")
    Observable<PayResult> createExpenditure(@Body ExpenditureRequest expenditureRequest);

    /**
     * 新建维修
     * @param parkId - 园区ID
     */
    @POST("/parks/{parkId}/parkMalfunctions")
    Observable<FuncRepairEntity> createRepair(
            @Body FuncRepairRequest funcRepairRequest,
            @Path("parkId") String parkId);

    /**
     * 新建中介活动
     */
    @POST("/mediators")
    Observable<MediatorsEntity> createMediator(
            @Body MediatorsRequest mediatorsRequest);


    /**
     * 入驻申请园区
     */
    @POST("/applyParks")
    Observable<ParkEntity> applyPark(@Body ParksRequest parksRequest);

    /**
     * 按类型获取支出订单
     */
    @GET("/expenditureOrders")
    Observable<ExpendituresResult> listExpenditures(
            @Query("expenditureType") String type,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 获取空置详情
     */
    @GET("/parks/{parkId}/houses/{id}")
    Observable<FuncParkEntity> getHouse(@Path("parkId") String parkId, @Path("id") long id);

    /**
     * 申请进驻园区
     * @param parkId - 园区ID
     */
    @POST("/parks/{parkId}/joinParks")
    Observable<JoinParksEntity> joinPark(
            @Path("parkId") String parkId,
            @Body JoinParksEntity joinParksEntity);

    /**
     * 查询我的中介活动
     */
    @GET("/mediators")
    Observable<MediatorsResult> listMediators(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 删除委托物业
     */
    @DELETE("/entrusts/{id}")
    Observable<EntrustsEntity> deleteEntrust(@Path("id") long id);

    /**
     * 园区通知获取园区通知
     * @param parkId - 园区ID
     */
    @GET("/parks/{id}/notices")
    Observable<NotifyResult> listNotices(
            @Path("id") long parkId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 获取会议室列表
     * @param parkId - 园区ID
     */
    @GET("/parks/{parkId}/councils")
    Observable<MeetingRoomsResult> listCouncils(
            @Path("parkId") long parkId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("councilStatus") String status);

    /**
     * 获取会议室
     * @param parkId - 园区ID
     */
    @GET("/parks/{parkId}/councils/{id}")
    Observable<MeetingRoomEntity> getCouncil(
            @Path("parkId") long parkId,
            @Path("id") long councilId);

    /**
     * 根据类型获取费用
     */
    @GET("/parks/{parkId}/expenditures/type/{expenditureType}")
    Observable<FeeEntity> getFee(@Path("parkId") long parkId, @Path("expenditureType") String type);

    /**
     * 提交个人置换
     */
    @POST("/putHouses")
    Observable<EntrustsEntity> createPutHouse(@Body EntrustsRequest entrustsRequest);

    /**
     * 创建支付订单
     */
    @POST("/expenditureOrders")
    Observable<PayResult> payExpenditure(@Body ExpenditureRequest expenditureRequest);

    /**
     * 获取园区随手租
     */
    @GET("/parks/{parkId}/houses")
    Observable<HousesResult> listHouses(
            @Path("parkId") String parkId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 查询园区置顶通知
     */
    @GET("/parks/{id}/notices/isTop")
    Observable<NotifyEntity> getNoticeTop(@Path("id") long parkId);
}
