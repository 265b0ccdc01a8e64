package ru.cylatra.rolf.core.analytics

/**
 * Every subtype's toString is used as its event name. Objects carry no data; classes carry flags
 * or values that pick the name or fill params().
 */
sealed class AnalyticsEvent {

    /**
     * Wraps a single parameter value together with its type, so insiderParams() can hold String,
     * Int or Double values in one map.
     */
    sealed class InsiderEvent {
        class StringParameter(val value: String) : InsiderEvent()
        class IntParameter(val value: Int) : InsiderEvent()
        class DoubleParameter(val value: Double) : InsiderEvent()
    }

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
     * isSuccessful defaults to true, so AuthPhone() logs "auth_phone" and AuthPhone(false) logs
     * "auth_phone_failed". AuthSms, AuthVk and AuthFacebook follow the same rule.
     */
    class AuthPhone(val isSuccessful: Boolean = true) : AnalyticsEvent() {

        override fun toString(): String {
            return if (isSuccessful) "auth_phone" else "auth_phone_failed"
        }
    }

    object AuthSignIn : AnalyticsEvent() {

        override fun toString(): String = " auth_sign_in"
    }

    object AuthSmsFailed : AnalyticsEvent() {

        override fun toString(): String = "auth_sms_failed"
    }

    object AuthSmsSuccess : AnalyticsEvent() {

        override fun toString(): String = " auth_sms"
    }

    object AuthSmsGetNewCode : AnalyticsEvent() {

        override fun toString(): String = "auth_sms_get_new_code"
    }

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

    class AutoGarantTapChoiceCity(private val cityId: Int) : AnalyticsEvent() {

        /**
         * Sends the city id under the key "cityId", e.g. AutoGarantTapChoiceCity(5) gives
         * {"cityId": 5}.
         */
        override fun params(): Map<String, Any> = mapOf("cityId" to cityId)

        override fun toString(): String = "autogarant_tap_choice_city"
    }

    object AuctionTapBanner : AnalyticsEvent() {

        override fun toString(): String = "auction_tap_banner"
    }

    class AnySelectionOfACompleteSet(private val type: Companion.SelectionType) : AnalyticsEvent() {

        /**
         * The event name is built from the selection type's toString, e.g. Exterior gives
         * "exterior_selection_of_a_complete_set" and Unknown gives
         * "unknown_selection_of_a_complete_set".
         */
        override fun toString(): String = "${type}_selection_of_a_complete_set"

        companion object {

            /**
             * These literals are the only titles getSelectionEvent recognises; any change in
             * spelling or spacing sends that section to Unknown.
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
             * Maps a section title to its SelectionType by exact, case-sensitive string equality.
             * A null title or any title not listed above falls through to Unknown, so no call ever
             * throws here.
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
             * Each object's toString is the prefix inserted into the event name, so it must stay
             * lowercase with underscores to match the rest of the name.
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

                    override fun toString(): String = "extra"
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

    /**
     * Null means the event has no parameters; only subtypes that override this attach any.
     */
    open fun params(): Map<String, Any>? = null

    /**
     * The default is null here and in chargerEvents and insiderName; only an override supplies a
     * value.
     */
    open fun metricaName(): String? = null

    open fun chargerEvents(): String? = null

    open fun insiderName(): String? = null

    open fun insiderParams(): Map<String, InsiderEvent>? = null

    /**
     * Defaults to false; only an override returns true.
     */
    open fun isInsiderAttribute(): Boolean = false
}
