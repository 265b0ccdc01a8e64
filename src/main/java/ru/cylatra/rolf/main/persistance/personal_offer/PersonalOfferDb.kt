/*
 * Room row for one personal offer: the response fields plus positionInList, the offer's index in
 * the fetched list.
 */
package ru.cylatra.rolf.main.persistance.personal_offer

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.cylatra.rolf.main.api.responses.data.CallOptionsResponse

@Entity(tableName = "personal_offer")
data class PersonalOfferDb(
    @PrimaryKey val id: Int,
    val description: String?,
    val imageUrl: String?,
    val title: String?,
    val endDateTimeStamp: Double,
    @Embedded val phoneCallOptions: CallOptionsResponse?,
    val proposalType: Int,
    val serviceEnabled: Boolean,
    val sitePageUrl: String?,
    val positionInList: Int
)
