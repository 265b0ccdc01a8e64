/*
 * Room access to the profile_cars table: inserts that overwrite on conflict, reads as one-shot
 * lists or as Flows that re-emit when the table changes, and deletes. update rebuilds the whole
 * table from a fresh list in one transaction and carries four display names over from the stored
 * rows.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.main.entitiy.CarEntity

@Dao
interface ProfileCarDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<CarEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: CarEntity): Long

    @Query("SELECT * FROM profile_cars")
    fun getAll(): Flow<List<CarEntity>>

    @Query("SELECT * FROM profile_cars")
    suspend fun getAllValue(): List<CarEntity>

    @Query("SELECT * FROM profile_cars WHERE carId == :carId")
    suspend fun getItem(carId: Int): CarEntity?

    @Query("SELECT * FROM profile_cars WHERE carId == :carId")
    fun get(carId: Int): Flow<CarEntity?>

    @Query("DELETE FROM profile_cars WHERE carId == :carId")
    suspend fun delete(carId: Int)

    @Query("DELETE FROM profile_cars")
    suspend fun deleteAll()

    /**
     * При обновлении заменяет каждый CarEntity, сохраняя из старой записи того же авто поля
     * dcName, generationName, bodyTypeName и techConfigurationName.
     * Если старой записи нет, просто записываем новые данные.
     */
    @Transaction
    suspend fun update(cars: List<CarEntity>) {
        // Read before deleteAll, since these rows are the only source of the names to keep.
        val values = getAllValue()
        // Cars absent from the new list are dropped, not kept.
        deleteAll()
        insert(cars.map { car ->
            val old = values.find { it.carId == car.carId }
            if (old == null) {
                car // старой записи нет -- записываем новые данные
            } else {
                car.copy(
                    dcName = old.dcName,
                    generationName = old.generationName,
                    bodyTypeName = old.bodyTypeName,
                    techConfigurationName = old.techConfigurationName,
                )
            }
        })
    }
}
