/*
 * Room entity storing one data string per user and city pair, the composite key of my_rolf.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "my_rolf",
    primaryKeys = ["internal_user_id", "city_id"],
)
class MyRolfDataDb(
    @ColumnInfo(name = "internal_user_id")
    val internalUserId: Int,
    @ColumnInfo(name = "city_id")
    val cityId: Int,
    val data: String,
)
