/*
 * Declares suspend lookups for damage reference lists, each returning a Result holding a list.
 */
package ru.cylatra.rolf.buyout.repositories.input_damage

import ru.cylatra.rolf.buyout.model.damage.DamageArea
import ru.cylatra.rolf.buyout.model.damage.DamagePart
import ru.cylatra.rolf.buyout.model.damage.DamageType
import ru.cylatra.rolf.buyout.model.damage.DamageUnit
import ru.cylatra.rolf.buyout.model.damage.DamageWork
import ru.cylatra.rolf.core.data.Result

/**
 * Интерфейс для взаимодействия с API для получения данных о типах и зонах повреждений
 */
interface DamageDetailsRemoteRepository {

    suspend fun getDamageAreas(): Result<List<DamageArea>>

    /**
     * Parts are requested per unit id, while units and works below are requested per type id.
     */
    suspend fun getDamageParts(unitId: Int): Result<List<DamagePart>>

    suspend fun getDamageTypes(): Result<List<DamageType>>

    suspend fun getDamageUnits(typeId: Int): Result<List<DamageUnit>>

    suspend fun getDamageWorks(typeId: Int): Result<List<DamageWork>>

}
