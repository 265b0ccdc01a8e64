package ru.cylatra.rolf.core.analytics

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.domain.repositories.CreateCarRequest
import ru.cylatra.rolf.main.domain.use_cases.DeleteCarSubsribe

/**
 * Each event's toString() is its event name, so renaming a string changes the name that gets
 * reported. insiderName(), insiderParams() and params() are overridden only by events that carry
 * extra data.
 */
sealed abstract class AnalyticsEvent {
    /**
     * Typed values for Insider parameters. This hierarchy does not extend AnalyticsEvent, so these
     * values can never be logged as events themselves.
     */
    sealed class InsiderEvent {
        class DoubleParameter(val value: Double) : InsiderEvent()
        class IntParameter(val value: Int) : InsiderEvent()
        class StringParameter(val value: String) : InsiderEvent()
    }

    /**
     * The event name and the Insider name are the same string, chosen by isNew. Edit both branches
     * together.
     */
    class CarReserve(val car: CatalogueCar) : AnalyticsEvent() {
        override fun toString(): String = when (car.isNew) {
            true -> "new_car_reserv_click"
            false -> "probeg_car_reserv_click"
        }

        override fun insiderName(): String = when (car.isNew) {
            true -> "new_car_reserv_click"
            false -> "probeg_car_reserv_click"
        }

        /**
         * New cars send no Insider parameters. Used cars send car_name and id, and send center
         * only when dcName is present.
         */
        override fun insiderParams(): Map<String, InsiderEvent>? = when (car.isNew) {
            true -> null
            false -> mutableMapOf<String, InsiderEvent>(
                    "car_name" to InsiderEvent.StringParameter(car.name),
                    "id" to InsiderEvent.StringParameter(car.carUID.toString())
            ).apply {
                // The null check lets the center key be left out instead of sent as null, and
                // keeps the !! below from throwing.
                if (car.dcName != null) {
                    put("center", InsiderEvent.StringParameter(car.dcName!!))
                }
            }
        }
    }

    class CarReserveConfirm(val car: CatalogueCar) : AnalyticsEvent() {
        override fun toString(): String = when (car.isNew) {
            true -> "new_car_reserv_confirmation_click"
            false -> "probeg_car_reserv_confirmation_click"
        }

        override fun insiderName(): String = when (car.isNew) {
            true -> "new_car_reserv_confirmation_click"
            false -> "probeg_car_reserv_confirmation_click"
        }

        override fun insiderParams(): Map<String, InsiderEvent>? = when (car.isNew) {
            true -> null
            false -> mutableMapOf<String, InsiderEvent>(
                    "car_name" to InsiderEvent.StringParameter(car.name),
                    "id" to InsiderEvent.StringParameter(car.carUID.toString())
            ).apply {
                if (car.dcName != null) {
                    put("center", InsiderEvent.StringParameter(car.dcName!!))
                }
            }
        }
    }

    class CarOrderConfirm(val car: CatalogueCar) : AnalyticsEvent() {
        override fun toString(): String = when (car.isNew) {
            true -> "new_car_order_confirmation_click"
            false -> "probeg_car_order_confirmation_click"
        }

        override fun insiderName(): String = when (car.isNew) {
            true -> "new_car_order_confirmation_click"
            false -> "probeg_car_order_confirmation_click"
        }

        override fun insiderParams(): Map<String, InsiderEvent>? = when (car.isNew) {
            true -> null
            false -> mutableMapOf<String, InsiderEvent>(
                    "car_name" to InsiderEvent.StringParameter(car.name),
                    "id" to InsiderEvent.StringParameter(car.carUID.toString())
            ).apply {
                if (car.dcName != null) {
                    put("center", InsiderEvent.StringParameter(car.dcName!!))
                }
            }
        }
    }

    /**
     * On failure the event name gets a _failed suffix and the same params. Values may be null, and
     * the map keeps those keys with null values.
     */
    class CarPriceUnsubscribe(private val isSuccessful: Boolean, private val args: DeleteCarSubsribe.Params) : AnalyticsEvent() {
        override fun toString(): String = when (isSuccessful) {
            true -> "car_price_unsubscribe"
            false -> "car_price_unsubscribe_failed"
        }

