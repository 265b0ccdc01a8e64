package ru.cylatra.rolf.core.analytics

import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.domain.repositories.SubmitServiceFeedbackRepository
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.domain.SendServiceRequest

/**
 * Each subtype's toString supplies the event name it is reported under; params carry that event's
 * values.
 */
sealed class AnalyticsEvent {

    // Typed values passed as insider event parameters.
    sealed class InsiderEvent {
        /**
         * Wraps typed values so one insider parameter map can hold doubles, ints and strings side
         * by side.
         */
        class DoubleParameter(val value: Double) : InsiderEvent()
        class IntParameter(val value: Int) : InsiderEvent()
        class StringParameter(val value: String) : InsiderEvent()
    }

    class SelectedElectricCharger(private val chargerId: String) : AnalyticsEvent() {
        override fun chargerEvents(): String = "d\u0441_ezs_dot_ezs"
        override fun params(): Map<String, String> = mapOf("chargerId" to chargerId)
    }

    class SelectionCarType(private val type: String) : AnalyticsEvent() {
        override fun toString() = "selection_car_type"
        override fun params(): Map<String, String> = mapOf("type" to type)
    }
    object ServiceMaintenanceAssessmentTapButtonEvaluateOnTheMain : AnalyticsEvent() {
        override fun toString() = "Service maintenance assessment_Tap button evaluate on the main"
    }

    object ServiceMaintenanceAssessmentTapButtonEvaluate : AnalyticsEvent() {
        override fun toString() = "Service maintenance assessment_Tap button evaluate"
    }

    object ServiceMaintenanceAssessmentTapButtonSend : AnalyticsEvent() {
        override fun toString() = "Service maintenance assessment_Tap button send"
    }

    object ServiceMaintenanceAssessmentTapButtonX : AnalyticsEvent() {
        override fun toString() = "Service maintenance assessment_Tap button \u0445"
    }

    object ServiceEntry : AnalyticsEvent() {
        override fun toString() = "services"
    }

    object ServiceCall : AnalyticsEvent() {
        override fun toString() = "service_call"
    }

    /**
     * Because args follows the defaulted flag, a caller leaving isSuccessfull at true must pass
     * args by name.
     */
    class ServiceRequest(
        private val dateUtils: DateUtils,
        private val isSuccessfull: Boolean = true,
        private val args: SendServiceRequest.Params
    ) : AnalyticsEvent() {
        /**
         * A successful request shares the name "service_request" with ServiceRequestConfirmed, so
         * the two are told apart only by the type, not by the name.
         */
        override fun toString() = if (isSuccessfull) "service_request" else "service_request_failed"
        /**
         * Car, master, slot and history fields may be null and go in as null values. The date is
         * sent in seconds and formatted, and time falls back to "08:00" when no slot is chosen.
         */
        override fun params(): Map<String, Any?> = mapOf(
            "userFullName" to args.name,
            "phone" to args.phone,
            "carId" to args.car.carId(),
            "brandId" to args.car.brand?.id,
            "brand" to args.car.brand?.name,
            "model" to args.car.carModel()?.name,
            "modelId" to args.car.carModel()?.id,
            "regNumber" to args.car.carRegNumber,
            "mileage" to args.car.mileage,
            "year" to args.car.carYear(),
            "serviceTypeId" to args.serviceType.id,
            "serviceType" to args.serviceType.name,
            "dcId" to args.dealer.internalDcId,
            "dc" to args.dealer.displayName,
            "mcId" to args.masterDate.master?.id,
            "mc" to args.masterDate.master?.fullName,
            "useSlot" to args.masterDate.useSlot(),
            "date" to dateUtils.getFormattedRolfDate(args.masterDate.date.timestampSeconds()),
            // Falls back to the start of the working day when no slot is chosen
            "time" to (args.masterDate.slot?.startTime ?: "08:00"),
            "agId" to args.serviceHistoryEntry?.agId,
            "orderNumber" to args.serviceHistoryEntry?.hid,
            "promo" to args.promoTitle,
            "additionalWork" to args.confirmData.additionalWorks,
            "waitOnDc" to args.confirmData.willWait,
            "doJointInspection" to args.confirmData.jointInspection,
            "doTestDrive" to args.confirmData.testTrip,
            "whenGetCarBack" to args.confirmData.desirableTime,
            "timeGetCarBack" to args.carBackPlanTime?.id
        )
    }

