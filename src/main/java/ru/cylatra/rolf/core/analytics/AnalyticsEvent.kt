/*
 * Defines the fixed set of analytics events the app can report, each a subtype of one sealed class
 * whose overridable methods describe the event to different receivers. An event's main name comes
 * from toString(), and params() can add a key-value map of plain values. A separate Insider track
 * uses insiderName() and insiderParams(), with values wrapped in InsiderEvent so each keeps its
 * type, while isInsiderAttribute() marks events that carry a chosen object rather than a name. A
 * few events are named through getName(), metricaName() or chargerEvents() instead of, or as well
 * as, toString(). Every base method returns null or false, so a subtype reports only on the
 * channels it overrides, and derived values such as dates are computed each time a method runs.
 */
package ru.cylatra.rolf.core.analytics

import org.joda.time.DateTime
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.catalogue.cars.ui.list2.CarSortingType
import ru.cylatra.rolf.catalogue.filter.CatalogSelectFilter
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.New
import ru.cylatra.rolf.catalogue.filter.Used
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.isNew
import ru.cylatra.rolf.help_on_road.tech_card.data.TechCardSourceType
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.DealerDetails
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.PromoEventDetails
import ru.cylatra.rolf.main.api.responses.data.ReactionResponse
import ru.cylatra.rolf.main.api.responses.data.RentCar
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement
import ru.cylatra.rolf.main.api.responses.data.TechParam
import ru.cylatra.rolf.main.api.responses.data.notification.Notification
import ru.cylatra.rolf.main.domain.repositories.CreateCarRequest
import ru.cylatra.rolf.main.domain.repositories.SubmitServiceFeedbackRepository
import ru.cylatra.rolf.main.domain.use_cases.DeleteCarSubsribe
import ru.cylatra.rolf.main.domain.use_cases.LeasingRequest
import ru.cylatra.rolf.main.entitiy.ServiceDate
import ru.cylatra.rolf.main.model.ArticleCategory
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.CarModel
import ru.cylatra.rolf.main.model.ExpertArticle
import ru.cylatra.rolf.main.model.PersonalOffer
import ru.cylatra.rolf.service.request.domain.SendServiceRequest
import ru.cylatra.rolf.service.request.ui.MasterDate
import ru.cylatra.rolf.service.request.ui.confirm.ServiceRequestParams

/**
 * Sealed, so a when over events can be exhaustive. Events with no data are singleton objects, and
 * events with data are classes whose constructor arguments feed params() or insiderParams().
 * Reported names are not unique across subtypes: BuyoutDealerShown, ServiceRequestDealerShown and
 * TestDriveDealerShown all report choice_of_dealership, so the name alone cannot tell them apart.
 */
sealed class AnalyticsEvent {

    /**
     * Wraps one Insider parameter value together with its type, so a single Map<String,
     * InsiderEvent> can mix text, whole numbers and decimals, and a reader can tell them apart
     * with a when over the three subclasses. It is nested in AnalyticsEvent but does not extend
     * it, so it can never be reported as an event itself.
     */
    sealed class InsiderEvent {
        class StringParameter(val value: String) : InsiderEvent()
        class IntParameter(val value: Int) : InsiderEvent()
        /**
         * Among the events declared here, only CarFiltersApplied uses this, for its engine volume
         * bounds, so the fractional part of the value is kept.
         */
        class DoubleParameter(val value: Double) : InsiderEvent()
    }

    /**
     * Overrides params() to return null, the same value the base method gives, so this event is
     * reported by name alone, like every object here that leaves params() alone.
     */
    object AppFirstStart : AnalyticsEvent() {

        override fun params(): Map<String, Any>? = null

        override fun toString(): String = "app_first_start"
    }

    object AppOpen : AnalyticsEvent() {

        override fun toString(): String = "app_open"
    }

    object AppReturn : AnalyticsEvent() {

        override fun toString(): String = "app_return"
    }

    object AppExit : AnalyticsEvent() {

        override fun toString(): String = "app_exit"
    }

    /**
     * The flag defaults to true, so AuthPhone() reports a success and AuthPhone(false) reports
     * auth_phone_failed. AuthSms, AuthVk, AuthFacebook and Register follow the same pattern, with
     * one class giving both names.
     */
    class AuthPhone(val isSuccessful: Boolean = true) : AnalyticsEvent() {

        override fun toString(): String {
            return if (isSuccessful) "auth_phone" else "auth_phone_failed"
        }
    }

    object AuthSignIn : AnalyticsEvent() {

        override fun toString(): String = " auth_sign_in"
    }

    /**
     * Reports the same text as AuthSms(false), so a reader cannot tell from the name which of the
     * two produced it.
     */
    object AuthSmsFailed : AnalyticsEvent() {

        override fun toString(): String = "auth_sms_failed"
    }

    object AuthSmsSuccess : AnalyticsEvent() {

        override fun toString(): String = " auth_sms"
    }

    object AuthSmsGetNewCode : AnalyticsEvent() {

        override fun toString(): String = "auth_sms_get_new_code"
    }

    /**
     * One class for both SMS outcomes. AuthSms() with the default flag reports auth_sms, and
     * AuthSms(false) reports auth_sms_failed.
     */
    class AuthSms(val isSuccessful: Boolean = true) : AnalyticsEvent() {

        override fun toString(): String {
            return if (isSuccessful) "auth_sms" else "auth_sms_failed"
        }
    }

    class AuthVk(val isSuccessful: Boolean = true) : AnalyticsEvent() {

        override fun toString(): String {
            return if (isSuccessful) "auth_vk" else "auth_vk_failed"
        }
    }

    class AuthFacebook(val isSuccessful: Boolean = true) : AnalyticsEvent() {

        override fun toString(): String {
            return if (isSuccessful) "auth_facebook" else "auth_facebook_failed"
        }
    }

    object AddingTransport : AnalyticsEvent() {

        override fun toString(): String = "adding_transport"
    }

    object AddCarGarage : AnalyticsEvent() {

        override fun toString(): String = "add_the_car_to_the_garage"
    }

    object AddingEditingComments : AnalyticsEvent() {

        override fun toString(): String = "adding_editing_comments"
    }

    object AddToTheCalendar : AnalyticsEvent() {

        override fun toString(): String = "add_to_the_calendar"
    }

    /**
     * AboutAppInProfile, AboutCompanyInProfile, AddCarInProfile and ArchiveInProfile report names
     * ending in _office rather than echoing the class name. Look up the string, not the class
     * name, to find which event produced a given name.
     */
    object AboutAppInProfile : AnalyticsEvent() {

        override fun toString(): String = "about_app_office"
    }

    object AboutCompanyInProfile : AnalyticsEvent() {

        override fun toString(): String = "about_company_office"
    }

    object AddCarInProfile : AnalyticsEvent() {

        override fun toString(): String = "add_the_car_to_the_garage_office"
    }

    object ArchiveInProfile : AnalyticsEvent() {

        override fun toString(): String = "archive_garage_office"
    }

    object AutoCatalog : AnalyticsEvent() {

        override fun toString(): String = "auto_catalog"
    }

    object AutoGarantOpenInformation : AnalyticsEvent() {

        override fun toString(): String = "autogarant_open_information"
    }

    object AutoGarantOpenCreateRequest : AnalyticsEvent() {

        override fun toString(): String = "autogarant_open_create_request"
    }

    object AutoGarantOpenChoiseServices : AnalyticsEvent() {

        override fun toString(): String = "autogarant_open_choice_services"
    }

    /**
     * cityId is the only parameter. The return type here is a non-null Map<String, Any>, which
     * still counts as an override of the base Map<String, Any?>? because a non-null type may
     * narrow a nullable one.
     */
    class AutoGarantTapChoiceCity(private val cityId: Int) : AnalyticsEvent() {

        override fun params(): Map<String, Any> = mapOf("cityId" to cityId)

        override fun toString(): String = "autogarant_tap_choice_city"
    }

    object AuctionTapBanner : AnalyticsEvent() {

        override fun toString(): String = "auction_tap_banner"
    }

    /**
     * The name is built from the selection type's own text. For example, type Comfort gives
     * comfort_selection_of_a_complete_set, and Unknown gives unknown_selection_of_a_complete_set.
     * The type normally comes from getSelectionEvent in the companion, which is why the
     * constructor refers to it as Companion.SelectionType.
     */
    class AnySelectionOfACompleteSet(private val type: Companion.SelectionType) : AnalyticsEvent() {

        override fun toString(): String = "${type}_selection_of_a_complete_set"

