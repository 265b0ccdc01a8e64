package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.domain.resources.DksoResource

class GetAmountDkso @Inject constructor(private val dksoResource: DksoResource) :
    Repository2.NoConverter() {

    /**
     * No caching strategy is passed, so the default of asFlow applies.
     */
    override suspend fun run(params: Unit?) = dksoResource.asFlow()
}
