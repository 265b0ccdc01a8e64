/*
 * Groups a user id, a limited flag, vehicle selections, region and city KLADR entries, a start
 * date, VIN, year, engine power, dealer, city and drivers into one immutable value. Only userId
 * and isLimited are non-null.
 */
package ru.cylatra.rolf.main.model

import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.EnginePower
import ru.cylatra.rolf.main.api.responses.data.Kladr
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.persistance.OsagoDriver

data class OsagoParams(
    val userId: String,
    val isLimited: Boolean,
    val brand: Brand?,
    val model: Model?,
    val kladrRegion: Kladr?,
    val kladrCity: Kladr?,
    val startDate: String?,
    val vin: String?,
    val year: String?,
    val enginePower: EnginePower?,
    val dealer: Dealer?,
    val city: City?,
    val drivers: List<OsagoDriver>?
)
