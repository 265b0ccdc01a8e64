/*
 * Turns OsagoParams into an OsagoParamsEntity for storage and is the mirror of
 * OsagoParamsFromEntityConverter.
 */
package ru.cylatra.rolf.main.model.converter.osago

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.model.OsagoParams
import ru.cylatra.rolf.main.persistance.OsagoParamsEntity
import ru.cylatra.rolf.main.persistance.OsagoParamsKey

class OsagoParamsToEntityConverter @Inject constructor(

) : BaseDataConverter<OsagoParams, OsagoParamsEntity> {

    override fun convert(data: OsagoParams): OsagoParamsEntity =
            data.run {
                OsagoParamsEntity(
                        id = OsagoParamsKey(
                                userId = userId,
                                isLimited = isLimited
                        ),
                        brand = brand,
                        model = model,
                        kladrRegion = kladrRegion,
                        kladrCity = kladrCity,
                        startDate = startDate,
                        vin = vin,
                        year = year,
                        enginePower = enginePower,
                        dealer = dealer,
                        city = city,
                        drivers = drivers)
            }

}
