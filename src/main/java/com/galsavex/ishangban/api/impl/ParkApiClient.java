/*
 * Adapts the ParkApi Retrofit proxy for park services: entrusts, companies, complaints, meeting
 * rooms, fees, expenditures, repairs, mediators, houses and notices. Each method forwards its
 * arguments in the same order to the proxy, runs the blocking request on the RxJava io scheduler
 * and delivers on the Android main thread. The proxy field is the only state, and requests start
 * only on subscription.
 */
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

import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public class ParkApiClient extends ServiceFactory implements ParkApi {

    /**
     * Built from the debug Retrofit at construction, which gives each instance its own client.
     * Retrofit uses ParkApi's annotations, not the ones repeated on these overrides.
     */
    private ParkApi api = getDebugRetrofit().create(ParkApi.class);

    /**
     * Paged with two primitive ints, so page values always hold a number.
     */
    @Override
    public rx.Observable<EntrustsResult> listEntrusts(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        return api.listEntrusts(pageNum, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits a plain list of CompanyEntity for one park, without paging, unlike listCompanys.
     */
    @Override
    public rx.Observable<List<CompanyEntity>> listCompanyNames(@Path("parkId") long parkId) {
        return api.listCompanyNames(parkId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Complaints come back as a paged SuggestResult, the same family as the SuggestEntity sent by
     * createComplain.
     */
    @Override
    public rx.Observable<SuggestResult> listComplains(@Path("parkId") long parkId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        return api.listComplains(parkId, pageNum, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * name is a nullable String filter passed through as given; parkId and paging are always
     * present.
     */
    @Override
    public rx.Observable<ComponyResult> listCompanys(@Path("parkId") long parkId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("name") String name) {
        return api.listCompanys(parkId, pageNum, pageSize, name)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Needs both the park id and the company id.
     */
    @Override
    public rx.Observable<CompanyEntity> getCompany(@Path("parkId") long parkId, @Path("id") long id) {
        return api.getCompany(parkId, id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The id and the MeetingRoomOrderEntity body are forwarded in that order; the order record
     * parsed from the response is emitted.
     */
    @Override
    public rx.Observable<MeetingRoomOrderEntity> createMeetingRecord(@Path("councilId") long parkId, @retrofit2.http.Body MeetingRoomOrderEntity entity) {
        return api.createMeetingRecord(parkId, entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends a SuggestEntity for the given park and emits the parsed copy.
     */
    @Override
    public rx.Observable<SuggestEntity> createComplain(@Path("parkId") long parkId, @retrofit2.http.Body SuggestEntity entity) {
        return api.createComplain(parkId, entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The entrust id and the EntrustsRequest body are independent, and nothing here checks that
     * they agree.
     */
    @Override
    public rx.Observable<EntrustsEntity> updateEntrust(@Path("id") long id, @retrofit2.http.Body EntrustsRequest request) {
        return api.updateEntrust(id, request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * carNumber is a String forwarded unchanged, so formatting or case is left to the caller.
     */
    @Override
    public rx.Observable<List<FuncCarFeeEntity>> listCarFees(@Path("parkId") long parkId, @Path("carNumber") String carNumber) {
        return api.listCarFees(parkId, carNumber)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Shares the EntrustsRequest type with updateEntrust and createPutHouse.
     */
    @Override
    public rx.Observable<EntrustsEntity> createEntrust(@retrofit2.http.Body EntrustsRequest request) {
        return api.createEntrust(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits a PayResult rather than an expenditure record, the same result type as payExpenditure.
     */
    @Override
    public rx.Observable<PayResult> createExpenditure(@retrofit2.http.Body ExpenditureRequest request) {
        return api.createExpenditure(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The argument order is request first and park id second, and it is kept as is in the proxy
     * call.
     */
    @Override
    public rx.Observable<FuncRepairEntity> createRepair(@retrofit2.http.Body FuncRepairRequest request, @Path("String parkId") String parkId) {
        return api.createRepair(request, parkId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Mediators created here are listed by listMediators.
     */
    @Override
    public rx.Observable<MediatorsEntity> createMediator(@retrofit2.http.Body MediatorsRequest request) {
        return api.createMediator(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends a ParksRequest and emits the parsed ParkEntity.
     */
    @Override
    public rx.Observable<ParkEntity> applyPark(@retrofit2.http.Body ParksRequest request) {
        return api.applyPark(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * expenditureType is a String also used by getFee; it is forwarded unchecked.
     */
    @Override
    public rx.Observable<ExpendituresResult> listExpenditures(@Path("expenditureType") String expenditureType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        return api.listExpenditures(expenditureType, pageNum, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * parkId is a String here, while most other park calls take a long.
     */
    @Override
    public rx.Observable<FuncParkEntity> getHouse(@Path("parkId") String parkId, @Path("id") long id) {
        return api.getHouse(parkId, id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The body and the result share the JoinParksEntity type; parkId is again a String.
     */
    @Override
    public rx.Observable<JoinParksEntity> joinPark(@Path("parkId") String parkId, @retrofit2.http.Body JoinParksEntity request) {
        return api.joinPark(parkId, request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Paged list of mediators, with no park scope.
     */
    @Override
    public rx.Observable<MediatorsResult> listMediators(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        return api.listMediators(pageNum, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The delete emits an EntrustsEntity parsed from the response.
     */
    @Override
    public rx.Observable<EntrustsEntity> deleteEntrust(@Path("id") long id) {
        return api.deleteEntrust(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The park id is forwarded as the first proxy argument, ahead of paging.
     */
    @Override
    public rx.Observable<NotifyResult> listNotices(@Path("id") long parkId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        return api.listNotices(parkId, pageNum, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * councilStatus is a nullable String filter; park id and paging are always present.
     */
    @Override
    public rx.Observable<MeetingRoomsResult> listCouncils(@Path("parkId") long parkId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("councilStatus") String councilStatus) {
        return api.listCouncils(parkId, pageNum, pageSize, councilStatus)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Needs both the park id and the meeting room id.
     */
    @Override
    public rx.Observable<MeetingRoomEntity> getCouncil(@Path("parkId") long parkId, @Path("id") long id) {
        return api.getCouncil(parkId, id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Looks up the fee for a park and expenditure type, the same type string used by
     * listExpenditures.
     */
    @Override
    public rx.Observable<FeeEntity> getFee(@Path("parkId") long parkId, @Path("expenditureType") String expenditureType) {
        return api.getFee(parkId, expenditureType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same EntrustsRequest body as createEntrust but calls a different proxy method.
     */
    @Override
    public rx.Observable<EntrustsEntity> createPutHouse(@retrofit2.http.Body EntrustsRequest request) {
        return api.createPutHouse(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same ExpenditureRequest as createExpenditure and also emits a PayResult.
     */
    @Override
    public rx.Observable<PayResult> payExpenditure(@retrofit2.http.Body ExpenditureRequest request) {
        return api.payExpenditure(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Paged house list keyed by a String park id, matching getHouse.
     */
    @Override
    public rx.Observable<HousesResult> listHouses(@Path("parkId") String parkId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        return api.listHouses(parkId, pageNum, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches a single NotifyEntity by id, unlike listNotices, which pages.
     */
    @Override
    public rx.Observable<NotifyEntity> getNoticeTop(@Path("id") long id) {
        return api.getNoticeTop(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
