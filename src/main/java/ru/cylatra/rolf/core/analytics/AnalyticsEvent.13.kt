package ru.cylatra.rolf.core.analytics

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.catalogue.cars.ui.list2.CarSortingType
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.ui.confirm.ServiceRequestParams

/**
 * Every event in this hierarchy is keyed by string names set by its overrides (toString, getName,
 * insiderName, chargerEvents). Renaming a Kotlin class does not change the reported name, but
 * editing one of those strings does.
 */
sealed class AnalyticsEvent {
    /**
     * Typed wrappers for Insider parameter values. This is a separate sealed hierarchy, not a kind
     * of AnalyticsEvent, so it cannot be logged on its own.
     */
    sealed class InsiderEvent {
        class StringParameter(val value: String) : InsiderEvent()
        class IntParameter(val value: Int) : InsiderEvent()
        class DoubleParameter(val value: Double) : InsiderEvent()
    }

    object StartIn : AnalyticsEvent() {
        override fun toString() = "start_in"
    }

    object AddCarToProfile : AnalyticsEvent() {
        override fun toString() = "add_car_profile"
    }

    object SpecialOffersCatalog : AnalyticsEvent() {
        override fun toString() ="special_offers_catalog"
    }

    object AddCarToProfileSuccess : AnalyticsEvent() {
        override fun toString() = "add_car_profile_success"
    }

    object AddCarToProfileFailed : AnalyticsEvent() {
        override fun toString() = "add_car_profile_failed"
    }

    object PaymentServicesGarage : AnalyticsEvent() {
        override fun toString() = "payment_services_garage"
    }

    object ServiceRequestTypeShown : AnalyticsEvent() {
        override fun toString() = "type_of_service"
    }

    /**
     * Sets no name or params here, only the Insider attribute flag. serviceType may be null, so
     * anything reading it must allow for that.
     */
    class ServiceRequestTypeChosen(
        val serviceType: ServiceType?
    ) : AnalyticsEvent() {
        override fun isInsiderAttribute(): Boolean = true
    }

    object ServiceRequestSending : AnalyticsEvent() {
        override fun toString(): String = "sending_an_application"
    }

    /**
     * car may be null. In that case insiderParams() is an empty map, but the event name is still
     * sent.
     */
    class ServiceRequestOpenWithCar(
        private val car: Car?
    ) : AnalyticsEvent() {
        override fun toString(): String = "service_form_viewed"
        override fun insiderName() = "service_form_viewed"
        /**
         * Each key is added only when its whole chain is non-null. A car with a brand but no model
         * yields only "marka".
         */
        override fun insiderParams() = buildMap<String, InsiderEvent> {
            car?.brand?.name?.let { put("marka", InsiderEvent.StringParameter(it)) }
            car?.carModel?.name?.let { put("model", InsiderEvent.StringParameter(it)) }
        }
    }

    object ServiceRequestInGarage : AnalyticsEvent() {
        override fun toString(): String = "service_ts"
    }

    /**
     * Reads everything from serviceRequestParams and profile each time params() is called, not at
     * construction. The result reflects those objects at send time.
     */
    class ServiceRequestEvent(
        private val serviceRequestParams: ServiceRequestParams,
        private val profile: Profile
    ) : AnalyticsEvent() {
        override fun toString() = "service_request"

        /**
         * Keys must stay identical to ServiceRequestFailedEvent so success and failure rows line
         * up. Many values are nullable and go into the map as null.
         */
        override fun params() = mapOf(
            "userFullName" to "${profile.firstName} ${profile.lastName}",
            "phone" to profile.phone,
            "carId" to serviceRequestParams.selectedCar.carId,
            "brandId" to serviceRequestParams.selectedCar.brand?.id,
            "brand" to serviceRequestParams.selectedCar.brand?.name,
            "modelId" to serviceRequestParams.selectedCar.carModel?.id,
            "model" to serviceRequestParams.selectedCar.carModel?.name,
            "regNumber" to serviceRequestParams.selectedCar.carRegNumber,
            "mileage" to serviceRequestParams.selectedCar.mileage,
            "year" to serviceRequestParams.selectedCar.carYear,
            "serviceTypeId" to serviceRequestParams.selectedServiceType.id,
            "serviceType" to serviceRequestParams.selectedServiceType.name,
            "dcId" to serviceRequestParams.selectedDealer.internalDcId,
            "dc" to serviceRequestParams.selectedDealer.displayName,
            "mcId" to serviceRequestParams.selectedMasterAndTime.master?.id,
            "mc" to serviceRequestParams.selectedMasterAndTime.master?.fullName,
            "useSlot" to if (serviceRequestParams.selectedMasterAndTime.useSlot()) "да" else "нет",
            "date" to serviceRequestParams.selectedMasterAndTime.date.displayDate(),
            "time" to serviceRequestParams.selectedMasterAndTime.slot?.startTime
        )
    }

