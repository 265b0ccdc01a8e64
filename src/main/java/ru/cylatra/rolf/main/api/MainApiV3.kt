/*
 * Declares the Retrofit endpoints that the app calls on its main server. Each method maps to one
 * HTTP method and path, and Retrofit builds the request from its @Path, @Query, @QueryMap, @Body
 * and @Part arguments. Most methods are suspend functions: they return the decoded BaseResponse
 * wrapper directly and throw when the HTTP call fails or the status is not 2xx. The methods that
 * return an RxJava Single need an RxJava 2 call adapter registered on the Retrofit instance, or
 * Retrofit rejects them when it first builds them. Paths without a leading slash resolve against
 * the base URL, while paths that start with /api/v4 resolve from the host root; several paths are
 * declared twice with different argument, result or async types.
 */
package ru.cylatra.rolf.main.api

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import ru.cylatra.rolf.authorization.model.main.LoginDataResponse
import ru.cylatra.rolf.authorization.model.main.ProfileResponse
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.fastservice.model.calcto.MaintenanceCost
import ru.cylatra.rolf.help_on_road.data.InsuranceInformation
import ru.cylatra.rolf.help_on_road.tech_card.data.ApplicationDocumentData
import ru.cylatra.rolf.help_on_road.tech_card.data.CardInformation
import ru.cylatra.rolf.launcher.api.model.CheckVersionResponse
import ru.cylatra.rolf.main.api.requests.ActivateCarRequest
import ru.cylatra.rolf.main.api.requests.AddCarRequest
import ru.cylatra.rolf.main.api.requests.AgreementRequest
import ru.cylatra.rolf.main.api.requests.ArchiveCarRequest
import ru.cylatra.rolf.main.api.requests.CalcToRequest
import ru.cylatra.rolf.main.api.requests.CalculateEOsago
import ru.cylatra.rolf.main.api.requests.CallBackRequest
import ru.cylatra.rolf.main.api.requests.CarForCalculation
import ru.cylatra.rolf.main.api.requests.CarRequest
import ru.cylatra.rolf.main.api.requests.CesRequest
import ru.cylatra.rolf.main.api.requests.CreateRoadsideAssistanceCardRequest
import ru.cylatra.rolf.main.api.requests.CreateServiceRequest
import ru.cylatra.rolf.main.api.requests.DeleteAccountRequest
import ru.cylatra.rolf.main.api.requests.DeleteCarRequest
import ru.cylatra.rolf.main.api.requests.DeleteSocialRequest
import ru.cylatra.rolf.main.api.requests.EditPhoneConfirm
import ru.cylatra.rolf.main.api.requests.EditPhoneRequestCod
import ru.cylatra.rolf.main.api.requests.InspectionServiceRequest
import ru.cylatra.rolf.main.api.requests.InsuranceServiceRequest
import ru.cylatra.rolf.main.api.requests.LeasingCarRequest
import ru.cylatra.rolf.main.api.requests.LocationCity
import ru.cylatra.rolf.main.api.requests.LoyaltyConfirmRequest
import ru.cylatra.rolf.main.api.requests.MasterIdRequest
import ru.cylatra.rolf.main.api.requests.MonitoringFinesRequest
import ru.cylatra.rolf.main.api.requests.NewCatalogCarRequest
import ru.cylatra.rolf.main.api.requests.OrderEvaBody
import ru.cylatra.rolf.main.api.requests.OrderTowTruckBody
import ru.cylatra.rolf.main.api.requests.OsagoDescription
import ru.cylatra.rolf.main.api.requests.PaymentForTypeRequest
import ru.cylatra.rolf.main.api.requests.PaymentForTypeResponse
import ru.cylatra.rolf.main.api.requests.PaymentTypeResponse
import ru.cylatra.rolf.main.api.requests.PrepayResultRequest
import ru.cylatra.rolf.main.api.requests.PrepayUrlRequest
import ru.cylatra.rolf.main.api.requests.PromocodeBody
import ru.cylatra.rolf.main.api.requests.RemoteLossesArrangementRequest
import ru.cylatra.rolf.main.api.requests.RentCarRequest
import ru.cylatra.rolf.main.api.requests.RentCarsRequest
import ru.cylatra.rolf.main.api.requests.RentRatingRequest
import ru.cylatra.rolf.main.api.requests.ReportNumber
import ru.cylatra.rolf.main.api.requests.ReportVin
import ru.cylatra.rolf.main.api.requests.SaleOfferRequest
import ru.cylatra.rolf.main.api.requests.SaveMileageRequest
import ru.cylatra.rolf.main.api.requests.SendCarInfoInEmailRequest
import ru.cylatra.rolf.main.api.requests.SendConfirmServiceRequest
import ru.cylatra.rolf.main.api.requests.SendDealerFeedbackRequest
import ru.cylatra.rolf.main.api.requests.SendRlaRequest
import ru.cylatra.rolf.main.api.requests.ServiceCancelRequest
import ru.cylatra.rolf.main.api.requests.ServiceCommonRequest
import ru.cylatra.rolf.main.api.requests.ServiceExtraOptionsRequest
import ru.cylatra.rolf.main.api.requests.ServiceRequestRescheduleRequest
import ru.cylatra.rolf.main.api.requests.ServiceTimeRequest
import ru.cylatra.rolf.main.api.requests.SetSocialRequest
import ru.cylatra.rolf.main.api.requests.SignPolicy
import ru.cylatra.rolf.main.api.requests.SourcePayments
import ru.cylatra.rolf.main.api.requests.SubmitServiceFeedbackRequest
import ru.cylatra.rolf.main.api.requests.SubscribeRequest
import ru.cylatra.rolf.main.api.requests.TestDriveRatingRequest
import ru.cylatra.rolf.main.api.requests.TestDriveRequestBody
import ru.cylatra.rolf.main.api.requests.UpdateCarRequest
import ru.cylatra.rolf.main.api.requests.UpdatePaymentStatusRequest
import ru.cylatra.rolf.main.api.requests.UpdateProfileRequest
import ru.cylatra.rolf.main.api.requests.UsedCarLeasing
import ru.cylatra.rolf.main.api.responses.AppMetricaResponse
import ru.cylatra.rolf.main.api.responses.AutoCharacteristic
import ru.cylatra.rolf.main.api.responses.AutotekaReportResponse
import ru.cylatra.rolf.main.api.responses.BuyCarChannel
import ru.cylatra.rolf.main.api.responses.BuyCarPeriod
import ru.cylatra.rolf.main.api.responses.Fine
import ru.cylatra.rolf.main.api.responses.FinePaymentLink
import ru.cylatra.rolf.main.api.responses.InterestingCars
import ru.cylatra.rolf.main.api.responses.LoyaltyLevelResponse
import ru.cylatra.rolf.main.api.responses.ReportNumberResponse
import ru.cylatra.rolf.main.api.responses.SeasonServiceResponse
import ru.cylatra.rolf.main.api.responses.ShortLoyaltyLevelInfoResponse
import ru.cylatra.rolf.main.api.responses.Tire
import ru.cylatra.rolf.main.api.responses.TireResponse
import ru.cylatra.rolf.main.api.responses.TiresFilterLookups
import ru.cylatra.rolf.main.api.responses.data.AgreementResponse
import ru.cylatra.rolf.main.api.responses.data.AmountDksoResponse
import ru.cylatra.rolf.main.api.responses.data.BannersVisibleInfo
import ru.cylatra.rolf.main.api.responses.data.BrandDataResponse
import ru.cylatra.rolf.main.api.responses.data.CallReason
import ru.cylatra.rolf.main.api.responses.data.Campaign
import ru.cylatra.rolf.main.api.responses.data.CancelReason
import ru.cylatra.rolf.main.api.responses.data.CarBackPlanTime
import ru.cylatra.rolf.main.api.responses.data.CarPriceProposal
import ru.cylatra.rolf.main.api.responses.data.CarResponse
import ru.cylatra.rolf.main.api.responses.data.CatalogWarranty
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarCounter
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupValues
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarResponse
import ru.cylatra.rolf.main.api.responses.data.CityDetails
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.CreateRoadsideAssistanceCardResponse
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.DealerDetails
import ru.cylatra.rolf.main.api.responses.data.DeleteAccountReason
import ru.cylatra.rolf.main.api.responses.data.Dictionary
import ru.cylatra.rolf.main.api.responses.data.EOsagoRequestId
import ru.cylatra.rolf.main.api.responses.data.EdmVisibleResponse
import ru.cylatra.rolf.main.api.responses.data.FileData
import ru.cylatra.rolf.main.api.responses.data.FinesMonitoringStatusResponse
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes
import ru.cylatra.rolf.main.api.responses.data.LoyaltyResult
import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.MyRolfDataResponse
import ru.cylatra.rolf.main.api.responses.data.NotificationSettingsData
import ru.cylatra.rolf.main.api.responses.data.PaymentTypesResponse
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse
import ru.cylatra.rolf.main.api.responses.data.PrepayComplectation
import ru.cylatra.rolf.main.api.responses.data.ProfileDetails
import ru.cylatra.rolf.main.api.responses.data.ProlongationOsagoResult
import ru.cylatra.rolf.main.api.responses.data.PromoEventDetails
import ru.cylatra.rolf.main.api.responses.data.PromoEventResponse
import ru.cylatra.rolf.main.api.responses.data.RatCards
import ru.cylatra.rolf.main.api.responses.data.ReactionResponse
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.api.responses.data.RentCar
import ru.cylatra.rolf.main.api.responses.data.RentCarCount
import ru.cylatra.rolf.main.api.responses.data.RentLookupValues
import ru.cylatra.rolf.main.api.responses.data.SearchesFilterResponse
import ru.cylatra.rolf.main.api.responses.data.SearchesResponse
import ru.cylatra.rolf.main.api.responses.data.ServiceError
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryCounter
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.ServiceStartPage
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.SettingsContentPhone
import ru.cylatra.rolf.main.api.responses.data.ShortResponse
import ru.cylatra.rolf.main.api.responses.data.SignPolicyResponse
import ru.cylatra.rolf.main.api.responses.data.SlotsCompactData
import ru.cylatra.rolf.main.api.responses.data.SlotsData
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.api.responses.data.TestDriveCar
import ru.cylatra.rolf.main.api.responses.data.ToPackage
import ru.cylatra.rolf.main.api.responses.data.UserDocument
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.api.responses.data.UserStorageAgreementResponse
import ru.cylatra.rolf.main.api.responses.data.VehiclesV2Response
import ru.cylatra.rolf.main.api.responses.data.article.ExpertArticleResponse
import ru.cylatra.rolf.main.api.responses.data.notification.Notification
import ru.cylatra.rolf.main.api.responses.data.osago.EOsagoCalculatedResultResponse
import ru.cylatra.rolf.main.domain.repositories.CardOfferPdf
import ru.cylatra.rolf.main.domain.repositories.EvaCardOfferPdf
import ru.cylatra.rolf.main.domain.repositories.FreeTowTruck
import ru.cylatra.rolf.main.domain.resources.CarTaxiCanselBody
import ru.cylatra.rolf.main.model.CarRentalPhone
import ru.cylatra.rolf.main.model.CarRentalPrice
import ru.cylatra.rolf.main.model.DepartureHelpPhone
import ru.cylatra.rolf.main.model.DepartureHelpPrice
import ru.cylatra.rolf.main.model.SettingsContent
import ru.cylatra.rolf.main.persistance.AboutInfo
import ru.cylatra.rolf.main.persistance.LoyaltyCard
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data.CommissionProgramDisplayData
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.data.CommissionTariffData
import ru.cylatra.rolf.main.ui.sell_car.repo.data.CommissionRequestBody
import ru.cylatra.rolf.payment_management.models.PaymentCardModel
import ru.cylatra.rolf.profile.features.entries.features.sale.model.SberPayData
import ru.cylatra.rolf.service.auto_garant.data.InspectionsReports
import ru.cylatra.rolf.service.auto_garant.data.InspectionsReportsById
import ru.cylatra.rolf.service.auto_garant.data.PaymentInvoices
import ru.cylatra.rolf.service.auto_garant_request.data.CancelInspectionRequest
import ru.cylatra.rolf.service.auto_garant_request.data.CreateInspectionRequest
import ru.cylatra.rolf.service.auto_garant_request.data.CreateInspectionResponse
import ru.cylatra.rolf.service.auto_garant_request.data.InspectionPrices
import ru.cylatra.rolf.sts.api.model.CarDocumentsResponse
import ru.cylatra.rolf.user_activity.api.model.UserActivityRequest

