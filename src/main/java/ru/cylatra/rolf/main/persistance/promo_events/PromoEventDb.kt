/*
 * Room row of the Events table for one promo event, with positionInList storing its index in the
 * received list; that column is indexed.
 */
package ru.cylatra.rolf.main.persistance.promo_events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "Events",
    indices = [
        Index(value = ["position_in_list"])
    ]
)
data class PromoEventDb(
    @PrimaryKey
    val id: Int,
    val imageUrl: String?,
    val title: String?,
    val begindateTimeStamp: Double?,
    val endDateTimeStamp: Double?,
    @ColumnInfo(name = "position_in_list")
    val positionInList: Int
)
