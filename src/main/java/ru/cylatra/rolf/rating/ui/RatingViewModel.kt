/*
 * Sends a user's rating to the estimate repository and exposes the outcome as a state flow:
 * estimate starts a coroutine and collects the repository's resources, and the success branch
 * writes the returned flag into mEstimated, which estimated mirrors read-only.
 */
package ru.cylatra.rolf.rating.ui

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.domain.repositories.EstimateCesRepository
import ru.cylatra.rolf.rating.ui.dialogs.RatingProcessType

class RatingViewModel @Inject constructor(private val estimateCesRepository: EstimateCesRepository) :
    BaseViewModel() {

    /**
     * Null until a success arrives, so observers can tell "no result yet" apart from a true or
     * false answer.
     */
    private val mEstimated =
        MutableStateFlow<Boolean?>(null)
    val estimated: StateFlow<Boolean?> = mEstimated.asStateFlow()

    fun estimate(ratingProcessType: RatingProcessType, score: Float, serviceType: ServiceType?, comment: String?
    , isCallRequested: Boolean) {
        launch {
            estimateCesRepository(EstimateCesRepository.Params(score, ratingProcessType, serviceType, comment,
                isCallRequested))
                .collect { resource ->
                    handle(
                        resource
                    ) { success ->
                        mEstimated.value = success.data
                    }
                }
        }
    }
}
