/*
 * Carries the OSAGO result list together with the chosen brand, model, year, dealer and city
 * through a Parcel, for example as screen arguments; every field, and every list element, may be
 * null.
 */
package ru.cylatra.rolf.insurance.osago_result

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.OsagoItem
import ru.cylatra.rolf.main.model.Brand

@Parcelize
class OsagoResultArgs(
        val osagos: List<OsagoItem?>?,
        val brand: Brand?,
        val model: Model?,
        val year: String?,
        val dealer: Dealer?,
        val city: City?
) : Parcelable
