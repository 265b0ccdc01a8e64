/*
 * Calls a values repository with an FMS unit code wrapped in its params and returns the
 * repository's result.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.domain.repositories.DadataValuesRepository

suspend fun <R> dadataValuesRequest(
    dadataValuesRepository: Repository2<*, R, DadataValuesRepository.Params>,
    fmsUnitCode: String
) = dadataValuesRepository(DadataValuesRepository.Params(fmsUnitCode))
