/*
 * Maps the chapter resource's flow into chapters, converting each item with asChapter and dropping
 * any whose type is Unknown; errors pass through carrying only their failure.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapter
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterType

class GetInsuranceChapters @Inject constructor(
    private val resource: InsuranceChapterResource
) : Repository2.NoConverter<List<InsuranceChapter>, Unit>() {
    override suspend fun run(params: Unit): Flow<Resource<List<InsuranceChapter>>> {
        return resource.asFlow().map { res ->
            when (res) {
                is Resource.Success -> {
                    // Success assumes non-null data, and a null list here throws. Example: three
                    // items, one mapping to Unknown, give a two-item list.
                    Resource.Success(res.data!!.map { it.asChapter() }.filter { it.type != InsuranceChapterType.Unknown }
                    )
                }
                is Resource.Error -> Resource.Error(res.failure)
                is Resource.Loading -> {
                    // Loading may or may not carry cached data; null stays null rather than
                    // becoming an empty list.
                    Resource.Loading(res.data?.map { it.asChapter() }?.filter { it.type != InsuranceChapterType.Unknown })
                }
            }
        }
    }
}
