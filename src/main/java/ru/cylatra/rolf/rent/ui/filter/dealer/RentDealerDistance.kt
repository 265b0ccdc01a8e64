/*
 * Pairs a dealer with an optional distance and a checked flag, and formats that distance through a
 * string resource.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.Dealer

@Parcelize
data class RentDealerDistance(
    val dealer: Dealer,
    val distance: Float?,
    val isChecked: Boolean = false
) : Parcelable {
    /**
     * Returns null when either the distance or the context is null.
     */
    fun distance(context: Context?): String? = distance?.let {
        context?.getString(R.string.dealer_distance_km, it)
    }
}
