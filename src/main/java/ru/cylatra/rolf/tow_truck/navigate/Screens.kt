/*
 * Factory functions for Cicerone navigation targets in the tow-truck flow; each returns a
 * FragmentScreen whose lambda builds a new fragment when the router opens it.
 */
package ru.cylatra.rolf.tow_truck.navigate

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import ru.cylatra.rolf.service.request.ui.confirm.ServiceRequestConfirmFragment
import ru.cylatra.rolf.tow_truck.application.model.ShortEntryDto
import ru.cylatra.rolf.tow_truck.body_type.ui.TowTruckBodyTypeFragment
import ru.cylatra.rolf.tow_truck.map.ui.TowTruckMapFragment

object Screens {
    fun toTowTruckMapFragment() = FragmentScreen { TowTruckMapFragment.newInstance() }

    fun toTowTruckBodyTypeFragment() = FragmentScreen { TowTruckBodyTypeFragment.newInstance() }

    /**
     * Only the order request is required; callers that omit the rest pass an empty description and
     * no short entry through to the confirm fragment.
     */
    fun toServiceRequestConfirmFragment(
        carTaxiOrderRequest: CartaxiOrderRequest?,
        deliveryTypeDescription: String = "",
        shortEntryDto: ShortEntryDto? = null,
    ) = FragmentScreen {
        ServiceRequestConfirmFragment.newInstance(
            carTaxiOrderRequest,
            deliveryTypeDescription,
            shortEntryDto,
        )
    }
}
