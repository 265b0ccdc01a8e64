/*
 * Open model of a master. Subclasses override every property, and the nullable ones may be absent
 * in the source data.
 */
package ru.cylatra.rolf.fastservice.model.master

open class MasterInfo(
    open val id: Long,
    open val fullName: String,
    open val avatarUrl: String?,
    open val isCertified: Boolean?,
    open val isFavorite: Boolean?,
    open val visitsCount: Int?,
    open val averageRating: Double?,
    open val slots: List<SlotInfo>
)
