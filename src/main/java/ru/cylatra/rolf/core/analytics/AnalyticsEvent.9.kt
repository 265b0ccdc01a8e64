package ru.cylatra.rolf.core.analytics

import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.model.Car

/**
 * Each event's toString() is its event name, so renaming a case or changing the string changes
 * what gets reported. Cases with params() also send a key-value map under that name.
 */
sealed class AnalyticsEvent {

    class MyCarRemove(
        private val isSuccessful: Boolean,
        private val carId: Int
    ) : AnalyticsEvent() {
        /**
         * Success and failure are reported as two different event names rather than as a flag in
         * params, so both strings need to stay in step.
         */
        override fun toString(): String = if (isSuccessful)
            "my_car_remove_from_garage"
        else
            "my_car_remove_from_garage_failed"

        override fun params(): Map<String, Int> = mapOf("carId" to carId)
    }

    class MyCarMileageUpdate(
        private val isSuccessful: Boolean,
        private val params: Params,
    ) : AnalyticsEvent() {
        override fun toString(): String = if (isSuccessful)
            "my_car_update_mileage"
        else
            "my_car_update_mileage_failed"

        /**
         * When car is null, every car-derived value is null, but carId and newMileage are always
         * present. "mileage" is the value already on the car and "newMileage" is the submitted
         * one, so the pair shows the change.
         */
        override fun params(): Map<String, Any?> {
            val car = params.car
            return mapOf(
                "carId" to params.carId,
                "brandId" to car?.brand?.id,
                "brand" to car?.brand?.name,
                "modelId" to car?.carModel?.id,
                "model" to car?.carModel?.name,
                "generationId" to car?.generationId,
                "generation" to car?.generationName,
                "bodyTypeId" to car?.configurationId,
                "bodyType" to car?.bodyTypeName,
                "mileage" to car?.mileage,
                "dcId" to car?.dcId,
                "dc" to car?.dcName,
                "carYear" to car?.carYear,
                "vin" to car?.vin,
                "carRegNumber" to car?.carRegNumber,
                "techParametersId" to car?.techParamsId,
                "techParameters" to car?.techConfigurationName,
                "newMileage" to params.mileage
            )
        }

        class Params(
            val carId: Int,
            val mileage: Int,
            val car: Car?
        )
    }

    class MyCarSellRequest(
        private val isSuccessful: Boolean,
        private val params: Params,
    ) : AnalyticsEvent() {
        override fun toString(): String = if (isSuccessful)
            "my_car_sell_request"
        else
            "my_car_sell_request_failed"

        /**
         * Here car is non-null, so only its nullable brand and model members can yield null
         * values. The reported "carId" comes from car.carId, not from Params.carId.
         */
        override fun params(): Map<String, Any?> = mapOf(
            "carId" to params.car.carId,
            "brand" to params.car.brand?.name,
            "brandId" to params.car.brand?.id,
            "model" to params.car.carModel?.name,
            "modelId" to params.car.carModel?.id,
            "generation" to params.car.generationName,
            "generationId" to params.car.generationId,
            "bodyType" to params.car.bodyTypeName,
            "bodyTypeId" to params.car.configurationId,
            "mileage" to params.car.mileage,
            "city" to params.city.name,
            "cityId" to params.city.id,
            "carYear" to params.car.carYear,
            "vin" to params.car.vin,
            "carRegNumber" to params.car.carRegNumber,
            "techParameters" to params.car.techConfigurationName,
            "techParametersId" to params.car.techParamsId,
        )

        class Params(
            val carId: Int,
            val city: City,
            val car: Car
        )
    }

    class MyPolicies : AnalyticsEvent() {
        override fun toString(): String = "my_policies"
    }

    object MyDocuments : AnalyticsEvent() {
        override fun toString(): String = "go_to_the_section_documents"
    }

    object MyDocumentsFormFilled : AnalyticsEvent() {
        override fun toString(): String = "form_for_adding_documents"
    }

    object MyDocumentsPhotoAdded : AnalyticsEvent() {
        override fun toString(): String = "adding_a_photo_to_the_form"
    }

    object MyDocumentsTypeChosen : AnalyticsEvent() {
        override fun toString(): String = "document_type"
    }

    object MyDocumentsAdded : AnalyticsEvent() {
        override fun toString(): String = "document_creation"
    }

    object MyDocumentsEdited : AnalyticsEvent() {
        override fun toString(): String = "editing_documents"
    }

    object MyDocumentsRemoved : AnalyticsEvent() {
        override fun toString(): String = "deleting_documents"
    }

