/*
 * Declares the Retrofit endpoints of the buyout application flow as suspend functions, each
 * returning its payload wrapped in BaseResponse. Most steps come as a pair: a GET on
 * get-step/<name> that takes the application id as the applicationId query parameter, and a POST
 * on save-step/<name> whose body is BaseSaveStepRequest wrapping that step's own data type.
 * getCurrentApplication and createApplication both yield CreateApplicationResponse, and
 * sendApplication submits an application by id. Reference lists for damage input come from
 * separate GET calls, some narrowed by a type or unit query value.
 */
package ru.cylatra.rolf.buyout.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.cylatra.rolf.buyout.model.api.request.BaseSaveStepRequest
import ru.cylatra.rolf.buyout.model.api.request.CreateApplicationRequest
import ru.cylatra.rolf.buyout.model.api.request.DamageSaveStepModel
import ru.cylatra.rolf.buyout.model.api.request.DocumentsSaveStepRequest
import ru.cylatra.rolf.buyout.model.api.request.EquipmentData
import ru.cylatra.rolf.buyout.model.api.request.OptionsData
import ru.cylatra.rolf.buyout.model.api.request.PaintSaveStepModel
import ru.cylatra.rolf.buyout.model.api.request.PhotoOfCarModelRequest
import ru.cylatra.rolf.buyout.model.api.request.SendApplicationRequest
import ru.cylatra.rolf.buyout.model.api.request.TechnicalCharacteristicsData
import ru.cylatra.rolf.buyout.model.api.response.BaseStepResponse
import ru.cylatra.rolf.buyout.model.api.response.CreateApplicationResponse
import ru.cylatra.rolf.buyout.model.api.response.DamageAreaResponse
import ru.cylatra.rolf.buyout.model.api.response.DamagePartResponse
import ru.cylatra.rolf.buyout.model.api.response.DamageSaveStepResponse
import ru.cylatra.rolf.buyout.model.api.response.DamageStepDataResponse
import ru.cylatra.rolf.buyout.model.api.response.DamageTypeResponse
import ru.cylatra.rolf.buyout.model.api.response.DamageUnitResponse
import ru.cylatra.rolf.buyout.model.api.response.DamageWorkResponse
import ru.cylatra.rolf.buyout.model.api.response.DocumentsSaveStepResponse
import ru.cylatra.rolf.buyout.model.api.response.DocumentsStepDataResponse
import ru.cylatra.rolf.buyout.model.api.response.EquipmentStepResponse
import ru.cylatra.rolf.buyout.model.api.response.OptionsSaveStepResponse
import ru.cylatra.rolf.buyout.model.api.response.OptionsStepResponse
import ru.cylatra.rolf.buyout.model.api.response.PaintStepDataResponse
import ru.cylatra.rolf.buyout.model.api.response.PhotoOfCarDataResponse
import ru.cylatra.rolf.buyout.model.api.response.SaveStepResponse
import ru.cylatra.rolf.buyout.model.api.response.StepSavePhotoOfCarResponse
import ru.cylatra.rolf.buyout.model.api.response.TechnicalCharacteristicsResponse
import ru.cylatra.rolf.buyout.model.api.response.TechnicalCharacteristicsSaveStepResponse
import ru.cylatra.rolf.core.data.BaseResponse
import ru.cylatra.rolf.main.api.responses.data.CarResponse

/**
 * Retrofit builds the implementation of this interface from its annotations; the instance comes
 * from the Retrofit object set up in BuyoutModule. Paths that begin with a slash are resolved
 * against the host of the base URL, so any path part of the base URL is dropped for them.
 */
interface BuyoutApi {

    /**
     * @param carId:Int
     * return CreateApplicationResponse
     */
    @GET("/api/v4/buyout/get-current-application")
    suspend fun getCurrentApplication(
        @Query("carId") carId: Int
    ): BaseResponse<CreateApplicationResponse>

