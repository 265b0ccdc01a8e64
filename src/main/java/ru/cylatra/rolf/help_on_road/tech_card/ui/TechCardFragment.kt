/*
 * Shows a tech card screen whose call button appears only when the view model supplies a phone
 * number, and whose taps log analytics events before navigating. bind() reacts to view model
 * state: call information toggles the call button, and a non-null program-condition value opens a
 * PDF viewer. initViews() wires three throttled buttons, and the program-terms button's result
 * returns through the showProgramCondition observer.
 */
package ru.cylatra.rolf.help_on_road.tech_card.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.FragmentTechCardBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.help_on_road.tech_card.data.TechCardSourceType
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class TechCardFragment : Hilt_TechCardFragment(R.layout.fragment_tech_card) {

    private val viewModel: TechCardViewModel by viewModels()
    private val binding by viewBinding(FragmentTechCardBinding::bind)

    override val title get() = getString(R.string.rolf_near_tech_card)

    override fun bind() {
        observeNullable(viewModel.techCardCallInformation) {
            // The button is hidden when the call information is null or its phone is null or
            // empty.
            binding.callBtn.isVisible = !it?.phone.isNullOrEmpty()
        }

        observeNullable(viewModel.showProgramCondition) {
            // Null emissions are ignored, so only a delivered value navigates.
            it?.let {
                router.navigateTo(RootScreens.pdfViewer(it, PdfTitleEnum.PROGRAM_CONDITION))
            }
        }
    }

    override fun initViews(view: View) = with(binding) {
        callBtn.setThrottleOnClickListener {
            // The phone is read at tap time; without one, neither the event nor navigation
            // happens.
            viewModel.techCardCallInformation.value?.phone?.let { phone ->
                tracker.logEvent(AnalyticsEvent.NearTechTapPhoneCall)
                router.navigateTo(RootScreens.phoneCall(phone = phone))
            }
        }
        callEvacuation.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.NearTechTapEvacuationCall)
            router.navigateTo(Screens.bannerTowTruck(type = TowTruckCardType.TECH))
        }
        programsTerms.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.NearTechTapProgramCondition(TechCardSourceType.CARD_INFO))
            // No navigation here; the PDF opens once showProgramCondition emits.
            viewModel.processGetProgramRules()
        }
    }

    companion object {
        fun newInstance() = TechCardFragment()
    }
}
