package ru.cylatra.rolf.core.analytics

import org.joda.time.DateTime
import ru.cylatra.rolf.core.x.isNew
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.DealerDetails
import ru.cylatra.rolf.main.model.Car

sealed class AnalyticsEvent {

    class CarDescription(val car: CatalogueCar) : AnalyticsEvent() {
        /**
         * The same new/used name is used for toString() and insiderName(); change both together.
         */
        override fun toString(): String = if (car.isNew) "new_car_viewed" else "probeg_car_viewed"

        override fun insiderName(): String? = if (car.isNew) "new_car_viewed" else "probeg_car_viewed"

        /**
         * Only car_name and id are always present; center is optional.
         */
        override fun insiderParams(): Map<String, InsiderEvent>? = buildMap {
            put("car_name", InsiderEvent.StringParameter(car.name))
            put("id", InsiderEvent.StringParameter(car.carUID.toString()))
            // The center key is left out entirely when the car has no dcName.
            car.dcName?.let { put("center", InsiderEvent.StringParameter(it)) }
        }
    }

    class CallDc(private val phone: String?, val dealer: DealerDetails?) : AnalyticsEvent() {
        override fun toString(): String = "dc_call"

        /**
         * dcId and dc are null when no dealer is given; phone may also be null.
         */
        override fun params(): Map<String, Any?> = mapOf(
            "phone" to phone,
            "dcId" to dealer?.id,
            "dc" to dealer?.displayName
        )
    }

    object CallFromCard : AnalyticsEvent() {
        override fun toString(): String = "call_from_card"
    }

    class CallHotline(private val phone: String?) : AnalyticsEvent() {
        override fun toString(): String = "call_hotline"
    }

    object CarAddFormFilled : AnalyticsEvent() {
        override fun toString(): String = "replenishment_of_the_form"
    }

    object CarAddFromCabinet : AnalyticsEvent() {
        override fun toString(): String = "adding_a_car_to_the_garage"
    }

    object CarAddFromDocuments : AnalyticsEvent() {
        override fun toString(): String = "adding_a_car_from_documents"
    }

    object CarAddFromMain : AnalyticsEvent() {
        override fun toString(): String = "adding_a_car_from_screen"
    }

    object CarAddFromService : AnalyticsEvent() {
        override fun toString(): String = "adding_a_car_from_service"
    }

    object CarAddShown : AnalyticsEvent() {
        override fun toString(): String = "add_form"
    }

    object CarAddStateNumber : AnalyticsEvent() {
        override fun toString(): String = "state_number_form"
    }

    object CalculatorToTapTheBottonChoose : AnalyticsEvent() {
        override fun toString() = "Calculator_TO_tap_the_button_button_Choose"
    }

    /**
     * toType may be null and is passed through as is.
     */
    class CalculatorToTapOfTypeToWhenChoosingTo(private val toType: String?) : AnalyticsEvent() {
        override fun toString(): String {
            return "Calculator_TO_tap_of_type_TO_when_choosing_TO"
        }

        override fun params(): Map<String, Any?> = mapOf(
            "to_type" to toType
        )
    }

    class CalculatorToTapWhenChoosingAMaster(private val mkName: String?) : AnalyticsEvent() {
        override fun toString(): String {
            return "Calculator_TO_tap_when_choosing_a_master_when_choosing_a_master"
        }

        override fun params(): Map<String, Any?> = mapOf(
            "mk_name" to mkName
        )
    }

    object CallATowTruck : AnalyticsEvent() {
        override fun toString(): String {
            return "call_a_tow_truck"
        }
    }

    /**
     * Typed wrapper so Insider parameters keep string, int or double types. No other value kinds
     * are allowed.
     */
    sealed class InsiderEvent {
        class StringParameter(val value: String): InsiderEvent()
        class IntParameter(val value: Int): InsiderEvent()
        class DoubleParameter(val value: Double): InsiderEvent()
    }

    class CallCar(val car: CatalogueCar) : AnalyticsEvent() {
        override fun toString(): String = "car_call"