        /**
         * The key "type" holds the isNew Boolean rather than a text type.
         */
        override fun params(): Map<String, Any?> = mapOf(
                "id" to args.car.carUID,
                "vin" to args.car.vin,
                "cityId" to args.car.dcCityId,
                "city" to args.car.dcCityName,
                "dcId" to args.car.dcId,
                "dc" to args.car.dcName,
                "brandId" to args.car.markId,
                "brand" to args.car.markName,
                "model" to args.car.modelName,
                "submodel" to args.car.submodel,
                "color" to args.car.color,
                "year" to args.car.year,
                "price" to args.car.price,
                "mileage" to args.car.mileage,
                "bodyType" to args.car.bodyType,
                "transmissionType" to args.car.transmissionValue,
                "wheelDriveType" to args.car.weelDriveValue,
                "engineType" to args.car.engineTypeValue,
                "engineVolume" to args.car.engineVolume,
                "enginePower" to args.car.horsePower,
                "warrantyProgram" to args.car.importerProgramValue,
                "ownerCount" to args.car.ownersCount,
                "carType" to args.car.carBrandType,
                "type" to args.car.isNew
        )
    }

    /**
     * This sends the user's full name and phone along with the full car description, plus the
     * credit and trade-in flags from the request params.
     */
    class CarRequest(private val isSuccessful: Boolean, private val params: CreateCarRequest.Params, private val profile: Profile) : AnalyticsEvent() {
        override fun toString(): String = when (isSuccessful) {
            true -> "car_request"
            false -> "car_request_failed"
        }

        /**
         * The request params field shadows this method's name inside the class, so params.car
         * means the constructor argument.
         */
        override fun params(): Map<String, Any?> = mapOf(
                "userFullName" to profile.name(),
                "phone" to profile.phone,
                "id" to params.car.carUID,
                "vin" to params.car.vin,
                "cityId" to params.car.dcCityId,
                "city" to params.car.dcCityName,
                "dcId" to params.car.dcId,
                "dc" to params.car.dcName,
                "brandId" to params.car.markId,
                "brand" to params.car.markName,
                "model" to params.car.modelName,
                "submodel" to params.car.submodel,
                "color" to params.car.color,
                "year" to params.car.year,
                "price" to params.car.price,
                "mileage" to params.car.mileage,
                "bodyType" to params.car.bodyType,
                "transmissionType" to params.car.transmissionValue,
                "wheelDriveType" to params.car.weelDriveValue,
                "engineType" to params.car.engineTypeValue,
                "engineVolume" to params.car.engineVolume,
                "enginePower" to params.car.horsePower,
                "warrantyProgram" to params.car.importerProgramValue,
                "ownerCount" to params.car.ownersCount,
                "carType" to params.car.carBrandType,
                "type" to params.car.isNew,
                "isCredit" to params.credit,
                "isTradeIn" to params.tradein,

                "priceDescription" to
                        "цена: ${params.car.price}" +
                        ", скидка при покупке каско: ${params.car.insuranceDiscount}" +
                        ", скидка при trade-in: ${params.car.tradeinDiscount}" +
                        ", скидка при покупке в кредит: ${params.car.creditDiscount}" +
                        ", максимальная скидка: ${params.car.maxDiscount}"
        )
    }

    class CarTestDrive(val car: CatalogueCar) : AnalyticsEvent() {
        /**
         * The generic event name is the same for new and used cars. Only the Insider name depends
         * on isNew.
         */
        override fun toString(): String = "test_drive_directory"
        override fun insiderName(): String = when (car.isNew) {
            true -> "new_car_testdrive_click"
            false -> "probeg_car_testdrive_click"
        }

