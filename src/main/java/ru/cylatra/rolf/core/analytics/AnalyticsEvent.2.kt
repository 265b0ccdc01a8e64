package ru.cylatra.rolf.core.analytics

import org.joda.time.DateTime
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.model.Car

/**
 * Each subclass's toString is the event name it reports, so changing a string here changes the
 * reported event. Subclasses add key/value parameters through params, or a separate name and typed
 * parameters through insiderName and insiderParams.
 */
sealed class AnalyticsEvent {

    /**
     * This is a typed parameter value for insiderParams, not an event. It is nested here but does
     * not extend AnalyticsEvent.
     */
    sealed class InsiderEvent {
        class IntParameter(val value: Int) : InsiderEvent()
        class DoubleParameter(val value: Double) : InsiderEvent()
        class StringParameter(val value: String) : InsiderEvent()
    }

    object AutogarantOpenLanding : AnalyticsEvent() {
        override fun toString(): String = "autogarant_open_landing"
    }

    object AutoGarantTapPhoneCall : AnalyticsEvent() {
        override fun toString(): String = "autogarant_tap_phone_call"
    }

    object AutoGarantTapWriteChat : AnalyticsEvent() {
        override fun toString(): String = "autogarant_tap_write_chat"
    }

    /**
     * The dealer id is passed as an Int parameter.
     */
    class AutoGarantTapChoiceDc(private val dcId: Int) : AnalyticsEvent() {
        override fun toString(): String = "autogarant_tap_choice_dc"

        override fun params() = mapOf("dcId" to dcId)
    }

    object BannerTapCommission : AnalyticsEvent() {
        override fun toString(): String = "banner_tap_commission"
    }

    object BannerTapDigitalPlatform : AnalyticsEvent() {
        override fun toString(): String = "banner_tap_digital_platform"
    }

    object BannerTapSellCar : AnalyticsEvent() {
        override fun toString(): String = "banner_tap_sell_car"
    }

    /**
     * One class gives two event names, chosen by the success flag.
     */
    class BodyWorkRequest(private val success: Boolean) : AnalyticsEvent() {
        override fun toString(): String {
            return if(success) "bodywork" else "bodywork_failed"
        }
    }

    /**
     * This has no toString override and no parameters. Its only difference from the base is
     * marking the car as an Insider attribute.
     */
    class BuyoutCarChosen(val car: Car) : AnalyticsEvent() {
        override val isInsiderAttribute: Boolean
            get() = true
    }

    /**
     * Like BuyoutCarChosen, this marks the dealer as an Insider attribute rather than naming an
     * event.
     */
    class BuyoutDealerChosenAttribute(val dealer: Dealer) : AnalyticsEvent() {
        override val isInsiderAttribute: Boolean
            get() = true
    }

    object BuyoutCarShown : AnalyticsEvent() {
        override fun toString(): String = "car_garage_list"
    }

    class BuyoutDealerChosen(private val dealer: Dealer) : AnalyticsEvent() {
        override fun toString(): String = "buyout_center_choosen"

        override fun insiderName(): String = "buyout_center_choosen"

        override fun insiderParams(): Map<String, InsiderEvent> {
            return mutableMapOf<String, InsiderEvent>().apply {
                // When city is null, the buyout_city key is left out rather than sent empty.
                dealer.city?.name?.let {
                    this["buyout_city"] = InsiderEvent.StringParameter(it)
                }
                // The dealer id is always sent. City and display name are only added when
                // non-null, so their keys may be absent.
                this["buyout_id_center"] = InsiderEvent.StringParameter(dealer.internalDcId.toString())
                dealer.displayName?.let {
                    this["buyout_car_center"] = InsiderEvent.StringParameter(it)
                }
            }
        }
    }

    object BuyoutDealerShown : AnalyticsEvent() {
        override fun toString(): String = "choice_of_dealership"
    }

    object BuyoutFromCarDescription : AnalyticsEvent() {
        override fun toString(): String = "redemption_of_ts"
    }

    object BuyoutFromMain : AnalyticsEvent() {
        override fun toString(): String = "ransom_home_screen"
    }

    object BuyoutSent : AnalyticsEvent() {
        override fun toString(): String = "successful_bid_for_redemption"
    }

    /**
     * This uses the same buyout_city and buyout_car_center keys as BuyoutDealerChosen, so both
     * events describe the dealer the same way.
     */
    class BuyAutoRequestSend(private val car : Car, private val dealer: Dealer): AnalyticsEvent() {
        override fun toString(): String = "buyout_form_sent"

        override fun insiderName(): String = "buyout_form_sent"

