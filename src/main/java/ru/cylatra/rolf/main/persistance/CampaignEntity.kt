package ru.cylatra.rolf.main.persistance

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.cylatra.rolf.main.api.responses.data.Campaign

/**
 * The key is campaignRecordId alone, so one record id cannot be stored for two cars. A null
 * isVisited marks a campaign not yet visited.
 */
@Entity(tableName = "campaign")
data class CampaignEntity(
    val carId: Int,
    @PrimaryKey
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
