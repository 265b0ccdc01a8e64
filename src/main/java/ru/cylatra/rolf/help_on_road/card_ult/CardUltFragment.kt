/*
 * Fills a card screen from the view model and sends taps to other screens. bind sets observers
 * that show or hide the call button, phone text, price label and terms link and fill their text
 * from the latest values. initViews sets throttled click handlers that log an analytics event and
 * navigate. The call and terms handlers read the view model's current value when tapped rather
 * than keeping an earlier one.
 */
package ru.cylatra.rolf.help_on_road.card_ult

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
import ru.cylatra.rolf.databinding.FragmentCardUltBinding
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.utils.extensions.StringExt
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class CardUltFragment :
    Hilt_CardUltFragment(R.layout.fragment_card_ult) {

    private val binding by viewBinding(FragmentCardUltBinding::bind)
    private val viewModel: CardUltViewModel by viewModels()

    @Inject
    lateinit var maskUtils: MaskUtils

    override fun bind() {
        with(viewModel) {
            observeNullable(ultCardCallInformation) {
                with(binding) {
                    // A null or empty phone hides the button, but the text below is only rewritten
                    // for a non-null phone, so a null keeps whatever text was set before.
                    callBtn.isVisible = !it?.phone.isNullOrEmpty()
                    it?.phone?.let { phone ->
                        requestCardInfo.text =
                            getString(
                                R.string.rolf_near_opti_card_info_12,
                                maskUtils.getPhoneFormattedWithDashes(phone),
                            )
                    }
                    costLabel.isVisible = !it?.price.isNullOrEmpty()
                    // The text is set even when price is null, with null passed as the format
                    // argument; the label is hidden in that case.
                    costLabel.text =
                        getString(
                            R.string.rolf_near_ult_card_info_11,
                            it?.price?.let { price -> with(StringExt) { price.formatPriceThousands() } },
                        )
                }
            }
            observeNullable(showAutospor) {
                // A null or empty value hides the link, so the value the terms handler reads is
                // normally a non-empty URL.
                binding.programsTerms.isVisible = !it.isNullOrEmpty()
            }
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            callBtn.setThrottleOnClickListener {
                // With no phone at tap time, nothing is logged and no navigation happens.
                viewModel.ultCardCallInformation.value?.phone?.let {
                    tracker.logEvent(AnalyticsEvent.NearUltTapPhoneCall)
                    router.navigateTo(RootScreens.phoneCall(it))
                }
            }
            callEvacuation.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.NearUltTapEvacuationCall)
                router.navigateTo(Screens.bannerTowTruck(TowTruckCardType.ULT))
            }
            programsTerms.setThrottleOnClickListener {
                // The event is logged before the null check, so a tap with no URL still logs it.
                tracker.logEvent(AnalyticsEvent.NearUltTapProgramCondition)
                viewModel.showAutospor.value?.let {
                    router.navigateTo(RootScreens.viewUrl(it))
                }
            }
        }
    }

    override val title: CharSequence
        get() = getString(R.string.rolf_near_ult_title)

    companion object {
        fun newInstance() = CardUltFragment()
    }
}
