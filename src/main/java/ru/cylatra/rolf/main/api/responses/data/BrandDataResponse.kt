/*
 * Holds brand data with a required integer id and otherwise nullable fields; unlike Brand, it is
 * not Parcelable.
 */
package ru.cylatra.rolf.main.api.responses.data

/**
 * Only isPopular has a default (false), so callers must pass every other argument, with null
 * allowed for all but id.
 */
data class BrandDataResponse(
    val id: Int,
    val imageUrl: String?,
    val phone: String?,
    val name: String?,
    val prof: String?,
    val serviceDirections: List<Int>?,
    val textColor: String?,
    val backgroundColor: String?,
    val typeCode: String?,
    val cyrillicName: String?,
    val brandCode: String?,
    val isPopular: Boolean = false,
)
