/*
 * Cached catalogue page keyed by isUsed, so the table holds at most two rows: one with isUsed true
 * and one with isUsed false.
 */
package ru.cylatra.rolf.main.persistance.main_catalog_cars

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

@Entity(tableName = "car_catalog")
data class MainCatalogCar(
    @PrimaryKey
    val isUsed: Boolean,
    val cars: List<CatalogueCar>?,
    val count: Int
)