/**
 * Запросы на основной сервер версии 3
 */
interface MainApiV3 {

    /**
     * Запрос на отвязку от аккаунта соцсети
     */
    @HTTP(method = "DELETE", path = "auth/social", hasBody = true)
    suspend fun deleteSocialLink(@Body body: DeleteSocialRequest): BaseResponse<Boolean>

    /**
     * Запрос на привязку к аккаунту соцсети
     */
    @POST("auth/set-social")
    suspend fun setSocialLink(@Body body: SetSocialRequest): BaseResponse<Boolean>

    /**
     * Takes no arguments and reads the source-payment data for service payments, decoded into
     * SourcePayments.
     */
    @GET("service/source-payment")
    suspend fun getPayments(): BaseResponse<SourcePayments>

    @Multipart
    @PUT("profile/upload-avatar")
    suspend fun uploadAvatar(@Part file: MultipartBody.Part): BaseResponse<FileData>

    /**
     * Reads the city list into City values; getAllCities below reads a separate list, rolf-cities,
     * into the richer CityDetails type.
     */
    @GET(" /api/v4/cities")
    suspend fun getCities(): BaseResponse<List<City>>

    /**
     * Returns CityDetails entries rather than City, so callers that need dealer-city details use
     * this endpoint and not getCities.
     */
    @GET(" /api/v4/rolf-cities")
    suspend fun getAllCities(): BaseResponse<List<CityDetails>>

    /**
     * Reads the profile into ProfileResponse, the type shared with the authorization model;
     * profileDetails below reads a separate details resource.
     */
    @GET("profile")
    suspend fun getProfile(): BaseResponse<ProfileResponse>

    /**
     * A separate resource from getProfile, decoded into ProfileDetails; the two calls are
     * independent and neither needs the other first.
     */
    @GET("profile/details")
    suspend fun profileDetails(): BaseResponse<ProfileDetails>

    /**
     * A PUT with no body: Retrofit sends an empty request body, so the only data is the id in the
     * path. The id is percent-encoded before it is placed in the path.
     */
    @PUT("catalog/vehicles/{id}/seen")
    suspend fun sendRecentCar(@Path("id") id: String): BaseResponse<Boolean>

    /**
     * Returns the catalogue cars recorded through sendRecentCar, as full CatalogueCarResponse
     * entries.
     */
    @GET("catalog/vehicles/recently-seen")
    suspend fun getRecentCars(): BaseResponse<List<CatalogueCarResponse>>

    /**
     * The filter is sent as a POST body rather than as query parameters. The same
     * NewCatalogCarRequest type also drives getSaveSearchCatalogueCars, catalogueCarCounters and
     * addSearchesSaving.
     */
    @POST("catalog/vehicles")
    suspend fun getCatalogCars(@Body body: NewCatalogCarRequest): BaseResponse<List<CatalogueCarResponse>>

    /**
     * Takes the same filter body as getCatalogCars but posts to the v2 path and decodes into
     * VehiclesV2Response instead of a bare list.
     */
    @POST("catalog/vehicles-v2")
    suspend fun getSaveSearchCatalogueCars(@Body body: NewCatalogCarRequest): BaseResponse<VehiclesV2Response>

    /**
     * Pass the same NewCatalogCarRequest that produced the list, so that the counters describe the
     * same filter as the cars shown.
     */
    @POST("catalog/vehicles/counters")
    suspend fun catalogueCarCounters(@Body body: NewCatalogCarRequest): BaseResponse<CatalogueCarCounter>

    /**
     * patternType is nullable; when it is null, Retrofit leaves it out of the query and the
     * request goes to roadside-assistance/{VIN}/free alone.
     */
    @GET("roadside-assistance/{VIN}/free")
    suspend fun getFreeTowTruck(
        @Path("VIN") vin: String,
        @Query("patternType") patternType: String?
    ): BaseResponse<FreeTowTruck>

    /**
     * Same result type as getFreeTowTruck, but the card kind is chosen by the cards-opti path
     * segment instead of a patternType query.
     */
    @GET("roadside-assistance/cards-opti/{VIN}/free")
    suspend fun getFreeTowTruckOptiCard(@Path("VIN") vin: String): BaseResponse<FreeTowTruck>

    /**
     * The ult counterpart of getFreeTowTruckOptiCard: only the cards-ult path segment differs, and
     * the result is the same FreeTowTruck type.
     */
    @GET("roadside-assistance/cards-ult/{VIN}/free")
    suspend fun getFreeTowTruckUltCard(@Path("VIN") vin: String): BaseResponse<FreeTowTruck>

    /**
     * Reads the eva card list into RatCards, the same element type that getRatCards returns from a
     * different path.
     */
    @GET("roadside-assistance/cards-eva")
    suspend fun getCardsEva(): BaseResponse<List<RatCards>>

    /**
     * Returns CreateRoadsideAssistanceCardResponse; the PDF getters below take an Int id in their
     * path.
     */
    @POST("roadside-assistance/cards")
    suspend fun createRoadsideAssistanceCard(
        @Body body: CreateRoadsideAssistanceCardRequest
    ): BaseResponse<CreateRoadsideAssistanceCardResponse>

    /**
     * The file-ig, file-ig-tech and file-ig-eva endpoints take the same Int id and differ only in
     * the path suffix. The eva variant decodes into EvaCardOfferPdf instead of CardOfferPdf.
     */
    @GET("roadside-assistance/{id}/file-ig")
    suspend fun getCardOfferPdf(@Path("id") fileId: Int): BaseResponse<CardOfferPdf>

    /**
     * Same id and result type as getCardOfferPdf; only the file-ig-tech suffix selects the other
     * document.
     */
    @GET("roadside-assistance/{id}/file-ig-tech")
    suspend fun getCardOfferPdfTech(@Path("id") fileId: Int): BaseResponse<CardOfferPdf>

    /**
     * The only PDF getter that returns EvaCardOfferPdf, so its callers read a different result
     * shape from the other three.
     */
    @GET("roadside-assistance/{id}/file-ig-eva")
    suspend fun getEvaCardOfferPdf(@Path("id") fileId: Int): BaseResponse<EvaCardOfferPdf>

    /**
     * Unlike getFreeTowTruck, patternType here is non-null, so the query parameter is always sent
     * and the caller must supply a value.
     */
    @GET("roadside-assistance/{id}/file")
    suspend fun getCardOfferFile(
        @Path("id") fileId: Int,
        @Query("patternType") patternType: String
    ): BaseResponse<CardOfferPdf>

    /**
     * Both compare calls require the mindboxUUID query; because it is a non-null String, the
     * parameter is always present.
     */
    @PUT("catalog/compare/{vin}")
    suspend fun saveComparedCar(
        @Path("vin") vin: String,
        @Query("mindboxUUID") uuid: String
    ): BaseResponse<Boolean>

    /**
     * Mirrors saveComparedCar on the same path with DELETE, and needs the same vin and mindboxUUID
     * pair to remove the entry.
     */
    @DELETE("catalog/compare/{vin}")
    suspend fun deleteComparedCar(
        @Path("vin") vin: String,
        @Query("mindboxUUID") uuid: String
    ): BaseResponse<Boolean>

    /**
     * With the default null, isCommercial is omitted; passing true or false adds isCommercial=true
     * or isCommercial=false to the query.
     */
    @GET("catalog/compare")
    suspend fun getComparedCars(@Query("isCommercial") isCommercial: Boolean? = null): BaseResponse<List<CatalogueCarResponse>>

