/*
 * Room entity whose single column, vin, is also its primary key, so each VIN is stored at most
 * once.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Compared(@PrimaryKey val vin: String)
