package ru.cylatra.rolf.core.analytics

import kotlin.collections.mapOf
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

/**
 * Each subtype's toString() returns the event name, and params() supplies its attributes. Event
 * names are part of the analytics data, so renaming one splits its history.
 */
sealed class AnalyticsEvent {

    /**
     * Singleton events carry no params. Every use reports the same name.
     */
    object Entries : AnalyticsEvent() {
        override fun toString() = "my_requests_office"
    }

    class EvaChoiceCar(val isGarageCar: Boolean) : AnalyticsEvent() {
        override fun toString() = "eva_choice_car"

        /**
         * A garage car reports "existing" and any other choice reports "new".
         */
        override fun params() = mapOf(
            "car_type" to when (isGarageCar) {
                true -> "existing"
                false -> "new"
            }
        )
    }

    class EvaChoiceEvacuationPrimary(val isFreeEvacuation: Boolean) : AnalyticsEvent() {
        override fun toString() = "eva_choice_evacuation_primary"

        /**
         * This uses the same key and values as EvaChoiceEvacuationFinal, so the primary and final
         * choices can be compared side by side.
         */
        override fun params() = mapOf(
            "evacuation_method" to when (isFreeEvacuation) {
                true -> "free"
                false -> "paid"
            }
        )
    }

    class EvaChoiceEvacuationFinal(val isFreeEvacuation: Boolean) : AnalyticsEvent() {
        override fun toString() = "eva_choice_evacuation_final"

        /**
         * Keep these values in step with EvaChoiceEvacuationPrimary so the two stages stay
         * comparable.
         */
        override fun params() = mapOf(
            "evacuation_method" to when (isFreeEvacuation) {
                true -> "free"
                false -> "paid"
            }
        )
    }

    class EvacuatorChoiseCar(private val isNew: Boolean) : AnalyticsEvent() {
        override fun toString() = "evacuator_choice_car"
        /**
         * The key includes a trailing space, which makes it a different key from
         * "evacuation_method" in the Eva events.
         */
        override fun params() = mapOf("evacuation_method " to if (isNew) "new" else "existing")
    }

    class EvacuatorChoiseEvacuationPrimary(private val isEvacuationMethodFree: Boolean) :
        AnalyticsEvent() {
        override fun toString() = "evacuator_choice_evacuation_primary"
        /**
         * The key with the trailing space is shared with EvacuatorChoiseEvacuationFinal.
         */
        override fun params() =
            mapOf("evacuation_method " to if (isEvacuationMethodFree) "free" else "paid")
    }

    class EvacuatorChoiseEvacuationFinal(private val isEvacuationMethodFree: Boolean) :
        AnalyticsEvent() {
        override fun toString() = "evacuator_choice_evacuation_final"
        override fun params() =
            mapOf("evacuation_method " to if (isEvacuationMethodFree) "free" else "paid")
    }

    object EvacuatorTapProgramCondition : AnalyticsEvent() {
        override fun toString() = "evacuator_tap_program_condition"
    }

    object EvacuatorOpenEvacuationCall : AnalyticsEvent() {
        override fun toString() = "evacuator_open_evacuation_call"
    }

    object EvacuatorMakePayment : AnalyticsEvent() {
        override fun toString() = "evacuator_make_payment"
    }

    object EvacuatorOpenPushPayment : AnalyticsEvent() {
        override fun toString() = "evacuator_open_push_payment"
    }

    class EquipmentRequest(private val success: Boolean) : AnalyticsEvent() {
        /**
         * One class covers both outcomes. Only the event name changes, and no params are added.
         */
        override fun toString() =
            if (success) "optionat_equipment" else "optionat_equipment_failed"
    }

