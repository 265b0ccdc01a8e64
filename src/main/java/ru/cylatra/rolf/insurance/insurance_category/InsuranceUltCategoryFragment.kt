/*
 * Shows a purchase screen for a card and sends the user to a registration screen once they are
 * logged in. On bind it asks the view model for the card details and the program conditions, then
 * observes both: the phone and price fill the card text, and the conditions decide whether the
 * conditions card shows and which PDF it opens. A buy tap logs an analytics event and checks
 * authorization. If the user is logged out, it raises a pending flag and shows the login sheet,
 * and that sheet's dismiss callback checks authorization again before navigating.
 */
package ru.cylatra.rolf.insurance.insurance_category

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseActivity
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenInsuranceUltCategoryBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.help_on_road.tech_card.data.CardInformation
import ru.cylatra.rolf.insurance.insurance_category.data.InsuranceScreenType
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.InsuranceType
import ru.cylatra.rolf.utils.extensions.StringExt
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class InsuranceUltCategoryFragment :
    Hilt_InsuranceUltCategoryFragment(R.layout.screen_insurance_ult_category) {

    private val binding by viewBinding(ScreenInsuranceUltCategoryBinding::bind)
    private val viewModel: TireAndRimInsuranceViewModel by viewModels()
    /**
     * Read lazily from arguments, so it sees the bundle set by newInstance. It falls back to
     * NEAR_ROLF_ULT when the key is absent.
     */
    private val typeScreen: InsuranceScreenType by lazy {
        arguments?.getParcelable("TYPE_INSURANCE_SCREEN") ?: InsuranceScreenType.NEAR_ROLF_ULT
    }

    @Inject
    lateinit var authStorage: AuthStorage
    @Inject
    lateinit var maskUtils: MaskUtils

    /**
     * True only between a logged-out buy tap and the next login dismiss. Because it is cleared on
     * every dismiss, a later dismiss without a buy tap never navigates.
     */
    private var pendingNavigation = false

    /**
     * newInstance may store a null title, in which case the ins_kasko string is used.
     */
    override val title: CharSequence get() =
        arguments?.getString("arg-insurance-title")
            ?: getString(R.string.ins_kasko)

    /**
     * Both loads are requested first; their results arrive through the observers below.
     */
    override fun bind() {
        viewModel.getCardUltInfo()
        viewModel.getConditionProgram()

        observeNullable(viewModel.cardInfo) {
            if (it != null) updateInsuranceCardCategory(it)
        }
        observeNullable(viewModel.showProgramCondition) {
            // The card stays hidden while the conditions value is null or empty.
            binding.programConditionCard.isVisible = !it.isNullOrEmpty()
        }
        viewModel.loading.loading()
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        showSystemToolbar()

        binding.programConditionCard.setOnClickListener {
            // A null value makes the tap do nothing.
            viewModel.showProgramCondition.value?.let {
                router.navigateTo(
                    RootScreens.pdfViewer(
                        it,
                        PdfTitleEnum.PROGRAM_CONDITION
                    )
                )
            }
        }

        binding.buyButton.text = getString(R.string.insurance_buy_card)
        binding.buyButton.setThrottleOnClickListener { handleBuyClick() }
    }

    /**
     * Phone and price are applied independently, so a missing one leaves its text unchanged.
     */
    private fun updateInsuranceCardCategory(cardInfo: CardInformation?) {
        cardInfo?.phone?.let { prone ->
            binding.ultCardInfo.ultRequestCardInfo.text = getString(
                R.string.rolf_near_ult_card_info_7,
                maskUtils.getPhoneFormattedWithDashes(prone)
            )
        }
        cardInfo?.price?.let { price ->
            binding.ultCardInfo.ultPriceInfo.text = getString(
                R.string.rolf_near_ult_card_info_11,
                with(StringExt) { price.formatPriceThousands() }
            )
        }
    }

    private fun handleBuyClick() {
        tracker.logEvent(AnalyticsEvent.NearTapBuy("ult"))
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
        // For example, a logged-out tap followed by a successful login navigates; closing the
        // sheet without logging in only clears the flag.
        if (authStorage.isUserAuthorized() && pendingNavigation) {
            navigateToNearRegistration()
        }
        pendingNavigation = false
    }

    private fun navigateToNearRegistration() {
        // Only OPTI and ULT map to a registration screen; any other type makes the buy tap end
        // here.
        when (typeScreen) {
            InsuranceScreenType.NEAR_ROLF_OPTI -> router.navigateTo(Screens.nearRegistrationOpti())
            InsuranceScreenType.NEAR_ROLF_ULT -> router.navigateTo(Screens.nearRegistrationUlt())
            else -> Unit
        }
    }

    private fun showSystemToolbar() {
        (activity as? BaseActivity)?.showToolbar()
        (activity as? LauncherActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones read by typeScreen and title.
         */
        fun newInstance(
            insuranceType: InsuranceType,
            insuranceTitle: String?,
            screenType: InsuranceScreenType
        ): InsuranceUltCategoryFragment {
            return InsuranceUltCategoryFragment().apply {
                arguments = bundleOf(
                    "TYPE_INSURANCE_SCREEN" to screenType,
                    "arg-insurance-type" to insuranceType,
                    "arg-insurance-title" to insuranceTitle
                )
            }
        }
    }
}
