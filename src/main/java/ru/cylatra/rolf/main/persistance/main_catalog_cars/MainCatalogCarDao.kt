/*
 * Reads and writes the catalogue cache, one row per isUsed value: getCars observes a row as a
 * Flow, getCarsResult reads it once, and insert replaces the row with the same isUsed.
 */
package ru.cylatra.rolf.main.persistance.main_catalog_cars

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface MainCatalogCarDao {

    /**
     * Emits null while no row exists for that flag.
     */
    @Query("Select * from car_catalog where isUsed = :isUsed")
    fun getCars(isUsed: Boolean): Flow<MainCatalogCar?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: MainCatalogCar)

    @Query("Delete from car_catalog where isUsed = :isUsed")
    suspend fun deleteByUsedStatus(isUsed: Boolean)

    @Query("Delete from car_catalog")
    suspend fun clear()

    @Query("Select * from car_catalog where isUsed = :isUsed")
    suspend fun getCarsResult(isUsed: Boolean): MainCatalogCar?
}