        companion object {

            /**
             * Section titles that getSelectionEvent compares against by exact string equality. Any
             * other spelling, including a difference in letter case or surrounding spaces, maps to
             * Unknown.
             */
            private const val EXTERIOR = "Экстерьер"
            private const val COMFORT = "Комфорт"
            private const val INTERIOR = "Интерьер"
            private const val ADJUSTMENTS = "Регулировки"
            private const val LIGHTING = "Освещение"
            private const val SECURITY_SYSTEMS = "Охранные системы"
            private const val LIGHTING_DEVICES = "Приборы освещения"
            private const val SAFETY = "Безопасность"
            private const val MULTIMEDIA = "Мультимедиа"
            private const val TYPE_SETTING_OPTIONS = "Наборные опции"
            private const val EXTRA = "Дополнительно"
            private const val SPARE_WHEEL = "Запасное колесо"

            /**
             * Maps a section title to its selection type. Null and any title not in the list both
             * return Unknown rather than failing, so callers always get a usable value. To add a
             * section, add a constant above, a branch in this when and a SelectionType object with
             * its reported text.
             */
            fun getSelectionEvent(type: String?): SelectionType {
                return when (type) {
                    EXTERIOR -> SelectionType.Exterior
                    COMFORT -> SelectionType.Comfort
                    INTERIOR -> SelectionType.Interior
                    ADJUSTMENTS -> SelectionType.Adjustments
                    LIGHTING -> SelectionType.Lighting
                    SECURITY_SYSTEMS -> SelectionType.SecuritySystems
                    LIGHTING_DEVICES -> SelectionType.LightingDevices
                    SAFETY -> SelectionType.Safety
                    MULTIMEDIA -> SelectionType.Multimedia
                    TYPE_SETTING_OPTIONS -> SelectionType.TypeSettingOptions
                    EXTRA -> SelectionType.Extra
                    SPARE_WHEEL -> SelectionType.SpareWheel
                    else -> SelectionType.Unknown
                }
            }

            /**
             * Each object's toString() is the prefix placed before _selection_of_a_complete_set.
             * getSelectionEvent maps from strings rather than matching over these types, so adding
             * a type does not force a compile error anywhere here until a branch returns it.
             */
            sealed class SelectionType {

                object Exterior : SelectionType() {

                    override fun toString(): String = "exterior"
                }

                object Comfort : SelectionType() {

                    override fun toString(): String = "comfort"
                }

                object Interior : SelectionType() {

                    override fun toString(): String = "interior"
                }

                object Adjustments : SelectionType() {

                    override fun toString(): String = "adjustments"
                }

                object Lighting : SelectionType() {

                    override fun toString(): String = "lighting"
                }

                object SecuritySystems : SelectionType() {

                    override fun toString(): String = "security_systems"
                }

                object LightingDevices : SelectionType() {

                    override fun toString(): String = "lighting_devices"
                }

                object Safety : SelectionType() {

                    override fun toString(): String = "safety"
                }

                object Multimedia : SelectionType() {

                    override fun toString(): String = "multimedia"
                }

                object TypeSettingOptions : SelectionType() {

                    override fun toString(): String = "type_settings_options"
                }

                object Extra : SelectionType() {

                    override fun toString(): String = "extra"
                }

                object SpareWheel : SelectionType() {

                    override fun toString(): String = "spare_wheel"
                }

                object Unknown : SelectionType() {

                    override fun toString(): String = "unknown"
                }
            }
        }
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
     * params() has the inferred type Map<String, Int>. It is accepted as an override of the base
     * Map<String, Any?>? because Kotlin's Map is covariant in its value type. Many events below
     * rely on the same rule with narrower map types.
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
     * One class for both outcomes: success picks bodywork or bodywork_failed. DiagnosticRequest,
     * EquipmentRequest, OtherRequest, RepairRequest and TireRequest have the same shape, with no
     * parameters.
     */
    class BodyWorkRequest(private val success: Boolean) : AnalyticsEvent() {
        override fun toString(): String {
            return if(success) "bodywork" else "bodywork_failed"
        }
    }

    /**
     * Overrides neither toString() nor insiderName(). It only answers true to
     * isInsiderAttribute(), and the chosen car is exposed through the public car property rather
     * than through any parameter map. Its toString() is Any's default text.
     */
    class BuyoutCarChosen(val car: Car) : AnalyticsEvent() {
        override fun isInsiderAttribute(): Boolean = true
    }

    /**
     * Like BuyoutCarChosen, but for the chosen dealer. BuyoutDealerChosen below reports the same
     * choice as a named Insider event with parameters.
     */
    class BuyoutDealerChosenAttribute(val dealer: Dealer) : AnalyticsEvent() {
        override fun isInsiderAttribute(): Boolean = true
    }

    /**
     * Reports the same text as CarGarageList, so the two events share one name.
     */
    object BuyoutCarShown : AnalyticsEvent() {
        override fun toString(): String = "car_garage_list"
    }

    /**
     * The plain name and the Insider name are the same string but are set separately, so edit both
     * together. The Insider map always holds the dealer's internal id. City and display name are
     * added only when present, so the map has between one and three keys.
     */
    class BuyoutDealerChosen(private val dealer: Dealer) : AnalyticsEvent() {
        override fun toString(): String = "buyout_center_choosen"

        override fun insiderName(): String = "buyout_center_choosen"

