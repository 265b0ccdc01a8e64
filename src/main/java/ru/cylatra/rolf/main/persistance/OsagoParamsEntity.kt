/*
 * Room row holding the OSAGO parameters one user has chosen, kept separately for each isLimited
 * value.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Embedded
import androidx.room.Entity
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.EnginePower
import ru.cylatra.rolf.main.api.responses.data.Kladr
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.Brand

/**
 * The key names are the columns flattened from the embedded OsagoParamsKey, so a user has at most
 * two rows; with no tableName the table takes the class name.
 */
@Entity(
    primaryKeys = ["userId", "isLimited"]
)
data class OsagoParamsEntity(
    @Embedded val id: OsagoParamsKey,
    val brand: Brand?,
    val model: Model?,

    // выбранный регион/город
    val kladrRegion: Kladr?,
    val kladrCity: Kladr?,

    val startDate: String?,
    val vin: String?,
    val year: String?,

    val enginePower: EnginePower?,

    val dealer: Dealer?,

    val city: City?,
    val drivers: List<OsagoDriver>?,
)