    /**
     * Mirrors ServiceRequestEvent key for key, and only the event name differs. A change to either
     * map needs the same change in the other.
     */
    class ServiceRequestFailedEvent(
        private val serviceRequestParams: ServiceRequestParams,
        private val profile: Profile
    ) : AnalyticsEvent() {
        override fun toString() = "service_request_failed"

        override fun params() = mapOf(
            "userFullName" to "${profile.firstName} ${profile.lastName}",
            "phone" to profile.phone,
            "carId" to serviceRequestParams.selectedCar.carId,
            "brandId" to serviceRequestParams.selectedCar.brand?.id,
            "brand" to serviceRequestParams.selectedCar.brand?.name,
            "modelId" to serviceRequestParams.selectedCar.carModel?.id,
            "model" to serviceRequestParams.selectedCar.carModel?.name,
            "regNumber" to serviceRequestParams.selectedCar.carRegNumber,
            "mileage" to serviceRequestParams.selectedCar.mileage,
            "year" to serviceRequestParams.selectedCar.carYear,
            "serviceTypeId" to serviceRequestParams.selectedServiceType.id,
            "serviceType" to serviceRequestParams.selectedServiceType.name,
            "dcId" to serviceRequestParams.selectedDealer.internalDcId,
            "dc" to serviceRequestParams.selectedDealer.displayName,
            "mcId" to serviceRequestParams.selectedMasterAndTime.master?.id,
            "mc" to serviceRequestParams.selectedMasterAndTime.master?.fullName,
            "useSlot" to if (serviceRequestParams.selectedMasterAndTime.useSlot()) "да" else "нет",
            "date" to serviceRequestParams.selectedMasterAndTime.date.displayDate(),
            "time" to serviceRequestParams.selectedMasterAndTime.slot?.startTime
        )
    }

    object SortFilter : AnalyticsEvent() {
        override fun toString(): String = "sort_filter"
    }

    object GoOnRequest: AnalyticsEvent() {
        override fun toString(): String = "start_in_goon_request"
    }

    object GoDealer : AnalyticsEvent() {
        override fun toString(): String = "stat_in_godialer"
    }

    object SortingCars : AnalyticsEvent() {
        override fun toString(): String = "sorting_cars"
    }

    object MapTypeChange: AnalyticsEvent() {
        override fun toString(): String = "map_type_change"
    }

    /**
     * sort is sent through its own toString(), so changing how CarSortingType prints changes the
     * reported value.
     */
    class SortingChange(
        private val sort: CarSortingType,
        private val type: String
    ) : AnalyticsEvent() {
        override fun toString(): String = "sorting_change"
        override fun params(): Map<String, String> = mapOf(
            "sort" to sort.toString(),
            "type" to type
        )
    }

    object SosCallExecuted : AnalyticsEvent() {
        override fun toString(): String = "sos_call_executed"
    }

    class SpecialAppeal(
        private val announcement: SpecialAnnouncement
    ) : AnalyticsEvent() {
        override fun toString(): String = "special_appeal_open"
        override fun params(): Map<String, Any?> = mapOf(
            "id" to announcement.id,
            "title" to announcement.title
        )
    }

    object ServiceRequestPromotion : AnalyticsEvent() {
        override fun toString(): String = "service_promotion"
    }

    object ServiceRequestTransfer : AnalyticsEvent() {
        override fun toString(): String = "transfer_service"
    }

    object ServiceToPackage : AnalyticsEvent() {
        override fun toString(): String {
            return "List_TO"
        }
    }

    object SettingNotificationInProfile : AnalyticsEvent() {
        override fun toString(): String = "customize_notifications_profile"
    }

    object ShareFromCard : AnalyticsEvent() {
        override fun toString(): String = "share_from_card"
    }

    object ShutDownFaceBookInProfile : AnalyticsEvent() {
        override fun toString(): String = "shutdown_fb"
    }

    object ShutDownFaceIdProfile : AnalyticsEvent() {
        override fun toString(): String = "shutdown_face"
    }

    object ShutDownPinProfile : AnalyticsEvent() {
        override fun toString(): String = "shutdown_pin"
    }

    object ShutDownVkInProfile : AnalyticsEvent() {
        override fun toString(): String = "shutdown_vk"
    }

