/*
 * Passes the policy id to the DAO's hide call inside execute, producing no result value.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.persistance.InsurancePolicyDao

class HideInsurancePolicyRepository @Inject constructor(private val dao: InsurancePolicyDao): Repository2.NoConverter<Unit, HideInsurancePolicyRepository.Params>() {
	override suspend fun run(params: Params) = execute {
		dao.hide(params.id)
	}
	
	/**
	 * Carries only the id that run forwards to dao.hide.
	 */
	class Params(
		val id: Int
	)
}