    /**
     * Unlike the compare endpoints, favorites take only the vin, with no mindboxUUID query.
     */
    @PUT("catalog/favorites/{vin}")
    suspend fun saveFavorite(@Path("vin") vin: String): BaseResponse<Boolean>

    /**
     * Same path as saveFavorite but with DELETE; the Boolean result carries the server's answer.
     */
    @DELETE("catalog/favorites/{vin}")
    suspend fun deleteFavoriteCar(@Path("vin") vin: String): BaseResponse<Boolean>

    /**
     * Both query values are non-null and always sent. Skip is an offset, so with pages of 10 the
     * second page uses Skip=10.
     */
    @GET("catalog/favorites")
    suspend fun getFavorites(
        @Query("Skip") skip: Int,
        @Query("CarBrandType") carBrandType: String
    ): BaseResponse<List<CatalogueCarResponse>>

    /**
     * Returns PaymentForTypeResponse, a type imported from the requests package and not the
     * responses package.
     */
    @POST("payments/payment-for-type")
    suspend fun sendPaymentForType(
        @Body
        paymentForTypeRequest: PaymentForTypeRequest
    ): BaseResponse<PaymentForTypeResponse>

    /**
     * Posts the payment status update and decodes only a Boolean.
     */
    @POST("payments/status")
    suspend fun updatePaymentStatus(
        @Body
        paymentStatusRequest: UpdatePaymentStatusRequest
    ): BaseResponse<Boolean>

    /**
     * The profile update is a POST on the same path that getProfile reads with GET, and its result
     * is decoded as a String rather than a profile.
     */
    @POST("profile")
    suspend fun updateProfile(@Body body: UpdateProfileRequest): BaseResponse<String>

    /**
     * First step of a phone change. It is a PUT with a body and decodes only a Boolean, so the
     * caller learns nothing beyond whether the request was accepted.
     */
    @PUT("profile/change-phone/request-phone-callback")
    suspend fun editPhoneCallback(@Body body: EditPhoneRequestCod): BaseResponse<Boolean>

    /**
     * Unlike the callback request, the confirmation returns LoginDataResponse, so the caller
     * receives login data when the phone change completes.
     */
    @PUT("profile/change-phone/confirm-new-phone")
    suspend fun editPhoneCallbackConfirm(@Body body: EditPhoneConfirm): BaseResponse<LoginDataResponse>

    /**
     * profile/cars, profile/cars/all and profile/cars/archived all decode into List<CarResponse>;
     * only the path decides which set is returned.
     */
    @GET("profile/cars")
    suspend fun myCars(): BaseResponse<List<CarResponse>>

    /**
     * Same element type as myCars, read from the /all path.
     */
    @GET("profile/cars/all")
    suspend fun getProfileCarsAll(): BaseResponse<List<CarResponse>>

    /**
     * The archived list; cars move into it through sendCarToArchive or sendCarsToArchive and out
     * through activateCarFromArchive.
     */
    @GET("profile/cars/archived")
    suspend fun getMyCarsArchived(): BaseResponse<List<CarResponse>>

    /**
     * force defaults to null and is then left out; passing true sends force=true. Note the
     * singular profile/car path used by the writes below against the plural profile/cars used
     * here.
     */
    @GET("profile/cars/{id}")
    suspend fun getMyCar(@Path("id") carId: Int, @Query("force") force: Boolean? = null): BaseResponse<CarResponse>

    /**
     * Each of the three is dropped from the query when null.
     */
    @GET("profile/car/years")
    suspend fun getCarYears(
        @Query("brandName") brandName: String?,
        @Query("carModelName") carModelName: String?,
        @Query("generationLevel") generationLevel: Int?
    ): BaseResponse<List<Int>>

    /**
     * updateCar and addCar post to the same profile/car path and differ only in the body type. The
     * server tells them apart by the JSON that the body produces.
     */
    @POST("profile/car")
    suspend fun updateCar(@Body body: UpdateCarRequest): BaseResponse<CarResponse>

    /**
     * Shares path and result type with updateCar; choose the method by which request type the
     * caller holds.
     */
    @POST("profile/car")
    suspend fun addCar(@Body body: AddCarRequest): BaseResponse<CarResponse>

    @HTTP(method = "DELETE", path = "profile/car", hasBody = true)
    suspend fun deleteCar(@Body body: DeleteCarRequest): BaseResponse<Boolean>

    /**
     * Archives one car: the id goes in the path and further data goes in ArchiveCarRequest.
     */
    @POST("profile/car/{id}/archive")
    suspend fun sendCarToArchive(
        @Path("id") carId: Int,
        @Body
        body: ArchiveCarRequest
    ): BaseResponse<Boolean>

    /**
     * Bulk form of sendCarToArchive. The List<Int> itself is handed to the body converter, not
     * wrapped in an object, and there is no id in the path.
     */
    @POST("profile/car/archive")
    suspend fun sendCarsToArchive(
        @Body
        cas: List<Int>
    ): BaseResponse<Boolean>

    /**
     * Reverse of sendCarToArchive, with the same shape: the id in the path and an
     * ActivateCarRequest body.
     */
    @POST("profile/car/{id}/activate")
    suspend fun activateCarFromArchive(
        @Path("id") carId: Int,
        @Body
        body: ActivateCarRequest
    ): BaseResponse<Boolean>

    /**
     * Takes the car id in the path and the offer details in SaleOfferRequest, decoding only a
     * Boolean.
     */
    @POST("profile/car/{id}/sale-offer")
    suspend fun saleOfferCar(
        @Path("id") carId: Int,
        @Body
        body: SaleOfferRequest
    ): BaseResponse<Boolean>

    /**
     * Stores mileage for the car whose id is in the path; the value itself travels in
     * SaveMileageRequest.
     */
    @POST("profile/car/{id}/mileage")
    suspend fun saveMileage(
        @Path("id") carId: Int,
        @Body
        body: SaveMileageRequest
    ): BaseResponse<Boolean>

    /**
     * The four filter ids default to null and are dropped when null, but Hidden is a non-null Int
     * and is always sent.
     */
    @GET("dc/real")
    @Deprecated(message = "use @GET(\"dc\")getDealers. getOldDealers используется только на экране старого флоу записи на сервис")
    suspend fun getOldDealers(
        @Query("ServiceBrandId") id: Int? = null,
        @Query("ServiceDirectionId") type: Int? = null,
        @Query("ServiceTypeId") typeId: Int? = null,
        @Query("ServiceSubTypeId") subtypeId: Int? = null,
        @Query("Hidden") hidden: Int
    ): BaseResponse<List<Dealer>>

    /**
     * Every filter defaults to null, so a bare getDealers() call requests dc with no query string;
     * each non-null argument adds one parameter, for example CityId=5&Franchise=true.
     */
    @GET("dc")
    suspend fun getDealers(
        @Query("CityId") cityId: Int? = null,
        @Query("ServiceBrandId") id: Int? = null,
        @Query("BrandCode") brandCode: String? = null,
        @Query("ServiceTypeId") typeId: Int? = null,
        @Query("CarId") carId: Int? = null,
        @Query("Franchise") franchise: Boolean? = null,
        @Query("Hidden") hidden: Int? = null,
        @Query("Purpose") purpose: String? = null,
        @Query("ModelCode") modelCode: String? = null,
        @Query("HasRLA") hasRLA : Boolean? = null
    ): BaseResponse<List<Dealer>>


    /**
     * Hidden is required here, as in getOldDealers, and is always sent.
     */
    @GET("dc/sale-car-enabled")
    suspend fun getDealersSaleCar(
        @Query("Hidden") hidden: Int
    ): BaseResponse<List<Dealer>>

    /**
     * Both queries are nullable and are omitted when null. The timestamp goes out under the short
     * name t.
     */
    @GET("service-types")
    suspend fun getServiceTypes(
        @Query("carId") carId: Int?,
        @Query("t") timeStamp: Long?
    ): BaseResponse<List<ServiceType>>

    /**
     * CarId and SinceDate are dropped when null. Skip, Take and OnlyWithInvoices are non-null and
     * always sent, so getTires() alone sends Skip=0&Take=10&OnlyWithInvoices=0.
     */
    @GET("service/get-history-list/tires")
    suspend fun getTires(
        @Query("CarId") carId: Int? = null,
        @Query("Skip") skip: Int = 0,
        @Query("Take") take: Int = 10,
        @Query("SinceDate") sinceDate: Long? = null,
        @Query("OnlyWithInvoices") onlyWithInvoices: Int = 0
    ): BaseResponse<List<ServiceHistoryEntry>>

    /**
     * Slots are fetched with a POST body (ServiceTimeRequest) and return SlotsCompactData, whereas
     * getTestDriveTime reads SlotsData with a GET and query values.
     */
    @POST("service/dc/real/{internalDcId}/service-slots")
    suspend fun getServiceSlots(
        @Path("internalDcId") id: Int,
        @Body body: ServiceTimeRequest
    ): BaseResponse<SlotsCompactData>

    /**
     * serviceDate and brandId are omitted when null. The path segment is service-time under
     * service/dc, not the service/dc/real path used by getServiceSlots.
     */
    @GET("service/dc/{internalDcId}/service-time")
    suspend fun getTestDriveTime(
        @Path("internalDcId") id: Int,
        @Query("serviceDate") serviceDate: Long?,
        @Query("brandId") brandId: Int?
    ): BaseResponse<SlotsData>

    /**
     * serviceTypeId is nullable; when it is null the request carries no filter.
     */
    @GET("service-subtypes")
    suspend fun getServiceSubtypes(
        @Query("serviceTypeId") serviceTypeId: Int?
    ): BaseResponse<List<ServiceSubtype>>

    /**
     * Returns a String rather than a Boolean, and it is the caller that reads it.
     */
    @POST("service/create-service-request")
    suspend fun createServiceRequest(@Body body: CreateServiceRequest): BaseResponse<String>