        override fun insiderParams(): Map<String, InsiderEvent> {
            return mutableMapOf<String, InsiderEvent>().apply {
                dealer.city?.name?.let {
                    this["buyout_city"] = InsiderEvent.StringParameter(it)
                }
                // internalDcId is converted with toString(), so the id goes out as a
                // StringParameter rather than an IntParameter.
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
     * Its Insider parameters describe the car being sold and the chosen dealer. Each key is added
     * only when its source value exists, except buyout_date and buyout_probeg, which are always
     * present.
     */
    class BuyAutoRequestSend(private val car : Car, private val dealer: Dealer): AnalyticsEvent() {
        override fun toString(): String = "buyout_form_sent"

        override fun insiderName(): String = "buyout_form_sent"

        override fun insiderParams(): Map<String, InsiderEvent> {
            return mutableMapOf<String, InsiderEvent>().apply {
                // The date is taken from DateTime.now() each time insiderParams() runs, so two
                // calls on the same event give different times. It is rendered with Joda's default
                // toString(), an ISO 8601 text with the local offset.
                this["buyout_date"] = InsiderEvent.StringParameter(DateTime.now().toString())
                car.brand?.name?.let {
                    this["buyout_marka"] = InsiderEvent.StringParameter(it)
                }
                car.carModel?.name?.let {
                    this["buyout_model"] = InsiderEvent.StringParameter(it)
                }
                // The year is held as text. toIntOrNull turns the text 2015 into
                // IntParameter(2015), while a non-numeric value leaves the key out instead of
                // throwing.
                car.carYear?.toIntOrNull()?.let {
                    this["buyout_car_year"] = InsiderEvent.IntParameter(it)
                }
                // A null mileage is reported as 0 rather than left out, so a zero here can mean
                // either no data or a real zero reading.
                this["buyout_probeg"] = InsiderEvent.IntParameter(car.mileage?.toInt() ?: 0)
                car.carEngineSize?.let {
                    this["buyout_engine"] = InsiderEvent.StringParameter(it.toString())
                }
                // carPower is converted with toInt() before wrapping. When power is null, the key
                // is left out.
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
     * isSuccessful picks profile_avatar_change or profile_avatar_change_failed. No parameters are
     * sent, so the new image is not part of the event.
     */
    class AvatarChanged(private val isSuccessful: Boolean) : AnalyticsEvent() {
        override fun toString(): String {
            return if(isSuccessful) "profile_avatar_change" else "profile_avatar_change_failed"
        }
    }

    /**
     * The Calculator_TO events report names with a capitalised prefix, unlike most events here.
     * The banner variants insert _banner_fill_in_details_ after the prefix to tell the banner flow
     * from the direct one.
     */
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
     * The brand may be null. mapOf keeps the key with a null value, so the map always has exactly
     * one entry. Every Calculator_TO event below that takes a single String? behaves the same way.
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

    /**
     * mkName is reported under mk_name. Like the other single-argument Calculator_TO events, a
     * null name still produces the key.
     */
    class CalculatorToBannerFillInDetailsTapWhenChoosingAMaster(private val mkName: String?) : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_banner_fill_in_details_tap_when_choosing_a_master_when_choosing_a_master"

        override fun params() = mapOf("mk_name" to mkName)
    }

    object CalculatorToBannerFillInDetailsTapOfBottonSignUp : AnalyticsEvent() {
        override fun toString(): String = "Calculator_TO_banner_fill_in_details_tap_of_button_sign_up_button"
    }


    /**
     * Picks new_car_viewed or probeg_car_viewed with the isNew() extension, using the same test
     * for the plain and the Insider name. Unlike CallCar and CarLeasing, it sends Insider
     * parameters for new cars as well.
     */
    class CarDescription(val car: CatalogueCar) : AnalyticsEvent() {
        override fun toString(): String = if (car.isNew()) "new_car_viewed" else "probeg_car_viewed"

        override fun insiderName(): String? = if (car.isNew()) "new_car_viewed" else "probeg_car_viewed"

        /**
         * buildMap always yields car_name and id, and adds center only when dcName is set. id is
         * the car's carUID converted to text.
         */
        override fun insiderParams(): Map<String, InsiderEvent>? = buildMap {
            put("car_name", InsiderEvent.StringParameter(car.getName()))
            put("id", InsiderEvent.StringParameter(car.carUID.toString()))
            car.dcName?.let { put("center", InsiderEvent.StringParameter(it)) }
        }
    }

    /**
     * All three keys are always present. With a null dealer, dcId and dc are null while phone
     * still carries the constructor's phone argument.
     */
    class CallDc(private val phone: String?, val dealer: DealerDetails?) : AnalyticsEvent() {
        override fun toString(): String = "dc_call"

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

    /**
     * Reports the same text as FinesShown, so the two events share one name.
     */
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

    /**
     * Direct-flow counterpart of CalculatorToBannerFillInDetailsTapTheBottonChoose, with no
     * parameters.
     */
    object CalculatorToTapTheBottonChoose : AnalyticsEvent() {
        override fun toString() = "Calculator_TO_tap_the_button_button_Choose"
    }

    /**
     * Direct-flow counterpart of CalculatorToBannerFillInDetailsTapOfTypeToWhenChoosingTo. The
     * service type goes under to_type and stays present when null.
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

    /**
     * No parameters. The reported text does not say which car or place the tow truck is for.
     */
    object CallATowTruck : AnalyticsEvent() {
        override fun toString(): String {
            return "call_a_tow_truck"
        }
    }


    /**
     * Sends a full description of a catalogue car under the plain name car_call, the same text
     * again through metricaName(), and an Insider name split by new or used car. It is the only
     * event declared here that overrides metricaName().
     */
    class CallCar(val car: CatalogueCar) : AnalyticsEvent() {
        override fun toString(): String = "car_call"

        /**
         * Every key is always present and takes the car field's value as it is, null included.
         * Transmission, drive, engine and warranty come from the car's ...Value fields, and
         * enginePower comes from horsePower.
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
            "type" to car.isNew().isNew()
        )

        /**
         * Returns the same text as toString(). A reader of metricaName() gets car_call here and
         * null from every other event in this hierarchy.
         */
        override fun metricaName(): String = "car_call"

        /**
         * Uses the same isNew() test as insiderParams(), so a new car gets new_car_call_click with
         * no Insider parameters.
         */
        override fun insiderName(): String = if (car.isNew()) "new_car_call_click" else "probeg_car_call_click"

        // Insider parameters are only sent for used cars
        override fun insiderParams(): Map<String, InsiderEvent.StringParameter>? {
            // The inner return leaves the function at once with null. For a used car, the else
            // branch's map becomes the result through the outer return.
            return if (car.isNew()) {
                return null
            } else {
                buildMap {
                    put("car_name", InsiderEvent.StringParameter(car.getName()))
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
     * The name depends only on isSuccessful. The booking details sit in Params, where the car, the
     * user name and the phone may each be null.
     */
    class CarBooking(private val isSuccessful: Boolean, private val params: Params) : AnalyticsEvent() {
        class Params(val car: CatalogueCar?, val userName: String?, val phone: String?)

        override fun toString(): String = if (isSuccessful) "car_booking_request" else "car_booking_request_failed"

        /**
         * run makes the nullable car the receiver, so with no car every car key is still present
         * with a null value. For example, a booking with a name and phone but no car gives 23
         * keys, of which only userFullName and phoneNumber are non-null.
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

    /**
     * Has the same Insider keys as BuyAutoRequestSend except the city and dealer ones. Here
     * mileage and power are used as Int without conversion, and a null mileage is still reported
     * as 0.
     */
    class CarBuyStart(private val car: Car) : AnalyticsEvent() {
        override fun toString(): String = "buyout_form_started"

        override fun insiderName(): String? = "buyout_form_started"

        override fun insiderParams(): Map<String, InsiderEvent>? = buildMap {
            // The date is computed at call time with DateTime.now(), not when the event was
            // created.
            put("buyout_date", InsiderEvent.StringParameter(DateTime.now().toString()))
            car.brand?.name?.let { put("buyout_marka", InsiderEvent.StringParameter(it)) }
            car.carModel?.name?.let { put("buyout_model", InsiderEvent.StringParameter(it)) }
            car.carYear?.toIntOrNull()?.let { put("buyout_car_year", InsiderEvent.IntParameter(it)) }
            put("buyout_probeg", InsiderEvent.IntParameter(car.mileage ?: 0))
            // Engine size is turned into text before wrapping, so it is a StringParameter, not a
            // DoubleParameter.
            car.carEngineSize?.toString()?.let { put("buyout_engine", InsiderEvent.StringParameter(it)) }
            car.carPower?.let { put("buyout_power", InsiderEvent.IntParameter(it)) }
        }
    }


    /**
     * Reports an applied catalogue filter. The same section-dependent name is used on both
     * channels, because toString() returns insiderName().
     */
    class CarFiltersApplied(
        val filter: CatalogueCarFilter
    ) : AnalyticsEvent() {

        override fun toString(): String =
            insiderName()

        /**
         * Picks the name from the New and Used selections. Both or neither give
         * allcars_filters_applied, only New gives new_filters_applied, and only Used gives
         * probeg_filters_applied. The both case must come first, or the contains(New) branch would
         * catch it.
         */
        override fun insiderName(): String = when {
            filter.selectFilter.containsAll(listOf<CatalogSelectFilter>(New, Used)) ->
                "allcars_filters_applied"

            filter.selectFilter.contains(New) ->
                "new_filters_applied"

            filter.selectFilter.contains(Used) ->
                "probeg_filters_applied"

            else ->
                "allcars_filters_applied"
        }

        /**
         * Builds a flat Insider map from the filter. The eight list criteria are always present as
         * text, even when nothing is chosen, while range bounds are added only when set. A filter
         * with no ranges therefore has exactly eight keys.
         */
        override fun insiderParams(): Map<String, InsiderEvent>? {
            val params = mutableMapOf<String, InsiderEvent>()

            // Brand names are joined with joinToString's default separator, a comma and a space.
            // Brands without a name are skipped, so choosing brands A and B gives the text A, B.
            params["marka"] = InsiderEvent.StringParameter(
                filter.selectedBrand
                    .mapNotNull { it.brand?.name }
                    .joinToString()
            )

            // Models are joined per brand and then joined again across brands, both with a comma
            // and a space. Brand A with models X and Y plus brand B with model Z gives X, Y, Z,
            // with nothing showing which brand each model belongs to. A brand whose model list is
            // null contributes nothing.
            params["model"] = InsiderEvent.StringParameter(
                filter.selectedBrand
                    .mapNotNull { it.model?.mapNotNull { it?.name }?.joinToString(", ") }
                    .joinToString()
            )

            params["korobka"] = InsiderEvent.StringParameter(
                filter.transmissions
                    .mapNotNull { it.name }
                    .joinToString()
            )

            params["privod"] = InsiderEvent.StringParameter(
                filter.drive
                    .mapNotNull { it.name }
                    .joinToString()
            )

            // Upper bounds use the suffix _under for year, mileage, price and power, while engine
            // volume below uses _to. Readers of this map must use these exact keys.
            filter.years?.from?.let { params["year_from"] = InsiderEvent.IntParameter(it) }
            filter.years?.to?.let { params["year_under"] = InsiderEvent.IntParameter(it) }

            filter.mileage?.from?.let { params["probeg_from"] = InsiderEvent.IntParameter(it) }
            filter.mileage?.to?.let { params["probeg_under"] = InsiderEvent.IntParameter(it) }

            // Price bounds are converted with toInt() before wrapping, unlike the other bounds,
            // which are wrapped as they are.
            filter.prices?.from?.let { params["price_from"] = InsiderEvent.IntParameter(it.toInt()) }
            filter.prices?.to?.let { params["price_under"] = InsiderEvent.IntParameter(it.toInt()) }

            filter.horsePower?.from?.let { params["power_from"] = InsiderEvent.IntParameter(it) }
            filter.horsePower?.to?.let { params["power_under"] = InsiderEvent.IntParameter(it) }

            // Engine volume is the one criterion sent as a DoubleParameter, so a bound of 1.6
            // stays 1.6.
            filter.engineSize?.from?.let { params["engine_volume_from"] = InsiderEvent.DoubleParameter(it) }
            filter.engineSize?.to?.let { params["engine_volume_to"] = InsiderEvent.DoubleParameter(it) }

            params["engine_type"] = InsiderEvent.StringParameter(
                filter.engine.mapNotNull { it.name }.joinToString()
            )

            params["kuzov"] = InsiderEvent.StringParameter(
                filter.body.mapNotNull { it.name }.joinToString()
            )

            // Uses map rather than mapNotNull, so every selected dealer contributes one entry to
            // the joined text. The guarantee line below does the same for importer programs.
            params["center"] = InsiderEvent.StringParameter(
                filter.dc.map { it.dcName }.joinToString()
            )

            params["guarantee"] = InsiderEvent.StringParameter(
                filter.importerProgram.map { it.name }.joinToString()
            )

            return params
        }
    }

    /**
     * As in CallCar, a new car gets a name but no Insider parameters. A used car gets car_name and
     * id, plus center when the dealer name is known.
     */
    class CarLeasing(
        val car: CatalogueCar,
    ) : AnalyticsEvent() {

        override fun toString(): String =
            if (car.isNew()) {
                "new_car_leasing_click"
            } else {
                "probeg_car_leasing_click"
            }

        override fun insiderName(): String =
            if (car.isNew()) "new_car_leasing_click" else "probeg_car_leasing_click"

        override fun insiderParams(): Map<String, InsiderEvent>? =
            if (car.isNew()) {
                null
            } else {
                buildMap {
                    put("car_name", InsiderEvent.StringParameter(car.getName()))
                    put("id", InsiderEvent.StringParameter(car.carUID.toString()))
                    car.dcName?.let { put("center", InsiderEvent.StringParameter(it)) }
                }
            }
    }

    /**
     * Same shape as CarLeasing, with order names. CarLeasingConfirm, CarReserve,
     * CarReserveConfirm, CarOrderConfirm and CarTestDriveConfirm repeat it, so any change to the
     * used-car parameter set has to be made in each of them.
     */
    class CarOrder(
        val car: CatalogueCar,
    ) : AnalyticsEvent() {

        override fun toString(): String =
            if (car.isNew()) {
                "new_car_order_click"
            } else {
                "probeg_car_order_click"
            }

        override fun insiderName(): String =
            if (car.isNew()) "new_car_order_click" else "probeg_car_order_click"

        override fun insiderParams(): Map<String, InsiderEvent>? =
            if (car.isNew()) {
                null
            } else {
                buildMap {
                    put("car_name", InsiderEvent.StringParameter(car.getName()))
                    put("id", InsiderEvent.StringParameter(car.carUID.toString()))
                    car.dcName?.let { put("center", InsiderEvent.StringParameter(it)) }
                }
            }
    }

    object CarInProfile: AnalyticsEvent() {
        override fun toString(): String {
            return "my_car_office"
        }
    }

    object CarGarageList: AnalyticsEvent() {
        override fun toString(): String {
            return "car_garage_list"
        }
    }

    /**
     * Confirmation step of the leasing flow. The name and Insider parameters follow CarLeasing's
     * rules, with _confirmation_ inserted into the name.
     */
    class CarLeasingConfirm(
        val car: CatalogueCar,
    ) : AnalyticsEvent() {

        override fun toString(): String {
            return if (car.isNew()) {
                "new_car_leasing_confirmation_click"
            } else {
                "probeg_car_leasing_confirmation_click"
            }
        }

        override fun insiderName(): String =
            if (car.isNew())
                "new_car_leasing_confirmation_click"
            else
                "probeg_car_leasing_confirmation_click"

        override fun insiderParams(): Map<String, InsiderEvent>? =
            if (car.isNew()) {
                null
            } else {
                buildMap {
                    put("car_name", InsiderEvent.StringParameter(car.getName()))
                    put("id", InsiderEvent.StringParameter(car.carUID.toString()))
                    car.dcName?.let { put("center", InsiderEvent.StringParameter(it)) }
                }
            }
    }

    /**
     * Reports the leasing request outcome with the user's details, the car's description and the
     * loan terms from LeasingRequest.Params. The car is read directly here, so Params must carry
     * one. Unlike CallCar, this map also includes modelId.
     */
    class CarLeasingResult(
        private val isSuccessful: Boolean,
        private val params: LeasingRequest.Params
    ) : AnalyticsEvent() {

        override fun toString(): String {
            return if (isSuccessful) {
                "car_leasing_request"
            } else {
                "car_leasing_request_failed"
            }
        }

        /**
         * Loan terms go under keys that describe them as percentages and months. The values are
         * copied from Params unchanged, so any scaling has to happen before the event is built.
         */
        override fun params(): Map<String, Any?> {
            return mapOf(
                "userFullName" to params.userFullName,
                "phoneNumber" to params.phoneNumber,
                "id" to params.car.carUID,
                "vin" to params.car.vin,
                "cityId" to params.car.dcCityId,
                "city" to params.car.dcCityName,
                "dcId" to params.car.dcId,
                "dc" to params.car.dcName,
                "brandId" to params.car.markId,
                "brand" to params.car.markName,
                "model" to params.car.modelName,
                "modelId" to params.car.modelId,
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
                "carType" to params.car.carBrandType,
                "firstPaymentPercentage" to params.firstPayment,
                "loanTermInMonths" to params.loanTermsMonths,
                "lastPaymentPercentage" to params.lastPayment,
                "comment" to params.comment
            )
        }

    }




    /**
     * Both names come from an exhaustive when over isNew(), so no else branch is needed.
     */
    class CarReserve(val car: CatalogueCar) : AnalyticsEvent() {
        override fun toString(): String = when (car.isNew()) {
            true -> "new_car_reserv_click"
            false -> "probeg_car_reserv_click"
        }

        override fun insiderName(): String = when (car.isNew()) {
            true -> "new_car_reserv_click"
            false -> "probeg_car_reserv_click"
        }

        /**
         * A new car returns null rather than an empty map, so the Insider channel sees no
         * parameters at all. A used car starts with car_name and id and gets center afterwards
         * only when dcName is set.
         */
        override fun insiderParams(): Map<String, InsiderEvent>? = when (car.isNew()) {
            true -> null
            false -> mutableMapOf<String, InsiderEvent>(
                    "car_name" to InsiderEvent.StringParameter(car.getName()),
                    "id" to InsiderEvent.StringParameter(car.carUID.toString())
            ).apply {
                if (car.dcName != null) {
                    put("center", InsiderEvent.StringParameter(car.dcName!!))
                }
            }
        }
    }

    class CarReserveConfirm(val car: CatalogueCar) : AnalyticsEvent() {
        override fun toString(): String = when (car.isNew()) {
            true -> "new_car_reserv_confirmation_click"
            false -> "probeg_car_reserv_confirmation_click"
        }

        override fun insiderName(): String = when (car.isNew()) {
            true -> "new_car_reserv_confirmation_click"
            false -> "probeg_car_reserv_confirmation_click"
        }

        override fun insiderParams(): Map<String, InsiderEvent>? = when (car.isNew()) {
            true -> null
            false -> mutableMapOf<String, InsiderEvent>(
                    "car_name" to InsiderEvent.StringParameter(car.getName()),
                    "id" to InsiderEvent.StringParameter(car.carUID.toString())
            ).apply {
                if (car.dcName != null) {
                    put("center", InsiderEvent.StringParameter(car.dcName!!))
                }
            }
        }
    }

    class CarOrderConfirm(val car: CatalogueCar) : AnalyticsEvent() {
        override fun toString(): String = when (car.isNew()) {
            true -> "new_car_order_confirmation_click"
            false -> "probeg_car_order_confirmation_click"
        }

        override fun insiderName(): String = when (car.isNew()) {
            true -> "new_car_order_confirmation_click"
            false -> "probeg_car_order_confirmation_click"
        }

        override fun insiderParams(): Map<String, InsiderEvent>? = when (car.isNew()) {
            true -> null
            false -> mutableMapOf<String, InsiderEvent>(
                    "car_name" to InsiderEvent.StringParameter(car.getName()),
                    "id" to InsiderEvent.StringParameter(car.carUID.toString())
            ).apply {
                if (car.dcName != null) {
                    put("center", InsiderEvent.StringParameter(car.dcName!!))
                }
            }
        }
    }

    /**
     * Carries the full car description from DeleteCarSubsribe.Params. Every key is present, and
     * the last one, type, holds the Boolean from isNew().
     */
    class CarPriceUnsubscribe(private val isSuccessful: Boolean, private val args: DeleteCarSubsribe.Params) : AnalyticsEvent() {
        override fun toString(): String = when (isSuccessful) {
            true -> "car_price_unsubscribe"
            false -> "car_price_unsubscribe_failed"
        }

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
                "type" to args.car.isNew()
        )
    }

    /**
     * Combines the profile's name and phone, the car's description, the credit and trade-in flags
     * and one readable price summary. profile.name() supplies the full name here, whereas Rent and
     * ServiceRequestEvent join first and last name themselves.
     */
    class CarRequest(private val isSuccessful: Boolean, private val params: CreateCarRequest.Params, private val profile: Profile) : AnalyticsEvent() {
        override fun toString(): String = when (isSuccessful) {
            true -> "car_request"
            false -> "car_request_failed"
        }

        /**
         * priceDescription is a single Russian-language sentence built with string templates, and
         * a null price or discount is printed as the text null. For example, a price of 1000000
         * with every discount null gives the price followed by four parts that read null.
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
                "type" to params.car.isNew(),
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

    /**
     * The plain name is always test_drive_directory whatever the car, as CallCar's is always
     * car_call, while the Insider name still splits new and used cars.
     */
    class CarTestDrive(val car: CatalogueCar) : AnalyticsEvent() {
        override fun toString(): String = "test_drive_directory"
        override fun insiderName(): String = when (car.isNew()) {
            true -> "new_car_testdrive_click"
            false -> "probeg_car_testdrive_click"
        }

        override fun insiderParams(): Map<String, InsiderEvent>? = when (car.isNew()) {
            true -> null
            false -> mutableMapOf<String, InsiderEvent>(
                    "car_name" to InsiderEvent.StringParameter(car.getName()),
                    "id" to InsiderEvent.StringParameter(car.carUID.toString())
            ).apply {
                if (car.dcName != null) {
                    put("center", InsiderEvent.StringParameter(car.dcName!!))
                }
            }
        }
    }

    class CarTestDriveConfirm(val car: CatalogueCar) : AnalyticsEvent() {
        override fun toString(): String = when (car.isNew()) {
            true -> "new_car_testdrive_confirmation_click"
            false -> "probeg_car_testdrive_confirmation_click"
        }

        override fun insiderName(): String = when (car.isNew()) {
            true -> "new_car_testdrive_confirmation_click"
            false -> "probeg_car_testdrive_confirmation_click"
        }

        override fun insiderParams(): Map<String, InsiderEvent>? = when (car.isNew()) {
            true -> null
            false -> mutableMapOf<String, InsiderEvent>(
                    "car_name" to InsiderEvent.StringParameter(car.getName()),
                    "id" to InsiderEvent.StringParameter(car.carUID.toString())
            ).apply {
                if (car.dcName != null) {
                    put("center", InsiderEvent.StringParameter(car.dcName!!))
                }
            }
        }
    }

    /**
     * The same parameter set as CarRequest, without the credit and trade-in flags. The car and
     * profile are required here, so their keys hold the objects' own values.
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
                "type" to car.isNew(),

                "priceDescription" to
                        "цена: ${car.price}" +
                        ", скидка при покупке каско: ${car.insuranceDiscount}" +
                        ", скидка при trade-in: ${car.tradeinDiscount}" +
                        ", скидка при покупке в кредит: ${car.creditDiscount}" +
                        ", максимальная скидка: ${car.maxDiscount}"
        )
    }

    /**
     * The chosen type is passed through as given under the key type. SelectionCarType does the
     * same under a different name.
     */
    class CarSelectionsType(private val type: String) : AnalyticsEvent() {
        override fun toString(): String = "car_selections_type"
        override fun params(): Map<String, String> = mapOf(
                "type" to type
        )
    }

    object Catalog : AnalyticsEvent() {
        override fun toString(): String = "catalog"
    }

    object CarRedemptionFromServices : AnalyticsEvent() {
        override fun toString(): String = "redemption_of_services"
    }

    /**
     * Declared as a class rather than an object, so each report creates a new instance, but it
     * carries no data and behaves like the object events. FiltersIndicatorReference,
     * HistoryOfPolicies, Logout, MyPolicies, OnboardingSkip and ProfileInCabinet are built the
     * same way.
     */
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
     * The city name is required and sent under city_name. DepartureHelpTapPhoneNumber uses the
     * same key.
     */
    class CarRentalTapPhoneNumber(private val cityName: String) : AnalyticsEvent() {
        override fun toString(): String = "car_rental_tap_phone_number"
        override fun params(): Map<String, String> = mapOf(
                "city_name" to cityName
        )
    }




    /**
     * programId is a public non-null Int and the only parameter.
     */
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
     * compared is the state before the action, so true means the car was already being compared
     * and is now being removed. The two flags give four names: for example, compared true and
     * isSuccessful false gives compare_car_remove_failed.
     */
    class CompareCarAddRemove(
            private val compared: Boolean,
            private val isSuccessful: Boolean,
            private val car: CatalogueCar?,
    ) : AnalyticsEvent() {
        override fun toString(): String {
            // The compared branches come before the plain isSuccessful branch. Swapping them would
            // report a successful removal as compare_car_add.
            val data = when {
                compared && isSuccessful -> "compare_car_remove"
                compared -> "compare_car_remove_failed"
                isSuccessful -> "compare_car_add"
                else -> "compare_car_add_failed"
            }
            return data
        }

        /**
         * Uses the car's id, where the booking and request events use carUID, and sends every key
         * even when the car is null.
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

                    "type" to car?.isNew(),
            )
        }
    }

    object ComparisonFromCard : AnalyticsEvent() {
        override fun toString() = "comparison_from_card"
    }

    object ComparisonInProfile : AnalyticsEvent() {
        override fun toString() = "comparison_office"
    }

    object ConfirmCorrectnessData : AnalyticsEvent() {
        override fun toString() = "confirm_correctness_data"
    }

    /**
     * date is always present, taken from masterDate.date.date as text. time comes from the slot's
     * start when a slot is chosen. master_id needs a master, and master_name also needs that
     * master's fullName.
     */
    class ConfirmedDate(private val masterDate: MasterDate) : AnalyticsEvent() {
        override fun toString(): String = "service_form_date"

        override fun insiderName(): String = "service_form_date"

        override fun insiderParams(): Map<String, InsiderEvent> = mutableMapOf<String, InsiderEvent>().apply {
            put("date", InsiderEvent.StringParameter(masterDate.date.date.toString()))
            masterDate.slot?.startTime?.let { put("time", InsiderEvent.StringParameter(it)) }
            masterDate.master?.let { put("master_id", InsiderEvent.StringParameter(it.id.toString())) }
            masterDate.master?.fullName?.let { put("master_name", InsiderEvent.StringParameter(it)) }
        }
    }

    /**
     * center_id is always present, as text converted from internalDcId, and center_name only when
     * the dealer has a display name.
     */
    class ConfirmedDealer(private val dealer: Dealer) : AnalyticsEvent() {
        override fun toString(): String = "service_form_center"

        override fun insiderName(): String = "service_form_center"

        override fun insiderParams(): Map<String, InsiderEvent> = mutableMapOf<String, InsiderEvent>().apply {
            dealer.displayName?.let { put("center_name", InsiderEvent.StringParameter(it)) }
            put("center_id", InsiderEvent.StringParameter(dealer.internalDcId.toString()))
        }
    }

    /**
     * service_id is always present, as text from the type's id, and service_name only when the
     * type has a name.
     */
    class ConfirmedServiceType(private val type: ServiceType) : AnalyticsEvent() {
        override fun toString(): String = "service_form_service"

        override fun insiderName(): String = "service_form_service"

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

    /**
     * Named only through chargerEvents(), with toString() left as Any's default.
     * SelectedElectricCharger and SwitchToElectricCharger are named the same way.
     */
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

    /**
     * The when has one condition and an else, so any unsuccessful result reports
     * delete_account_failed.
     */
    class DeleteAccount(private val isSuccessful: Boolean) : AnalyticsEvent() {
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

    /**
     * The city name is non-null and is the only parameter, under city_name.
     */
    class DepartureHelpTapPhoneNumber(
            private val cityName: String,
    ) : AnalyticsEvent() {
        override fun toString() = "departure_help_tap_phone_number"
        override fun params(): Map<String, String> {
            return mapOf("city_name" to cityName)
        }
    }

    class DiagnosticRequest(private val success: Boolean) : AnalyticsEvent() {
        override fun toString(): String {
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



    object Entries : AnalyticsEvent() {
        override fun toString() = "my_requests_office"
    }

    /**
     * A garage car is reported as existing and any other choice as new. The when is exhaustive
     * over Boolean, so no else branch is needed.
     */
    class EvaChoiceCar(val isGarageCar: Boolean) : AnalyticsEvent() {
        override fun toString() = "eva_choice_car"

        override fun params() = mapOf(
            "car_type" to when (isGarageCar) {
                true -> "existing"
                false -> "new"
            }
        )
    }

    /**
     * The free option gives free and the other gives paid. EvaChoiceEvacuationFinal reports the
     * same value at the final choice.
     */
    class EvaChoiceEvacuationPrimary(val isFreeEvacuation: Boolean) : AnalyticsEvent() {
        override fun toString() = "eva_choice_evacuation_primary"

        override fun params() = mapOf(
            "evacuation_method" to when (isFreeEvacuation) {
                true -> "free"
                false -> "paid"
            }
        )
    }

    class EvaChoiceEvacuationFinal(val isFreeEvacuation: Boolean) : AnalyticsEvent() {
        override fun toString() = "eva_choice_evacuation_final"

        override fun params() = mapOf(
            "evacuation_method" to when (isFreeEvacuation) {
                true -> "free"
                false -> "paid"
            }
        )
    }

    /**
     * The flag reads the other way round from EvaChoiceCar: here true reports new, while
     * EvaChoiceCar reports existing for true.
     */
    class EvacuatorChoiseCar(private val isNew: Boolean) : AnalyticsEvent() {
        override fun toString() = "evacuator_choice_car"
        override fun params() = mapOf("evacuation_method " to if (isNew) "new" else "existing")
    }

    /**
     * true reports free and false reports paid, the same as the Eva variants but under the
     * evacuator_ prefix.
     */
    class EvacuatorChoiseEvacuationPrimary(private val isEvacuationMethodFree: Boolean) :
        AnalyticsEvent() {
        override fun toString() = "evacuator_choice_evacuation_primary"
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
         * Has the same key set as CompareCarAddRemove's params. With a null car, every key is
         * present with a null value.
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
                "type" to car?.isNew()
            )
        }

        /**
         * For example, favorited false and isSuccessful true gives favorite_car_add, and favorited
         * true with isSuccessful false gives favorite_car_remove_failed.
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

    /**
     * Reports the same text as CarAddFormFilled, so the two events share one name.
     */
    object FinesShown : AnalyticsEvent() {
        override fun toString() = "replenishment_of_the_form"
    }

    object GaragePoint : AnalyticsEvent() {
        override fun toString() = "garage_point"
    }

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
     * The only event here whose name is passed in rather than fixed, so the caller decides the
     * reported name. As a data class, two Loyalty events with the same name and equal Params are
     * equal. Params is a data class too, so that comparison is by value.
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
         * All four privilege fields are non-null, so this map never holds null values.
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

    /**
     * vin is the only required field in Params. Every other field may be null, and its keys stay
     * in the map with null values.
     */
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

        override fun toString(): String {
            return if (isSuccessful) {
                "my_car_add_to_garage"
            } else {
                "my_car_add_to_garage_failed"
            }
        }

        /**
         * generation comes from Generation's name() method, while MyCarChangeData reads
         * generationName. bodyType and bodyTypeId come from the Configuration.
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
     * carId is the only parameter, and it is sent for both outcomes. MyCarArchiveRemove and
     * MyCarRemove have the same shape.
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

    /**
     * Params adds the car's id and its dealer to the fields MyCarAdd carries. The body
     * configuration is named body here.
     */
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
         * The generation's name goes under the key genration and its id under generation, a layout
         * different from MyCarAdd. Readers have to use these exact keys.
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
     * The car may be null, in which case every key stays in the map with a null value.
     */
    class MyCarMileageDetails(private val car: Car?) : AnalyticsEvent() {
        override fun toString(): String {
            return "my_car_mileage_details"
        }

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


    class MyCarRemove(
        private val isSuccessful: Boolean,
        private val carId: Int
    ) : AnalyticsEvent() {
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
         * mileage is read from the car, and newMileage from Params. The two differ whenever the
         * car object still holds the earlier reading.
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

    /**
     * Here both the car and the city are required. The city's name and id come from Params.city
     * rather than from the car.
     */
    class MyCarSellRequest(
        private val isSuccessful: Boolean,
        private val params: Params,
    ) : AnalyticsEvent() {
        override fun toString(): String = if (isSuccessful)
            "my_car_sell_request"
        else
            "my_car_sell_request_failed"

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
     * The four NearTap events carry only the caller's type text, under the key type.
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
     * Same mapping as EvaChoiceCar: a garage car gives existing, and anything else gives new.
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
     * The free option gives free and the other gives paid. The NearTech variants below use the
     * same values.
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


    object OpenAppNotAuth : AnalyticsEvent() {
        override fun toString(): String = " app_open_not_auth"
    }

    /**
     * Defaults to a successful registration. Pass false for register_failed.
     */
    class Register(private val isSuccessful: Boolean = true) :
        AnalyticsEvent() {
        override fun toString(): String {
            return if (isSuccessful) {
                "register"
            } else {
                "register_failed"
            }
        }
    }

    object PinCodFailed : AnalyticsEvent() {
        override fun toString(): String = "pin_code_failed"
    }

    object PinCod : AnalyticsEvent() {
        override fun toString(): String = "pin-code"
    }

    object NextScreen : AnalyticsEvent() {
        override fun toString(): String = "next_screen"
    }

    class OnboardingSkip() : AnalyticsEvent() {
        override fun toString(): String {
            return "onboarding_skip"
        }

    }

    /**
     * Reports one name for every step and puts the step's text in the step parameter. For example,
     * Step.OnlinePay gives step online_pay.
     */
    class OnboardingStep(private val step: Step) : AnalyticsEvent() {

        /**
         * All steps are objects, so each step is a single shared instance and the set of steps is
         * closed to this nested hierarchy.
         */
        sealed class Step() {

            object Service : Step() {
                override fun toString(): String {
                    return "service"
                }
            }

            object Catalogue : Step() {
                override fun toString(): String {
                    return "catalogue"
                }
            }

            object OnlinePay : Step() {
                override fun toString(): String {
                    return "online_pay"
                }
            }

            object Chat : Step() {
                override fun toString(): String {
                    return "chat"
                }
            }

            object Follow : Step() {
                override fun toString(): String {
                    return "follow"
                }
            }

            object PersonalPromo : Step() {
                override fun toString(): String {
                    return "personal_promo"
                }
            }
        }

        override fun toString(): String {
            return "onboarding_step"
        }

        override fun params() = mapOf("step" to step.toString())
    }

    object ProfileEvent : AnalyticsEvent() {
        override fun toString(): String = "personat_area_home"
    }

    object OtherActionInGarage : AnalyticsEvent() {
        override fun toString(): String = "other_actions_garage"
    }

    class OtherRequest(private val success: Boolean) : AnalyticsEvent() {
        override fun toString(): String = if (success) "other_service" else "other_service_failed"
    }

    object PassportTs : AnalyticsEvent() {
        override fun toString(): String = "passport_ts"
    }

    object PersonalData : AnalyticsEvent() {
        override fun toString(): String = "personat_data_profile"
    }

    object ProfileEdit : AnalyticsEvent() {
        override fun toString(): String = "editing_profile_office"
    }

    object OnTheMap : AnalyticsEvent() {
        override fun toString(): String = "on_the_map"
    }

    object PustAutoFilter : AnalyticsEvent() {
        override fun toString(): String = "pust_auto_filter"
    }

    object ReadyBookingRequest : AnalyticsEvent() {
        override fun toString(): String = "ready_booking_request"
    }

    object ReadyLeaseApplication : AnalyticsEvent() {
        override fun toString(): String = "ready_lease_application"
    }

    object ReadyApplicationCar : AnalyticsEvent() {
        override fun toString(): String = "ready_application_car"
    }

    object NearUltOpenPayment : AnalyticsEvent() {
        override fun toString(): String = "near_ult_open_payment"
    }

    /**
     * The local deliveryMethod holds free or paid and is sent under evacuation_method.
     */
    class NearUltChoiceEvacuationPrimary(val isFreeEvacuation: Boolean) : AnalyticsEvent() {
        override fun toString(): String = "near_ult_choice_evacuation_primary"

        override fun params(): Map<String, Any> {
            val deliveryMethod = if (isFreeEvacuation) {
                "free"
            } else {
                "paid"
            }
            return mapOf("evacuation_method" to deliveryMethod)
        }
    }

    /**
     * A garage car gives existing, and anything else gives new, under car_type.
     */
    class NearUltChoiceCar(val isGarageCar: Boolean) : AnalyticsEvent() {
        override fun toString(): String = "near_ult_choice_car"

        override fun params(): Map<String, Any> {
            val hasCar = if (isGarageCar) {
                "existing"
            } else {
                "new"
            }
            return mapOf("car_type" to hasCar)
        }
    }

    object NearUltTapEvacuationCall : AnalyticsEvent() {
        override fun toString(): String = "near_ult_tap_evacuation_call"
    }

    object NearUltTapPhoneCall : AnalyticsEvent() {
        override fun toString(): String = "near_ult_tap_phone_call"
    }

    object NearUltTapPay : AnalyticsEvent() {
        override fun toString(): String = "near_ult_tap_pay"
    }

    object NearUltTapCard : AnalyticsEvent() {
        override fun toString(): String = "near_ult_tap_card"
    }

    object NearUltTapProgramCondition : AnalyticsEvent() {
        override fun toString(): String
            = "near_ult_tap_program_condition"
    }

    object NearTechTapSendRequestInsurance : AnalyticsEvent() {
        override fun toString(): String = "near_tech_tap_send_request_insurance"
    }

    /**
     * The when over source has no else branch. It compiles only because it covers every
     * TechCardSourceType value and null, so adding a value to that type will stop this compiling
     * until it gets a branch here.
     */
    class NearTechTapProgramCondition(val source: TechCardSourceType?) : AnalyticsEvent() {

        override fun params(): Map<String, Any> {
            val sourceStr = when (source) {
                TechCardSourceType.INSURANCE -> "insurance"
                TechCardSourceType.CARD_INFO -> "card"
                null -> ""
            }
            return mapOf(
                "source" to sourceStr,
            )
        }

        override fun toString(): String {
            return "near_tech_tap_program_condition"
        }
    }

    /**
     * The constructor argument named params is a Profile. Its six fields are sent as they are,
     * with null values kept.
     */
    class PersonalDataChanged(private val isSuccessful: Boolean, private val params: Profile) :
        AnalyticsEvent() {
        override fun toString(): String {
            return if (isSuccessful) "profile_data_change" else "profile_data_change_failed"
        }

        override fun params() = mapOf(
            "firstName" to params.firstName,
            "lastName" to params.lastName,
            "phone" to params.phone,
            "email" to params.email,
            "avatarUrl" to params.avatarUrl,
            "middleName" to params.middleName
        )
    }

    class PasswordChanged(private val isSuccessful: Boolean) : AnalyticsEvent() {
        override fun toString(): String {
            return if (isSuccessful) "profile_pass_change" else "profile_pass_change_failed"
        }
    }

    object ProgramLoyaltyInProfile : AnalyticsEvent() {
        override fun toString(): String = "PL_office"
    }

    class ProfileInCabinet() : AnalyticsEvent() {
        override fun toString(): String {
            return "profile_office"
        }
    }

    object NotificationInProfile : AnalyticsEvent() {
        override fun toString(): String = "notifications_office"
    }

    object PersonalOfferId : AnalyticsEvent() {
        override fun toString(): String = "personal_offer_id"
    }

    object NotificationEvent : AnalyticsEvent() {
        override fun toString(): String = "notifications"
    }

    /**
     * Sends the offer's id, title and proposal type. Promo and NotificationOpen use the same id,
     * title and type layout for their own sources.
     */
    class PersonalPromo(private val offer: PersonalOffer) : AnalyticsEvent() {
        override fun params() = mapOf(
            "id" to offer.id,
            "title" to offer.title,
            "type" to offer.proposalType
        )

        override fun toString(): String {
            return "personal_offer_open"
        }
    }

    class NotificationOpen(private val notification: Notification) : AnalyticsEvent() {
        override fun params() = mapOf(
            "id" to notification.id,
            "title" to notification.title,
            "type" to notification.type,
            "createdDate" to notification.created
        )

        override fun toString(): String {
            return "notification_open"
        }
    }

    /**
     * params() puts the Action object itself in the map, not a string. A reader turning it into
     * text gets the names below from toString(), where Feedback reports chat.
     */
    class NotificationAction(private val action: Action) :
        AnalyticsEvent() {

        override fun params() = mapOf(
            "action" to action
        )

        /**
         * Actions are classes rather than objects, so each is a new instance and two actions of
         * the same kind are not equal with ==. Check their kind with is.
         */
        sealed class Action {
            class Share : Action() {
                override fun toString(): String {
                    return "share"
                }
            }

            class Call : Action() {
                override fun toString(): String {
                    return "call"
                }
            }

            class Enroll : Action() {
                override fun toString(): String {
                    return "enroll"
                }
            }

            class Feedback : Action() {
                override fun toString(): String {
                    return "chat"
                }
            }
        }

        override fun toString(): String {
            return "notification_action"
        }
    }

    class Promo(private val promo: PromoEventDetails) : AnalyticsEvent() {
        override fun params() = mapOf(
            "id" to promo.id,
            "title" to promo.title,
            "type" to promo.eventType
        )

        override fun toString(): String {
            return "promo_open"
        }
    }

    /**
     * reactionType 0 gives promo_like, 1 gives promo_dislike, and any other number gives
     * promo_reaction. The title is passed in separately rather than read from the reaction
     * response.
     */
    class Reaction(private val reaction: ReactionResponse, private val title: String?) : AnalyticsEvent() {
        override fun params() = mapOf(
            "id" to reaction.objectId,
            "title" to title,
            "type" to reaction.objectType
        )

        override fun toString(): String {
            return when (reaction.reactionType) {
                0 -> "promo_like"
                1 -> "promo_dislike"
                else -> "promo_reaction"
            }
        }
    }

	/**
	 * Describes a saved search filter, which may be null. List criteria such as cities, dealers
	 * and transmissions are passed as the filter's own lists, brands are reduced to their ids, and
	 * models, submodels, car types and the new or used choice come from the filter's helper
	 * methods.
	 */
	class SearchSave(
		private val isSuccessful: Boolean,
		private val car: CatalogueCarFilter?,
	) : AnalyticsEvent() {
		override fun toString(): String = if (isSuccessful) "search_save" else "search_save_failed"
		override fun params(): Map<String, Any?> =
			mapOf(
				"id" to car?.id,
				"cities" to car?.cities,
				"dealers" to car?.dc,
				"brands" to car?.selectedBrand?.mapNotNull { it.brand?.id },
				"models" to car?.selectedModelsId(),
				"submodels" to car?.selectedSubmodelsId(),
				"transmissions" to car?.transmissions,
				"bodyTypes" to car?.body,
				"wheelDriveTypes" to car?.drive,
				"engine" to car?.engine,
				"warrantyPrograms" to car?.importerProgram,
				"minYear" to car?.years?.from,
				"maxYear" to car?.years?.to,
				"minPrice" to car?.prices?.from,
				"maxPrice" to car?.prices?.to,
				"minMileage" to car?.mileage?.from,
				"maxMileage" to car?.mileage?.to,
				"minEngineVolume" to car?.engineSize?.from,
				"maxEngineVolume" to car?.engineSize?.to,
				"minEnginePower" to car?.horsePower?.from,
				"maxEnginePower" to car?.horsePower?.to,
				"minOwnersCount" to car?.ownersCount?.from,
				"maxOwnersCount" to car?.ownersCount?.to,
				"carType" to car?.selectedCarBrandTypes(),
				"type" to car?.selectedIsNewType(),
			)
	}

	/**
	 * The id may be null, and the key stays present either way.
	 */
	class SearchDelete(
		private val isSuccessful: Boolean,
		private val id: String?,
	) : AnalyticsEvent() {
		override fun toString(): String = if (isSuccessful) "search_remove" else "search_remove_failed"
		override fun params(): Map<String, String?> = mapOf("id" to id)
	}

	object SearchInProfile : AnalyticsEvent() {
		override fun toString(): String = "search_office"
	}

	/**
	 * Its text differs from PustAutoFilter's only by the final s.
	 */
	object SearchNavigation : AnalyticsEvent() {
		override fun toString(): String = "pust_auto_filters"
	}

	object SavePersonalDataInProfile : AnalyticsEvent() {
		override fun toString(): String = "save_personal_date_vk_fb"
	}

	object SecurityInProfile : AnalyticsEvent() {
		override fun toString(): String = "security_profile"
	}

	object RentCarShown : AnalyticsEvent() {
		override fun toString(): String = "rental_list"
	}

	object RentDateShown : AnalyticsEvent() {
		override fun toString(): String = "time_slot_rental"
	}

	class RepairRequest(
		private val success: Boolean,
	) :
		AnalyticsEvent() {
		override fun toString(): String = when (success) {
			true -> "repair"
			false -> "repair_failed"
		}
	}

	object RoadsideAssistance : AnalyticsEvent() {
		override fun toString(): String = "roadside_assistance"
	}

	/**
	 * dateUtils is passed in so that the chosen time can be formatted. The user's full name is
	 * joined from first and last name with one space, so a null part appears as the text null.
	 */
	class Rent(
		private val dateUtils: DateUtils,
		private val isSuccessful: Boolean,
		private val params: Params,
	) : AnalyticsEvent() {
		override fun toString(): String = when (isSuccessful) {
			true -> "rent_request"
			false -> "rent_request_failed"
		}

		/**
		 * Car details come from the RentCar's own field names, and the price is the daily rent
		 * price. datetime is the ServiceDate formatted by dateUtils.formatDate.
		 */
		override fun params(): Map<String, Any?> {
			return mapOf(
				"userFullName" to "${params.profile.firstName} ${params.profile.lastName}",
				"phone" to params.profile.phone,
				"carId" to params.car.carId,
				"year" to params.car.carYear,
				"color" to params.car.color,
				"brand" to params.car.brandName,
				"brandId" to params.car.brandId,
				"model" to params.car.modelName,
				"engineType" to params.car.engineName,
				"enginePower" to params.car.enginePower,
				"engineVolume" to params.car.engineSize,
				"driveType" to params.car.carDriveTypedD,
				"transmissionType" to params.car.carTransmissionName,
				"dcId" to params.car.dcId,
				"dc" to params.car.dcName,
				"datetime" to dateUtils.formatDate(params.time),
				"price" to params.car.dayRentPrice,
			)
		}

		class Params(
			val car: RentCar,
			val time: ServiceDate,
			val profile: Profile,
		)
	}

	/**
	 * Same text as a successful Rent event, but without parameters.
	 */
	object RentRequestSent : AnalyticsEvent() {
		override fun toString(): String = "rent_request"
	}

	object RentACarFromService : AnalyticsEvent() {
		override fun toString(): String = "rental_service"
	}

	object RegistrationFromAuthorization : AnalyticsEvent() {
		override fun toString(): String = "registration_from_authorization"
	}

	object RegistrationCertificateTs : AnalyticsEvent() {
		override fun toString(): String = "registration_certificate_ts"
	}

	object RegisterClick : AnalyticsEvent() {
		override fun toString(): String = "registr_sign_up"
	}

	object RegisterSuccessSms : AnalyticsEvent() {
		override fun toString(): String = "registr_sms"
	}

	object RegisterFailedSms : AnalyticsEvent() {
		override fun toString(): String = "registr_sms_failed"
	}

	object RegisterGetNewCodeSms : AnalyticsEvent() {
		override fun toString(): String = "registr_sms_get_new_code"
	}

	/**
	 * Sends the device id and the phone, which may be null, under deviceId and phone.
	 */
	class RegistrationFraud(
		private val deviceId: String,
		private val phone: String?,
	) : AnalyticsEvent() {
		override fun toString(): String = "registration_fraud"
		override fun params(): Map<String, String?> {
			return mapOf(
				"deviceId" to deviceId,
				"phone" to phone,
			)
		}
	}

	class RolfExpert(
		private val article: ExpertArticle,
	) : AnalyticsEvent() {
		override fun toString(): String = "rolf_expert_open"
		/**
		 * type joins the article's category names with a comma and no space, skipping categories
		 * without a name. Categories A and B give A,B.
		 */
		override fun params(): Map<String, Any?> {
			return mapOf(
				"id" to article.id,
				"title" to article.title,
				"type" to article.categories.mapNotNull(ArticleCategory::name).joinToString(","),
			)
		}
	}

	object RolfMagazine : AnalyticsEvent() {
		override fun toString(): String = "Rolf_magazine"
	}

	/**
	 * The magazine type may be null, which the map's Long? value type allows.
	 */
	class RolfMagazineType(
		private val magazineType: Long?,
	) : AnalyticsEvent() {
		override fun toString(): String = "rolf_magazines_type"
		override fun params(): Map<String, Long?> {
			return mapOf(
				"type" to magazineType,
			)
		}
	}

	object RolfStock : AnalyticsEvent() {
		override fun toString(): String = "rolf_sto\u0441k"
	}

	/**
	 * app is the only public field, and it is sent as routeApp next to the dealer's internal id
	 * and display name.
	 */
	class RouteDc(
		private val internalDcId: Int,
		private val displayName: String?,
		val app: String,
	) : AnalyticsEvent() {
		override fun toString(): String = "dc_route"
		override fun params(): Map<String, Any?> {
			return mapOf(
				"dcId" to internalDcId,
				"dc" to displayName,
				"routeApp" to app,
			)
		}
	}

	/**
	 * A generic screen-open event: the screen text is passed through under screen.
	 */
	class Screen(
		private val screen: String,
	) : AnalyticsEvent() {
		override fun toString(): String = "screen_open"
		override fun params(): Map<String, String> = mapOf("screen" to screen)
	}



    /**
     * Named through chargerEvents(), like DealersAndChargers, and it adds the charger's id as its
     * only parameter.
     */
    class SelectedElectricCharger(private val chargerId: String) : AnalyticsEvent() {
        override fun chargerEvents(): String = "d\u0441_ezs_dot_ezs"
        override fun params(): Map<String, String> = mapOf("chargerId" to chargerId)
    }

    class SelectionCarType(private val type: String) : AnalyticsEvent() {
        override fun toString() = "selection_car_type"
        override fun params(): Map<String, String> = mapOf("type" to type)
    }
    /**
     * These names contain spaces and capitals. They are reported exactly as written.
     */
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
     * isSuccessfull defaults to true but sits between two required parameters, so a caller relying
     * on the default has to name args. dateUtils is used only to format the request date.
     */
    class ServiceRequest(
        private val dateUtils: DateUtils,
        private val isSuccessfull: Boolean = true,
        private val args: SendServiceRequest.Params
    ) : AnalyticsEvent() {
        override fun toString() = if (isSuccessfull) "service_request" else "service_request_failed"
        /**
         * useSlot is sent as a Boolean here, while ServiceRequestEvent sends the same flag as the
         * words да or нет. The date is the master date's timestamp in seconds, converted to Double
         * and formatted by getFormattedRolfDate.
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
            "date" to dateUtils.getFormattedRolfDate(args.masterDate.date.timestampSeconds().toDouble()),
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
         * Without a service history entry, agId falls back to 0 and orderNumber falls back to the
         * separate hid argument. The invoice fields stay null when there is no invoice.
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

    /**
     * Combines the two ratings and the comment from Params with the service entry's order, dealer
     * and master details.
     */
    class ServiceRating(
        private val isSuccessful: Boolean,
        private val params: SubmitServiceFeedbackRepository.Params
    ) : AnalyticsEvent() {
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

    /**
     * The plain name service_request is shared with ServiceRequestEvent and a successful
     * ServiceRequest, while the Insider name is service_form_confirmed. No parameters are sent on
     * either channel.
     */
    object ServiceRequestConfirmed : AnalyticsEvent() {
        override fun toString() = "service_request"
        override fun insiderName() = "service_form_confirmed"
    }

    class ServiceRequestDcChosen(val center: Dealer?) : AnalyticsEvent() {
        override fun toString() = "service_form_dc_chosen"
        override fun insiderName() = "service_form_dc_chosen"
        /**
         * Returns an empty map rather than null when there is no dealer or it has no display name.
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
     * Like ServiceRequestTypeChosen below, it only marks itself as an Insider attribute and
     * exposes its value through a public property.
     */
    class ServiceRequestCarChosen(val car: Car) : AnalyticsEvent() {
        override fun isInsiderAttribute() = true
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

    class ServiceRequestTypeChosen(
        val serviceType: ServiceType?
    ) : AnalyticsEvent() {
        override fun isInsiderAttribute(): Boolean = true
    }

    object ServiceRequestSending : AnalyticsEvent() {
        override fun toString(): String = "sending_an_application"
    }

    class ServiceRequestOpenWithCar(
        private val car: Car?
    ) : AnalyticsEvent() {
        override fun toString(): String = "service_form_viewed"
        override fun insiderName() = "service_form_viewed"
        /**
         * The explicit type arguments make the result a Map<String, InsiderEvent>. marka and model
         * are added only when the car and those names exist, so a null car gives an empty map.
         */
        override fun insiderParams() = buildMap<String, InsiderEvent> {
            car?.brand?.name?.let { put("marka", InsiderEvent.StringParameter(it)) }
            car?.carModel?.name?.let { put("model", InsiderEvent.StringParameter(it)) }
        }
    }

    object ServiceRequestInGarage : AnalyticsEvent() {
        override fun toString(): String = "service_ts"
    }

    class ServiceRequestEvent(
        private val serviceRequestParams: ServiceRequestParams,
        private val profile: Profile
    ) : AnalyticsEvent() {
        /**
         * The full name is joined from first and last name with a space. useSlot becomes да or
         * нет, and time is null when no slot is chosen, whereas ServiceRequest falls back to a
         * default time.
         */
        override fun toString() = "service_request"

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
     * Builds the same map as ServiceRequestEvent, and only the name differs. A change to one map
     * needs to be copied to the other.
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
     * sort is sent as the text of CarSortingType's toString(), and type is passed through as
     * given.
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

    /**
     * Sends the announcement's id and title, with no type key, unlike Promo.
     */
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

    /**
     * authorized is sent as a Boolean, not as text. TapOnTheMainPageGEnergyService sends the same
     * key the same way.
     */
    class SignUpForServiceGEnergy(
        val isAuthorized: Boolean
    ) : AnalyticsEvent() {
        override fun toString(): String = "sign_up_for_service_genergy"
        override fun params(): Map<String, Any> = mapOf(
            "authorized" to isAuthorized
        )
    }

    class Social(
        private val target: Target
    ) : AnalyticsEvent() {
        /**
         * target is sent as text from its toString(), for example Target.Vk() gives vk.
         */
        override fun toString(): String = "social_navigate"
        override fun params(): Map<String, String> = mapOf(
            "target" to target.toString()
        )

        /**
         * Targets are classes rather than objects, so each use builds a new instance. Only their
         * toString() text reaches the parameters.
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
     * Named only on the Insider channel; toString() and getName() are left at their defaults.
     */
    object TestDriveTap : AnalyticsEvent() {
        override fun insiderName() = "test_drive_tapp"
    }

    /**
     * getName() and insiderName() hold different texts, so the two channels report this event
     * under different names. YourAudiWatchVideo does the same.
     */
    object YourAudi : AnalyticsEvent() {
        override fun insiderName() = "Audi_connect"
        override fun getName(): String? = "your_audi"
    }

    object YourAudiWatchVideo : AnalyticsEvent() {
        override fun insiderName() = "nashly_audi"
        override fun getName(): String? = "your_audi_video"
    }

    /**
     * getName() and insiderName() return the same text. The other Vacancy objects follow this
     * rule, except VacancyClickDate.
     */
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
     * The one Vacancy event with Insider parameters: the city as a single StringParameter. Its
     * Insider name, click_date, drops the vacancy_ prefix that getName() keeps.
     */
    class VacancyClickDate(val city:String) : AnalyticsEvent() {
        override fun getName(): String? = "vacancy_click_date"
        override fun insiderParams(): Map<String, InsiderEvent> {
            return mapOf("city" to InsiderEvent.StringParameter(city))
        }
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


    object TapOnSosButton : AnalyticsEvent() {
        override fun toString(): String = "tap_on_sos_button"
    }

    class TapOnTheMainPageGEnergyService(val isAuthorized: Boolean) : AnalyticsEvent() {
        override fun toString(): String = "tap_banner_on_the_main_screen_genergy"
        override fun params(): Map<String, Any?> = mapOf("authorized" to isAuthorized)
    }

    /**
     * id is the only parameter. The reported name is a phrase with spaces and capitals, taken
     * exactly as written.
     */
    class TapOnTheMainPageRolfKrasnodar(val id: Int) : AnalyticsEvent() {
        override fun toString(): String = "Tap a button_Krasnodar banner on the main screen"
        override fun params(): Map<String, Any?> = mapOf("id" to id)
    }

    class TapOnTheMainPageGEnergy(val id: Int) : AnalyticsEvent() {
        override fun toString(): String = "Tap on the main page_g energy"
        override fun params(): Map<String, Any?> = mapOf("id" to id)
    }

    /**
     * The id is reported under the key carId for both outcomes.
     */
    class ToRequest(private val id: Int, private val success: Boolean) : AnalyticsEvent() {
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

    /**
     * Reports a test-drive request outcome. dateUtils formats the chosen date, and Params holds
     * the user's, dealer's and car model's details.
     */
    class TestDrive(
        private val dateUtils: DateUtils,
        private val isSuccessful: Boolean,
        private val params: Params
    ) : AnalyticsEvent() {
        /**
         * A successful request shares the testdrive_request text with TestDriveSent.
         */
        override fun toString(): String = if (isSuccessful) "testdrive_request" else "testdrive_request_failed"

        /** The Insider name is set separately from the plain name; changing one does not change the other. */
        override fun insiderName() = "test_drive"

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
         * brand is the only optional field. model and dc are non-null objects, so their keys are
         * read from them directly.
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

    /**
     * The screen parameter is main when the banner was tapped from the main direction and services
     * otherwise.
     */
    class TestDriveTapBanner(val isMainDirection: Boolean) : AnalyticsEvent() {
        override fun params(): Map<String, Any?> = mapOf("screen" to if (isMainDirection) "main" else "services")
        override fun toString(): String = "test_drive_tap_banner"
    }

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
         * Puts the ListParam object itself in the map. Its toString() gives the text, such as
         * testdrive.
         */
        override fun params(): Map<String, ListParam> = mapOf("list" to list)

        /**
         * Each list kind is an object, so it is a single shared instance that can be compared with
         * ==.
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
     * Null means the event has no parameters; only subtypes that override this attach any. The
     * value type is Any? so that a key can stay present with a null value.
     */
    open fun params(): Map<String, Any?>? = null

    /**
     * Another name for the event, null by default. Among the events declared here, only CallCar
     * overrides it.
     */
    open fun metricaName(): String? = null

    /**
     * The name used by DealersAndChargers, SelectedElectricCharger and SwitchToElectricCharger. It
     * is null for every other event declared here.
     */
    open fun chargerEvents(): String? = null

    /**
     * Null means the event has no Insider name. Overrides either repeat toString() or give
     * separate text, as TestDrive and ServiceRequestConfirmed do.
     */
    open fun insiderName(): String? = null

    /**
     * Typed values for the Insider channel, null by default. Some overrides return null for new
     * cars, and others return an empty map when nothing is known, so readers have to handle both.
     */
    open fun insiderParams(): Map<String, InsiderEvent>? = null

    /**
     * Among the events declared here, only BuyoutCarChosen, BuyoutDealerChosenAttribute,
     * ServiceRequestCarChosen and ServiceRequestTypeChosen return true. Each carries a chosen car,
     * dealer or service type instead of a name.
     */
    open fun isInsiderAttribute(): Boolean = false

    /**
     * A name set apart from toString(); null unless an event overrides it.
     */
    open fun getName(): String? = null
}
