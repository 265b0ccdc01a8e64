package ru.cylatra.rolf.core.analytics

import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.service.request.ui.MasterDate

/**
 * Each subclass returns its event name from toString. Some also supply params, Insider parameters
 * or a charger event name. Objects are for events without data, and classes carry the values or
 * the outcome that picks the name.
 */
sealed class AnalyticsEvent {

    // Typed parameter values sent along with Insider events
    sealed class InsiderEvent {
        class DoubleParameter(val value: Double) : InsiderEvent()
        class IntParameter(val value: Int) : InsiderEvent()
        class StringParameter(val value: String) : InsiderEvent()
    }

    class CommissionChooseProgram(val programId: Int) : AnalyticsEvent() {
        override fun toString() = "commission_choose_program"

        override fun params(): Map<String, Any?> {
            return mapOf(
                    "programId" to programId,
            )
        }
    }

    object CommissionTapOrderService : AnalyticsEvent() {
        override fun toString() = "commission_tap_order_service"
    }

    object CommissionTapPhoneNumber : AnalyticsEvent() {
        override fun toString() = "commission_tap_phone_number"
    }

    object CommissionTapWrite : AnalyticsEvent() {
        override fun toString() = "commission_tap_write"
    }

    /**
     * The compared flag selects removal over adding, and isSuccessful selects the name without the
     * failed suffix.
     */
    class CompareCarAddRemove(
            private val compared: Boolean,
            private val isSuccessful: Boolean,
            private val car: CatalogueCar?,
    ) : AnalyticsEvent() {
        override fun toString(): String {
            // Branch order matters: the combined case must be tested before plain compared. For
            // example, compared=true with isSuccessful=false gives "compare_car_remove_failed",
            // and compared=false with isSuccessful=true gives "compare_car_add".
            val data = when {
                compared && isSuccessful -> "compare_car_remove"
                compared -> "compare_car_remove_failed"
                isSuccessful -> "compare_car_add"
                else -> "compare_car_add_failed"
            }
            return data
        }

        /**
         * A null car still yields every key, each mapped to null, so the key set never changes.
         * "type" carries the isNew flag itself, not a type name.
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

                    "type" to car?.isNew,
            )
        }
    }

    object ComparisonFromCard : AnalyticsEvent() {
        override fun toString() = "comparison_from_card"
    }

    /**
     * The returned name does not follow the class name, so renaming the class leaves the event
     * name unchanged.
     */
    object ComparisonInProfile : AnalyticsEvent() {
        override fun toString() = "comparison_office"
    }

    object ConfirmCorrectnessData : AnalyticsEvent() {
        override fun toString() = "confirm_correctness_data"
    }

    class ConfirmedDate(private val masterDate: MasterDate) : AnalyticsEvent() {
        /**
         * The insider name and the toString name are the same string here.
         */
        override fun toString(): String = "service_form_date"

        override fun insiderName(): String = "service_form_date"

        /**
         * The date is always put. Time, master id and master name are each put only when their
         * source is non-null, so master_id can appear without master_name.
         */
        override fun insiderParams(): Map<String, InsiderEvent> = mutableMapOf<String, InsiderEvent>().apply {
            put("date", InsiderEvent.StringParameter(masterDate.date.date.toString()))
            masterDate.slot?.startTime?.let { put("time", InsiderEvent.StringParameter(it)) }
            masterDate.master?.let { put("master_id", InsiderEvent.StringParameter(it.id.toString())) }
            masterDate.master?.fullName?.let { put("master_name", InsiderEvent.StringParameter(it)) }
        }
    }

    class ConfirmedDealer(private val dealer: Dealer) : AnalyticsEvent() {
        override fun toString(): String = "service_form_center"

        override fun insiderName(): String = "service_form_center"

        /**
         * center_id is always present. center_name is left out, not sent empty, when displayName
         * is null.
         */
        override fun insiderParams(): Map<String, InsiderEvent> = mutableMapOf<String, InsiderEvent>().apply {
            dealer.displayName?.let { put("center_name", InsiderEvent.StringParameter(it)) }
            put("center_id", InsiderEvent.StringParameter(dealer.internalDcId.toString()))
        }
    }

    class ConfirmedServiceType(private val type: ServiceType) : AnalyticsEvent() {
        override fun toString(): String = "service_form_service"

        override fun insiderName(): String = "service_form_service"

        /**
         * service_id is always present. service_name is left out when the type has no name.
         */
        override fun insiderParams(): Map<String, InsiderEvent> = mutableMapOf<String, InsiderEvent>().apply {
            type.name?.let { put("service_name", InsiderEvent.StringParameter(it)) }
            put("service_id", InsiderEvent.StringParameter(type.id.toString()))
        }
    }

    object ConsentProcessing : AnalyticsEvent() {
        override fun toString() = "consent_to_processing"
    }

    object DailyAppOpen : AnalyticsEvent() {
        override fun toString() = "daily_app_open"
    }

    object DateTimeSelection : AnalyticsEvent() {
        override fun toString() = "date_time_selection"
    }

    object DcInTs : AnalyticsEvent() {
        override fun toString() = "dc_in_ts"
    }

    object DealerShip : AnalyticsEvent() {
        override fun toString() = "dealearships"
    }

    object DealersAndChargers : AnalyticsEvent() {
        override fun chargerEvents(): String = "d\u0441_ezs"
    }

    object DealershipFromTheList : AnalyticsEvent() {
        override fun toString() = "dealership_from_the_list"
    }

    object DealershipsFind : AnalyticsEvent() {
        override fun toString() = "dealerships_find"
    }

    object DealershipsList : AnalyticsEvent() {
        override fun toString() = "dealerships_list"
    }

    class DeleteAccount(private val isSuccessful: Boolean) : AnalyticsEvent() {
        /**
         * Success and failure produce two distinct event names.
         */
        override fun toString(): String {
            val data = when {
                isSuccessful -> "delete_account"
                else -> "delete_account_failed"
            }
            return data
        }
    }

    object DeleteInProfile : AnalyticsEvent() {
        override fun toString() = "delete_profile"
    }

    object DepartureHelpOpenListOfServices : AnalyticsEvent() {
        override fun toString() = "departure_help_open_list_of_services"
    }

    object DepartureHelpTapPhoneCall : AnalyticsEvent() {
        override fun toString() = " departure_help_tap_phone_call"
    }

    class DepartureHelpTapPhoneNumber(
            private val cityName: String,
    ) : AnalyticsEvent() {
        override fun toString() = "departure_help_tap_phone_number"
        /**
         * The only parameter is the city name, passed as given.
         */
        override fun params(): Map<String, String> {
            return mapOf("city_name" to cityName)
        }
    }

    class DiagnosticRequest(private val success: Boolean) : AnalyticsEvent() {
        override fun toString(): String {
            // The failed name is the success name with a "_failed" suffix.
            return if (success) "diagnostics" else "diagnostics_failed"
        }
    }

    object DksoBalance : AnalyticsEvent() {
        override fun toString() = "dkso_balance"
    }

    object DocumentAny : AnalyticsEvent() {
        override fun toString() = "any_selection_of_documents"
    }

    object EPassportTs : AnalyticsEvent() {
        override fun toString() = "e_passport_ts"
    }

    object EditCharacteristicInGarage : AnalyticsEvent() {
        override fun toString() = "editing_characteristics_garage"
    }

    object EditingCar : AnalyticsEvent() {
        override fun toString() = "editing_car"
    }

    object EditingComment : AnalyticsEvent() {
        override fun toString() = "editing_comment"
    }

    object EditingDealerships : AnalyticsEvent() {
        override fun toString() = "editing_dealerships"
    }

    object EditingMaster : AnalyticsEvent() {
        override fun toString() = "editing_master"
    }

    object EditingService : AnalyticsEvent() {
        override fun toString() = "editing_service"
    }

    object EditingTimeData : AnalyticsEvent() {
        override fun toString() = "editing_time_data"
    }

}
