/*
 * Declares Retrofit endpoints grouped by area: profile, lookups, dealers and service, the
 * maintenance price calculator, catalogue, insurance and chat. Each returns an RxJava Single of
 * BaseResponse wrapping the payload, so nothing is sent until the Single is subscribed. Relative
 * paths resolve against the Retrofit base URL. The cities path starts with a slash, so it replaces
 * the base URL's path instead of extending it. The calculator calls form a chain, from city
 * through drive to price: each one takes every id chosen before it plus one more, up to eight for
 * the price.
 */
package ru.cylatra.rolf.main.api;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.cylatra.rolf.core.data.BaseResponse;
import ru.cylatra.rolf.main.api.requests.DeleteSocialRequest;
import ru.cylatra.rolf.main.api.requests.KascoRequest;
import ru.cylatra.rolf.main.api.requests.MaintenanceRequest;
import ru.cylatra.rolf.main.api.requests.ServiceTimeRequest;
import ru.cylatra.rolf.main.api.requests.SetSocialRequest;
import ru.cylatra.rolf.main.api.requests.SubmitOsagoCityRequest;
import ru.cylatra.rolf.main.api.requests.SubmitOsagoDCRequest;
import ru.cylatra.rolf.main.api.responses.data.BrandDataResponse;
import ru.cylatra.rolf.main.api.responses.data.CarResponse;
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar;
import ru.cylatra.rolf.main.api.responses.data.City;
import ru.cylatra.rolf.main.api.responses.data.Dealer;
import ru.cylatra.rolf.main.api.responses.data.Engine;
import ru.cylatra.rolf.main.api.responses.data.ImportProgramDescription;
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy;
import ru.cylatra.rolf.main.api.responses.data.Kladr;
import ru.cylatra.rolf.main.api.responses.data.LoyaltyTransaction;
import ru.cylatra.rolf.main.api.responses.data.MTBrand;
import ru.cylatra.rolf.main.api.responses.data.MTCity;
import ru.cylatra.rolf.main.api.responses.data.MTDrive;
import ru.cylatra.rolf.main.api.responses.data.MTEngine;
import ru.cylatra.rolf.main.api.responses.data.MTModel;
import ru.cylatra.rolf.main.api.responses.data.MTPrice;
import ru.cylatra.rolf.main.api.responses.data.MTServicePackage;
import ru.cylatra.rolf.main.api.responses.data.MTTransmission;
import ru.cylatra.rolf.main.api.responses.data.MTYear;
import ru.cylatra.rolf.main.api.responses.data.Model;
import ru.cylatra.rolf.main.api.responses.data.Order;
import ru.cylatra.rolf.main.api.responses.data.ServiceError;
import ru.cylatra.rolf.main.api.responses.data.SlotsData;

/**
 * The older, RxJava form of the main API, used by the UseCase classes. It is built on the same
 * MAIN_RETROFIT (V3 base URL) as MainApiV3; where both name one endpoint, the paths are the same.
 */
public interface MainApi {

    // region profile

    @GET("profile/cars")
    Single<BaseResponse<List<CarResponse>>> getMyCars();

    /**
     * The body names the social network and the account id in it; the result is a boolean in the
     * wrapper.
     */
    @POST("auth/set-social")
    Single<BaseResponse<Boolean>> setSocialLink(@Body SetSocialRequest body);

    @HTTP(method = "DELETE", path = "auth/social", hasBody = true)
    Single<BaseResponse<Boolean>> deleteSocialLink(@Body DeleteSocialRequest body);

    /**
     * The skip value is sent as is in the query; the result is an ArrayList rather than a List.
     */
    @GET("loyalty/transactions")
    Single<BaseResponse<ArrayList<LoyaltyTransaction>>> getLoyaltyTransactions(@Query("skip") int skip);

    /**
     * No parameters; the user comes from the request itself.
     */
    @GET("profile/orders")
    Single<BaseResponse<List<Order>>> listMyOrders();