    /**
     * The test-drive brand list, decoded into the same BrandDataResponse type as the general brand
     * endpoints below.
     */
    @GET("test-drive/brands")
    suspend fun getBrandsTestDrive(): BaseResponse<List<BrandDataResponse>>

    /**
     * brands, brands/all-promo and brands/season-promo all decode into List<BrandDataResponse>;
     * only the path selects the set.
     */
    @GET("brands")
    suspend fun getBrands(): BaseResponse<List<BrandDataResponse>>

    /**
     * Same element type as getBrands, read from the all-promo path.
     */
    @GET("brands/all-promo")
    suspend fun brandsPromo(): BaseResponse<List<BrandDataResponse>>

    /**
     * Same element type as getBrands, read from the season-promo path.
     */
    @GET("brands/season-promo")
    suspend fun brandsSeasonPromo(): BaseResponse<List<BrandDataResponse>>

    /**
     * generations and generationsByCode share one path. This one filters by numeric BrandId and
     * ModelId, and both are always sent.
     */
    @GET("brands/generations")
    suspend fun generations(
        @Query("BrandId") id: Int,
        @Query("ModelId") modelId: Int
    ): BaseResponse<List<Generation>>

    /**
     * The code-based variant. BrandCode and ModelCode are always sent, while year is omitted when
     * null, so callers without a year get every generation of the model.
     */
    @GET("brands/generations")
    suspend fun generationsByCode(
        @Query("BrandCode") brandCode: String,
        @Query("ModelCode") modelCode: String,
        @Query("year") year: String?,
    ): BaseResponse<List<Generation>>

    /**
     * BrandId defaults to null and is then left out.
     */
    @GET("test-drive/models")
    suspend fun testDriveModels(@Query("BrandId") brandId: Int? = null): BaseResponse<List<Model>>

    /**
     * Same idea as testDriveModels but on car-models, with a Long brand id under the lower-case
     * brandId key.
     */
    @GET("car-models")
    suspend fun getAllModels(@Query("brandId") brandId: Long? = null): BaseResponse<List<Model>>

    /**
     * Reads the test-drive cars into TestDriveCar entries.
     */
    @GET("test-drive/cars")
    suspend fun getTestDriveCars(): BaseResponse<List<TestDriveCar>>

    /**
     * Submits the test-drive request with its body and decodes only a Boolean.
     */
    @POST("test-drive")
    suspend fun sendTestDriveRequest(
        @Body
        body: TestDriveRequestBody
    ): BaseResponse<Boolean>

    /**
     * A PATCH on a single saved search, identified by its String id in the path; the server
     * returns the updated SearchesResponse.
     */
    @PATCH("catalog/search-savings/{id}")
    suspend fun subscribeSearchNotificationsNew(
        @Path("id") id: String,
        @Body
        body: SubscribeRequest
    ): BaseResponse<SearchesResponse>

    /**
     * Full saved-search entries, whereas getSearchesSavingsShort returns ShortResponse entries
     * from the short-v2 path.
     */
    @GET("catalog/search-savings-v2")
    suspend fun getSearchesSavings(): BaseResponse<List<SearchesResponse>>

    /**
     * Returns ShortResponse entries from the short-v2 path, a lighter type than
     * getSearchesSavings.
     */
    @GET("catalog/search-savings/short-v2")
    suspend fun getSearchesSavingsShort(): BaseResponse<List<ShortResponse>>

    /**
     * Saving a search posts the same filter type used for catalogue queries and returns the
     * resulting list of saved searches, not just the new one.
     */
    @POST("catalog/search-savings-v2")
    suspend fun addSearchesSaving(@Body body: NewCatalogCarRequest): BaseResponse<List<SearchesResponse>>

    /**
     * Removes the saved search named by the String id, the same id that
     * subscribeSearchNotificationsNew takes.
     */
    @DELETE("catalog/search-savings/{id}")
    suspend fun deleteSearch(@Path("id") id: String): BaseResponse<Boolean>

    /**
     * The Single form of stateReaction; both read reactions/state/{objId}, but this one needs the
     * RxJava adapter and is not a suspend function.
     */
    @GET("reactions/state/{objId}")
    fun stateReactionOld(@Path("objId") objId: String): Single<BaseResponse<ReactionResponse>>

    /**
     * Note the cars/ prefix, where the other saved-search calls use catalog/; the id is the same
     * String form.
     */
    @GET("cars/search-savings/filter/{id}")
    suspend fun getSearchFilterById(
        @Path("id") id: String
    ): BaseResponse<SearchesFilterResponse>

    /**
     * The leading slash sends this call to /api/v4/loyalty/registration from the host root. It is
     * a POST with no body, so Retrofit sends an empty body.
     */
    @POST("/api/v4/loyalty/registration")
    suspend fun registrationInLoyalty(): BaseResponse<Unit>

    /**
     * Also a POST with no body, but on the base-relative loyalty/register path; it returns
     * LoyaltyResult, whereas registrationInLoyalty returns Unit.
     */
    @POST("loyalty/register")
    suspend fun loyaltyRegister(): BaseResponse<LoyaltyResult>

    /**
     * Short info for every level, whereas currentLoyaltyLevel reads the user's level from
     * loyalty/levels/info.
     */
    @GET("loyalty/levels")
    suspend fun loyaltyLevelsInfo(): BaseResponse<List<ShortLoyaltyLevelInfoResponse>>

    /**
     * objectType is a non-null String and always sent, so the same objectId can be queried under
     * different object types.
     */
    @GET("payments/invoices/{objectId}")
    suspend fun getPaymentInvoicesById(
        @Path("objectId") objectId: String,
        @Query("objectType") objectType: String
    ): BaseResponse<PaymentInvoices>

    /**
     * Skip and Take are always sent. CarId and CaseId are nullable Longs and are dropped when
     * null, which widens the list to every car or case.
     */
    @GET("service/get-history-list")
    suspend fun getEntriesServiceOrder(
        @Query("Skip") skip: Int,
        @Query("Take") take: Int,
        @Query("CarId") carId: Long?,
        @Query("CaseId") caseId: Long?
    ): BaseResponse<List<ServiceHistoryEntry>>

    /**
     * Reads the service history entries not yet rated, with no paging arguments.
     */
    @GET("service/not-rated-orders")
    suspend fun getNotRatedServiceHistoryEntries(): BaseResponse<List<ServiceHistoryEntry>>

    /**
     * Suspend form of stateReactionOld. like and dislike return the same ReactionResponse, so
     * callers can refresh state from either.
     */
    @GET("reactions/state/{objId}")
    suspend fun stateReaction(@Path("objId") objId: String): BaseResponse<ReactionResponse>

    /**
     * DELETE on the same state path, which returns a String rather than a ReactionResponse.
     */
    @DELETE("reactions/state/{objId}")
    suspend fun deleteReaction(@Path("objId") objId: String): BaseResponse<String>

    /**
     * A POST with no body: the object id in the path is all the request carries.
     */
    @POST("reactions/like/{objId}")
    suspend fun like(@Path("objId") objId: String): BaseResponse<ReactionResponse>

    /**
     * Submits a leasing request and decodes the result as a String.
     */
    @POST("leasing/request")
    suspend fun sendCarLeasingRequest(
        @Body
        body: LeasingCarRequest
    ): BaseResponse<String>

    /**
     * PUT returns the stored NotificationSettingsData, so callers can take the server copy rather
     * than the object they sent.
     */
    @PUT("profile/push-settings")
    suspend fun sendNotificationSettings(
        @Body
        body: NotificationSettingsData
    ): BaseResponse<NotificationSettingsData>

    /**
     * Mirror of like on the reactions/dislike path, with the same empty body and result type.
     */
    @POST("reactions/dislike/{objId}")
    suspend fun dislike(@Path("objId") objId: String): BaseResponse<ReactionResponse>

    /**
     * Reads the user's loyalty level into LoyaltyLevelResponse, distinct from the per-level list
     * in loyaltyLevelsInfo.
     */
    @GET("loyalty/levels/info")
    suspend fun currentLoyaltyLevel(): BaseResponse<LoyaltyLevelResponse>

    /**
     * Skip is always sent. Categories is omitted when null, which requests articles from every
     * category.
     */
    @GET("expert/articles")
    suspend fun getArticles(
        @Query("Skip") skip: Int,
        @Query("Categories") category: Int?
    ): BaseResponse<List<ExpertArticleResponse>>

    /**
     * The id is a Long, and the same ExpertArticleResponse type serves the list and the detail.
     */
    @GET("expert/articles/{id}/details")
    suspend fun getArticle(@Path("id") id: Long): BaseResponse<ExpertArticleResponse>

    /**
     * Lists saved cards as PaymentCardModel values.
     */
    @GET("payments/cards")
    suspend fun getPaymentCards(): BaseResponse<List<PaymentCardModel>>

    /**
     * The card id is a String path segment, and the result is decoded as a String.
     */
    @DELETE("payments/cards/{card_id}")
    suspend fun deletePaymentCard(@Path("card_id") cardId: String): BaseResponse<String>

    /**
     * A POST with no body that returns a String; the request carries no card data.
     */
    @POST("payments/cards")
    suspend fun addPaymentCard(): BaseResponse<String>

    /**
     * Both carId and dcId are non-null and always present.
     */
    @GET("maintenance/packages")
    suspend fun getToPackages(
        @Query("carId") carId: Int,
        @Query("dcId") dcId: Int
    ): BaseResponse<List<ToPackage>>

    /**
     * BrandId, ModelId, CityId, Mileage and CarYears are always sent. The three Level values are
     * dropped when null, so a price can be asked for at the model level alone.
     */
    @GET("maintenance/packages-price")
    suspend fun packagesPrice(
        @Query("BrandId") brandId: String,
        @Query("ModelId") modelId: String,
        @Query("GenerationLevel") generationLevel: Int?,
        @Query("ConfigurationLevel") configurationLevel: Int?,
        @Query("TechnicalParameterLevel") technicalParameterLevel: Int?,
        @Query("CityId") cityId: Int,
        @Query("Mileage") mileage: Int,
        @Query("CarYears") carYears: Int,
    ): BaseResponse<List<ToPackage>>

