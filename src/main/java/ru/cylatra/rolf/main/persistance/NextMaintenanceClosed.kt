/*
 * Room row recording a car id in next_maintenance_closed, keyed by that id.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "next_maintenance_closed")
class NextMaintenanceClosed(
    @PrimaryKey
    val carId: Int,
)