        /**
         * Null car fields are kept in the map as null values rather than removed.
         */
        override fun params(): Map<String, Any?> = mapOf(
            "phone" to car.contactPhone,
            "id" to car.carUID,
            "vin" to car.vin,
            "cityId" to car.dcCityId,
            "city" to car.dcCityName,
            "dcId" to car.dcId,
            "dc" to car.dcName,
            "brandId" to car.markId,
            "brand" to car.markName,
            "model" to car.modelName,
            "submodel" to car.submodel,
            "color" to car.color,
            "year" to car.year,
            "price" to car.price,
            "mileage" to car.mileage,
            "bodyType" to car.bodyType,
            "transmissionType" to car.transmissionValue,
            "wheelDriveType" to car.weelDriveValue,
            "engineType" to car.engineTypeValue,
            "engineVolume" to car.engineVolume,
            "enginePower" to car.horsePower,
            "warrantyProgram" to car.importerProgramValue,
            "ownerCount" to car.ownersCount,
            "carType" to car.carBrandType,
            "type" to car.isNew.isNew()
        )

        /**
         * metricaName() matches toString() for this event.
         */
        override fun metricaName(): String = "car_call"

        override fun insiderName(): String = if (car.isNew) "new_car_call_click" else "probeg_car_call_click"

        // Insider parameters are only sent for used cars
        override fun insiderParams(): Map<String, InsiderEvent.StringParameter>? {
            // For new cars insiderParams() returns null, while insiderName() still names a new-car
            // event.
            return if (car.isNew) {
                return null
            } else {
                buildMap {
                    put("car_name", InsiderEvent.StringParameter(car.name))
                    put("id", InsiderEvent.StringParameter(car.carUID.toString()))
                    car.dcName?.let { put("center", InsiderEvent.StringParameter(it)) }
                }
            }
        }
    }

    object CarBookingLink : AnalyticsEvent() {
        override fun toString(): String = "car_booking_link"
    }

    /**
     * isSuccessful picks the event name.
     */
    class CarBooking(private val isSuccessful: Boolean, private val params: Params) : AnalyticsEvent() {
        class Params(val car: CatalogueCar?, val userName: String?, val phone: String?)

        /**
         * Success and failure share the same parameter map; only the event name differs.
         */
        override fun toString(): String = if (isSuccessful) "car_booking_request" else "car_booking_request_failed"

        /**
         * Inside run, this is the nullable car. When no car is given, every car field is sent as
         * null, but userFullName and phoneNumber are still sent.
         */
        override fun params(): Map<String, Any?> = params.car.run {
            mapOf(
                "userFullName" to params.userName,
                "phoneNumber" to params.phone,
                "id" to this?.carUID,
                "vin" to this?.vin,
                "cityId" to this?.dcCityId,
                "city" to this?.dcCityName,
                "dcId" to this?.dcId,
                "dc" to this?.dcName,
                "brandId" to this?.markId,
                "brand" to this?.markName,
                "model" to this?.modelName,
                "submodel" to this?.submodel,
                "color" to this?.color,
                "year" to this?.year,
                "price" to this?.price,
                "mileage" to this?.mileage,
                "bodyType" to this?.bodyType,
                "transmissionType" to this?.transmissionValue,
                "wheelDriveType" to this?.weelDriveValue,
                "engineType" to this?.engineTypeValue,
                "engineVolume" to this?.engineVolume,
                "enginePower" to this?.horsePower,
                "carType" to this?.carBrandType
            )
        }
    }

    class CarBuyStart(private val car: Car) : AnalyticsEvent() {
        override fun toString(): String = "buyout_form_started"

        override fun insiderName(): String? = "buyout_form_started"

        override fun insiderParams(): Map<String, InsiderEvent>? = buildMap {
            // The timestamp is taken each time insiderParams() is called, not when the event is
            // built, so two calls give different buyout_date values.
            put("buyout_date", InsiderEvent.StringParameter(DateTime.now().toString()))
            car.brand?.name?.let { put("buyout_marka", InsiderEvent.StringParameter(it)) }
            car.carModel?.name?.let { put("buyout_model", InsiderEvent.StringParameter(it)) }
            // carYear is a string; a value that does not parse as an integer drops buyout_car_year
            // rather than failing.
            car.carYear?.toIntOrNull()?.let { put("buyout_car_year", InsiderEvent.IntParameter(it)) }
            // A missing mileage is sent as 0, so buyout_probeg is always present, unlike the other
            // buyout keys, which are left out when null.
            put("buyout_probeg", InsiderEvent.IntParameter(car.mileage ?: 0))
            car.carEngineSize?.toString()?.let { put("buyout_engine", InsiderEvent.StringParameter(it)) }
            car.carPower?.let { put("buyout_power", InsiderEvent.IntParameter(it)) }
        }
    }
}
