package ru.cylatra.rolf.core.analytics

import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.CarModel

// Analytics event types, each with its event name and, where it carries data,
// the parameters sent with it.
sealed class AnalyticsEvent {

    /**
     * Events without parameters only override toString, which supplies the event name.
     */
    object InsuranceFromService : AnalyticsEvent() {
        override fun toString(): String {
            return "insurance_from_service"
        }
    }

    class Logout : AnalyticsEvent() {
        override fun toString(): String {
            return "logout"
        }
    }

    /**
     * The event name comes from the caller, so one class serves every loyalty event that carries
     * these four fields. As a data class, two instances are equal when both name and params match.
     */
    data class Loyalty(private val eventName: String, private val params: Params) : AnalyticsEvent() {
        data class Params(
            val privilegeName: String,
            val privilegeId: Int,
            val userPrivilegeLevelName: String,
            val userPrivilegeLevelId: Int
        )

        override fun toString(): String {
            return eventName
        }

        /**
         * The name and id of both the privilege and the level are always sent, since none of the
         * fields are nullable.
         */
        override fun params(): Map<String, Any?> = mapOf(
            "privilege_name" to params.privilegeName,
            "privilege_id" to params.privilegeId,
            "user_privilege_level_name" to params.userPrivilegeLevelName,
            "user_privilege_level_id" to params.userPrivilegeLevelId
        )
    }

    object LoyaltyProgram : AnalyticsEvent() {
        override fun toString(): String {
            return "loyalty_program"
        }
    }

    class MyCarAdd(private val isSuccessful: Boolean, private val params: Params) : AnalyticsEvent() {
        class Params(
            val brand: Brand?,
            val model: Model?,
            val mileage: Int?,
            val carYear: Int?,
            val techParams: TechParam?,
            val vin: String,
            val regNumber: String?,
            val generation: Generation?,
            val configuration: Configuration?
        )

        /**
         * The success flag only picks the event name: a failed add reports
         * "my_car_add_to_garage_failed" with the same parameters as a successful one.
         */
        override fun toString(): String {
            return if (isSuccessful) {
                "my_car_add_to_garage"
            } else {
                "my_car_add_to_garage_failed"
            }
        }

        /**
         * mapOf keeps keys whose value is null, so an unset brand, model or other field is sent as
         * a null entry rather than left out. Only vin is always non-null.
         */
        override fun params(): Map<String, Any?> = mapOf(
            "brand" to params.brand?.name,
            "brandId" to params.brand?.id,
            "model" to params.model?.name,
            "modelId" to params.model?.id,
            "generation" to params.generation?.name(),
            "generationId" to params.generation?.generationId,
            "bodyType" to params.configuration?.configurationName,
            "bodyTypeId" to params.configuration?.configurationId,
            "mileage" to params.mileage,
            "carYear" to params.carYear,
            "vin" to params.vin,
            "carRegNumber" to params.regNumber,
            "techParameters" to params.techParams?.name,
            "techParametersId" to params.techParams?.id
        )
    }

    /**
     * The failure variant keeps the same carId parameter, so successes and failures can be matched
     * per car.
     */
    class MyCarArchiveAdd(private val isSuccessful: Boolean, private val carId: Int) : AnalyticsEvent() {
        override fun toString(): String {
            return if (isSuccessful) {
                "my_car_archive_add"
            } else {
                "my_car_archive_add_failed"
            }
        }

        override fun params(): Map<String, Int> = mapOf("carId" to carId)
    }

    class MyCarArchiveRemove(private val isSuccessful: Boolean, private val carId: Int) : AnalyticsEvent() {
        override fun toString(): String {
            return if (isSuccessful) {
                "my_car_archive_remove"
            } else {
                "my_car_archive_remove_failed"
            }
        }

        override fun params(): Map<String, Int> = mapOf("carId" to carId)
    }

    class MyCarChangeData(private val isSuccessful: Boolean, private val params: Params) : AnalyticsEvent() {

        class Params(
            val carId: Int,
            val brand: Brand?,
            val model: Model?,
            val mileage: Int?,
            val dc: Dealer?,
            val carYear: Int?,
            val techParams: TechParam?,
            val vin: String,
            val regNumber: String?,
            val generation: Generation?,
            val body: Configuration?
        )

        override fun toString(): String {
            return if (isSuccessful) {
                "my_car_garage_change_data"
            } else {
                "my_car_garage_change_data_failed"
            }
        }

        /**
         * The dealer is sent only by display name here, while MyCarMileageDetails sends both dcId
         * and dc.
         */
        override fun params(): Map<String, Any?> = mapOf(
            "carId" to params.carId,
            "brand" to params.brand?.name,
            "brandId" to params.brand?.id,
            "model" to params.model?.name,
            "modelId" to params.model?.id,
            "genration" to params.generation?.generationName,
            "generation" to params.generation?.generationId,
            "bodyType" to params.body?.configurationName,
            "bodyTypeId" to params.body?.configurationId,
            "mileage" to params.mileage,
            "dc" to params.dc?.displayName,
            "carYear" to params.carYear,
            "techParams" to params.techParams?.name,
            "techParametersId" to params.techParams?.id,
            "vin" to params.vin,
            "carRegNumber" to params.regNumber
        )
    }

    object MyCarInMain : AnalyticsEvent() {
        override fun toString(): String {
            return "my_any_car"
        }
    }

    /**
     * The car is nullable. With no car, every key below is still sent, each with a null value.
     */
    class MyCarMileageDetails(private val car: Car?) : AnalyticsEvent() {
        override fun toString(): String {
            return "my_car_mileage_details"
        }

        /**
         * These key names match MyCarAdd for brand, model, body type and tech parameters, so
         * mileage-detail events can be grouped with add events by the same keys.
         */
        override fun params(): Map<String, Any?> = mapOf(
            "carId" to car?.carId,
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
            "techParameters" to car?.techConfigurationName
        )
    }

    object LogoutInProfile : AnalyticsEvent() {
        override fun toString(): String {
            return "log_out_of_profile"
        }
    }

    object MotoCatalog : AnalyticsEvent() {
        override fun toString(): String {
            return "moto_catalog"
        }
    }
}
