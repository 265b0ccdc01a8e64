/*
 * Parcelable list item for a dealer, holding its optional distance and phone and a mutable
 * selection flag. The map location comes from the dealer's coordinates, and distance(context)
 * formats the distance through a string resource. It returns null if either the distance or the
 * context is null.
 */
package ru.cylatra.rolf.service.request.ui.dealer

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.domain.model.LocationProviderModel
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.main.api.responses.data.Dealer

@Parcelize
data class DealersData(
    val dealer: Dealer,
    val distance: Float?,
    val phone: String? = null,
    var isSelected: Boolean = false,
) : Parcelable, LocationProviderModel {

    override val location: Location
        get() = Location(
            dealer.lat,
            dealer.lng
        )

    fun distance(context: Context?): String? {
        return distance?.let { context?.getString(R.string.dealer_distance_km, it) }
    }
}
