/*
 * Shows one loyalty level from a LoyaltyInfoData that newInstance packs into the fragment
 * arguments. loyaltyInfo reads that data back lazily, and initViews fills the icon, title and
 * benefit texts from it and wires the buttons to router navigation. onStart logs a loyalty-program
 * analytics event each time the screen starts, not once per creation. bind does nothing, so the
 * screen never updates after initViews.
 */
package ru.cylatra.rolf.main.ui.loyalty

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenLoyaltyMainBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.LoyaltyInfoData
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class LoyaltyMainFragment : Hilt_LoyaltyMainFragment(R.layout.screen_loyalty_main) {

    companion object {
        private const val ARGUMENT_LOYALTY_INFO = "ru.cylatra.rolf.argument_loyalty_info"

        /**
         * Use this factory: a fragment built with the bare constructor has no arguments, so
         * loyaltyInfo is null and every view below gets null or stays hidden.
         */
        fun newInstance(info: LoyaltyInfoData): LoyaltyMainFragment {
            return LoyaltyMainFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_LOYALTY_INFO to info
                )
            }
        }
    }

    private val binding by viewBinding(ScreenLoyaltyMainBinding::bind)

    /**
     * Read once on first access and cached; it is null when arguments or the key are absent.
     */
    private val loyaltyInfo : LoyaltyInfoData? by lazy {
        arguments?.getParcelable(ARGUMENT_LOYALTY_INFO)
    }

    override val title: String
        get() = getString(R.string.title_loyalty_main)

    override fun onStart() {
        super.onStart()
        tracker.logEvent(AnalyticsEvent.LoyaltyProgram)
    }

    override fun initViews(view: View) {
        // With no drawable resource the layout's own icon is left unchanged.
        loyaltyInfo?.loyaltyMainRes?.let {
            binding.loyaltyIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    it
                )
            )
        }
        binding.loyaltyTitle.text = loyaltyInfo?.loyaltyLevelName
        // Discount rows are shown only when the corresponding text is present
        binding.discountService.isVisible = !loyaltyInfo?.loyaltyDiscountService.isNullOrEmpty()
        binding.discountService.text = loyaltyInfo?.loyaltyDiscountService
        binding.discountSpare.isVisible = !loyaltyInfo?.loyaltyDiscountSpare.isNullOrEmpty()
        binding.discountSpare.text = loyaltyInfo?.loyaltyDiscountSpare
        // Unlike the discount rows, these two rows stay visible even when their text is null,
        // which shows as empty.
        binding.benefitProlongationInsurance.text = loyaltyInfo?.loyaltyBenefitProlongationInsurance
        binding.personalPrivilegePartner.text = loyaltyInfo?.loyaltyPersonalPrivilegePartner
        binding.about.setThrottleOnClickListener {
            router.navigateTo(
                RootScreens.viewUrl(getString(R.string.my_rolf_loyalty_description_url))
            )
        }
        binding.privileges.setThrottleOnClickListener {
            // A tap does nothing when loyaltyInfo is null or privilegesLink returns null.
            loyaltyInfo?.privilegesLink()?.let { link ->
                router.navigateTo(RootScreens.viewUrl(link))
            }
        }
        binding.support.setThrottleOnClickListener {
            val tel = getString(R.string.my_rolf_loyalty_hotline_number)
            // The event carries the hotline number and is logged before the dialer screen opens.
            tracker.logEvent(AnalyticsEvent.CallHotline(tel))
            router.navigateTo(RootScreens.phoneCall(tel))
        }
        binding.history.setThrottleOnClickListener {
            router.navigateTo(Screens.loyaltyTransactions())
        }
    }

    override fun bind() {}
}
