/*
 * Sends a like for a promo item to MainApiV3 and emits the ReactionResponse through Repository2's
 * execute as a Resource flow.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.ReactionResponse

class SetPromoLike @Inject constructor(
    private val api: MainApiV3
): Repository2.NoConverter<ReactionResponse?, SetPromoLike.Params>() {
    class Params(
        val type: PromoType,
        val id: Long
    )

    override suspend fun run(params: Params): Flow<Resource<ReactionResponse?>> = execute {
        /**
         * The id is built the same way as for a dislike: the reactionIndent() string with the
         * numeric id appended.
         */
        val id = "${params.type.reactionIndent()}${params.id}"

        api.like(id).data
    }
}