    /**
     * categoryName is placed in the path after percent-encoding, so each category is its own URL.
     */
    @GET("insurance/lookups/category/{categoryName}/values")
    suspend fun getDictionary(@Path("categoryName") categoryName: String): BaseResponse<List<Dictionary>>



    /**
     * запрос на удаление профиля
     */
    @HTTP(method = "DELETE", path = "profile", hasBody = true)
    suspend fun deleteProfile(@Body body: DeleteAccountRequest): BaseResponse<Boolean>

    /**
     * запрос отметки уведомления в списке как прочитанного
     */
    @GET("notifications/mark-as-read")
    suspend fun markAsReadNotification(@Query("messageId") messageId: String): BaseResponse<Boolean>

    /**
     * запрос отметки всех своих уведомлений как прочитанные
     */
    @POST("notifications/mark-as-read/all")
    suspend fun markAsReadAllNotifications(): BaseResponse<Boolean>

    /**
     * Метод возвращает список рекомендованных работ для указанного автомобиля
     */
    @GET("profile/car/{carId}/recommendations")
    suspend fun getCarRecommendations(@Path("carId") carId: Int): BaseResponse<List<Recommendation>>

    /**
     * Метод для отметки кампании как просмотренной для авто
     * @param campaignId - id кампании
     * @param carId - id авто
     */
    @PUT("service/campaigns/{campaignId}/visited/{carId}")
    suspend fun setCampaignVisited(
        @Path("campaignId") campaignId: Int?,
        @Path("carId") carId: Int?,
    ): BaseResponse<Boolean>

    /**
     * Метод для отметки рекомендации как просмотренной
     * @param carId - id авто
     * @param recommendationId - id рекомендации
     */
    @PUT("profile/car/{carId}/recommendations/{recommendationId}/visited")
    suspend fun setRecommendationVisited(
        @Path("carId") carId: Int?,
        @Path("recommendationId") recommendationId: Int?,
    ): BaseResponse<Boolean>

    /**
     * Метод для получения информаци о том, подключен ли мониторинг штрафов
     */
    @GET("user-documents/fines/monitoring-status")
    suspend fun isFinesMonitoringEnabled(): BaseResponse<FinesMonitoringStatusResponse>

    /**
     * Метод для корректировки настроек мониторинга штрафов по документу
     * @param docId ID документа штрафов
     * @param monitoringFinesRequest статус включения/отключения мониторинга
     */
    @POST("user-documents/{docId}/fines/monitoring-settings")
    suspend fun updateMonitoringFines(
        @Path("docId") docId: Int,
        @Body
        monitoringFinesRequest: MonitoringFinesRequest
    ): BaseResponse<Boolean>
    /**
     * Метод для отправки обратной связи дилеру
     */
    @POST("dc/feedback")
    suspend fun sendDealerFeedback(
        @Body body: SendDealerFeedbackRequest
    ): BaseResponse<String>

    /**
     * Метод для получения гарантийных программ
     */
    @GET("catalog/used/guarantee-programs")
    suspend fun getWarrantyPrograms(): BaseResponse<List<CatalogWarranty>>

    /**
     * Метод для отмены записи на сервис
     */
    @POST("service/cancel")
    suspend fun serviceCancel(
        @Body
        body: ServiceCancelRequest
    ): BaseResponse<Boolean>

    /**
     * Список причин отмены записи на сервис
     */
    @GET("service/cancel/reasons")
    suspend fun getServiceCancelReasons(): BaseResponse<List<CancelReason>>

    /**
     * Метод для получения доли ДКСО
     */
    @GET("service/dkso")
    suspend fun getAmountDkso(): BaseResponse<List<AmountDksoResponse>>


    /**
     * Метод для изменения времени записи на сервис
     */
    @POST("service/reschedule")
    suspend fun serviceRequestReschedule(@Body body: ServiceRequestRescheduleRequest): BaseResponse<Boolean>

    /**
     * Метод для получения информации по контенту
     */
    @GET("/api/v4/settings/contents")
    suspend fun getSettingsContents(@Query("section") section: String): BaseResponse<List<SettingsContent>>

    /**
     * Метод для получения телефонов по контенту
     */
    @GET("settings/contents/{contentId}/phones")
    suspend fun getContentsPhones(@Path("contentId") contentId: Int): BaseResponse<List<SettingsContentPhone>>

    /**
     * about and aboutCompany read two content pages into the same AboutInfo type.
     */
    @GET("content/page/about/info")
    suspend fun about(): BaseResponse<AboutInfo>

    /**
     * Same result type as about, read from the about-company page.
     */
    @GET("content/page/about-company/info")
    suspend fun aboutCompany(): BaseResponse<AboutInfo>
    /**
     * Метод для получения массива рекомендованных тачек
     */
    @GET("catalog/vehicles/insider-recommendation")
    suspend fun getInterestingCars(@Query("skip") skip: Int = 0, @Query("take") take: Int = 10): BaseResponse<InterestingCars>

    /**
     * Отправка отзыва об услуге
     */
    @POST("service/submit-feedback")
    suspend fun submitServiceFeedback(@Body body: SubmitServiceFeedbackRequest): BaseResponse<Boolean>


    /**
     * Метод для получения телефонов выездной помощи
     */
    @GET("/api/v4/service/departure-help/phones")
    suspend fun getDepartureHelpPhones(): BaseResponse<List<DepartureHelpPhone>>

    /**
     * Метод для получения цен на выездную помощь
     */
    @GET("/api/v4/service/departure-help/prices")
    suspend fun getDepartureHelpPrices(): BaseResponse<List<DepartureHelpPrice>>

    /**
     * Absolute /api/v4 path, resolved from the host root like the departure-help calls above it.
     */
    @GET("/api/v4/service/get-season-service")
    suspend fun getSeasonService(): BaseResponse<SeasonServiceResponse>

    /**
     * skip and orderDirection are both non-null Ints and always sent; the value passed as
     * ascendent goes out under the orderDirection key.
     */
    @GET("on-board-diagnostics/fault-codes")
    suspend fun getServiceErrors(
        @Query("skip") skip: Int,
        @Query("orderDirection") ascendent: Int,
    ): BaseResponse<List<ServiceError>>

    /**
     * Запрос списка автомобилей на аренду
     */
    @POST("rent-car")
    suspend fun getRentCars(@Body body: RentCarsRequest): BaseResponse<List<RentCar>>

    /**
     * Запрос количества автомобилей на аренду
     */
    @POST("rent-car/count")
    suspend fun getRentCarsCount(@Body body: RentCarsRequest): BaseResponse<RentCarCount>

    /**
     * Запрос на заявку об аренде автомобиля
     */
    @POST("rent-car/request")
    suspend fun sendCarRentRequest(
        @Body
        body: RentCarRequest
    ): BaseResponse<Boolean>

    /**
     * Запрос значений для фильтров аренды автомобиля
     */
    @GET("rent-car/lookup-values")
    suspend fun getRentFilters(): BaseResponse<RentLookupValues>

    /**
     * Метод для получения данных профиля пользователя
     */
    @GET("profile/my-rolf")
    suspend fun getMyRolfProfile(@Query("locationCityId") locationCityId: Int?): BaseResponse<MyRolfDataResponse>

    /**
     * Отправить оценку от пользователя после возврата авто
     */
    @POST("rent-car/rating")
    suspend fun sendRentRating(
        @Body
        body: RentRatingRequest
    ): BaseResponse<Boolean>

    /**
     * Получить варианты планового времени возврата авто с сервиса
     */
    @GET("service/car-back-plan-time")
    suspend fun getServiceCarBackPlanTime(): BaseResponse<List<CarBackPlanTime>>

    /**
     * Отправка оценки CES
     */
    @POST("ces")
    suspend fun estimateCes(@Body body: CesRequest): BaseResponse<Boolean>

    /**
     * Отправить оценку тест-драйва
     */
    @POST("test-drive/rating")
    suspend fun sendTestDriveRating(
        @Body
        body: TestDriveRatingRequest
    ): BaseResponse<Boolean>

    /**
     * Метод для получения телефонов по аренде авто
     */
    @GET("service/car-rental/phones")
    suspend fun getCarRentalPhones(): BaseResponse<List<CarRentalPhone>>

    /**
     * Метод для получения цен на аренду авто
     */
    @GET("service/car-rental/prices")
    suspend fun getCarRentalPrices(): BaseResponse<List<CarRentalPrice>>

    /**
     * Запрос проверки данных об авто по гос рег номеру
     */
    @GET("vehicles/check")
    suspend fun getVehiclesCheckByNumber(@Query("regNumber") regNumber: String): BaseResponse<AutoCharacteristic>

    /**
     * Подтверждение записи на сервис
     */
    @POST("/api/v4/service/confirm-service-entry")
    suspend fun sendConfirmServiceEntry(
        @Body
        body: SendConfirmServiceRequest
    ): BaseResponse<Boolean>

    /**
     * All three ids are required. The result is the configuration list that techParams then
     * narrows by ConfigurationId.
     */
    @GET("brands/configurations")
    suspend fun configurations(
        @Query("BrandId") brandId: Int,
        @Query("ModelId") modelId: Int,
        @Query("GenerationId") generationId: Int,
    ): BaseResponse<List<Configuration>>

    /**
     * Takes a configuration id from the configurations result and returns its technical
     * parameters.
     */
    @GET("brands/tech-params")
    suspend fun techParams(
        @Query("ConfigurationId") configurationIdId: Int
    ): BaseResponse<List<TechParam>>

    /**
     * Запрос активного специального объявления
     */
    @GET("special-announcements/active")
    suspend fun getSpecialAnnouncement(): BaseResponse<SpecialAnnouncement?>
    /**
     * Получение специального объявления по id
     */
    @GET("special-announcements/{specialAppealId}/details")
    suspend fun specialAnnouncementDetails(@Path("specialAppealId") id: Long): BaseResponse<SpecialAnnouncement>

