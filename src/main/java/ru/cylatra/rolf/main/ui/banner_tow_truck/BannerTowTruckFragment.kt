/*
 * Shows one tow-truck program, picked by the fragment argument and falling back to EVA. The card's
 * icons, title and colours come from the matching TowTruckUiCard, and the view model's car list,
 * requested in bind, drives the bottom note saying whether a free evacuation is available. A tap
 * on the primary card filters the current cars by that program's free count and opens either the
 * car picker or the add-by-VIN popup. The secondary card logs analytics and navigates to calling a
 * tow truck. The about card, shown for TECH and EVA, asks the view model for program rules and
 * opens the returned URL as a PDF.
 */
package ru.cylatra.rolf.main.ui.banner_tow_truck

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.FragmentBannerTowTruckBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectCarPopup
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckUiCard
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class BannerTowTruckFragment : Hilt_BannerTowTruckFragment(R.layout.fragment_banner_tow_truck) {

    private val binding by viewBinding(FragmentBannerTowTruckBinding::bind)
    private val viewModel by viewModels<BannerTowTruckViewModel>()

    /**
     * Read once, on first access; a missing bundle or missing key yields EVA, so newInstance(TECH)
     * gives TECH while a bare constructor gives EVA.
     */
    private val towTruckCardType: TowTruckCardType by lazy {
        arguments?.getParcelable(TOW_TRUCK_TYPE) ?: TowTruckCardType.EVA
    }

    override val title get() = resources.getString(R.string.banner_tow_truck_title)

    override fun bind() {
        // A null or empty car list hides the info icon and text, yet setupAvailableEvacuations
        // still runs and fills them. For example, on EVA one car with freeEvacuation 2 shows the
        // icon with the green check, while a car with null falls to the red cross.
        observeNullable(viewModel.profileCarsRes) { cars ->
            val isVisibleLoadCarBlock = cars?.isNotEmpty() == true
            binding.infoTechIcon.isVisible = isVisibleLoadCarBlock
            binding.infoTechText.isVisible = isVisibleLoadCarBlock
            when (towTruckCardType) {
                // In this branch and the three below, a car is kept only when its count is
                // positive, with null counted as 0, the same rule the click handler uses.
                TowTruckCardType.TECH -> cars?.filter { (it.freeTechEvacuations ?: 0) > 0 }.orEmpty().let { list ->
                    setupAvailableEvacuations(list.isNotEmpty())
                }
                TowTruckCardType.EVA -> cars?.filter { (it.freeEvacuation ?: 0) > 0 }.orEmpty().let { list ->
                    setupAvailableEvacuations(list.isNotEmpty())
                }

                TowTruckCardType.OPTI -> cars?.filter { (it.freeOptiEvacuations ?: 0) > 0 }.orEmpty().let { list ->
                    setupAvailableEvacuations(list.isNotEmpty())
                }

                TowTruckCardType.ULT -> cars?.filter { (it.freeUltEvacuations ?: 0) > 0 }.orEmpty().let { list ->
                    setupAvailableEvacuations(list.isNotEmpty())
                }
            }

        }

        // Asks for the cars of this program; the list reaches the UI only through the
        // profileCarsRes observer registered above.
        viewModel.getProfileCarsByType(towTruckCardType)

        // Null emissions are ignored; each non-null URL opens the PDF viewer titled as the program
        // conditions.
        observeNullable(viewModel.showProgramCondition) {
            it?.let { url ->
                router.navigateTo(RootScreens.pdfViewer(url, PdfTitleEnum.PROGRAM_CONDITION))
            }
        }
    }

    override fun initViews(view: View) = with(binding) {
        setupCardUi()

        // Filters profileCarsRes.value as it stands at tap time rather than the list last seen by
        // the observer, and logs the program's primary-choice event with true before the popup
        // opens.
        techTowTruck.setThrottleOnClickListener {
            val list = when (towTruckCardType) {
                TowTruckCardType.TECH -> {
                    tracker.logEvent(AnalyticsEvent.NearTechChoiceEvacuationPrimary(true))
                    viewModel.profileCarsRes.value.filter { (it.freeTechEvacuations ?: 0) > 0 }
                }

                TowTruckCardType.EVA -> {
                    tracker.logEvent(AnalyticsEvent.EvaChoiceEvacuationPrimary(true))
                    viewModel.profileCarsRes.value.filter { (it.freeEvacuation ?: 0) > 0 }
                }

                TowTruckCardType.ULT -> {
                    tracker.logEvent(AnalyticsEvent.NearUltChoiceEvacuationPrimary(true))
                    viewModel.profileCarsRes.value.filter { (it.freeUltEvacuations ?: 0) > 0 }
                }

                TowTruckCardType.OPTI -> {
                    tracker.logEvent(AnalyticsEvent.NearOptiChoiceEvacuationPrimary(true))
                    viewModel.profileCarsRes.value.filter { (it.freeOptiEvacuations ?: 0) > 0 }
                }
            }
            // An empty filtered list, for instance before any car has loaded or when every count
            // is zero or null, opens the add-car popup instead of the picker.
            showSelectCarBottomSheet(cars = list, towTruckCardType)
        }

        // Each tap logs two events, the generic one and then the program-specific one, both with
        // false, before navigating.
        towTruck.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.EvacuatorChoiseEvacuationPrimary(false))
            when (towTruckCardType) {
                TowTruckCardType.TECH -> tracker.logEvent(AnalyticsEvent.NearTechChoiceEvacuationPrimary(false))
                TowTruckCardType.EVA -> tracker.logEvent(AnalyticsEvent.EvaChoiceEvacuationPrimary(false))
                TowTruckCardType.OPTI -> tracker.logEvent(AnalyticsEvent.NearOptiChoiceEvacuationPrimary(false))
                TowTruckCardType.ULT -> tracker.logEvent(AnalyticsEvent.NearUltChoiceEvacuationPrimary(false))
            }
            router.navigateTo(Screens.callTowTruck())
        }

        // OPTI and ULT hide the card, which is why their label below falls back to the empty
        // string resource.
        aboutCard.isVisible =
            towTruckCardType == TowTruckCardType.TECH || towTruckCardType == TowTruckCardType.EVA

        aboutCard.setThrottleOnClickListener { viewModel.processGetProgramRules(towTruckCardType) }
        aboutCard.setText(
            when (towTruckCardType) {
                TowTruckCardType.TECH -> R.string.rolf_near_tech_card_about_label
                TowTruckCardType.EVA -> R.string.rolf_near_eva_card_about_label
                else -> R.string.empty_string
            }
        )
    }

    /**
     * Maps each program to its UI card one to one; the same text colour is applied to the title
     * and to the bottom info text.
     */
    private fun setupCardUi() = with(binding) {
        val card = when (towTruckCardType) {
            TowTruckCardType.TECH -> TowTruckUiCard.Tech
            TowTruckCardType.EVA -> TowTruckUiCard.Eva
            TowTruckCardType.OPTI -> TowTruckUiCard.Opti
            TowTruckCardType.ULT -> TowTruckUiCard.Ult
        }

        freeTechCostIcon.setImageDrawable(
            ResourcesCompat.getDrawable(resources, card.costIconResId, requireContext().theme)
        )
        freeTechIcon.setImageDrawable(
            ResourcesCompat.getDrawable(resources, card.badgeIconResId, requireContext().theme)
        )
        freeTitleInfo.text = resources.getString(card.titleResId)
        freeTitleInfo.setTextColor(
            ResourcesCompat.getColor(resources, card.textColorResId, requireContext().theme)
        )
        techTowTruck.setCardBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                card.backgroundColorResId,
                requireContext().theme
            )
        )
        infoTechText.setTextColor(
            ResourcesCompat.getColor(resources, card.textColorResId, requireContext().theme)
        )
    }

    /**
     * Sets the icon and text that bind shows or hides by car availability.
     */
    private fun setupBottomInfo(@DrawableRes iconRes: Int, @StringRes textRes: Int) {
        binding.infoTechIcon.setImageDrawable(
            ResourcesCompat.getDrawable(resources, iconRes, requireContext().theme)
        )
        binding.infoTechText.text = resources.getString(textRes)
    }

    /**
     * True gives the green check with the available message, false the red cross with the
     * not-available message.
     */
    private fun setupAvailableEvacuations(haveEvacuation: Boolean) {
        if (haveEvacuation) {
            setupBottomInfo(
                R.drawable.ic_check_green_circle,
                R.string.rolf_near_tech_card_free_evacuation_available
            )
        } else {
            setupBottomInfo(
                R.drawable.ic_close_red_cross,
                R.string.rolf_near_tech_card_free_evacuation_not_available
            )
        }
    }

    /**
     * The cars are copied into an ArrayList because the picker's factory takes that type. Each
     * popup gets its own tag in the child fragment manager.
     */
    private fun showSelectCarBottomSheet(cars: List<Car>, type: TowTruckCardType) {
        if (cars.isEmpty()) {
            AddCarVinPopup.newInstance(type).show(childFragmentManager, "add_car_vin_popup")
        } else {
            SelectCarPopup.newInstance(
                cars = ArrayList(cars),
                type = type
            ).show(childFragmentManager, "select_car_popup")
        }
    }

    companion object {

        private const val TOW_TRUCK_TYPE = "TOW_TRUCK_TYPE"

        /**
         * Stores the type under TOW_TRUCK_TYPE, the key towTruckCardType reads back as a
         * Parcelable.
         */
        fun newInstance(type: TowTruckCardType) = BannerTowTruckFragment().apply {
            arguments = bundleOf(
                TOW_TRUCK_TYPE to type
            )
        }
    }

}
