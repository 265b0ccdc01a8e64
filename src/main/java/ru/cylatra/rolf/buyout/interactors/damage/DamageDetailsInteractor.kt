/*
 * Fetches the lookup lists used to describe damage, each method forwarding to the same injected
 * repository and returning its Result unchanged. Areas and types need no argument, units and works
 * take a type id, and parts take a unit id. To list parts a caller therefore first needs a unit
 * id, and to list units or works a type id.
 */
package ru.cylatra.rolf.buyout.interactors.damage

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.damage.DamageArea
import ru.cylatra.rolf.buyout.model.damage.DamagePart
import ru.cylatra.rolf.buyout.model.damage.DamageType
import ru.cylatra.rolf.buyout.model.damage.DamageUnit
import ru.cylatra.rolf.buyout.model.damage.DamageWork
import ru.cylatra.rolf.buyout.repositories.input_damage.DamageDetailsRemoteRepository
import ru.cylatra.rolf.core.data.Result

class DamageDetailsInteractor @Inject constructor(
    private val damageDetailsRemoteRepository: DamageDetailsRemoteRepository
) {

    suspend fun getDamageAreas(): Result<List<DamageArea>> {
        return damageDetailsRemoteRepository.getDamageAreas()
    }

    /**
     * The id here is a unit id, not the type id taken by the unit and work lookups.
     */
    suspend fun getDamageParts(unitId: Int): Result<List<DamagePart>> {
        return damageDetailsRemoteRepository.getDamageParts(unitId)
    }

    suspend fun getDamageTypes(): Result<List<DamageType>> {
        return damageDetailsRemoteRepository.getDamageTypes()
    }

    suspend fun getDamageUnits(typeId: Int): Result<List<DamageUnit>> {
        return damageDetailsRemoteRepository.getDamageUnits(typeId)
    }

    suspend fun getDamageWorks(typeId: Int): Result<List<DamageWork>> {
        return damageDetailsRemoteRepository.getDamageWorks(typeId)
    }

}
