/*
 * Screen with two options, each of which navigates through the router to the tow truck banner
 * screen for its own card type. The screen has no bottom bar, and bind() does nothing, so all its
 * behaviour comes from the click listeners set up in initViews.
 */
package ru.cylatra.rolf.main.ui.select_tow_truck_card.ui

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.FragmentSelectTowTruckCardBinding
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class SelectTowTruckCardFragment :
    Hilt_SelectTowTruckCardFragment(R.layout.fragment_select_tow_truck_card) {
    // view
    val binding by viewBinding(FragmentSelectTowTruckCardBinding::bind)

    // sets
    override val hasBottomBar: Boolean = false

    // init
    override fun bind() = Unit

    // setup view
    override fun initViews(view: View) = with(binding) {
        // The TECH option opens the banner with TowTruckCardType.TECH.
        selectTech.setThrottleOnClickListener {
            router.navigateTo(Screens.bannerTowTruck(TowTruckCardType.TECH))
        }
        // The EVA option opens the same banner screen but passes TowTruckCardType.EVA.
        selectEva.setThrottleOnClickListener {
            router.navigateTo(Screens.bannerTowTruck(TowTruckCardType.EVA))
        }
    }
}
