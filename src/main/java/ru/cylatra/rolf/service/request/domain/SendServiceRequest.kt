/*
 * Sends a service booking built from Params to the main API and then updates the locally stored
 * car. run maps each Params field onto a ServiceCommonRequest, fills gaps with defaults such as
 * the "08:00" time, and gathers several optional notes into one clientComments text. The block
 * passed to execute yields the response's data string. The doOnSuccess hook converts the car to an
 * entity and saves it through carDao for inspection requests and for requests made from a service
 * invitation.
 */
package ru.cylatra.rolf.service.request.domain

import android.content.Context
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import ru.cylatra.rolf.main.api.requests.ServiceCommonRequest
import ru.cylatra.rolf.main.api.responses.data.CarBackPlanTime
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.ServiceTypeId
import ru.cylatra.rolf.main.api.responses.data.ToPackage
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.InviteAndCarDetails
import ru.cylatra.rolf.main.model.converter.car.CarToEntityConverter
import ru.cylatra.rolf.main.persistance.ProfileCarDao
import ru.cylatra.rolf.service.request.ui.ConfirmData
import ru.cylatra.rolf.service.request.ui.MasterDate
import ru.cylatra.rolf.service.request.ui.TiresFittingType
import javax.inject.Inject

class SendServiceRequest @Inject constructor(
    private val api: MainApiV3,
    private val context: Context,
    private val carDao: ProfileCarDao,
    private val carToEntityConverter: CarToEntityConverter
) : Repository2.NoConverter<String, SendServiceRequest.Params>() {

    /**
     * Used only to stamp lastInspectionServiceRequestDate with the current local time.
     */
    private val dateTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")

    override suspend fun run(params: Params): Flow<Resource<String>> {
        return execute {
            // When no slot is chosen, serviceTime falls back to "08:00". Several nullable fields,
            // such as brandId, mcId, agId and servicePackageId, pass through as null.
            val data = api.sendServiceCommonRequest(
                ServiceCommonRequest(
                    userFullName = params.name,
                    phoneNumber = params.phone,
                    serviceTime = params.masterDate.slot?.startTime ?: "08:00",
                    brandId = params.car.brand?.id,
                    dcId = params.dealer.internalDcId,
                    serviceTypeId = params.serviceType.id,
                    serviceDate = params.masterDate.date.timestampSeconds(),
                    mcId = params.masterDate.master?.id,
                    useSlot = params.masterDate.useSlot(),
                    regNumber = params.car.carRegNumber,
                    mileage = params.car.mileage,
                    carId = params.car.carId,
                    agId = params.serviceHistoryEntry?.agId,
                    promoName = params.promoTitle,
                    servicePackageId = params.toPackage?.id,
                    doJointInspection = params.confirmData.jointInspection,
                    doTestTrip = params.confirmData.testTrip,
                    willWaitOnDc = params.confirmData.willWait,
                    additionalWork = params.confirmData.additionalWorks ?: "",
                    clientComments = buildString {
                        // Each piece is added only when present. Comment, subtype and tire lines
                        // end with a newline, but the package name and work codes do not, so they
                        // run together. For example, comment "Hi", package "X" and codes [A, B]
                        // give "Hi\n", then the package text, then the work-code label and "A, B"
                        // on one line.
                        if (!params.confirmData.comment.isNullOrBlank()) {
                            append(params.confirmData.comment)
                            append("\n")
                        }
                        if (params.serviceSubtype != null) {
                            append(context.getString(R.string.service_request_subtype_comment, params.serviceSubtype.name))
                            append("\n")
                        }
                        if (params.tiresFittingType is TiresFittingType.Order) {
                            // The tire note gets ". " before its newline, so that line ends in a
                            // trailing space.
                            append(context.getString(R.string.redesign_service_request_confirm_tire_comment_params) + ". ")
                            append("\n")
                        }
                        if (params.toPackage != null) {
                            append(context.getString(R.string.to_package_name, params.toPackage.name))
                        }
                        if (!params.workCodes.isNullOrEmpty()) {
                            append(context.getString(R.string.work_code))
                            append(params.workCodes.joinToString(", "))
                        }
                        if (!params.confirmData.promo.isNullOrBlank()) {
                            // isNotEmpty here checks the StringBuilder, so the promo gets its own
                            // line only when some earlier text exists.
                            if (isNotEmpty()) appendLine()
                            append(context.getString(R.string.redesign_service_request_confirm_promo_params, params.confirmData.promo))
                        }
                    },
                    worksheetId = params.invite?.invite?.worksheetId,
                    fromServiceInvitation = if (params.invite?.invite != null) true else null,
                    cartaxiOrderRequest = params.cartaxiOrderRequest,
                    sourcePaymentId = params.sourcePaymentId,
                    isTiresDelivery = params.tiresFittingType is TiresFittingType.Order
                )
            )
            // The string inside the response body becomes the result of the request.
            data.data
        }
    }

    /**
     * The entity is converted once and reused. When a request is both an inspection and an
     * invitation, the second copy keeps the inspection changes, and the entity is saved twice.
     */
    override val doOnSuccess: (suspend (String?, Params) -> Unit)
        get() = { _, params ->
            var entity = carToEntityConverter.convert(params.car)
            // Для заявки на техобслуживание, отмечаем что машина прошла технический осмотр
            if (params.serviceType.id == ServiceTypeId.Inspection.typeId) {
                // Sets inspectionServiceWarrantyStatus to 4 and records the time of the request in
                // the format above.
                entity = entity.copy(
                    inspectionServiceWarrantyStatus = 4,
                    lastInspectionServiceRequestDate = dateTimeFormat.print(DateTime())
                )
                // The entity is written only inside this branch, so non-inspection requests
                // without an invite leave the stored car unchanged.
                carDao.insert(entity)
            }
            // Для предложения сервисного маршрута, убираем соответствующую задачу в карточке
            if (params.invite?.invite != null) {
                // The filter drops every invitation detail whose worksheetId matches the one sent
                // in the request. A null list stays null.
                entity = entity.copy(
                    serviceInvitationDetails = params.car.serviceInvitationDetails?.filter { it.worksheetId != params.invite?.invite?.worksheetId }
                )
                carDao.insert(entity)
            }
        }

    /**
     * All the inputs for one booking. name, phone and the other nullable fields may be null.
     * sourcePaymentId defaults to null when it is omitted.
     */
    class Params(
        val name: String?,
        val phone: String?,
        val car: Car,
        val serviceType: ServiceType,
        val serviceSubtype: ServiceSubtype?,
        val dealer: Dealer,
        val masterDate: MasterDate,
        val carBackPlanTime: CarBackPlanTime?,
        val confirmData: ConfirmData,
        val promoTitle: String?,
        val serviceHistoryEntry: ServiceHistoryEntry?,
        val invite: InviteAndCarDetails?,
        val tiresFittingType: TiresFittingType?,
        val toPackage: ToPackage?,
        val workCodes: List<String>?,
        val cartaxiOrderRequest: CartaxiOrderRequest?,
        val sourcePaymentId: String? = null
    )
}
