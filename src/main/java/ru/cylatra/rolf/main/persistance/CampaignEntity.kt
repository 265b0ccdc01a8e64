package ru.cylatra.rolf.main.persistance

import androidx.room.Entity
import ru.cylatra.rolf.main.api.responses.data.Campaign

/**
 * One row per car and campaign record. A null isVisited marks a campaign not yet visited.
 */
@Entity(primaryKeys = ["carId", "campaignRecordId"])
data class CampaignEntity(
    val carId: Int,
    val campaignRecordId: Int,
    val campaignSiteName: String?,
    val isVisited: Boolean?,
) {
    /**
     * Drops carId, which Campaign does not carry.
     */
    fun asCampaign(): Campaign {
        return Campaign(
            campaignRecordId = campaignRecordId,
            campaignSiteName = campaignSiteName,
            isVisited = isVisited,
        )
    }
}
