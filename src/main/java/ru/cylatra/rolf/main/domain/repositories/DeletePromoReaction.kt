/*
 * Removes the user's reaction to a promo item through the API and returns the response's nullable
 * string data.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3

class DeletePromoReaction @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<String?, DeletePromoReaction.Params>() {

    override suspend fun run(params: Params): Flow<Resource<String?>> {
        return execute {
            // The argument is the type's reactionIndent string with the numeric id appended
            // directly, with no separator added between them.
            api.deleteReaction(
                params.type.reactionIndent() + params.id
            ).data
        }
    }

    class Params(
        val type: PromoType,
        val id: Long
    )
}
