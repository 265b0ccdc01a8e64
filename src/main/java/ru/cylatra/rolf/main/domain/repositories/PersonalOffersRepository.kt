/*
 * Supplies paged personal offers for one category by building a PersonalOffersSource from the API
 * and the params.
 */
package ru.cylatra.rolf.main.domain.repositories

import androidx.paging.PagingSource

import javax.inject.Inject

import ru.cylatra.rolf.core.data.PagingRepository
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.PersonalOfferResponse

class PersonalOffersRepository @Inject constructor(
    private val api: MainApiV3
) : PagingRepository<Int, PersonalOfferResponse, PersonalOffersRepository.Params>() {

    /**
     * Matches LOAD_SIZE in PersonalOffersSource, which uses its own constant for offsets and
     * last-page detection.
     */
    override fun loadSize() = 10

    class Params(
        val category: Int
    )

    override fun source(params: Params): PagingSource<Int, PersonalOfferResponse> = PersonalOffersSource(api, params)
}
