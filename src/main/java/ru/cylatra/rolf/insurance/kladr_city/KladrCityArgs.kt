/*
 * Parcelable screen arguments holding the result code and an optional region id.
 */
package ru.cylatra.rolf.insurance.kladr_city

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class KladrCityArgs(
    val resultCode: String,
    val regionId: String?
): Parcelable
