/*
 * Room row in last_anonym_notification holding one timestamp per string id.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "last_anonym_notification")
class LastAnonymNotification(
    @PrimaryKey
    val id: String,
    val timestamp: Double,
)