        /**
         * This follows the same rule as CarReserve: no parameters for new cars, and center only
         * when dcName is non-null.
         */
        override fun insiderParams(): Map<String, InsiderEvent>? = when (car.isNew) {
            true -> null
            false -> mutableMapOf<String, InsiderEvent>(
                    "car_name" to InsiderEvent.StringParameter(car.name),
                    "id" to InsiderEvent.StringParameter(car.carUID.toString())
            ).apply {
                if (car.dcName != null) {
                    put("center", InsiderEvent.StringParameter(car.dcName!!))
                }
            }
        }
    }

    class CarTestDriveConfirm(val car: CatalogueCar) : AnalyticsEvent() {
        override fun toString(): String = when (car.isNew) {
            true -> "new_car_testdrive_confirmation_click"
            false -> "probeg_car_testdrive_confirmation_click"
        }

        override fun insiderName(): String = when (car.isNew) {
            true -> "new_car_testdrive_confirmation_click"
            false -> "probeg_car_testdrive_confirmation_click"
        }

        override fun insiderParams(): Map<String, InsiderEvent>? = when (car.isNew) {
            true -> null
            false -> mutableMapOf<String, InsiderEvent>(
                    "car_name" to InsiderEvent.StringParameter(car.name),
                    "id" to InsiderEvent.StringParameter(car.carUID.toString())
            ).apply {
                if (car.dcName != null) {
                    put("center", InsiderEvent.StringParameter(car.dcName!!))
                }
            }
        }
    }

    /**
     * This uses the same params as CarRequest, minus isCredit and isTradeIn, because it takes a
     * bare car instead of request params.
     */
    class CarTestDriveRequest(private val isSuccessful: Boolean, private val car: CatalogueCar, private val profile: Profile) : AnalyticsEvent() {
        override fun toString(): String = when (isSuccessful) {
            true -> "car_testdrive_request"
            false -> "car_testdrive_request_failed"
        }

        override fun params(): Map<String, Any?> = mapOf(
                "userFullName" to profile.name(),
                "phone" to profile.phone,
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
                "type" to car.isNew,

                "priceDescription" to
                        "цена: ${car.price}" +
                        ", скидка при покупке каско: ${car.insuranceDiscount}" +
                        ", скидка при trade-in: ${car.tradeinDiscount}" +
                        ", скидка при покупке в кредит: ${car.creditDiscount}" +
                        ", максимальная скидка: ${car.maxDiscount}"
        )
    }

    /**
     * The caller's type string is passed through unchanged under the key "type".
     */
    class CarSelectionsType(private val type: String) : AnalyticsEvent() {
        override fun toString(): String = "car_selections_type"
        override fun params(): Map<String, String> = mapOf(
                "type" to type
        )
    }

    /**
     * Parameterless events are singleton objects, so every use reports the identical event.
     */
    object Catalog : AnalyticsEvent() {
        override fun toString(): String = "catalog"
    }

    object CarRedemptionFromServices : AnalyticsEvent() {
        override fun toString(): String = "redemption_of_services"
    }

    class ChatEntry : AnalyticsEvent() {
        override fun toString(): String = "chat"
    }

    object CommercialTransport : AnalyticsEvent() {
        override fun toString(): String = "commercial_transport"
    }

    object ChooseCarTestDrive : AnalyticsEvent() {
        override fun toString(): String = "choose_car_test_drive"
    }

    object CommissionChooseCity : AnalyticsEvent() {
        override fun toString(): String = "commission_choose_city"
    }

    object CarRentalOpenListOfServices : AnalyticsEvent() {
        override fun toString(): String = "car_rental_open_list_of_services"
    }

    object CarRentalTapPhoneCall : AnalyticsEvent() {
        override fun toString(): String = "car_rental_tap_phone_call "
    }

    /**
     * The city is sent under "city_name". The event name itself stays the same for every city.
     */
    class CarRentalTapPhoneNumber(private val cityName: String) : AnalyticsEvent() {
        override fun toString(): String = "car_rental_tap_phone_number"
        override fun params(): Map<String, String> = mapOf(
                "city_name" to cityName
        )
    }

}