    // endregion

    // region lookups

    @GET("/api/v4/cities")
    Single<BaseResponse<List<City>>> getCities();

    /**
     * Together with getAllModels and getEngines, this gives the brand, model and engine lookups.
     * Only getEngines filters, by both a brand id and a model id.
     */
    @GET("brands")
    Single<BaseResponse<List<BrandDataResponse>>> getBrands();

    @GET("car-models")
    Single<BaseResponse<List<Model>>> getAllModels();

    @GET("engines")
    Single<BaseResponse<List<Engine>>> getEngines(@Query("brandId") int brandId, @Query("modelId") int modelId);

    /**
     * This fetches the KLADR list in full, with no filter.
     */
    @GET("kladr")
    Single<BaseResponse<List<Kladr>>> getKladrList();

    /**
     * The payload is only a boolean status.
     */
    @GET("profile/ekb")
    Single<BaseResponse<Boolean>> getEKBStatus();

    // endregion

    // region dealers and service

    /**
     * The unfiltered dealer list; hidden is sent as given.
     */
    @GET("dc")
    Single<BaseResponse<List<Dealer>>> getDealers(@Query("Hidden") int hidden);

    /**
     * This overload shares the "dc" path. Retrofit tells overloads apart only by the Java
     * signature, so the three ints map by position to ServiceBrandId, ServiceTypeId and Hidden.
     */
    @GET("dc")
    Single<BaseResponse<List<Dealer>>> getDealers(
            @Query("ServiceBrandId") int id,
            @Query("ServiceTypeId") int serviceTypeId,
            @Query("Hidden") int hidden
    );

    /**
     * This is a city-filtered form of the same dealer list; the query keys keep the capitalised
     * spelling used by the other dc calls.
     */
    @GET("dc")
    Single<BaseResponse<List<Dealer>>> getDealersByCity(@Query("CityId") int cityId, @Query("Hidden") int hidden);

    /**
     * dcId fills the path; for example, 15 gives service/dc/15/service-time. The body carries what
     * the slot search needs.
     */
    @POST("service/dc/{internalDcId}/service-time")
    Single<BaseResponse<SlotsData>> getServiceTime(@Path("internalDcId") int dcId, @Body ServiceTimeRequest body);

    /**
     * Both ints are sent unchanged, under the query keys skip and orderDirection.
     */
    @GET("on-board-diagnostics/fault-codes")
    Single<BaseResponse<List<ServiceError>>> getServiceErrors(
            @Query("skip") int skip,
            @Query("orderDirection") int ascendent
    );

    /**
     * The server answers with a string payload inside the wrapper.
     */
    @POST("maintenance/request")
    Single<BaseResponse<String>> sendMaintenanceRequest(@Body MaintenanceRequest body);

    // endregion

    // region maintenance price calculator (city, brand, model, package, year, engine, transmission, drive)

    @GET("maintenance/cities")
    Single<BaseResponse<List<MTCity>>> getMTCities();

    /**
     * Step two of the calculator: brands available in the chosen city.
     */
    @GET("maintenance/brands")
    Single<BaseResponse<List<MTBrand>>> getMTBrands(@Query("cityId") int cityId);

    /**
     * Models need both the city and the brand from the earlier steps.
     */
    @GET("maintenance/models")
    Single<BaseResponse<List<MTModel>>> getMTModels(@Query("cityId") int cityId, @Query("brandId") int brandId);

    @GET("maintenance/service-packages")
    Single<BaseResponse<List<MTServicePackage>>> getMTServicePackages(
            @Query("cityId") int cityId,
            @Query("brandId") int brandId,
            @Query("modelId") int modelId
    );

    /**
     * Years are the fourth step, narrowed by city, brand, model and service package.
     */
    @GET("maintenance/years")
    Single<BaseResponse<List<MTYear>>> getMTModelYears(
            @Query("cityId") int cityId,
            @Query("brandId") int brandId,
            @Query("modelId") int modelId,
            @Query("servicePackageId") int servicePackageId
    );

