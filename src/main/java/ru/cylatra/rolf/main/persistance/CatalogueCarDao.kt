/*
 * Room data access for cached catalogue cars, which are looked up and deleted by vin. Single-row
 * inserts overwrite a clashing row, while list inserts skip rows that already exist. getByVin
 * returns an RxJava Single, and the compared cars are observed as a Flow that emits again whenever
 * the table changes.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

@Dao
interface CatalogueCarDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(car: CatalogueCar): Long

    @Query("SELECT * FROM catalogue_car WHERE vin = :vin LIMIT 1")
    fun getByVin(vin: String): Single<CatalogueCar>

    @Query("SELECT * FROM catalogue_car WHERE is_in_compared")
    fun getComparedFlow(): Flow<List<CatalogueCar>>

    /**
     * IGNORE keeps the stored row when an incoming car has the same primary key, so this insert
     * cannot refresh cars that are already saved.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list: List<CatalogueCar>)

    @Query("DELETE FROM catalogue_car WHERE vin = :vin")
    fun deleteById(vin: String): Int

}
