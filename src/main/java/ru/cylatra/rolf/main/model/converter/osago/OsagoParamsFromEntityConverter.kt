/*
 * Rebuilds the OsagoParams model from a stored OsagoParamsEntity. It flattens the entity's
 * composite id into userId and isLimited and copies every other field one to one. It is the
 * inverse of OsagoParamsToEntityConverter, so a field added to one converter must also be added to
 * the other.
 */
package ru.cylatra.rolf.main.model.converter.osago

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.model.OsagoParams
import ru.cylatra.rolf.main.persistance.OsagoParamsEntity

class OsagoParamsFromEntityConverter @Inject constructor(

) : BaseDataConverter<OsagoParamsEntity, OsagoParams> {

    override fun convert(data: OsagoParamsEntity): OsagoParams =
            data.run {
                OsagoParams(
                        userId = id.userId,
                        isLimited = id.isLimited,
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
                        drivers = drivers
                )
            }

}
