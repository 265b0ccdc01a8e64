/*
 * Shows an insurance card screen. On bind it asks the view model for the card info and the
 * program-condition path, fills in the phone and price text, and shows or hides the condition
 * card. The buy button logs an analytics event and routes to the Opti or Ult registration screen,
 * chosen by the screen-type argument. An unauthorized user first gets a login sheet, and the
 * pendingNavigation flag carries the buy intent across that sheet's dismissal. newInstance writes
 * the arguments under the same keys that typeScreen and title read.
 */
package ru.cylatra.rolf.insurance.insurance_category

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseActivity
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenInsuranceOptiCategoryBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.help_on_road.tech_card.data.CardInformation
import ru.cylatra.rolf.insurance.insurance_category.data.InsuranceScreenType
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.InsuranceType
import ru.cylatra.rolf.utils.extensions.StringExt
import ru.cylatra.rolf.utils.navigation.RootScreens

/**
 * Экран для информации по страховке "Опти" и "Ульт"
 */
@AndroidEntryPoint
class InsuranceOptiCategoryFragment : Hilt_InsuranceOptiCategoryFragment(R.layout.screen_insurance_opti_category) {

    private val binding by viewBinding(ScreenInsuranceOptiCategoryBinding::bind)
    private val viewModel by viewModels<TireAndRimInsuranceViewModel>()
    /**
     * Read once, on first use. If the arguments lack the key, it falls back to NEAR_ROLF_OPTI, so
     * the buy button then leads to Opti registration.
     */
    private val typeScreen by lazy {
        arguments?.getParcelable<InsuranceScreenType>("TYPE_INSURANCE_SCREEN") ?: InsuranceScreenType.NEAR_ROLF_OPTI
    }

    @Inject
    lateinit var maskUtils: MaskUtils

    @Inject
    lateinit var authStorage: AuthStorage

    /**
     * Set only when the buy button opens the login sheet. This lets onLoginDialogDismiss tell a
     * buy-triggered login apart from any other dismissal.
     */
    private var pendingNavigation = false

    /**
     * Falls back to the ins_kasko string when no title was stored, which includes a null
     * insuranceTitle passed to newInstance.
     */
    override val title get() = arguments?.getString("arg-insurance-title") ?: getString(R.string.ins_kasko)

    companion object {
        fun newInstance(
            insuranceType: InsuranceType,
            insuranceTitle: String?,
            screenType: InsuranceScreenType
        ) = InsuranceOptiCategoryFragment().apply {
            // The keys here must match those read by typeScreen and title, or those properties
            // silently use their fallbacks.
            arguments = bundleOf(
                "TYPE_INSURANCE_SCREEN" to screenType,
                "arg-insurance-type" to insuranceType,
                "arg-insurance-title" to insuranceTitle,
            )
        }
    }

    override fun bind() {
        with(viewModel) {
            // Both requests start before the observers attach, and their results arrive through
            // the observed values.
            getCardOptiInfo()
            getConditionProgram()
            observeNullable(cardInfo) {
                it?.let { updateInsuranceCardCategory(it) }
            }
            observeNullable(showProgramCondition) { path ->
                with(binding.programConditionCard) {
                    // A null or empty path hides the card, so the user cannot tap a card that has
                    // no document behind it.
                    visibility = if (path.isNullOrEmpty()) { View.GONE } else { View.VISIBLE }
                }
            }
            loading(loading)
            failure(failure, ::handleFailure)
        }
    }

    override fun initViews(view: View) {
        showSystemToolbar()
        with(binding) {
            programConditionCard.setOnClickListener {
                // Reads the value at click time, so a null path makes the tap do nothing.
                viewModel.showProgramCondition.value?.let { path ->
                    router.navigateTo(RootScreens.pdfViewer(path, PdfTitleEnum.PROGRAM_CONDITION))
                }
            }
            buyButton.text = getString(R.string.insurance_buy_card)
            buyButton.setThrottleOnClickListener {
                handleBuyClick()
            }
        }
    }

    private fun updateInsuranceCardCategory(
        cardInfo: CardInformation?,
    ) {
        // Phone and price are applied independently. A null phone or price leaves that view's
        // previous text unchanged.
        cardInfo?.phone?.let { phone ->
            binding.optiCardInfo.optiRequestCardInfo.text = getString(
                R.string.rolf_near_opti_card_info_12,
                maskUtils.getPhoneFormattedWithDashes(phone),
            )
        }
        cardInfo?.price?.let { price ->
            binding.optiCardInfo.optiPriceInfo.text = getString(
                R.string.rolf_near_opti_card_info_16,
                with(StringExt) { price.formatPriceThousands() },
            )
        }
    }

    private fun showSystemToolbar() {
        (activity as? BaseActivity)?.showToolbar()
        (activity as? LauncherActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun handleBuyClick() {
        tracker.logEvent(AnalyticsEvent.NearTapBuy("opti"))
        if (authStorage.isUserAuthorized()) {
            navigateToNearRegistration()
        } else {
            pendingNavigation = true
            App.postAuthLink = null
            (activity as? LauncherActivity)?.showLoginBottomSheet {
                onLoginDialogDismiss()
            }
        }
    }

    override fun onLoginDialogDismiss() {
        super.onLoginDialogDismiss()
        // Navigates only when the login succeeded and the sheet came from the buy click. The flag
        // is reset either way, so a later, unrelated dismissal cannot trigger navigation.
        if (authStorage.isUserAuthorized() && pendingNavigation) {
            navigateToNearRegistration()
        }
        pendingNavigation = false
    }

    private fun navigateToNearRegistration() {
        when (typeScreen) {
            InsuranceScreenType.NEAR_ROLF_OPTI -> router.navigateTo(Screens.nearRegistrationOpti())
            // Any other screen type makes the buy action a no-op after login.
            InsuranceScreenType.NEAR_ROLF_ULT -> router.navigateTo(Screens.nearRegistrationUlt())
            else -> Unit
        }
    }
}
