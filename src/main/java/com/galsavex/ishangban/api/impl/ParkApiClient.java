package com.galsavex.ishangban.api.impl;

import com.galsavex.ishangban.api.ParkApi;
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

import d.c.s;
import d.c.t;

import java.util.List;

/**
 * Every method forwards its arguments unchanged to the generated api and applies the same two
 * calls to the result, so callers need not add them. Nothing is checked here, so zero, negative or
 * null values reach the service as given.
 */
public class ParkApiClient extends ServiceFactory implements ParkApi {

    /**
     * Built with debug set to true. The field initializer runs for each instance, so every new
     * ParkApiClient builds its own client through buildRetrofit.
     */
    private ParkApi api = getDebugRetrofit().a(ParkApi.class);

    @Override
    public e.c_2<EntrustsResult> listEntrusts(@t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize) {
        return api.listEntrusts(pageNum, pageSize)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<List<CompanyEntity>> listCompanyNames(@s(a = "parkId") long parkId) {
        return api.listCompanyNames(parkId)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<SuggestResult> listComplains(@s(a = "parkId") long parkId, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize) {
        return api.listComplains(parkId, pageNum, pageSize)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<ComponyResult> listCompanys(@s(a = "parkId") long parkId, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize, @t(a = "name") String name) {
        return api.listCompanys(parkId, pageNum, pageSize, name)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<CompanyEntity> getCompany(@s(a = "parkId") long parkId, @s(a = "id") long id) {
        return api.getCompany(parkId, id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<MeetingRoomOrderEntity> createMeetingRecord(@s(a = "councilId") long parkId, @d.c.a_2 MeetingRoomOrderEntity entity) {
        return api.createMeetingRecord(parkId, entity)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<SuggestEntity> createComplain(@s(a = "parkId") long parkId, @d.c.a_2 SuggestEntity entity) {
        return api.createComplain(parkId, entity)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<EntrustsEntity> updateEntrust(@s(a = "id") long id, @d.c.a_2 EntrustsRequest request) {
        return api.updateEntrust(id, request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<List<FuncCarFeeEntity>> listCarFees(@s(a = "parkId") long parkId, @s(a = "carNumber") String carNumber) {
        return api.listCarFees(parkId, carNumber)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<EntrustsEntity> createEntrust(@d.c.a_2 EntrustsRequest request) {
        return api.createEntrust(request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<PayResult> createExpenditure(@d.c.a_2 ExpenditureRequest request) {
        return api.createExpenditure(request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<FuncRepairEntity> createRepair(@d.c.a_2 FuncRepairRequest request, @s(a = "String parkId") String parkId) {
        return api.createRepair(request, parkId)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<MediatorsEntity> createMediator(@d.c.a_2 MediatorsRequest request) {
        return api.createMediator(request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<ParkEntity> applyPark(@d.c.a_2 ParksRequest request) {
        return api.applyPark(request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<ExpendituresResult> listExpenditures(@s(a = "expenditureType") String expenditureType, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize) {
        return api.listExpenditures(expenditureType, pageNum, pageSize)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<FuncParkEntity> getHouse(@s(a = "parkId") String parkId, @s(a = "id") long id) {
        return api.getHouse(parkId, id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<JoinParksEntity> joinPark(@s(a = "parkId") String parkId, @d.c.a_2 JoinParksEntity request) {
        return api.joinPark(parkId, request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<MediatorsResult> listMediators(@t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize) {
        return api.listMediators(pageNum, pageSize)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<EntrustsEntity> deleteEntrust(@s(a = "id") long id) {
        return api.deleteEntrust(id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<NotifyResult> listNotices(@s(a = "id") long parkId, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize) {
        return api.listNotices(parkId, pageNum, pageSize)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<MeetingRoomsResult> listCouncils(@s(a = "parkId") long parkId, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize, @t(a = "councilStatus") String councilStatus) {
        return api.listCouncils(parkId, pageNum, pageSize, councilStatus)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<MeetingRoomEntity> getCouncil(@s(a = "parkId") long parkId, @s(a = "id") long id) {
        return api.getCouncil(parkId, id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<FeeEntity> getFee(@s(a = "parkId") long parkId, @s(a = "expenditureType") String expenditureType) {
        return api.getFee(parkId, expenditureType)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<EntrustsEntity> createPutHouse(@d.c.a_2 EntrustsRequest request) {
        // Takes the same EntrustsRequest as createEntrust and updateEntrust; they differ only in
        // the api method they call.
        return api.createPutHouse(request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<PayResult> payExpenditure(@d.c.a_2 ExpenditureRequest request) {
        // Takes the same request type as createExpenditure, and both yield a PayResult.
        return api.payExpenditure(request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<HousesResult> listHouses(@s(a = "parkId") String parkId, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize) {
        return api.listHouses(parkId, pageNum, pageSize)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<NotifyEntity> getNoticeTop(@s(a = "id") long id) {
        return api.getNoticeTop(id)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }
}