    /**
     * Запрос для ввода промокода
     */
    @POST("/api/v4/profile/promocode")
    suspend fun sendProfilePromocode(
        @Body body: PromocodeBody
    ): BaseResponse<Unit>

    /**
     * buyCarChannels and buyCarPeriods are plain lookups, each returning its own list type.
     */
    @GET("catalog/buy-car/contacts/channels")
    suspend fun buyCarChannels(): BaseResponse<List<BuyCarChannel>>

    /**
     * Sibling lookup to buyCarChannels, returning BuyCarPeriod entries.
     */
    @GET("catalog/buy-car/contacts/periods")
    suspend fun buyCarPeriods(): BaseResponse<List<BuyCarPeriod>>


    /**
     * Отправка заявки по автомобилю из каталога
     */
    @POST("catalog/create-request")
    suspend fun createCarRequest(
        @Body
        body: CarRequest
    ): BaseResponse<Boolean>

    /**
     * Posts to the same catalog/create-request path as createCarRequest, but with a UsedCarLeasing
     * body.
     */
    @POST("catalog/create-request")
    suspend fun usedCarLeasing(@Body body: UsedCarLeasing): BaseResponse<Boolean>

    /**
     * The unread count arrives as a bare Int inside BaseResponse.
     */
    @GET("notifications/count")
    suspend fun notificationsCount(): BaseResponse<Int>

    /**
     * skip is the paging offset and is always sent.
     */
    @GET("broadcast-notifications")
    suspend fun broadcastNotifications(@Query("skip") skip: Int): BaseResponse<List<Notification>>

    /**
     * lastDate is a Double written with its toString form: 1500.5 goes out as 1500.5, but values
     * of 10^7 or more take exponent form, such as 1.0E7.
     */
    @GET("broadcast-notifications/count")
    suspend fun broadcastNotificationsCount(@Query("lastDate") timestamp: Double): BaseResponse<Int>

    /**
     * getProfileFines and getFineSuspend both decode a single Fine object; only the path, all or
     * active, differs.
     */
    @GET("fines/all")
    suspend fun getProfileFines(): BaseResponse<Fine>

    /**
     * Same result type as getProfileFines, read from the fines/active path.
     */
    @GET("fines/active")
    suspend fun getFineSuspend(): BaseResponse<Fine>

    /**
     * Отметка сообщений чата прочитанными до указанной даты
     */
    @POST("livetex/set-read-before")
    suspend fun setChatReadBefore(
        @Query("userId") user: String,
        @Query("lastDate") timestamp: Long,
    ): BaseResponse<Boolean>

    /**
     * Метод для изменения города
     */
    @POST("profile/location-city")
    suspend fun updateCity(@Body body: LocationCity): BaseResponse<String>
    /**
     * Запрос всех записей пользователя
     */
    @GET("user-entries/all")
    suspend fun getAllUserEntries(@Query("entryTypes") type: String? = null): BaseResponse<List<UserEntry>>

    /**
     * Запрос всех записей пользователя
     */
    @GET("user-entries/all")
    fun getUserEntries(@Query("entryTypes") type: String?): Single<BaseResponse<List<UserEntry>>>

    /**
     * Метод для получения закрытых записей пользователя без оценки
     */
    @GET("user-entries/closed")
    suspend fun getNotRatedUserEntries(): BaseResponse<List<UserEntry>>

    /**
     * Метод для получения ссылки на страницу оплаты штрафа
     */
    @GET("fines/payment-link")
    suspend fun getFinePaymentLink(@Query("uin") uin: String?): BaseResponse<FinePaymentLink>

    /**
     * Данные стартовой страницы сервиса
     */
    @GET("service/start-page-data")
    suspend fun getServiceStartPagerData(@QueryMap options: Map<String, String>): BaseResponse<ServiceStartPage>

    /**
     * Запрос данных о авто для услуг
     */
    @GET("/api/v4/profile/{userId}/car-for-calculation")
    suspend fun getCarForCalculation(@Path("userId") userId: Int): BaseResponse<CarForCalculation>

    /**
     * Запрос прогноза стоимости ТО
     */
    @POST("/api/v4/service/price-to")
    suspend fun getPriceTo(@Body body: CalcToRequest): BaseResponse<List<MaintenanceCost>>

    /**
     * The write side of getCarForCalculation. It uses an absolute /api/v4 path but, unlike the
     * GET, carries no userId in the path, and the server returns the stored CarForCalculation.
     */
    @PUT("/api/v4/profile/car-for-calculation")
    suspend fun putCarForCalculation(@Body body: CarForCalculation): BaseResponse<CarForCalculation>

    /**
     * Запрос события промоАкци
     */
    @GET("promo-events/{id}/details")
    suspend fun getPromoDetails(@Path("id") id: Long): BaseResponse<PromoEventDetails>

    /**
     * Запрос событий промоакци
     */
    @GET("promo-events")
    suspend fun getPromoEventsOld(@QueryMap options: Map<String, String>): BaseResponse<List<PromoEventResponse>>

    /**
     * Получение личного предложения
     */
    @GET("personal-proposal/{id}/details")
    suspend fun getPersonalOfferDetails(@Path("id") id: Int): BaseResponse<PersonalOfferResponse>

    /**
     * Запрос списка событий промоакций
     */
    @GET("promo-events")
    suspend fun getPromoEvents(
        @Query("Skip") skip: Int?,
        @Query("EventType") eventType: Int?,
        @Query("CityId") cityId: Int?,
        @Query("BrandId") brandId: Int?,
        @Query("DealerCenterIds") dealerCenterIds: String?,
        @Query("SortPersonBrandId") sortPersonBrandId: Int?
    ): BaseResponse<List<PromoEventResponse>>

    /**
     * Запрос списка персональных предложений
     */
    @GET("personal-proposal")
    suspend fun getPersonalOffers(
        @Query("Skip") skip: Int,
        @Query("ProposalType") category: Int?
    ): BaseResponse<List<PersonalOfferResponse>>

    /**
     * Запрос в авто теку для получения отчета по вин коду
     */
    @POST("autoteka/report-by-vin")
    suspend fun reportByVin(@Body body: ReportVin): BaseResponse<ReportNumberResponse>

    /**
     * Запрос в авто-теку на проверку авто по его регистрационному номеру
     */
    @POST("autoteka/report-by-reg-number")
    suspend fun reportRegNumber(@Body body: ReportNumber): BaseResponse<ReportNumberResponse>

    /**
     * Получение отчета авто-теки по id запроса
     */
    @GET("autoteka/report/{requestId}")
    suspend fun getAutoCharacteristic(@Path("requestId") requestId: String): BaseResponse<AutoCharacteristic>

    /**
     * Получение документов пользователя
     */
    @GET("user-documents")
    suspend fun getDocuments(): BaseResponse<List<UserDocument>>


    /**
     * Запрос ссылки на скачивания отчета из авто-теки
     */
    @POST("autoteka/pdf/{carUid}")
    suspend fun postAutotekaCarUid(@Path("carUid") carUid: String): BaseResponse<AutotekaReportResponse>

    /**
     * Метод для проверки версии
     */
    @GET("/api/v4/settings/check-version-v2?platform=0")
    suspend fun checkVersion(
        @Query("version") currentVersion: String
    ): BaseResponse<CheckVersionResponse>

    /**
     * Получение данных для предоплаты
     */
    @POST("catalog/prepay")
    suspend fun prepayUrl(@Body body: PrepayUrlRequest): BaseResponse<SberPayData>

    /**
     * Определяет комплектацию автомобиля по VIN номеру
     */
    @GET("catalog/prepay/complectation")
    suspend fun prepayComplectation(
        @Query("vin") vin: String,
        @Query("dcId") dcId: Int?,
        @Query("brand") brand: String?
    ): BaseResponse<PrepayComplectation>

    /**
     * Отправка результата платежа
     */
    @POST("catalog/prepay-result")
    suspend fun prepayResult(@Body body: PrepayResultRequest): BaseResponse<Boolean>

    /**
     * Получение активных страховых полисов
     */
    @GET("profile/insurance/active")
    suspend fun getActivePolicies(): BaseResponse<List<InsurancePolicy>>

    /**
     * Получение активных страховых полисов по типу шаблона
     */
    @GET("profile/insurance/active")
    suspend fun getActivePoliciesByPattern(@Query("patternType") patternType: String): BaseResponse<List<InsurancePolicy>>
    /**
     * Получение всех страховых полисов
     */
    @GET("profile/insurance/all")
    suspend fun getAllInsurancePolicies(): BaseResponse<List<InsurancePolicy>>

    /**
     * getPaymentTypes and getPaymentTypesN read the same path. This one takes a non-null id and
     * decodes into PaymentTypesResponse from the responses package.
     */
    @GET("payments/{paymentId}/payment-types")
    suspend fun getPaymentTypes(@Path("paymentId") paymentId: String): BaseResponse<PaymentTypesResponse>

    /**
     * The same payment types, read into the request-side PaymentTypeResponse.
     */
    @GET("payments/{paymentId}/payment-types")
    suspend fun getPaymentTypesN(@Path("paymentId") paymentId: String?): BaseResponse<PaymentTypeResponse>

    /**
     * Step one of the Single OSAGO flow. The POST returns an EOsagoRequestId, and the calculated
     * result is read from insurance/osago/{requestId} via calculatedOsago.
     */
    @POST("insurance/osago")
    fun calculateOsago(@Body body: CalculateEOsago): Single<BaseResponse<EOsagoRequestId>>

    /**
     * Reads the calculation for a request id. The suspend twin calculatedOsagoSuspend hits the
     * same path.
     */
    @GET("insurance/osago/{requestId}")
    fun calculatedOsago(@Path("requestId") requestId: String): Single<BaseResponse<EOsagoCalculatedResultResponse>>

    /**
     * The POST of the agreement pair, returning EOsagoRequestId like calculateOsago; getAgreement
     * reads the agreement by request id.
     */
    @POST("insurance/osago/agreement")
    fun createAgreement(@Body body: AgreementRequest): Single<BaseResponse<EOsagoRequestId>>

