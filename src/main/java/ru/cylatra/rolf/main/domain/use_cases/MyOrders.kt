/*
 * Fetches the order list through MainApi.listMyOrders as an Rx Single and unwraps each response to
 * its data list; params are ignored.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.MainApi
import ru.cylatra.rolf.main.api.responses.data.Order

class MyOrders @Inject constructor(
	private val api: MainApi,
) : UseCase<List<Order>, Any?>() {

	override fun buildUseCaseObservable(params: Any?): Single<List<Order>> =
		api.listMyOrders().map { it.data }
}
