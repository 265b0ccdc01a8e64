package ru.cylatra.rolf.main.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface OsagoParamsDao {
    /**
     * One row per key: saving the parameters of a new calculation replaces the previous ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(params: OsagoParamsEntity)

    /**
     * Fails with EmptyResultSetException while nothing is saved under this key.
     */
    @Query("SELECT * FROM OsagoParamsEntity WHERE id = :id")
    fun getById(id: OsagoParamsKey): Single<OsagoParamsEntity>
}
