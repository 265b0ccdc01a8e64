/*
 * One master in the getMastersForDealer response; avatarUrl and averageRating may be null,
 * alongside that master's slots.
 */
package ru.cylatra.rolf.fastservice.api.model.response

data class MasterInfoResponse(
    val id: Long,
    val fullName: String,
    val avatarUrl: String?,
    val isCertified: Boolean,
    val isFavorite: Boolean,
    val visitsCount: Int,
    val averageRating: Double?,
    val slots: List<SlotInfoResponse>
)