    /**
     * Sends CreateApplicationRequest as the serialized body. The reply type is the same one
     * getCurrentApplication returns, so an existing application and a newly created one are read
     * through one model.
     */
    @POST("/api/v4/buyout/create-application")
    suspend fun createApplication(
        @Body body: CreateApplicationRequest
    ): BaseResponse<CreateApplicationResponse>

    /**
     *  Получение списка
     *  return List<DamageTypeResponse>
     */
    @GET("/api/v4/buyout/damage-types")
    suspend fun getDamageTypes(): BaseResponse<List<DamageTypeResponse>>

    /**
     *  Получение списка справочника
     *  return List<DamageUnitResponse>
     */
    @GET("/api/v4/buyout/damage-units")
    suspend fun getDamageUnits(
        @Query("type") type: Int,
    ): BaseResponse<List<DamageUnitResponse>>

    /**
     *  Получение списка справочника
     * return List<DamagePartResponse>
     */
    @GET("/api/v4/buyout/damage-parts")
    suspend fun getDamageParts(
        @Query("unit") unit: Int,
    ): BaseResponse<List<DamagePartResponse>>

    /**
     * Получение списка справочника
     * return List<DamageAreaResponse>
     */
    @GET("/api/v4/buyout/damage-areas")
    suspend fun getDamageAreas(): BaseResponse<List<DamageAreaResponse>>

    /**
     * Получение списка справочника
     * return List<DamageWorkResponse>
     */
    @GET("/api/v4/buyout/damage-works")
    suspend fun getDamageWorks(
        @Query("type") type: Int,
    ): BaseResponse<List<DamageWorkResponse>>

    /**
     * @param applicationId:Int
     * return DamageStepDataResponse
     */
    @GET("/api/v4/buyout/get-step/damage")
    suspend fun getStepDamage(
        @Query("applicationId") applicationId: Int
    ): BaseResponse<DamageStepDataResponse>

    /**
     * The damage step data travels inside the shared BaseSaveStepRequest envelope. The reply is
     * parsed into DamageSaveStepResponse, not the SaveStepResponse used by the paint save.
     */
    @POST("/api/v4/buyout/save-step/damage")
    suspend fun saveDamages(
        @Body body: BaseSaveStepRequest<DamageSaveStepModel>
    ): BaseResponse<DamageSaveStepResponse>

    /**
     * @param id:Int
     * @param body:SendApplicationRequest
     * return String
     */
    @POST("/api/v4/buyout/send-application")
    suspend fun sendApplication(
        @Query("id") id: Int,
        @Body body: SendApplicationRequest
    ): BaseResponse<String>

    /**
     * @param applicationId:Int
     * return PaintStepDataResponse
     */
    @GET("/api/v4/buyout/get-step/paint")
    suspend fun getStepPaint(
        @Query("applicationId") applicationId: Int
    ): BaseResponse<PaintStepDataResponse>

    /**
     * Paint save. Its reply is parsed into SaveStepResponse, a different model from the damage
     * save's reply, so callers of the two saves handle different types.
     */
    @POST("/api/v4/buyout/save-step/paint")
    suspend fun savePaints(
        @Body body: BaseSaveStepRequest<PaintSaveStepModel>
    ): BaseResponse<SaveStepResponse>

    /**
     * The technical-characteristics save is declared before its read below. That read is named
     * getTechnicalCharacteristics rather than getStep…, although it hits
     * get-step/technical-characteristics like the other step reads.
     */
    @POST("/api/v4/buyout/save-step/technical-characteristics")
    suspend fun saveTechnicalCharacteristics(
        @Body body: BaseSaveStepRequest<TechnicalCharacteristicsData>
    ): BaseResponse<TechnicalCharacteristicsSaveStepResponse>

    /**
     * @param applicationId:Int
     * return TechnicalCharacteristicsResponse
     */
    @GET("/api/v4/buyout/get-step/technical-characteristics")
    suspend fun getTechnicalCharacteristics(
        @Query("applicationId") applicationId: Int
    ): BaseResponse<TechnicalCharacteristicsResponse>

