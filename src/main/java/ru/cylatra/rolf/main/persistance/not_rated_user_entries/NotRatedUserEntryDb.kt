/*
 * Room row holding one not-rated user entry id and its place in the displayed list.
 */
package ru.cylatra.rolf.main.persistance.not_rated_user_entries

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "not_rated_user_entry")
data class NotRatedUserEntryDb(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "position_in_list") val positionInList: Int
)
