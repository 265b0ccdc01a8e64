/*
 * Asks the API to add a payment card, taking no input and handing the nullable string data to
 * execute.
 */
package ru.cylatra.rolf.payment_management.repo

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.main.api.MainApiV3

class AddPaymentCard @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<String?, Unit>() {

    override suspend fun run(params: Unit) = execute {
        api.addPaymentCard().data
    }
}
