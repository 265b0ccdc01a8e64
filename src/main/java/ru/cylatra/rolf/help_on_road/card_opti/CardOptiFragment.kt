/*
 * Shows the phone and price for the near-opti card and turns taps into a phone call, a tow-truck
 * screen or a terms page. The view model supplies two observed values: call info carrying phone
 * and price, and a string used as the terms URL. bind() maps them to visibility and text, while
 * initViews() rereads their current values at tap time rather than caching them.
 */
package ru.cylatra.rolf.help_on_road.card_opti

import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.databinding.FragmentCardOptiBinding
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.utils.extensions.StringExt
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class CardOptiFragment : Hilt_CardOptiFragment(R.layout.fragment_card_opti) {

    companion object {

        fun newInstance(): CardOptiFragment {
            return CardOptiFragment()
        }
    }

    private val binding by viewBinding(FragmentCardOptiBinding::bind)

    private val viewModel: CardOptiViewModel by viewModels()

    @Inject
    lateinit var maskUtils: MaskUtils

    override val title: CharSequence get() {
        return getString(R.string.rolf_near_opti_title)
    }

    override fun bind() {
        viewModel.apply {
            // The call button shows only for a non-null, non-empty phone.
            observeNullable(optiCardCallInformation) { optiCardCallInfo ->
                binding.callBtn.isVisible = optiCardCallInfo?.phone.isNullOrEmpty().not()
                // The label is rewritten whenever the phone is non-null, so a null phone leaves
                // the previous text in place.
                optiCardCallInfo?.phone?.let {
                    binding.requestInfoLabel.text =
                        getString(
                            R.string.rolf_near_opti_card_info_12, maskUtils.getPhoneFormattedWithDashes(it)
                        )
                }
                binding.costLabel.isVisible =
                    optiCardCallInfo?.price.isNullOrEmpty().not()
                // A null price passes null into the format string, but the label is already hidden
                // by the check above.
                binding.costLabel.text =
                    getString(
                        R.string.rolf_near_opti_card_info_16,
                        optiCardCallInfo?.price?.let { with(StringExt) { it.formatPriceThousands() } }
                    )
            }
            observeNullable(showAutospor) {
                binding.programsTerms.isVisible = it.isNullOrEmpty().not()
            }
        }
    }

    override fun initViews(view: View) {
        binding.apply {
            callBtn.setThrottleOnClickListener {
                // The tap reads the latest phone, so with no phone it neither logs nor navigates.
                viewModel.optiCardCallInformation.value?.phone?.let {
                    tracker.logEvent(AnalyticsEvent.NearOptiTapPhoneCall)
                    router.navigateTo(RootScreens.phoneCall(it))
                }
            }
            callEvacuation.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.NearOptiTapEvacuationCall)
                // OPTI picks the tow-truck card variant for this program.
                router.navigateTo(Screens.bannerTowTruck(TowTruckCardType.OPTI))
            }
            programsTerms.setThrottleOnClickListener {
                // The event is logged before the URL check, so it is recorded even when there is
                // no URL.
                tracker.logEvent(AnalyticsEvent.NearOptiTapProgramCondition)
                viewModel.showAutospor.value?.let {
                    router.navigateTo(RootScreens.viewUrl(it))
                }
            }
        }
    }
}
