package ru.cylatra.rolf.core.analytics

import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.entitiy.ServiceDate
import ru.cylatra.rolf.main.model.Brand

/**
 * Each event reports its name through toString() and its payload through params(). The name is the
 * only way to tell events apart, so changing a string renames the event.
 */
sealed class AnalyticsEvent {

    object TapOnSosButton : AnalyticsEvent() {
        override fun toString(): String = "tap_on_sos_button"
    }

    class TapOnTheMainPageGEnergyService(val isAuthorized: Boolean) : AnalyticsEvent() {
        override fun toString(): String = "tap_banner_on_the_main_screen_genergy"
        /**
         * Sends the authorization state as a Boolean, not as text.
         */
        override fun params(): Map<String, Any?> = mapOf("authorized" to isAuthorized)
    }

    class TapOnTheMainPageRolfKrasnodar(val id: Int) : AnalyticsEvent() {
        override fun toString(): String = "Tap a button_Krasnodar banner on the main screen"
        override fun params(): Map<String, Any?> = mapOf("id" to id)
    }

    class TapOnTheMainPageGEnergy(val id: Int) : AnalyticsEvent() {
        override fun toString(): String = "Tap on the main page_g energy"
        override fun params(): Map<String, Any?> = mapOf("id" to id)
    }

    class ToRequest(private val id: Int, private val success: Boolean) : AnalyticsEvent() {
        /**
         * The success flag only picks the event name. carId is sent in both cases.
         */
        override fun toString(): String = if (success) "t_request" else "t_request_failed"
        override fun params(): Map<String, Int> = mapOf("carId" to id)
    }

    class To0Request(private val success: Boolean) : AnalyticsEvent() {
        override fun toString(): String = if (success) "t_0_request" else "t_0_request_failed"
    }

    class TireRequest(private val success: Boolean) : AnalyticsEvent() {
        override fun toString(): String = if (success) "tire_fitting" else "tire_fitting_failed"
    }

    object TireStorageContract : AnalyticsEvent() {
        override fun toString(): String = "tire_storage_contracts_office"
    }

    class TestDrive(
        private val dateUtils: DateUtils,
        private val isSuccessful: Boolean,
        private val params: Params
    ) : AnalyticsEvent() {
        /**
         * The date is formatted with the injected DateUtils each time params() is called, not when
         * the event is built.
         */
        override fun toString(): String = if (isSuccessful) "testdrive_request" else "testdrive_request_failed"

        // Brand keys are always present; their values are null when no brand was chosen
        override fun params(): Map<String, Any?> = mapOf(
            "userFullName" to params.name,
            "phone" to params.phone,
            "brandId" to params.brand?.id,
            "brand" to params.brand?.name,
            "modelId" to params.model.id,
            "model" to params.model.name,
            "dcId" to params.dc.internalDcId,
            "dc" to params.dc.displayName,
            "dateTime" to dateUtils.formatDate(params.date)
        )

        /**
         * Only brand may be null here. The dealer, model and date must always be set before the
         * event is created.
         */
        class Params(
            val name: String,
            val phone: String,
            val brand: Brand?,
            val dc: Dealer,
            val model: Model,
            val date: ServiceDate
        )
    }

    class TestDriveTapBanner(val isMainDirection: Boolean) : AnalyticsEvent() {
        /**
         * isMainDirection true gives "main". Any other case gives "services".
         */
        override fun params(): Map<String, Any?> = mapOf("screen" to if (isMainDirection) "main" else "services")
        override fun toString(): String = "test_drive_tap_banner"
    }

    /**
     * This reports the same name as a successful TestDrive, but with an empty parameter map.
     */
    object TestDriveSent : AnalyticsEvent() {
        override fun toString(): String = "testdrive_request"
    }

    object TestDriveDataTime : AnalyticsEvent() {
        override fun toString(): String = "test_drive_data_time"
    }

    object TestDriveDealerShown : AnalyticsEvent() {
        override fun toString(): String = "choice_of_dealership"
    }

    object TestDriveDateShown : AnalyticsEvent() {
        override fun toString(): String = "time_slot_test_drive"
    }

    object TestDriveFromService : AnalyticsEvent() {
        override fun toString(): String = "test_drive_services"
    }

    class TransitionStoryList(private val list: ListParam) : AnalyticsEvent() {
        override fun toString(): String = "transition_to_story_list"
        /**
         * The value is the ListParam object itself, not a String. Its text comes from toString(),
         * so Rent gives "rent".
         */
        override fun params(): Map<String, ListParam> = mapOf("list" to list)

        /**
         * Sealed, so the possible list values are fixed to the objects below.
         */
        sealed class ListParam {

            object Service : ListParam() {
                override fun toString(): String = "service"
            }

            object Testdrive : ListParam() {
                override fun toString(): String = "testdrive"
            }

            object Rent : ListParam() {
                override fun toString(): String = "rent"
            }

            object Buyback : ListParam() {
                override fun toString(): String = "buyback"
            }

            object Towtruck : ListParam() {
                override fun toString(): String = "towtruck"
            }

            object Chat : ListParam() {
                override fun toString(): String = "chat"
            }

            object PromoId : ListParam() {
                override fun toString(): String = "promoId"
            }

            object ArticleId : ListParam() {
                override fun toString(): String = "articleId"
            }
        }
    }

    object TwichingComponents : AnalyticsEvent() {
        override fun toString(): String = "twiching_components"
    }

    object TestDriveTapContinueOnCarScreen : AnalyticsEvent() {
        override fun toString(): String = "test_drive_tap_continue_on_car_screen"
    }

    object TestDriveTapContinueOnDateAndTimeScreen : AnalyticsEvent() {
        override fun toString(): String = "test_drive_tap_continue_on_date_and_time_screen"
    }

    object TestDriveTapDealership : AnalyticsEvent() {
        override fun toString(): String = "test_drive_tap_dealership"
    }

    object TestDriveTapSendRequest : AnalyticsEvent() {
        override fun toString(): String = "test_drive_tap_send_request"
    }

    object TapOnNearCardBanner : AnalyticsEvent() {
        override fun toString(): String = "near_tap_banner_card_near"
    }

    object ToggleMovement : AnalyticsEvent() {
        override fun toString(): String = "toggle_movement"
    }

    object TouchId : AnalyticsEvent() {
        override fun toString(): String = "start_id"
    }

    object WarrantyProgram : AnalyticsEvent() {
        override fun toString(): String = "warranty_program"
    }

    /**
     * Events that don't override this send no parameters. The value type is Any? so that a key can
     * stay present with a null value.
     */
    open fun params(): Map<String, Any?> = emptyMap()

}
