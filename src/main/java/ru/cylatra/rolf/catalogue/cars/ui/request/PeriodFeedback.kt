/*
 * Pairs a BuyCarPeriod with its selection flag, unselected by default, and is Parcelable for
 * passing in bundles.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.main.api.responses.BuyCarPeriod

@Parcelize
data class PeriodFeedback(
    val period: BuyCarPeriod,
    val isSelected: Boolean = false
) : Parcelable
