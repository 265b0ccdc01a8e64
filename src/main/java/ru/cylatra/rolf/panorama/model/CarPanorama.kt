/*
 * Parcelable value pairing a panorama link with whether it shows the car interior.
 */
package ru.cylatra.rolf.panorama.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarPanorama(
    val link: String,
    val isInterior: Boolean,
) : Parcelable