        override fun insiderParams(): Map<String, InsiderEvent> {
            return mutableMapOf<String, InsiderEvent>().apply {
                // The timestamp is taken when insiderParams is called, not when this event object
                // is built. Two calls on the same instance give different dates.
                this["buyout_date"] = InsiderEvent.StringParameter(DateTime.now().toString())
                car.brand?.name?.let {
                    this["buyout_marka"] = InsiderEvent.StringParameter(it)
                }
                car.carModel?.name?.let {
                    this["buyout_model"] = InsiderEvent.StringParameter(it)
                }
                // The car year is held as text. A value that does not parse as an integer, such as
                // an empty string, leaves the key out instead of sending 0.
                car.carYear?.toIntOrNull()?.let {
                    this["buyout_car_year"] = InsiderEvent.IntParameter(it)
                }
                // This key is always sent. Missing mileage becomes 0, which looks the same as a
                // real zero reading.
                this["buyout_probeg"] = InsiderEvent.IntParameter(car.mileage?.toInt() ?: 0)
                car.carEngineSize?.let {
                    this["buyout_engine"] = InsiderEvent.StringParameter(it.toString())
                }
                // Power is sent only when present, converted with toInt.
                car.carPower?.toInt()?.let {
                    this["buyout_power"] = InsiderEvent.IntParameter(it)
                }
                dealer.city?.name?.let {
                    this["buyout_city"] = InsiderEvent.StringParameter(it)
                }
                dealer.displayName?.let {
                    this["buyout_car_center"] = InsiderEvent.StringParameter(it)
                }
            }
        }
    }

    /**
     * The failure case reports its own event name rather than a parameter on the success event.
     */
    class AvatarChanged(private val isSuccessful: Boolean) : AnalyticsEvent() {
        override fun toString(): String {
            return if(isSuccessful) "profile_avatar_change" else "profile_avatar_change_failed"
        }
    }

    object CalculatorToTapBannerOnTheMain : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_tap_banner_on_the_main"
    }

    object CalculatorToTapOfBottonCall : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_tap_of_button_Call_button"
    }

    object CalculatorToTapOfBottonSignUp : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_tap_of_button_sign_up_button"
    }

    object CalculatorToTapOfBottonWrite : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_tap_of_button_whrite_button"
    }

    /**
     * The brand may be null, so the map can hold a null value under car_Brand.
     */
    class CalculatorToChoiceCar(private val carBrand: String?) : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_choice_car"

        override fun params() = mapOf("car_Brand" to carBrand)
    }

    class CalculatorToBannerFillInDetailsChoiceCar(private val carBrand: String?) : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_banner_fill_in_details_choice_car"

        override fun params() = mapOf("car_Brand" to carBrand)
    }

    object CalculatorToTapBannerFillInDetails : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_tap_banner_fill_in_details"
    }

    object CalculatorToBannerFillInDetailsTapTheBottonChoose : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_banner_fill_in_details_tap_the_button_button_Choose"
    }

    /**
     * The city name may be null, so the map can hold a null value under city_name.
     */
    class CalculatorToTapCityWhenChoosingCity(private val cityName: String?) : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_tap_city_when_choosing_city"

        override fun params() = mapOf("city_name" to cityName)
    }

    class CalculatorToBannerFillInDetailsTapCityWhenChoosingCity(private val cityName: String?) : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_banner_fill_in_details_tap_city_when_choosing_city"

        override fun params() = mapOf("city_name" to cityName)
    }

    class CalculatorToTapDateAndTimeWhenChoosingDateAndTime(private val date: String?) : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_tap_date_and_time_when_choosing_date_and_time"

        override fun params() = mapOf("date" to date)
    }

    class CalculatorToBannerFillInDetailsTapDateAndTimeWhenChoosingDateAndTime(private val date: String?) : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_banner_fill_in_details_tap_date_and_time_when_choosing_date_and_time"

        override fun params() = mapOf("date" to date)
    }

    class CalculatorToTapDcWhenChoosingDc(private val dcName: String?) : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_tap_DC_when_choosing_DC"

        override fun params() = mapOf("dc_name" to dcName)
    }

    class CalculatorToBannerFillInDetailsTapDcWhenChoosingDc(private val dcName: String?) : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_banner_fill_in_details_tap_DC_when_choosing_DC"

        override fun params() = mapOf("dc_name" to dcName)
    }

    class CalculatorToBannerFillInDetailsTapOfTypeToWhenChoosingTo(private val toType: String?) : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_banner_fill_in_details_tap_of_type_TO_when_choosing_TO"

        override fun params() = mapOf("to_type" to toType)
    }

    class CalculatorToBannerFillInDetailsTapWhenChoosingAMaster(private val mkName: String?) : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_banner_fill_in_details_tap_when_choosing_a_master_when_choosing_a_master"

        override fun params() = mapOf("mk_name" to mkName)
    }

    object CalculatorToBannerFillInDetailsTapOfBottonSignUp : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_banner_fill_in_details_tap_of_button_sign_up_button"
    }
}