    // favorited is the state before the action, so a favorited car is being removed
    class FavoriteCarAddRemove(
        private val favorited: Boolean,
        private val isSuccessful: Boolean,
        private val car: CatalogueCar?
    ) : AnalyticsEvent() {

        /**
         * Every key is always present. When car is null, all 25 values are null rather than the
         * keys being left out.
         */
        override fun params(): Map<String, Any?> {
            return mapOf(
                "id" to car?.id,
                "vin" to car?.vin,
                "cityId" to car?.dcCityId,
                "city" to car?.dcCityName,
                "dcId" to car?.dcId,
                "dc" to car?.dcName,
                "brandId" to car?.markId,
                "brand" to car?.markName,
                "modelId" to car?.modelId,
                "model" to car?.modelName,
                "submodel" to car?.submodel,
                "color" to car?.color,
                "year" to car?.year,
                "price" to car?.price,
                "mileage" to car?.mileage,
                "bodyType" to car?.bodyType,
                "transmissionType" to car?.transmissionValue,
                "wheelDriveType" to car?.weelDriveValue,
                "engineType" to car?.engineTypeValue,
                "engineVolume" to car?.engineVolume,
                "enginePower" to car?.horsePower,
                "warrantyProgram" to car?.importerProgramValue,
                "ownerCount" to car?.ownersCount,
                "carType" to car?.carBrandType,
                "type" to car?.isNew
            )
        }

        /**
         * Two flags give four names. For example, favorited = true with isSuccessful = false gives
         * "favorite_car_remove_failed".
         */
        override fun toString() =
            if (favorited) {
                if (isSuccessful) "favorite_car_remove" else "favorite_car_remove_failed"
            } else {
                if (isSuccessful) "favorite_car_add" else "favorite_car_add_failed"
            }
    }

    object FavoriteInProfile : AnalyticsEvent() {
        override fun toString() = "favorites_office"
    }

    object FavoritesFromCard : AnalyticsEvent() {
        override fun toString() = "favorites_from_card"
    }

    object FeedBackInProfile : AnalyticsEvent() {
        override fun toString() = "feedback_from_pa"
    }

    object FeedbackForm : AnalyticsEvent() {
        override fun toString() = "feedback_form"
    }

    object FeedbackSend : AnalyticsEvent() {
        override fun toString() = "feedback_request"
    }

    /**
     * This is a class, not an object, and has no equals(). Two instances are never equal, unlike
     * the singleton events.
     */
    class FiltersIndicatorReference : AnalyticsEvent() {
        override fun toString() = "filters_indicator_reference"
    }

    object FineMonitoringOn : AnalyticsEvent() {
        override fun toString() = "tracking_the_number_of_fines"
    }

    object FinePayShown : AnalyticsEvent() {
        override fun toString() = "to_the_fines_card"
    }

    object FinesAddSts : AnalyticsEvent() {
        override fun toString() = "input_sts"
    }

    object FinesAddVU : AnalyticsEvent() {
        override fun toString() = "adding_a_dl"
    }

    object FinesFromCabinet : AnalyticsEvent() {
        override fun toString() = "fines_from_pa"
    }

    object FinesFromMain : AnalyticsEvent() {
        override fun toString() = "homepage_fine"
    }

    object FinesFromPush : AnalyticsEvent() {
        override fun toString() = "push_fines"
    }

    object FinesItemShown : AnalyticsEvent() {
        override fun toString() = "transition_to_the_fines_card"
    }

    object FinesShown : AnalyticsEvent() {
        override fun toString() = "replenishment_of_the_form"
    }

    object GaragePoint : AnalyticsEvent() {
        override fun toString() = "garage_point"
    }

    /**
     * Like FiltersIndicatorReference, each instance is distinct, so equality checks between two of
     * them are false.
     */
    class HistoryOfPolicies : AnalyticsEvent() {
        override fun toString() = "history_of_policies"
    }

    object HistoryServiceInGarage : AnalyticsEvent() {
        override fun toString() = "service_history_garage"
    }

    object HomeEntry : AnalyticsEvent() {
        override fun toString() = "home"
    }

    object HomeOpenService : AnalyticsEvent() {
        override fun toString() = "Home_OpenService"
    }

    object ImageInProfile : AnalyticsEvent() {
        override fun toString() = "picture_editing"
    }

    object IncludeFaceBookInProfile : AnalyticsEvent() {
        override fun toString() = "inclusion_fb"
    }

    object IncludeFaceIdProfile : AnalyticsEvent() {
        override fun toString() = "inclusion_face"
    }

    object IncludePinProfile : AnalyticsEvent() {
        override fun toString() = "inclusion_pin"
    }

    object IncludeVkInProfile : AnalyticsEvent() {
        override fun toString() = "inclusion_vk"
    }

    object IndicatorReference : AnalyticsEvent() {
        override fun toString() = "indicator_reference"
    }

    /**
     * This is not an AnalyticsEvent subtype. Because it is sealed, a when over it only needs to
     * cover the Int, Double and String cases.
     */
    sealed class InsiderEvent {
        class IntParameter(val value: Int) : InsiderEvent()

        class DoubleParameter(val value: Double) : InsiderEvent()

        class StringParameter(val value: String) : InsiderEvent()
    }
}