    /**
     * Unlike every other path here, this one has no leading slash and no /api/v4 prefix, so
     * Retrofit appends it to the base URL's own path. force is optional, and Retrofit leaves a
     * null query value out: getCarById(5) requests profile/cars/5, while getCarById(5, true)
     * requests profile/cars/5?force=true.
     */
    @GET("profile/cars/{id}")
    suspend fun getCarById(
        @Path("id") carId: Int,
        @Query("force") force: Boolean? = null
    ): BaseResponse<CarResponse>


    /**
     * @param applicationId:Int
     * return DocumentsStepDataResponse
     */
    @GET("/api/v4/buyout/get-step/documents")
    suspend fun getStepDocuments(
        @Query("applicationId") applicationId: Int
    ): BaseResponse<DocumentsStepDataResponse>

    /**
     * Documents save: DocumentsSaveStepRequest goes inside the common envelope, and the reply is
     * parsed into DocumentsSaveStepResponse.
     */
    @POST("/api/v4/buyout/save-step/documents")
    suspend fun saveStepDocuments(
        @Body body: BaseSaveStepRequest<DocumentsSaveStepRequest>
    ): BaseResponse<DocumentsSaveStepResponse>

    /**
     * The equipment step is served under the completeness path segment, so the Kotlin name and the
     * URL differ. Both the read and the save below use completeness.
     */
    @GET("/api/v4/buyout/get-step/completeness")
    suspend fun getStepEquipment(
        @Query("applicationId") applicationId: Int
    ): BaseResponse<EquipmentStepResponse>

    /**
     * The equipment save's reply is parsed into BaseStepResponse, unlike the step-specific reply
     * types of the other saves.
     */
    @POST("/api/v4/buyout/save-step/completeness")
    suspend fun saveStepEquipment(
        @Body body: BaseSaveStepRequest<EquipmentData>
    ): BaseResponse<BaseStepResponse>

    /**
     * @param applicationId:Int
     * return PhotoOfCarDataResponse
     */
    @GET("/api/v4/buyout/get-step/photos-exterior")
    suspend fun getStepPhotosExterior(
        @Query("applicationId") applicationId: Int
    ): BaseResponse<PhotoOfCarDataResponse>

    /**
     * The exterior and interior photo saves send the same PhotoOfCarModelRequest body type but
     * parse their replies differently: DocumentsSaveStepResponse here, StepSavePhotoOfCarResponse
     * for the interior save.
     */
    @POST("/api/v4/buyout/save-step/photos-exterior")
    suspend fun saveStepPhotosExterior(
        @Body body: BaseSaveStepRequest<PhotoOfCarModelRequest>
    ): BaseResponse<DocumentsSaveStepResponse>

    /**
     * Shares PhotoOfCarDataResponse with the exterior read, so one model describes both photo
     * steps and only the path tells them apart.
     */
    @GET("/api/v4/buyout/get-step/photos-interior")
    suspend fun getStepPhotosInterior(
        @Query("applicationId") applicationId: Int
    ): BaseResponse<PhotoOfCarDataResponse>

    /**
     * method: POST
     * return StepSavePhotoOfCarResponse
     */
    @POST("/api/v4/buyout/save-step/photos-interior")
    suspend fun saveStepPhotosInterior(
        @Body body: BaseSaveStepRequest<PhotoOfCarModelRequest>
    ): BaseResponse<StepSavePhotoOfCarResponse>

    /**
     * Options step read, keyed by applicationId like every other get-step call in this interface.
     */
    @GET("/api/v4/buyout/get-step/options")
    suspend fun getStepOptions(
        @Query("applicationId") applicationId: Int
    ): BaseResponse<OptionsStepResponse>

    /**
     * method: POST
     * return OptionsSaveStepResponse
     */
    @POST("/api/v4/buyout/save-step/options")
    suspend fun saveStepOptions(
        @Body body: BaseSaveStepRequest<OptionsData>
    ): BaseResponse<OptionsSaveStepResponse>
}
