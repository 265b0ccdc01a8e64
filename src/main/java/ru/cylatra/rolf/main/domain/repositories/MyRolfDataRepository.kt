/*
 * Exposes MyRolfDataResource's flow as an unconverted repository result. The params argument is
 * ignored.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.domain.resources.MyRolfDataResource
import ru.cylatra.rolf.main.model.MyRolfData

class MyRolfDataRepository @Inject constructor(
    private val myRolfResource: MyRolfDataResource,
) : Repository2.NoConverter<MyRolfData?, Any?>() {

    override suspend fun run(params: Any?) = myRolfResource.asFlow()
}
