/*
 * Deletes one payment card by its id through the API, and execute turns the call's nullable string
 * data into a Flow of Resource for the caller.
 */
package ru.cylatra.rolf.payment_management.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3

class DeletePaymentCard @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<String?, DeletePaymentCard.Params>() {

    data class Params(
        val cardId: String
    )

    override suspend fun run(params: Params): Flow<Resource<String?>> = execute {
        api.deletePaymentCard(params.cardId).data
    }
}
