/*
 * Retrofit interface for two POST endpoints that return insurance quotes. Each takes a request
 * object as the body and returns an RxJava Single of a BaseResponse that wraps a list of
 * OsagoItem; the use cases read that list from the response's data field.
 */
package ru.cylatra.rolf.main.api;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.cylatra.rolf.core.data.BaseResponse;
import ru.cylatra.rolf.main.api.requests.OsagoLimitedRequest;
import ru.cylatra.rolf.main.api.requests.OsagoUnlimitedRequest;
import ru.cylatra.rolf.main.api.responses.data.OsagoItem;

public interface OsagoApi {

    @POST("profile/insurance/osago/calc/limited")
    Single<BaseResponse<List<OsagoItem>>> calcOsagoLimited(@Body OsagoLimitedRequest request);

    @POST("profile/insurance/osago/calc/unlimited")
    Single<BaseResponse<List<OsagoItem>>> calcOsagoUnlimited(@Body OsagoUnlimitedRequest request);

}