    /**
     * Engines add the chosen year to the four earlier ids.
     */
    @GET("maintenance/engines")
    Single<BaseResponse<List<MTEngine>>> getMTEngines(
            @Query("cityId") int cityId,
            @Query("brandId") int brandId,
            @Query("modelId") int modelId,
            @Query("servicePackageId") int servicePackageId,
            @Query("yearId") int yearId
    );

    /**
     * Transmissions add the chosen engine, so six ids go in the query.
     */
    @GET("maintenance/transmissions")
    Single<BaseResponse<List<MTTransmission>>> getMTTransmissions(
            @Query("cityId") int cityId,
            @Query("brandId") int brandId,
            @Query("modelId") int modelId,
            @Query("servicePackageId") int servicePackageId,
            @Query("yearId") int yearId,
            @Query("engineId") int engineId
    );

    /**
     * Drives add the transmission, making seven ids.
     */
    @GET("maintenance/drives")
    Single<BaseResponse<List<MTDrive>>> getMTDrives(
            @Query("cityId") int cityId,
            @Query("brandId") int brandId,
            @Query("modelId") int modelId,
            @Query("servicePackageId") int servicePackageId,
            @Query("yearId") int yearId,
            @Query("engineId") int engineId,
            @Query("transmissionId") int transmissionId
    );

    /**
     * This is the last step: the same seven ids plus the drive give a single MTPrice instead of a
     * list.
     */
    @GET("maintenance/price")
    Single<BaseResponse<MTPrice>> getMTPrice(
            @Query("cityId") int cityId,
            @Query("brandId") int brandId,
            @Query("modelId") int modelId,
            @Query("servicePackageId") int servicePackageId,
            @Query("yearId") int yearId,
            @Query("engineId") int engineId,
            @Query("transmissionId") int transmissionId,
            @Query("driveId") int driveId
    );

    // endregion

    // region catalogue

    @GET("cars/price-subscriptions")
    Single<BaseResponse<List<CatalogueCar>>> listCarSubscribes();

    /**
     * The VIN fills the path segment; Retrofit URL-encodes path values unless told otherwise.
     */
    @DELETE("cars/price-subscriptions/{vin}")
    Single<BaseResponse<Boolean>> deletePriceSubscription(@Path("vin") String vin);

    /**
     * program is sent as a query string, and a single description comes back.
     */
    @GET("cars/import-program")
    Single<BaseResponse<ImportProgramDescription>> importProgram(@Query("program") String program);

    // endregion

    // region insurance

    @GET("profile/insurance/active")
    Single<BaseResponse<List<InsurancePolicy>>> getActivePolicies();

    /**
     * This shares the payload type with getActivePolicies but reads the "all" path.
     */
    @GET("profile/insurance/all")
    Single<BaseResponse<List<InsurancePolicy>>> getHistoryPolicies();

    /**
     * OSAGO submission when a dealer is chosen; the city form below takes a city id instead of a
     * dealer id.
     */
    @POST("profile/insurance/osago/dc")
    Single<BaseResponse<Boolean>> submitOsagoDc(@Body SubmitOsagoDCRequest body);

    @POST("profile/insurance/osago/city")
    Single<BaseResponse<Boolean>> submitOsagoCity(@Body SubmitOsagoCityRequest body);

    /**
     * This posts a KASKO call-back request; the answer is only a boolean.
     */
    @POST("profile/insurance/kasko")
    Single<BaseResponse<Boolean>> sendKascoRequest(@Body KascoRequest body);

    // endregion

    // region chat

    @GET("chat/unread")
    Single<BaseResponse<Integer>> getUnreadChatMessages();

    /**
     * userId fills the path segment, giving a per-user form of the unread count.
     */
    @GET("chat/unread/{userId}")
    Single<BaseResponse<Integer>> getUnreadAnonymusChatMessages(@Path("userId") String userId);

    // endregion
}
