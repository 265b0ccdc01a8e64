/*
 * Fetches the reaction state of one promo item from the main API, without conversion.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.responses.data.ReactionResponse

class GetPromoReactionState @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<ReactionResponse?, GetPromoReactionState.Params>() {

    class Params(val type: PromoType, val id: Long)

    override suspend fun run(param: Params): Flow<Resource<ReactionResponse?>> {
        /**
         * The type's reactionIndent() comes first and the id is appended with +, so both parts
         * form the single argument to stateReaction.
         */
        return execute { api.stateReaction(param.type.reactionIndent() + param.id).data }
    }
}
