/*
 * Pairs a BuyCarChannel with its selection flag, unselected by default, and is Parcelable for
 * passing in bundles.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.main.api.responses.BuyCarChannel

@Parcelize
data class ChannelFeedback(
    val channel: BuyCarChannel,
    val isSelected: Boolean = false
) : Parcelable