    /**
     * Reads the agreement for a request id into AgreementResponse. getAgreementSuspend is the
     * suspend form on the same path.
     */
    @GET("insurance/osago/agreement/{requestId}")
    fun getAgreement(@Path("requestId") requestId: String): Single<BaseResponse<AgreementResponse>>

    /**
     * Запрос списка мастеров дилерского центра
     */
    @GET("dc/{internalDcId}/mc")
    suspend fun getMasters(
        @Path("internalDcId") id: Int,
        @Query("serviceTypeId") serviceTypeId: Int?,
        @Query("brandId") brandId: Int?
    ): BaseResponse<List<Master>>

    /**
     * Запрос мастера
     */
    @GET("dc/mc/{mcId}/details")
    suspend fun getMaster(
        @Path("mcId") mcId: Int,
    ): BaseResponse<Master>

    /**
     * Three ways to load one catalogue car: by vin, by Long car uid, or by String id. All three
     * return CatalogueCarResponse.
     */
    @GET("catalog/vehicles/by-vin/{vin}")
    suspend fun getCatalogueCarByVin(@Path("vin") vin: String): BaseResponse<CatalogueCarResponse>

    @GET("catalog/vehicles/by-car-uid/{id}")
    suspend fun getCatalogueCarByUid(@Path("id") id: Long?): BaseResponse<CatalogueCarResponse>

    /**
     * The String id here is the same form that sendRecentCar puts in its path.
     */
    @GET("catalog/vehicles/{id}")
    suspend fun getCatalogueCar(@Path("id") id: String): BaseResponse<CatalogueCarResponse>

    /**
     * Запрос для добавления мастера в избранные
     */
    @POST("service/mc/favorite")
    suspend fun masterFavorite(@Body mcId: MasterIdRequest): BaseResponse<Boolean>

    /**
     * Запрос для удаления мастера из избранных
     */
    @POST("service/mc/favorite/delete")
    suspend fun masterFavoriteDelete(@Body mcId: MasterIdRequest): BaseResponse<Boolean>
    /**
     * Запрос для получения фильтров для шин/запчастей
     */
    @GET("parts-catalog/lookup-values")
    suspend fun tiresFilterLookups(
        @Query("PartsType") tireType: Int
    ): BaseResponse<TiresFilterLookups>

    /**
     * Запрос предложения цены на авто
     */
    @GET("profile/car/{carId}/price-proposal")
    suspend fun carPriceProposal(@Path("carId") carId: Int): BaseResponse<CarPriceProposal>

    /**
     * Same path as carPriceProposal, with DELETE to remove the proposal for that car.
     */
    @DELETE("profile/car/{carId}/price-proposal")
    suspend fun deleteCarPriceProposal(@Path("carId") carId: Int): BaseResponse<Boolean>

    /**
     * Получение значений фильтров каталога
     */
    @GET("catalog/vehicles/lookups")
    suspend fun getCatalogLookupValues(
        @Query("carBrandType") carBrandType: String? = null
    ): BaseResponse<CatalogueCarLookupValues>

    /**
     * Absolute /api/v4 path. The result payload is decoded as Any, so callers get no typed data
     * back.
     */
    @PUT("/api/v4/cartaxi/cancelOrders")
    suspend fun canselCarTaxiOrder(@Body body: CarTaxiCanselBody): BaseResponse<Any>

    /**
     * Reads the loyalty card into LoyaltyCard, a type from the persistence package.
     */
    @GET("loyalty/card")
    suspend fun loyaltyCard(): BaseResponse<LoyaltyCard>

    /**
     * Метод для проверки на данные об авто по vin номеру
     */
    @GET("vehicles/check")
    suspend fun getVehiclesCheckByVin(@Query("vin") vin: String): BaseResponse<AutoCharacteristic>

    /**
     * Подтверждение регистрации в программе лояльности
     */
    @POST("loyalty/confirm-registration")
    suspend fun loyaltyConfirm(
        @Body body: LoyaltyConfirmRequest
    ): BaseResponse<Int>

    /**
     * Метод для получения счетчиков истории сервиса
     */
    @GET("service/history/counters")
    suspend fun serviceHistoryCounters(): BaseResponse<ServiceHistoryCounter>

    /**
     * Получить список связанных документов по авто
     */
    @GET("/api/v4/profile/cars/{carId}/documents")
    suspend fun getCarDocuments(@Path("carId") carId: Long): BaseResponse<List<CarDocumentsResponse>>

    /**
     * Получить список тарифов
     */
    @GET("commission/rates")
    suspend fun getCommissionRates(): BaseResponse<List<CommissionTariffData>>

    /**
     * Получить типы комиссионных программ
     */
    @GET("commission/types")
    suspend fun getCommissionTypes(): BaseResponse<List<CommissionProgramDisplayData>>

    /**
     * Отправить заявку
     */
    @POST("commission/send-request")
    suspend fun sendCommissionRequest(
        @Body body: CommissionRequestBody
    ): BaseResponse<Unit>

    /**
     * Both inspection price calls share the same path and result type; the promocode variant only
     * adds a promocode query.
     */
    @GET("service/inspections/prices")
    suspend fun getInspectionsPrices(): BaseResponse<InspectionPrices>

    /**
     * The promocode is non-null and always sent, so for prices without a code callers must use
     * getInspectionsPrices instead.
     */
    @GET("service/inspections/prices")
    suspend fun getInspectionsPricesPromocode(@Query("promocode") promocode: String): BaseResponse<InspectionPrices>

    /**
     * The absolute path targets /api/v4 from the host root, and the response is
     * CreateInspectionResponse rather than a flag.
     */
    @POST("/api/v4/service/inspections/request")
    suspend fun sendInspectionRequest(
        @Body
        body: CreateInspectionRequest
    ): BaseResponse<CreateInspectionResponse>

    /**
     * Combines all three argument kinds: requestId in the path, the reason in
     * CancelInspectionRequest, and dcId as a required query.
     */
    @PUT("/api/v4/service/inspections/request/{requestId}/cancel")
    suspend fun cancelInspectionRequest(
        @Path("requestId") requestId: Int,
        @Body body: CancelInspectionRequest,
        @Query("dcId") dcId: Int
    ): BaseResponse<String>

    /**
     * Both history-entry getters fill the same agId path slot, one with an Int id and one with a
     * String hid, and both return ServiceHistoryEntry.
     */
    @GET("service/get-history/{agId}")
    suspend fun getServiceHistoryEntry(@Path("agId") id: Int): BaseResponse<ServiceHistoryEntry>

    /**
     * String form of getServiceHistoryEntry, for callers that hold a hid rather than a numeric id.
     */
    @GET("service/get-history/{agId}")
    suspend fun getServiceHistoryEntryHid(@Path("agId") hid: String): BaseResponse<ServiceHistoryEntry>
    /**
     * Запрос договоров хранения автомобиля
     */
    @GET("service/user-storage-agreements")
    suspend fun getUserStorageAgreements(
        @Query("carId") carId: Int?,
        @Query("isActive") isActive: Boolean = false
    ): BaseResponse<UserStorageAgreementResponse>

    /**
     * Запрос на дистанционное урегулирование убытков
     */
    @POST("service/request-remote-losses-arrangement")
    suspend fun sendRemoteLossesArrangement(
        @Body body: RemoteLossesArrangementRequest
    ): BaseResponse<String>

    /**
     * Отправка RLA-заявки в дилерский центр
     */
    @POST("service/{internalDcId}/send-rla-request")
    suspend fun sendRlaRequest(
        @Path("internalDcId") dcId: Int,
        @Body body: SendRlaRequest
    ): BaseResponse<Boolean>

    /**
     * A plain lookup that decodes into EdmVisibleResponse.
     */
    @GET("banner-edm")
    suspend fun getBannerEdm(): BaseResponse<EdmVisibleResponse>

    /**
     * Reads the banner visibility flags into BannersVisibleInfo.
     */
    @GET("settings/banners")
    suspend fun getBanners(): BaseResponse<BannersVisibleInfo>

    /**
     * Sends the common service request and decodes the result as a String.
     */
    @POST("service/send-service-common-request")
    suspend fun sendServiceCommonRequest(@Body body: ServiceCommonRequest): BaseResponse<String>

    /**
     * createServiceExtraOptionsRequest and its Unauth twin declare the same path, method, body and
     * result. Nothing in this interface separates their requests.
     */
    @POST("service/create-service-request-ExtraOptions")
    suspend fun createServiceExtraOptionsRequest(
        @Body body: ServiceExtraOptionsRequest
    ): BaseResponse<String>

    /**
     * Identical declaration to createServiceExtraOptionsRequest.
     */
    @POST("service/create-service-request-ExtraOptions")
    suspend fun createServiceExtraOptionsRequestUnauth(
        @Body body: ServiceExtraOptionsRequest
    ): BaseResponse<String>

    /**
     * Reads the application documents into ApplicationDocumentData entries.
     */
    @GET("settings/application-documents")
    suspend fun getApplicationDocuments(): BaseResponse<List<ApplicationDocumentData>>

    /**
     * vin has a default, so getRatCards() can be called with no argument; because the value is
     * non-null, the vin query is always sent.
     */
    @GET("rat/get-rat-cards")
    suspend fun getRatCards(@Query("vin") vin: String = ""): BaseResponse<List<RatCards>>

    /**
     * order-ult and order-opti take the same OrderTowTruckBody; only the path decides which card
     * the order is placed against.
     */
    @POST("roadside-assistance/order-ult")
    suspend fun sendOrderUlt(
        @Body body: OrderTowTruckBody
    ): BaseResponse<Unit>

    /**
     * Same body as sendOrderUlt, posted to the order-opti path.
     */
    @POST("roadside-assistance/order-opti")
    suspend fun sendOrderOpti(
        @Body body: OrderTowTruckBody
    ): BaseResponse<Unit>

