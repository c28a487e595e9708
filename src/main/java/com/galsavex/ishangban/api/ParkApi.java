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

import d.c.a_2;
import d.c.b_2;
import d.c.f_2;
import d.c.o;
import d.c.p;
import d.c.s;
import d.c.t;
import e.c_2;

import java.util.List;

public interface ParkApi {

    @f_2(a = "/entrusts")
    c_2<EntrustsResult> listEntrusts(
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize);

    /**
     * 查询园区企业名称
     * @param parkId - 园区ID
     */
    @f_2(a = "/parks/{parkId}/companys/names")
    c_2<List<CompanyEntity>> listCompanyNames(@s(a = "parkId") long parkId);

    /**
     * 获取我的投诉建议
     * @param parkId - 园区ID
     */
    @f_2(a = "/parks/{parkId}/complains")
    c_2<SuggestResult> listComplains(
            @s(a = "parkId") long parkId,
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize);

    /**
     * 获取所有企业
     * @param parkId - 园区ID
     */
    @f_2(a = "/parks/{parkId}/companys")
    c_2<ComponyResult> listCompanys(
            @s(a = "parkId") long parkId,
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize,
            @t(a = "name") String companyName);

    /**
     * 获取企业
     * @param parkId - 园区ID
     */
    @f_2(a = "/parks/{parkId}/companys/{id}")
    c_2<CompanyEntity> getCompany(
            @s(a = "parkId") long parkId,
            @s(a = "id") long id);

    /**
     * 创建申请会议记录
     */
    @o(a = "/councils/{councilId}/records")
    c_2<MeetingRoomOrderEntity> createMeetingRecord(
            @s(a = "councilId") long councilId,
            @a_2 MeetingRoomOrderEntity meetingRoomOrder);

    /**
     * 新建投诉建议
     */
    @o(a = "/parks/{parkId}/complains")
    c_2<SuggestEntity> createComplain(
            @s(a = "parkId") long parkId,
            @a_2 SuggestEntity suggestEntity);

    /**
     * 修改委托物业
     */
    @p(a = "/entrusts/{id}")
    c_2<EntrustsEntity> updateEntrust(
            @s(a = "id") long entrustId,
            @a_2 EntrustsRequest entrustsRequest);

    /**
     * 查询园区车辆缴费详情
     */
    @f_2(a = "/parks/{parkId}/cars/carNumbers/{carNumber}")
    c_2<List<FuncCarFeeEntity>> listCarFees(@s(a = "parkId") long parkId, @s(a = "carNumber") String carNumber);

    /**
     * 新增委托物业和委托中介
     */
    @o(a = "/entrusts")
    c_2<EntrustsEntity> createEntrust(@a_2 EntrustsRequest entrustsRequest);

    /**
     * 创建支出订单
     */
    @o(a = "/expenditureOrders")
    c_2<PayResult> createExpenditure(@a_2 ExpenditureRequest expenditureRequest);

    /**
     * 新建维修
     * @param parkId - 园区ID
     */
    @o(a = "/parks/{parkId}/parkMalfunctions")
    c_2<FuncRepairEntity> createRepair(
            @a_2 FuncRepairRequest funcRepairRequest,
            @s(a = "parkId") String parkId);

    /**
     * 新建中介活动
     */
    @o(a = "/mediators")
    c_2<MediatorsEntity> createMediator(
            @a_2 MediatorsRequest mediatorsRequest);


    /**
     * 入驻申请园区
     */
    @o(a = "/applyParks")
    c_2<ParkEntity> applyPark(@a_2 ParksRequest parksRequest);

    /**
     * 按类型获取支出订单
     */
    @f_2(a = "/expenditureOrders")
    c_2<ExpendituresResult> listExpenditures(
            @t(a = "expenditureType") String type,
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize);

    /**
     * 获取空置详情
     */
    @f_2(a = "/parks/{parkId}/houses/{id}")
    c_2<FuncParkEntity> getHouse(@s(a = "parkId") String parkId, @s(a = "id") long id);

    /**
     * 申请进驻园区
     * @param parkId - 园区ID
     */
    @o(a = "/parks/{parkId}/joinParks")
    c_2<JoinParksEntity> joinPark(
            @s(a = "parkId") String parkId,
            @a_2 JoinParksEntity joinParksEntity);

    /**
     * 查询我的中介活动
     */
    @f_2(a = "/mediators")
    c_2<MediatorsResult> listMediators(
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize);

    /**
     * 删除委托物业
     */
    @b_2(a = "/entrusts/{id}")
    c_2<EntrustsEntity> deleteEntrust(@s(a = "id") long id);

    /**
     * 园区通知获取园区通知
     * @param parkId - 园区ID
     */
    @f_2(a = "/parks/{id}/notices")
    c_2<NotifyResult> listNotices(
            @s(a = "id") long parkId,
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize);

    /**
     * 获取会议室列表
     * @param parkId - 园区ID
     */
    @f_2(a = "/parks/{parkId}/councils")
    c_2<MeetingRoomsResult> listCouncils(
            @s(a = "parkId") long parkId,
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize,
            @t(a = "councilStatus") String status);

    /**
     * 获取会议室
     * @param parkId - 园区ID
     */
    @f_2(a = "/parks/{parkId}/councils/{id}")
    c_2<MeetingRoomEntity> getCouncil(
            @s(a = "parkId") long parkId,
            @s(a = "id") long councilId);

    /**
     * 根据类型获取费用
     */
    @f_2(a = "/parks/{parkId}/expenditures/type/{expenditureType}")
    c_2<FeeEntity> getFee(@s(a = "parkId") long parkId, @s(a = "expenditureType") String type);

    /**
     * 提交个人置换
     */
    @o(a = "/putHouses")
    c_2<EntrustsEntity> createPutHouse(@a_2 EntrustsRequest entrustsRequest);

    /**
     * 创建支付订单
     */
    @o(a = "/expenditureOrders")
    c_2<PayResult> payExpenditure(@a_2 ExpenditureRequest expenditureRequest);

    /**
     * 获取园区随手租
     */
    @f_2(a = "/parks/{parkId}/houses")
    c_2<HousesResult> listHouses(
            @s(a = "parkId") String parkId,
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize);

    /**
     * 查询园区置顶通知
     */
    @f_2(a = "/parks/{id}/notices/isTop")
    c_2<NotifyEntity> getNoticeTop(@s(a = "id") long parkId);
}
