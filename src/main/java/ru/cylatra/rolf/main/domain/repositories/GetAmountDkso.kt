/*
 * Returns the DKSO amount list as the flow from DksoResource, without any conversion.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.domain.resources.DksoResource
import ru.cylatra.rolf.main.model.AmountDkso

class GetAmountDkso @Inject constructor(private val dksoResource: DksoResource) :
    Repository2.NoConverter<List<AmountDkso>?, Unit?>() {

    /**
     * asFlow is called here without a strategy argument.
     */
    override suspend fun run(params: Unit?) = dksoResource.asFlow()
}