    /**
     * The eva order is the one roadside order that takes OrderEvaBody.
     */
    @POST("roadside-assistance/order-eva")
    suspend fun sendOrderEva(
        @Body body: OrderEvaBody
    ): BaseResponse<Unit>


    /**
     * order, order-ult and order-opti share OrderTowTruckBody. Only the path tells them apart;
     * order-eva takes OrderEvaBody, the same fields without patternType.
     */
    @POST("roadside-assistance/order")
    suspend fun sendOrderTowTruck(
        @Body body: OrderTowTruckBody
    ): BaseResponse<Unit>

    /**
     * A lookup list of contact reasons.
     */
    @GET("profile/contact-reasons")
    suspend fun getCallReasons(): BaseResponse<List<CallReason>>

    /**
     * A lookup list, presumably to fill the reason in the DeleteAccountRequest sent by
     * deleteProfile.
     */
    @GET("profile/lookups/delete-account-reasons")
    suspend fun getDeleteAccountReasons(): BaseResponse<List<DeleteAccountReason>>

    /**
     * Submits a callback request and decodes only a Boolean.
     */
    @POST("profile/call-me-back")
    suspend fun sendCallBack(
        @Body
        callBackRequest: CallBackRequest
    ): BaseResponse<Boolean>

    /**
     * Запрос для отправки сообщения на почту о авто
     */
    @POST("catalog/used/report")
    suspend fun sendInfoCarInEmail(@Body body: SendCarInfoInEmailRequest): BaseResponse<Boolean>

    /**
     * locationDcId is a non-null Int path value, returning one DealerDetails.
     */
    @GET("dc/{locationDcId}/details")
    suspend fun getDealerDetails(@Path("locationDcId") locationDcId: Int): BaseResponse<DealerDetails>

    /**
     * Запрос списка кампаний
     */
    @GET("service/campaigns")
    suspend fun campaigns(
        @Query("carId") carId: Int
    ): BaseResponse<List<Campaign>>

    /**
     * The list of inspection reports; getInspectionsReportsById loads one report and also needs
     * the dealer id.
     */
    @GET("service/inspections/reports")
    suspend fun getInspectionsReports(): BaseResponse<List<InspectionsReports>>

    /**
     * reportId goes in the path and dc is a required query, so a report id alone is not enough to
     * load the report.
     */
    @GET("service/inspections/reports/{reportId}")
    suspend fun getInspectionsReportsById(
        @Path("reportId") reportId: Int,
        @Query("dc") dc: Int
    ): BaseResponse<InspectionsReportsById>

    /**
     * getInsuranceChapters and insuranceChapters are identical declarations on the same path and
     * type.
     */
    @GET("service-insurance/chapters")
    suspend fun getInsuranceChapters(): BaseResponse<List<InsuranceChapterRes>>

    /**
     * Identical to getInsuranceChapters.
     */
    @GET("service-insurance/chapters")
    suspend fun insuranceChapters(): BaseResponse<List<InsuranceChapterRes>>

    /**
     * Lists the services of one chapter, identified by its Int id from the chapters list.
     */
    @GET("service-insurance/chapters/{chapterId}/services")
    suspend fun insuranceChaptersServices(@Path("chapterId") chapterId: Int): BaseResponse<List<InsuranceServiceRes>>

    /**
     * Reads service-insurance/information into CardInformation; getServiceInsuranceInformation
     * reads the same path into InsuranceInformation.
     */
    @GET("service-insurance/information")
    suspend fun getServiceInsuranceCardInformation(@Query("patterType") patterType: String): BaseResponse<List<CardInformation>>

    /**
     * Same path as getServiceInsuranceCardInformation, decoded into InsuranceInformation entries
     * under the patternType query.
     */
    @GET("service-insurance/information")
    suspend fun getServiceInsuranceInformation(@Query("patternType") patternType: String): BaseResponse<List<InsuranceInformation>>

    /**
     * Sends an insurance service request and decodes only a Boolean.
     */
    @POST("service-insurance/send-request")
    suspend fun insuranceSendRequest(
        @Body
        body: InsuranceServiceRequest
    ): BaseResponse<Boolean>

    /**
     * Posted under the warranty path, and the result is decoded as a String.
     */
    @POST("warranty/send-inspection-service-request")
    suspend fun inspectionService(
        @Body
        body: InspectionServiceRequest
    ): BaseResponse<String>

    /**
     * Posts an OsagoDescription and receives ProlongationOsagoResult, outside the request-id flow
     * used by calculateOsago.
     */
    @POST("insurance/osago/prolong")
    suspend fun prolongationOsago(
        @Body
        body: OsagoDescription
    ): BaseResponse<ProlongationOsagoResult>

    /**
     * A POST whose only data is the partId query. When id is null the query is dropped and
     * Retrofit sends an empty body.
     */
    @POST("parts-catalog/buy")
    suspend fun sendTiresRequest(@Query("partId") id: Int?): BaseResponse<Boolean>

    /**
     * Each non-null List is sent as repeated parameters, for example rimDiameter [16, 17] gives
     * Filter.RimDiameters=16&Filter.RimDiameters=17. Null lists are omitted and empty lists add
     * nothing, while partType, Skip and MaxCount are always sent.
     */
    @GET("parts-catalog")
    suspend fun getTiresCatalog(
        @Query("Filter.Cities") city: List<String>?,
        @Query("Filter.CategoryId") categoryId: String?,
        @Query("Filter.Manufacturers") manufacturer: List<String>?,
        @Query("Filter.MinPrice") minPrice: Long?,
        @Query("Filter.MaxPrice") maxPrice: Long?,
        @Query("Filter.RimDiameters") rimDiameter: List<Int>?,
        @Query("Filter.TireTypes") tireType: List<String>?,
        @Query("Filter.RimTypes") rimType: List<String>?,
        @Query("Filter.TireSectionWidths") tireSectionWidth: List<Int>?,
        @Query("Filter.TireAspectRadios") tireAspectRadio: List<Int>?,
        @Query("Filter.RimWidths") rimWidth: List<String>?,
        @Query("Filter.RimBolts") rimBolts: List<String>?,
        @Query("Filter.RimBoltsDiameters") rimBoltsDiameter: List<String>?,
        @Query("Filter.RimOffsets") rimOffset: List<String>?,
        @Query("Filter.LowWearout") wearout: Boolean?,
        @Query("Filter.Sellers") seller: List<String>?,
        @Query("Filter.PartsType") partType: Int,
        @Query("Skip") skip: Int,
        @Query("MaxCount") maxCount: Int,
    ): BaseResponse<TireResponse>

    /**
     * Takes the same filter set as getTiresCatalog without Skip and MaxCount. Keep the two
     * parameter lists in step so that the count matches the pages the catalog returns.
     */
    @GET("parts-catalog/count")
    suspend fun getTiresCatalogCount(
        @Query("Filter.Cities") city: List<String>?,
        @Query("Filter.CategoryId") categoryId: String?,
        @Query("Filter.Manufacturers") manufacturer: List<String>?,
        @Query("Filter.MinPrice") minPrice: Long?,
        @Query("Filter.MaxPrice") maxPrice: Long?,
        @Query("Filter.RimDiameters") rimDiameter: List<Int>?,
        @Query("Filter.TireTypes") tireType: List<String>?,
        @Query("Filter.RimTypes") rimType: List<String>?,
        @Query("Filter.TireSectionWidths") tireSectionWidth: List<Int>?,
        @Query("Filter.TireAspectRadios") tireAspectRadio: List<Int>?,
        @Query("Filter.RimWidths") rimWidth: List<String>?,
        @Query("Filter.RimBolts") rimBolts: List<String>?,
        @Query("Filter.RimBoltsDiameters") rimBoltsDiameter: List<String>?,
        @Query("Filter.RimOffsets") rimOffset: List<String>?,
        @Query("Filter.LowWearout") wearout: Boolean?,
        @Query("Filter.Sellers") seller: List<String>?,
        @Query("Filter.PartsType") partType: Int
    ): BaseResponse<Int>

    /**
     * id is a nullable Int in the path; a null value makes Retrofit throw IllegalArgumentException
     * before any request is sent.
     */
    @GET("parts-catalog/{id}")
    suspend fun getPartsDescription(@Path("id") id: Int?): BaseResponse<Tire>

    /**
     * Suspend twin of createAgreement, on the same path with the same body and result.
     */
    @POST("insurance/osago/agreement")
    suspend fun createAgreementSuspend(@Body body: AgreementRequest): BaseResponse<EOsagoRequestId>

    /**
     * Suspend twin of calculateOsago: it returns the EOsagoRequestId directly instead of through a
     * Single.
     */
    @POST("insurance/osago")
    suspend fun calculateOsagoSuspend(@Body body: CalculateEOsago): BaseResponse<EOsagoRequestId>

    /**
     * Suspend twin of calculatedOsago, on the same path and result type.
     */
    @GET("insurance/osago/{requestId}")
    suspend fun calculatedOsagoSuspend(@Path("requestId") requestId: String): BaseResponse<EOsagoCalculatedResultResponse>

    /**
     * Suspend twin of getAgreement, on the same path and result type.
     */
    @GET("insurance/osago/agreement/{requestId}")
    suspend fun getAgreementSuspend(@Path("requestId") requestId: String): BaseResponse<AgreementResponse>

    /**
     * Posts a SignPolicy body and receives SignPolicyResponse.
     */
    @POST("insurance/osago/sign-policy")
    suspend fun signPolicy(@Body body: SignPolicy): BaseResponse<SignPolicyResponse>

    /**
     * A PUT with only a query value, so Retrofit sends an empty body. The absolute path resolves
     * to /api/v4 from the host root.
     */
    @PUT("/api/v4/profile/appmetrica")
    suspend fun putProfileAppMetrica(@Query("appmetricaProfileID") appMetricaProfileID: String): BaseResponse<AppMetricaResponse>

    /**
     * Posts a UserActivityRequest and decodes the result as a String.
     */
    @POST("profile/send-user-activity")
    suspend fun sendUserActivity(@Body userActivityRequest: UserActivityRequest): BaseResponse<String>
}
