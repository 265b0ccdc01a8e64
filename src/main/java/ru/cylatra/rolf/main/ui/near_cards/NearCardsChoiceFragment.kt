/*
 * Shows four card offers, fills each card's title, badge and feature list from fixed resources,
 * and sets their prices from the view model's state. initViews builds cardUiMap once, and
 * renderState reads it for every Success state. Tapping a card opens its registration screen if
 * the user is authorized. Otherwise the card is saved in pendingCardNavigation, the login sheet
 * opens, and onLoginDialogDismiss finishes the navigation after a successful login. The about
 * button opens an insurance category screen with fixed arguments and logs an analytics event.
 */
package ru.cylatra.rolf.main.ui.near_cards

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseActivity
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.databinding.FragmentNearCardsChoiceBinding
import ru.cylatra.rolf.databinding.ViewNearCardBinding
import ru.cylatra.rolf.insurance.insurance_category.data.InsuranceScreenType
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.InsuranceType
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes

@AndroidEntryPoint
class NearCardsChoiceFragment : Hilt_NearCardsChoiceFragment(R.layout.fragment_near_cards_choice) {

    private val binding by viewBinding(FragmentNearCardsChoiceBinding::bind)
    private val viewModel: NearCardsChoiceViewModel by viewModels()

    /**
     * Checked on each card tap and after the login sheet closes, to choose between navigating and
     * asking the user to log in.
     */
    @Inject
    lateinit var authStorage: AuthStorage

    // Card to open once the user has logged in
    private var pendingCardNavigation: CardType? = null
    /**
     * Built once in initViews and read by renderState, so a Success state rendered before
     * initViews runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var cardUiMap: Map<CardType, CardUi>

    /**
     * The screen uses its own top bar with close and back buttons, so the base title, back arrow
     * and bottom bar are switched off.
     */
    override val hasTitle: Boolean = false
    override var isNeedShowBack: Boolean = false
    override val hasBottomBar: Boolean = false

    /**
     * Every emission of the view model's state goes through renderState, which switches between
     * loading, error and content.
     */
    override fun bind() {
        observe(viewModel.state, ::renderState)
    }

    override fun initViews(view: View) {
        hideSystemToolbar()
        // The original padding is captured once so each insets pass sets it to original plus
        // status bar height rather than adding to the last value: with 16 px and a 24 px status
        // bar it stays 40 px instead of growing to 64 px.
        val initialPaddingTop = binding.topBar.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            binding.topBar.updatePadding(top = initialPaddingTop + statusBarTop)
            // The insets are returned as they are, so child views still receive them.
            insets
        }

        binding.title.setText(R.string.near_cards_choice_title)
        binding.stepIndicator.updateStepIndicator(1)
        binding.subtitle.setText(R.string.near_cards_choice_subtitle)

        // Each card binding is filled by setupCard and wrapped in a CardUi, which is kept for the
        // later price updates and the click handlers.
        val ultUi = setupCard(CardType.ULT, binding.ultCard)
        val optiUi = setupCard(CardType.OPTI, binding.optiCard)
        val techUi = setupCard(CardType.TECH, binding.techCard)
        val evaUi = setupCard(CardType.EVA, binding.evaCard)
        cardUiMap = mapOf(
            CardType.ULT to ultUi,
            CardType.OPTI to optiUi,
            CardType.TECH to techUi,
            CardType.EVA to evaUi
        )