    object ServiceChat : AnalyticsEvent() {
        override fun toString() = "service_chat"
    }

    object ServiceInvoice : AnalyticsEvent() {
        override fun toString() = "service_invoice_open"
    }

    class ServiceInvoicePay(
        private val serviceHistory: ServiceHistoryEntry?,
        private val invoice: Invoice?,
        private val hid: String?
    ) : AnalyticsEvent() {
        override fun toString() = "service_invoice_pay"
        /**
         * With no history entry, agId becomes 0 while orderNumber falls back to the hid given
         * here. With no invoice, the invoice fields are null.
         */
        override fun params(): Map<String, Any?> = mapOf(
            "agId" to (serviceHistory?.agId ?: 0),
            "orderNumber" to (serviceHistory?.hid ?: hid),
            "amount" to invoice?.amount,
            "date" to invoice?.date,
            "isPrepay" to invoice?.isPrepay,
            "paymentType" to invoice?.paymentType
        )
    }

    class ServiceRating(
        private val isSuccessful: Boolean,
        private val params: SubmitServiceFeedbackRepository.Params
    ) : AnalyticsEvent() {
        /**
         * The same parameters are sent whether submitting the feedback succeeded or failed; only
         * the name changes.
         */
        override fun toString() = if (isSuccessful) "service_rating" else "service_rating_failed"
        override fun params(): Map<String, Any?> = mapOf(
            "agId" to params.entry.agId,
            "orderNumber" to params.entry.hid,
            "mcRating" to params.masterRating,
            "serviceRating" to params.serviceRating,
            "comment" to params.comment,
            "dcId" to params.entry.dcId,
            "dc" to params.entry.dcName,
            "mcId" to params.entry.mcId,
            "mc" to params.entry.mcFio,
            "isIncadea" to params.entry.isIncadea
        )
    }

    object SendARequest : AnalyticsEvent() {
        override fun toString() = "send_a_request"
    }

    object ServiceFromService : AnalyticsEvent() {
        override fun toString() = "service_service"
    }

    object SelectionCar : AnalyticsEvent() {
        override fun toString() = "selection_car"
    }

    object ServiceRequestConfirmed : AnalyticsEvent() {
        /**
         * The name matches ServiceRequest's success name, but the insider name differs.
         */
        override fun toString() = "service_request"
        override fun insiderName() = "service_form_confirmed"
    }

    class ServiceRequestDcChosen(val center: Dealer?) : AnalyticsEvent() {
        override fun toString() = "service_form_dc_chosen"
        override fun insiderName() = "service_form_dc_chosen"
        /**
         * Returns an empty map when the dealer or its display name is null; "center" is present
         * only with a value.
         */
        override fun insiderParams(): Map<String, InsiderEvent> {
            val map = mutableMapOf<String, InsiderEvent>()
            center?.displayName?.let { map.put("center", InsiderEvent.StringParameter(it)) }
            return map
        }
    }

    object ServiceRequestDateShown : AnalyticsEvent() {
        override fun toString() = "time_slot"
    }

    object ServiceRequestCancel : AnalyticsEvent() {
        override fun toString() = "cancellation_of_service"
    }

    object ServiceRequestDealerShown : AnalyticsEvent() {
        override fun toString() = "choice_of_dealership"
    }

    /**
     * Sets no name of its own; flagged as an insider attribute rather than a named event.
     */
    class ServiceRequestCarChosen(val car: Car) : AnalyticsEvent() {
        override fun isInsiderAttribute() = true
    }

}
