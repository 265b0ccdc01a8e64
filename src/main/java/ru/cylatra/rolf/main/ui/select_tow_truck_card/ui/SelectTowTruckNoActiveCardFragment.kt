/*
 * Shows four tow-truck card options and a paid call option, marking each card by whether the
 * user's cars still have evacuations of that type. bind watches the view model's profile cars and
 * then asks it to load them. Each card click opens the banner screen for its card type. The paid
 * option logs analytics and opens the tow-truck call screen.
 */
package ru.cylatra.rolf.main.ui.select_tow_truck_card.ui

import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.FragmentTowTruckNoActiveCardBinding
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.banner_tow_truck.BannerTowTruckViewModel

@AndroidEntryPoint
class SelectTowTruckNoActiveCardFragment :
    Hilt_SelectTowTruckNoActiveCardFragment(R.layout.fragment_tow_truck_no_active_card) {

    private val binding by viewBinding(FragmentTowTruckNoActiveCardBinding::bind)
    override val title: CharSequence get() = getString(R.string.banner_tow_truck_title)

    override val hasBottomBar: Boolean get() = false

    private val viewModel: BannerTowTruckViewModel by viewModels()

    override fun bind() {
        // A card is available when at least one car has evacuations of its type left
        observeNullable(viewModel.profileCarsRes) { cars ->
            binding.cardEva.setAvailableEvacuations(!cars?.filter { (it.freeEvacuation ?: 0) > 0 }
                .isNullOrEmpty())
            binding.cardTech.setAvailableEvacuations(!cars?.filter { (it.freeTechEvacuations ?: 0) > 0 }
                .isNullOrEmpty())
            binding.cardOpti.setAvailableEvacuations(!cars?.filter { (it.freeOptiEvacuations ?: 0) > 0 }
                .isNullOrEmpty())
            binding.cardUlt.setAvailableEvacuations(!cars?.filter { (it.freeUltEvacuations ?: 0) > 0 }
                .isNullOrEmpty())
        }
        // The load is requested after the observer is registered, so its result reaches the block
        // above.
        viewModel.getProfileCars()
    }

    override fun initViews(view: View) {
        // The click handlers do not check availability, so every card opens its screen either way.
        binding.cardEva.setThrottleOnClickListener {
            navigateToSelectedCard(TowTruckCardType.EVA)
        }
        binding.cardTech.setThrottleOnClickListener {
            navigateToSelectedCard(TowTruckCardType.TECH)
        }
        binding.cardOpti.setThrottleOnClickListener {
            navigateToSelectedCard(TowTruckCardType.OPTI)
        }
        binding.cardUlt.setThrottleOnClickListener {
            navigateToSelectedCard(TowTruckCardType.ULT)
        }
        binding.paidCallTowTruck.setThrottleOnClickListener {
            // All three events get false, then the call screen opens.
            tracker.logEvent(AnalyticsEvent.EvacuatorChoiseEvacuationPrimary(false))
            tracker.logEvent(AnalyticsEvent.NearTechChoiceEvacuationPrimary(false))
            tracker.logEvent(AnalyticsEvent.EvaChoiceEvacuationPrimary(false))
            router.navigateTo(Screens.callTowTruck())
        }
    }

    /**
     * All four cards share this, and only the card type passed to the banner screen differs.
     */
    private fun navigateToSelectedCard(towTruckCardType: TowTruckCardType) {
        router.navigateTo(Screens.bannerTowTruck(towTruckCardType))
    }
}
