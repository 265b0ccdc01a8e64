/*
 * UI variant of MasterInfo with a selection flag. The nullable certified, favorite and visit-count
 * fields become non-null, and it adds an avatar URL built from the configured base URL.
 */
package ru.cylatra.rolf.fastservice.model.ui

import ru.cylatra.rolf.charging_point.model.Selectable
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder
import ru.cylatra.rolf.fastservice.model.master.MasterInfo
import ru.cylatra.rolf.fastservice.model.master.SlotInfo

data class SelectableMasterInfo(
    override val id: Long,
    override val fullName: String,
    override val avatarUrl: String?,
    override val isCertified: Boolean,
    override val isFavorite: Boolean,
    override val visitsCount: Int,
    override val averageRating: Double?,
    override val slots: List<SlotInfo>,
    override var isSelected: Boolean
) : MasterInfo(
    id, fullName, avatarUrl, isCertified, isFavorite, visitsCount, averageRating,
    slots
),
    Selectable {

    /**
     * Built once at construction from the current baseUrlV3 and the id, ignoring avatarUrl. For id
     * 42 it gives base + "service/mc/42/avatar". A later base URL change is not reflected in
     * existing instances.
     */
    val realAvatarUrl: String = "${BaseUrlConfigHolder.defaultUrlConfigContainer.baseUrlV3}service/mc/$id/avatar"

    companion object {
        /**
         * Missing certified and favorite flags become false, and a missing visit count becomes 0.
         * averageRating stays nullable, and the slots list is passed through unchanged.
         */
        fun fromMasterInfo(masterInfo: MasterInfo, isSelected: Boolean = false): SelectableMasterInfo {
            return SelectableMasterInfo(
                id = masterInfo.id,
                fullName = masterInfo.fullName,
                avatarUrl = masterInfo.avatarUrl,
                isCertified = masterInfo.isCertified ?: false,
                isFavorite = masterInfo.isFavorite ?: false,
                visitsCount = masterInfo.visitsCount ?: 0,
                averageRating = masterInfo.averageRating,
                slots = masterInfo.slots,
                isSelected = isSelected
            )
        }
    }
}
