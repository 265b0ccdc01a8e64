/*
 * Describes a brand as an immutable value that can travel between Android components inside a
 * Bundle or Intent.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; every property defaults
 * to null, so any subset may be given.
 */
@Parcelize
data class Brand(
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val cyrillicName: String? = null,
    val carBrandType: String? = null,
    val relatedDc: List<Int>? = null,
    val hasUsedCars: Boolean? = null,
    val hasNewCars: Boolean? = null,
    val isPopular: Boolean? = null
) : Parcelable