    /**
     * The type string is sent unchanged under "type". The other NearTap events below use the same
     * single-key shape.
     */
    class NearTapBuy(private val type: String) : AnalyticsEvent() {
        override fun toString(): String = "near_tap_buy"

        override fun params(): Map<String, Any?> = mapOf("type" to type)
    }

    class NearTapGoPayment(private val type: String) : AnalyticsEvent() {
        override fun toString(): String = "near_tap_go_payment"

        override fun params(): Map<String, Any?> = mapOf("type" to type)
    }

    class NearTapPhoneCall(private val type: String) : AnalyticsEvent() {
        override fun toString(): String = "near_tap_phone_call"

        override fun params(): Map<String, Any?> = mapOf("type" to type)
    }

    class NearTapWrite(private val type: String) : AnalyticsEvent() {
        override fun toString(): String = "near_tap_write"

        override fun params(): Map<String, Any?> = mapOf("type" to type)
    }

    /**
     * The boolean is sent as a label: true becomes "existing" and false becomes "new".
     * NearTechChoiceCar uses the same key and labels, so both events stay comparable.
     */
    class NearOptiChoiceCar(
        val isGarageCar: Boolean
    ) : AnalyticsEvent() {
        override fun toString(): String = "near_opti_choice_car"

        override fun params(): Map<String, Any?> = mapOf(
            "car_type" to (if (isGarageCar) "existing" else "new")
        )
    }

    class NearTechChoiceCar(
        val isGarageCar: Boolean
    ) : AnalyticsEvent() {
        override fun toString(): String = "near_tech_choice_car"

        override fun params(): Map<String, Any?> = mapOf(
            "car_type" to (if (isGarageCar) "existing" else "new")
        )
    }

    /**
     * true maps to "free" and false to "paid" under "evacuation_method". The Tech primary and
     * final variants use the same key and labels.
     */
    class NearOptiChoiceEvacuationPrimary(
        val isFreeEvacuation: Boolean
    ) : AnalyticsEvent() {
        override fun toString(): String = "near_opti_choice_evacuation_primary"

        override fun params(): Map<String, Any?> = mapOf(
            "evacuation_method" to (if (isFreeEvacuation) "free" else "paid")
        )
    }

    class NearTechChoiceEvacuationPrimary(
        val isFreeEvacuation: Boolean
    ) : AnalyticsEvent() {
        override fun toString(): String = "near_tech_choice_evacuation_primary"

        override fun params(): Map<String, Any?> = mapOf(
            "evacuation_method" to (if (isFreeEvacuation) "free" else "paid")
        )
    }

    class NearTechChoiceEvacuationFinal(
        val isFreeEvacuation: Boolean
    ) : AnalyticsEvent() {
        override fun toString(): String = "near_tech_choice_evacuation_final"

        override fun params(): Map<String, Any?> = mapOf(
            "evacuation_method" to (if (isFreeEvacuation) "free" else "paid")
        )
    }

    /**
     * The Opti and Tech events in this section are pairs whose names differ only by prefix. Keep
     * that prefix consistent when adding a new pair.
     */
    object NearTechTapCard : AnalyticsEvent() {
        override fun toString(): String = "near_tech_tap_card"
    }

    object NearOptiTapCard : AnalyticsEvent() {
        override fun toString(): String = "near_opti_tap_card"
    }

    object NearOptiTapPay : AnalyticsEvent() {
        override fun toString(): String = "near_opti_tap_pay"
    }

    object NearTechTapPay : AnalyticsEvent() {
        override fun toString(): String = "near_tech_tap_pay"
    }

    object NearOptiTapEvacuationCall : AnalyticsEvent() {
        override fun toString(): String = "near_opti_tap_evacuation_call"
    }

    object NearTechTapEvacuationCall : AnalyticsEvent() {
        override fun toString(): String = "near_tech_tap_evacuation_call"
    }

    object NearOptiTapPhoneCall : AnalyticsEvent() {
        override fun toString(): String = "near_opti_tap_phone_call"
    }

    object NearTechTapPhoneCall : AnalyticsEvent() {
        override fun toString(): String = "near_tech_tap_phone_call"
    }

    object NearOptiOpenPayment : AnalyticsEvent() {
        override fun toString(): String = "near_opti_open_payment"
    }

    object NearOptiTapProgramCondition : AnalyticsEvent() {
        override fun toString(): String = "near_opti_tap_program_condition"
    }

    object NearTechOpenPayment : AnalyticsEvent() {
        override fun toString(): String = "near_tech_open_payment"
    }
}
