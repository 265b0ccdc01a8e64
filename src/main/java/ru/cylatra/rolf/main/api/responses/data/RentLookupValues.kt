/*
 * Parcelable bundle of every rent lookup list (cities, dc, brands, models, transmissions) plus a
 * price range from priceFrom to priceTo.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentLookupValues(
    val cities: List<RentCity>,
    val dc: List<RentDc>,
    val brands: List<RentBrand>,
    val models: List<RentModel>,
    val transmissions: List<RentTransmission>,
    val priceFrom: Int,
    val priceTo: Int
) :
    Parcelable
