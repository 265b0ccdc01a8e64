package ru.cylatra.rolf.core.analytics

import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.help_on_road.tech_card.data.TechCardSourceType
import ru.cylatra.rolf.main.api.responses.data.PromoEventDetails
import ru.cylatra.rolf.main.api.responses.data.ReactionResponse
import ru.cylatra.rolf.main.api.responses.data.notification.Notification
import ru.cylatra.rolf.main.model.PersonalOffer

/**
 * Each event's name is its toString() value. Events that carry extra data override params() with
 * string keys.
 */
sealed class AnalyticsEvent {

    object OpenAppNotAuth : AnalyticsEvent() {
        override fun toString(): String = " app_open_not_auth"
    }

    /**
     * The default is true, so Register() with no argument reports "register".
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

    class OnboardingStep(private val step: Step) : AnalyticsEvent() {

        /**
         * Each Step's toString() value is sent as the "step" parameter, not as the event name.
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

        /**
         * For example, OnboardingStep(Step.Chat) reports "onboarding_step" with {"step": "chat"}.
         */
        override fun params() = mapOf("step" to step.toString())
    }

    object ProfileEvent : AnalyticsEvent() {
        override fun toString(): String = "personat_area_home"
    }

    object OtherActionInGarage : AnalyticsEvent() {
        override fun toString(): String = "other_actions_garage"
    }

    /**
     * A false flag switches the event name to "other_service_failed" instead of adding a
     * parameter.
     */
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

    class NearUltChoiceEvacuationPrimary(val isFreeEvacuation: Boolean) : AnalyticsEvent() {
        override fun toString(): String = "near_ult_choice_evacuation_primary"

        /**
         * The flag becomes a string, so a free evacuation reports {"evacuation_method": "free"}
         * and a paid one reports "paid".
         */
        override fun params(): Map<String, Any> {
            val deliveryMethod = if (isFreeEvacuation) {
                "free"
            } else {
                "paid"
            }
            return mapOf("evacuation_method" to deliveryMethod)
        }
    }

    class NearUltChoiceCar(val isGarageCar: Boolean) : AnalyticsEvent() {
        override fun toString(): String = "near_ult_choice_car"

        /**
         * A car already in the garage reports {"car_type": "existing"}. Any other car reports
         * "new".
         */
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

    class NearTechTapProgramCondition(val source: TechCardSourceType?) : AnalyticsEvent() {

        override fun params(): Map<String, Any> {
            // This when is used as an expression, so it must cover every case. Adding a
            // TechCardSourceType constant will stop this from compiling until that constant gets a
            // string here.
            val sourceStr = when (source) {
                TechCardSourceType.INSURANCE -> "insurance"
                TechCardSourceType.CARD_INFO -> "card"
                // A null source maps to an empty string, so the map keeps a non-null value as
                // params() requires.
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
     * Success and failure share the same params. Only the event name changes.
     */
    class PersonalDataChanged(private val isSuccessful: Boolean, private val params: Profile) :
        AnalyticsEvent() {
        override fun toString(): String {
            return if (isSuccessful) "profile_data_change" else "profile_data_change_failed"
        }

        /**
         * Each key matches the Profile property it is read from.
         */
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
            return "profile_pass_change"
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

    /**
     * createdDate passes notification.created exactly as the notification holds it.
     */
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

    class NotificationAction(private val action: Action) :
        AnalyticsEvent() {

        /**
         * The map holds the Action instance itself, not a string. Its toString() supplies the
         * reported value.
         */
        override fun params() = mapOf(
            "action" to action
        )

        /**
         * Action subclasses are plain classes with no equals override. Two separate Share()
         * instances are therefore not equal, so check the type rather than comparing values.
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

            // Feedback is reported as "chat".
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
     * The title is passed separately from the reaction and may be null, so the "title" value in
     * params can be null.
     */
    class Reaction(private val reaction: ReactionResponse, private val title: String?) : AnalyticsEvent() {
        override fun params() = mapOf(
            "id" to reaction.objectId,
            "title" to title,
            "type" to reaction.objectType
        )

        override fun toString(): String {
            // reactionType 0 reports a like and 1 reports a dislike. Any other number falls back
            // to the general "promo_reaction" name.
            return when (reaction.reactionType) {
                0 -> "promo_like"
                1 -> "promo_dislike"
                else -> "promo_reaction"
            }
        }
    }
}
