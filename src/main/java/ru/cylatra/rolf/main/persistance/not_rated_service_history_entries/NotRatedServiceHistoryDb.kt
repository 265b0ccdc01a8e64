/*
 * Room table that records, for each not-rated service history entry id, its place in the list.
 */
package ru.cylatra.rolf.main.persistance.not_rated_service_history_entries

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "not_rated_service_history")
data class NotRatedServiceHistoryDb(
    @PrimaryKey
    val id: Int,
    val position: Int,
)