    class SignUpForServiceGEnergy(
        val isAuthorized: Boolean
    ) : AnalyticsEvent() {
        override fun toString(): String = "sign_up_for_service_genergy"
        /**
         * The value stays a Boolean rather than a string, which is why the map type is Map<String,
         * Any>.
         */
        override fun params(): Map<String, Any> = mapOf(
            "authorized" to isAuthorized
        )
    }

    class Social(
        private val target: Target
    ) : AnalyticsEvent() {
        override fun toString(): String = "social_navigate"
        override fun params(): Map<String, String> = mapOf(
            "target" to target.toString()
        )

        /**
         * Targets are classes, not objects. Each call creates a new instance, and two instances
         * are not equal, so compare them by type or by toString().
         */
        sealed class Target {
            class Fb : Target() {
                override fun toString(): String = "facebook"
            }

            class Instagram : Target() {
                override fun toString(): String = "instagram"
            }

            class Vk : Target() {
                override fun toString(): String = "vk"
            }

            class Youtube : Target() {
                override fun toString(): String = "youtube"
            }
        }
    }

    object SubscriptionCarBanner : AnalyticsEvent() {
        override fun toString(): String = "subscription_car_banner"
    }

    object SubscriptionCarButton : AnalyticsEvent() {
        override fun toString(): String = "subscription_car_button"
    }

    object SwitchToElectricCharger : AnalyticsEvent() {
        /**
         * Overrides chargerEvents() instead of toString(), so this name is reported through a
         * different hook from most events here.
         */
        override fun chargerEvents(): String = "d\u0441_ezs_switching_ezs"
    }

    class TapOnNearCardAboutProduct(
        private val type: String
    ) : AnalyticsEvent() {
        override fun toString(): String = "near_tap_about_product"
        override fun params(): Map<String, Any> = mapOf(
            "type" to type
        )
    }

    /**
     * The plain name and the Insider name are set separately here. Changing one does not change
     * the other.
     */
    object TestDrive : AnalyticsEvent() {
        override fun getName(): String? = "test_drive"
        override fun insiderName() = "test_drive"
    }

    /**
     * Only an Insider name is given. No plain name is set for this event.
     */
    object TestDriveTap : AnalyticsEvent() {
        override fun insiderName() = "test_drive_tapp"
    }

    object YourAudi : AnalyticsEvent() {
        /**
         * The Insider name differs from the plain name ("Audi_connect" vs "your_audi"). Reports
         * from the two sinks must be matched by these strings.
         */
        override fun insiderName() = "Audi_connect"
        override fun getName(): String? = "your_audi"
    }

    object YourAudiWatchVideo : AnalyticsEvent() {
        override fun insiderName() = "nashly_audi"
        override fun getName(): String? = "your_audi_video"
    }

    object VacancyOpen : AnalyticsEvent() {
        override fun getName(): String? = "vacancy_open"
        override fun insiderName() = "vacancy_open"
    }

    object VacancyTap : AnalyticsEvent() {
        override fun getName(): String? = "vacancy_tap"
        override fun insiderName() = "vacancy_tap"
    }

    object VacancyTap2 : AnalyticsEvent() {
        override fun getName(): String? = "vacancy_tap_2"
        override fun insiderName() = "vacancy_tap_2"
    }

    object VacancyTap3 : AnalyticsEvent() {
        override fun getName(): String? = "vacancy_tap_3"
        override fun insiderName() = "vacancy_tap_3"
    }

    object VacancyGoTo : AnalyticsEvent() {
        override fun getName(): String? = "vacancy_go_to"
        override fun insiderName() = "vacancy_go_to"
    }

    /**
     * Only the Insider event carries city. The plain event "vacancy_click_date" has no params
     * here.
     */
    class VacancyClickDate(val city:String) : AnalyticsEvent() {
        override fun getName(): String? = "vacancy_click_date"
        override fun insiderParams(): Map<String, InsiderEvent> {
            return mapOf("city" to InsiderEvent.StringParameter(city))
        }
        /**
         * The Insider name drops the "vacancy_" prefix, unlike the other vacancy events.
         */
        override fun insiderName() = "click_date"
    }

    object VacancyClickQuicklyDate : AnalyticsEvent() {
        override fun getName(): String? = "vacancy_click_quickly_date"
        override fun insiderName() = "vacancy_click_quickly_date"
    }

    object VacancyClickNearDate : AnalyticsEvent() {
        override fun getName(): String? = "vacancy_click_near_date"
        override fun insiderName() = "vacancy_click_near_date"
    }
}
