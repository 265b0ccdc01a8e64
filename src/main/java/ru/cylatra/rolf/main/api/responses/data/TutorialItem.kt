/*
 * Describes the fixed set of onboarding screens, each pairing an illustration, a localized title
 * and description, and the analytics step event tied to that screen. The companion builds six
 * entries in a set order: service, personal promo, online payment, catalog, chat, follow. Strings
 * are resolved through the caller's Context when the list is built, so they follow that context's
 * current locale.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.content.Context
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent

/**
 * image is an Android drawable resource id, not decoded image data.
 */
data class TutorialItem(
    val image: Int,
    val title: String,
    val description: String,
    val analyticsEvent: AnalyticsEvent.OnboardingStep
) {
    companion object {
        /**
         * Builds a new list on every call with twelve string lookups, so callers that need it
         * often may want to keep the result. Entries have no index field, so list position is the
         * only thing that orders the screens.
         */
        fun list(context: Context) = listOf(
            TutorialItem(
                R.drawable.ic_tutorial_service,
                context.getString(R.string.redesign_tutorial_title_service),
                context.getString(R.string.redesign_tutorial_description_service),
                AnalyticsEvent.OnboardingStep(AnalyticsEvent.OnboardingStep.Step.Service)
            ),
            TutorialItem(
                R.drawable.ic_tutorial_personal_promo,
                context.getString(R.string.redesign_tutorial_title_personalPromo),
                context.getString(R.string.redesign_tutorial_description_personalPromo),
                AnalyticsEvent.OnboardingStep(AnalyticsEvent.OnboardingStep.Step.PersonalPromo)
            ),
            TutorialItem(
                R.drawable.ic_tutorial_online_payment,
                context.getString(R.string.redesign_tutorial_title_onlinePayment),
                context.getString(R.string.redesign_tutorial_description_onlinePayment),
                AnalyticsEvent.OnboardingStep(AnalyticsEvent.OnboardingStep.Step.OnlinePay)
            ),
            TutorialItem(
                R.drawable.ic_tutorial_catalog,
                context.getString(R.string.redesign_tutorial_title_catalog),
                context.getString(R.string.redesign_tutorial_description_catalog),
                AnalyticsEvent.OnboardingStep(AnalyticsEvent.OnboardingStep.Step.Catalogue)
            ),
            TutorialItem(
                R.drawable.ic_tutorial_chat,
                context.getString(R.string.redesign_tutorial_title_chat),
                context.getString(R.string.redesign_tutorial_description_chat),
                AnalyticsEvent.OnboardingStep(AnalyticsEvent.OnboardingStep.Step.Chat)
            ),
            TutorialItem(
                R.drawable.ic_tutorial_follow,
                context.getString(R.string.redesign_tutorial_title_follow),
                context.getString(R.string.redesign_tutorial_description_follow),
                AnalyticsEvent.OnboardingStep(AnalyticsEvent.OnboardingStep.Step.Follow)
            )
        )
    }
}