        // The back button is hidden. Its handler and the close button both call router.exit().
        binding.backButton.isGone = true
        ultUi.root.setThrottleOnClickListener { onCardClicked(CardType.ULT) }
        optiUi.root.setThrottleOnClickListener { onCardClicked(CardType.OPTI) }
        techUi.root.setThrottleOnClickListener { onCardClicked(CardType.TECH) }
        evaUi.root.setThrottleOnClickListener { onCardClicked(CardType.EVA) }
        binding.backButton.setThrottleOnClickListener { router.exit() }
        binding.closeButton.setThrottleOnClickListener { router.exit() }
        ultUi.aboutButton.setThrottleOnClickListener { openAbout(CardType.ULT) }
        optiUi.aboutButton.setThrottleOnClickListener { openAbout(CardType.OPTI) }
        techUi.aboutButton.setThrottleOnClickListener { openAbout(CardType.TECH) }
        evaUi.aboutButton.setThrottleOnClickListener { openAbout(CardType.EVA) }
        // Retry asks the view model to load again, and the new state arrives through renderState.
        binding.errorRetryButton.setThrottleOnClickListener { viewModel.reload() }
    }

    /**
     * The toolbar is hidden again on every resume, not only in initViews, so it stays hidden when
     * this screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        hideSystemToolbar()
    }

    /**
     * Each cast that fails is skipped, so the call does nothing under an activity of neither type.
     */
    private fun hideSystemToolbar() {
        (activity as? BaseActivity)?.hideToolbar()
        (activity as? LauncherActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setHomeButtonEnabled(false)
        }
    }

    /**
     * The pending card is read and cleared before the auth check, so each dismissal uses it up. If
     * the user is still not authorized the choice is dropped and the next tap asks again. After a
     * successful login the prices reload and the saved card, if any, is opened.
     */
    override fun onLoginDialogDismiss() {
        super.onLoginDialogDismiss()
        val pending = pendingCardNavigation
        pendingCardNavigation = null
        if (authStorage.isUserAuthorized()) {
            viewModel.reload()
            pending?.let(::navigateToCard)
        }
    }

    /**
     * Each branch of the exhaustive when assigns all five values, so every val is set before use.
     * TECH gets red badge text on a neutral background, and the other cards get white text.
     */
    private fun setupCard(cardType: CardType, cardBinding: ViewNearCardBinding): CardUi {
        val context = cardBinding.root.context
        val featureRes: List<Int>
        val titleRes: Int
        val badgeRes: Int
        val badgeBackgroundRes: Int
        val badgeTextColor: Int

        when (cardType) {
            CardType.ULT -> {
                badgeTextColor = ContextCompat.getColor(context, android.R.color.white)
                titleRes = R.string.near_cards_choice_card_title_ult
                badgeRes = R.string.near_cards_choice_badge_ult
                badgeBackgroundRes = R.drawable.bg_near_card_badge_black
                featureRes = listOf(
                    R.string.near_cards_choice_ult_feature_primary,
                    R.string.near_cards_choice_ult_feature_secondary,
                    R.string.near_cards_choice_ult_feature_tertiary
                )
            }
            CardType.OPTI -> {
                badgeTextColor = ContextCompat.getColor(context, android.R.color.white)
                titleRes = R.string.near_cards_choice_card_title_opti
                badgeRes = R.string.near_cards_choice_badge_opti
                badgeBackgroundRes = R.drawable.bg_near_card_badge_green
                featureRes = listOf(
                    R.string.near_cards_choice_opti_feature_primary,
                    R.string.near_cards_choice_opti_feature_secondary
                )
            }
            CardType.TECH -> {
                badgeTextColor = ContextCompat.getColor(context, R.color.red)
                titleRes = R.string.near_cards_choice_card_title_tech
                badgeRes = R.string.near_cards_choice_badge_tech
                badgeBackgroundRes = R.drawable.bg_near_card_badge_neutral
                featureRes = listOf(
                    R.string.near_cards_choice_tech_feature_primary,
                    R.string.near_cards_choice_tech_feature_secondary
                )
            }
            CardType.EVA -> {
                badgeTextColor = ContextCompat.getColor(context, android.R.color.white)
                titleRes = R.string.near_cards_choice_card_title_eva
                badgeRes = R.string.near_cards_choice_badge_eva
                badgeBackgroundRes = R.drawable.bg_near_card_badge_red
                featureRes = listOf(R.string.near_cards_choice_eva_feature)
            }
        }

        cardBinding.cardTitle.setText(titleRes)
        cardBinding.badgeText.setText(badgeRes)
        cardBinding.badgeContainer.setBackgroundResource(badgeBackgroundRes)
        cardBinding.badgeText.setTextColor(badgeTextColor)
        populateFeatures(cardBinding.featuresContainer, featureRes)

        return CardUi(
            binding = cardBinding
        )
    }

    /**
     * removeAllViews comes first so a repeated call replaces the list instead of appending to it.
     * Rows are inflated without attaching and then added, and the cast requires the row layout's
     * root to be a TextView, or a ClassCastException is thrown.
     */
    private fun populateFeatures(container: LinearLayout, featureRes: List<Int>) {
        container.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        featureRes.forEach { textRes ->
            val featureView = inflater.inflate(
                R.layout.view_near_card_feature,
                container,
                false
            ) as TextView
            featureView.setText(textRes)
            container.addView(featureView)
        }
    }

    /**
     * Each state shows exactly one of progress, the error group, or the content scroll.
     */
    private fun renderState(state: NearCardsChoiceViewModel.State) {
        when (state) {
            NearCardsChoiceViewModel.State.Loading -> {
                binding.progress.isVisible = true
                binding.errorGroup.isVisible = false
                binding.contentScroll.isVisible = false
            }
            is NearCardsChoiceViewModel.State.Error -> {
                binding.progress.isVisible = false
                binding.errorGroup.isVisible = true
                binding.contentScroll.isVisible = false
                // A null or blank message falls back to the generic error string.
                binding.errorText.text = state.message?.takeIf { it.isNotBlank() }
                    ?: getString(R.string.near_cards_choice_error)
            }
            is NearCardsChoiceViewModel.State.Success -> {
                binding.progress.isVisible = false
                binding.errorGroup.isVisible = false
                binding.contentScroll.isVisible = true

                // A missing product or price becomes the placeholder text. The safe calls skip a
                // card that has no entry in the map.
                cardUiMap[CardType.ULT]?.binding?.cardPrice?.text = formatPriceOrPlaceholder(state.ult?.price)
                cardUiMap[CardType.OPTI]?.binding?.cardPrice?.text = formatPriceOrPlaceholder(state.opti?.price)
                cardUiMap[CardType.TECH]?.binding?.cardPrice?.text = formatPriceOrPlaceholder(state.tech?.price)
                cardUiMap[CardType.EVA]?.binding?.cardPrice?.text = formatPriceOrPlaceholder(state.eva?.price)
            }
        }
    }

    /**
     * When the user is not authorized, the card is saved and App.postAuthLink is cleared before
     * the login sheet opens. The sheet's callback calls onLoginDialogDismiss. If the activity is
     * not a LauncherActivity, no sheet opens and the pending card stays saved until the next tap
     * or dismissal.
     */
    private fun onCardClicked(cardType: CardType) {
        if (authStorage.isUserAuthorized()) {
            pendingCardNavigation = null
            navigateToCard(cardType)
        } else {
            pendingCardNavigation = cardType
            App.postAuthLink = null
            (activity as? LauncherActivity)?.showLoginBottomSheet {
                onLoginDialogDismiss()
            }
        }
    }

    /**
     * ULT, OPTI and TECH all wrap RolfNearTech with the same numeric arguments and differ only in
     * the title. EVA uses RolfNearEva with its own values.
     */
    private fun openAbout(cardType: CardType) {
        val insuranceType = when (cardType) {
            CardType.ULT -> InsuranceType.RolfNearTech(
                InsuranceServiceRes(
                    12,
                    5,
                    getString(R.string.near_cards_choice_card_title_ult),
                    2,
                    true
                )
            )
            CardType.OPTI -> InsuranceType.RolfNearTech(
                InsuranceServiceRes(
                    12,
                    5,
                    getString(R.string.near_cards_choice_card_title_opti),
                    2,
                    true
                )
            )
            CardType.TECH -> InsuranceType.RolfNearTech(
                InsuranceServiceRes(
                    12,
                    5,
                    getString(R.string.near_cards_choice_card_title_tech),
                    2,
                    true
                )
            )
            CardType.EVA -> InsuranceType.RolfNearEva(
                InsuranceServiceRes(
                    13,
                    5,
                    getString(R.string.near_cards_choice_card_title_eva),
                    3,
                    true
                )
            )
        }

        // A second when picks the screen title, the category screen type and the tag sent with the
        // analytics event.
        val (title, screenType, analyticsTag) = when (cardType) {
            CardType.ULT -> Triple(
                getString(R.string.near_cards_choice_card_title_ult),
                InsuranceScreenType.NEAR_ROLF_ULT,
                "ult"
            )
            CardType.OPTI -> Triple(
                getString(R.string.near_cards_choice_card_title_opti),
                InsuranceScreenType.NEAR_ROLF_OPTI,
                "opti"
            )
            CardType.TECH -> Triple(
                getString(R.string.near_cards_choice_card_title_tech),
                InsuranceScreenType.NEAR_ROLF_TECH,
                "tech"
            )
            CardType.EVA -> Triple(
                getString(R.string.near_cards_choice_card_title_eva),
                InsuranceScreenType.NEAR_ROLF_EVA,
                "eva"
            )
        }

        // The event is logged before navigation, with the lowercase tag of the tapped card.
        tracker.logEvent(AnalyticsEvent.TapOnNearCardAboutProduct(analyticsTag))
        router.navigateTo(Screens.insuranceCategory(insuranceType, title, screenType))
    }

    /**
     * Each card type maps to its own registration screen. onCardClicked and onLoginDialogDismiss
     * call this only once the user is authorized.
     */
    private fun navigateToCard(cardType: CardType) {
        when (cardType) {
            CardType.ULT -> router.navigateTo(ru.cylatra.rolf.main.Screens.nearRegistrationUlt())
            CardType.OPTI -> router.navigateTo(ru.cylatra.rolf.main.Screens.nearRegistrationOpti())
            CardType.TECH -> router.navigateTo(ru.cylatra.rolf.main.Screens.nearRegistrationTech())
            CardType.EVA -> router.navigateTo(ru.cylatra.rolf.main.Screens.nearRegistrationEva())
        }
    }

    /**
     * Strips everything except digits, commas and dots, turns commas into dots, then parses. For
     * example, " 12 500,50 ₽" becomes "12500.50", then 12500.5, which the Russian-locale formatter
     * prints as "12 500,5". If parsing fails, as with "1.234,5" becoming "1.234.5", the trimmed
     * raw text is used instead. Null or blank input gives the placeholder string.
     */
    private fun formatPriceOrPlaceholder(price: String?): String {
        val normalized = price?.trim().orEmpty()
        return if (normalized.isEmpty()) {
            getString(R.string.near_cards_choice_price_placeholder)
        } else {
            val numericOnly = normalized
                .replace(Regex("[^0-9,.]"), "")
                .replace(',', '.')
            val numericPrice = numericOnly.toDoubleOrNull()
            val formattedNumber = numericPrice?.let { value ->
                val formatter = NumberFormat.getInstance(Locale("ru", "RU"))
                // A value within 0.01 of its truncated whole part prints with no fraction: 3000.0
                // becomes "3 000" and 100.005 becomes "100".
                if (abs(value - value.toLong()) < 0.01) {
                    formatter.format(value.toLong())
                } else {
                    formatter.format(value)
                }
            }
            // The number, or the raw text when parsing failed, is inserted into the price format
            // string.
            getString(R.string.near_cards_choice_price_format, formattedNumber ?: normalized)
        }
    }

    /**
     * Each constant selects a card binding, its resources, its about-screen arguments and its
     * registration screen.
     */
    private enum class CardType {
        ULT,
        OPTI,
        TECH,
        EVA
    }

    /**
     * Wraps a card binding and exposes the two views that get click handlers.
     */
    private data class CardUi(
        val binding: ViewNearCardBinding
    ) {
        val root get() = binding.cardRoot
        val aboutButton get() = binding.aboutButton
    }

    companion object {
        @JvmStatic
        fun newInstance() = NearCardsChoiceFragment()
    }
}
