/*
 * Fulfils the damage lookup contract by forwarding each call to the matching BuyoutApi method.
 * Each response goes to toResult with the list converter kept for that call. Areas and types are
 * fetched without arguments. Parts take a unit id, and units and works take a type id, each passed
 * as a named API argument. Beyond the injected API and converters the class holds no state.
 */
package ru.cylatra.rolf.buyout.repositories.input_damage

import javax.inject.Inject

import ru.cylatra.rolf.buyout.api.BuyoutApi
import ru.cylatra.rolf.buyout.model.damage.DamageArea
import ru.cylatra.rolf.buyout.model.damage.DamagePart
import ru.cylatra.rolf.buyout.model.damage.DamageType
import ru.cylatra.rolf.buyout.model.damage.DamageUnit
import ru.cylatra.rolf.buyout.model.damage.DamageWork
import ru.cylatra.rolf.buyout.model.input_damage.converter.DamageAreasListConverter
import ru.cylatra.rolf.buyout.model.input_damage.converter.DamagePartsListConverter
import ru.cylatra.rolf.buyout.model.input_damage.converter.DamageTypesListConverter
import ru.cylatra.rolf.buyout.model.input_damage.converter.DamageUnitsListConverter
import ru.cylatra.rolf.buyout.model.input_damage.converter.DamageWorksListConverter
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.core.data.toResult

/**
 * Реализация репозитория для получения данных об элементах повреждений авто
 */
class DamageDetailsRemoteRepositoryImpl @Inject constructor(
    private val buyoutApi: BuyoutApi,
    private val damageAreasListConverter: DamageAreasListConverter,
    private val damagePartsListConverter: DamagePartsListConverter,
    private val damageTypesListConverter: DamageTypesListConverter,
    private val damageUnitsListConverter: DamageUnitsListConverter,
    private val damageWorksListConverter: DamageWorksListConverter
) : DamageDetailsRemoteRepository {

    override suspend fun getDamageAreas(): Result<List<DamageArea>> {
        return buyoutApi.getDamageAreas().toResult(damageAreasListConverter)
    }

    override suspend fun getDamageParts(unitId: Int): Result<List<DamagePart>> {
        // unitId is passed to the API under the name unit.
        return buyoutApi.getDamageParts(unit = unitId).toResult(damagePartsListConverter)
    }

    override suspend fun getDamageTypes(): Result<List<DamageType>> {
        return buyoutApi.getDamageTypes().toResult(damageTypesListConverter)
    }

    override suspend fun getDamageUnits(typeId: Int): Result<List<DamageUnit>> {
        // typeId is passed under the name type. getDamageWorks below sends the same kind of id to
        // a different endpoint.
        return buyoutApi.getDamageUnits(type = typeId).toResult(damageUnitsListConverter)
    }

    override suspend fun getDamageWorks(typeId: Int): Result<List<DamageWork>> {
        return buyoutApi.getDamageWorks(type = typeId).toResult(damageWorksListConverter)
    }

}
