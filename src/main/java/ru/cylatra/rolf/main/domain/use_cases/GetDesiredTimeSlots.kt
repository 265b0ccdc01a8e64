/*
 * Returns a fixed three-slot split of the day at noon and 18:00, ignoring params; null stands in
 * for the bound the first and last slots lack.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import javax.inject.Inject
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.api.responses.data.Slot

class GetDesiredTimeSlots @Inject constructor(
): UseCase<List<Slot>, GetTimeSlots.Params?>() {
    override fun buildUseCaseObservable(params: GetTimeSlots.Params?): Single<List<Slot>> =
        Single.just(
            listOf(
                Slot(null, "12:00"),
                Slot("12:00", "18:00"),
                Slot("18:00", null),
            )
        )
}
