/*
 * Reads a recommendation, a car and a flag from the saved navigation arguments and, when the flag
 * is set, marks the recommendation visited as soon as the view model is built. The repository call
 * runs in a coroutine from the base class, and its flow is collected only for its side effect.
 */
package ru.cylatra.rolf.profile.features.recommendations.recommendation

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.domain.repositories.SetRecommendationVisited
import ru.cylatra.rolf.main.model.Car

class RecommendationViewModel @Inject constructor(
    private val setRecommendationVisited: SetRecommendationVisited,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Stays null when the argument key is absent.
     */
    val recommendation: Recommendation? =
        savedStateHandle["ru.cylatra.rolf.argument-recommendation"]
    val car: Car? = savedStateHandle["ru.cylatra.rolf.argument_car"]
    private val needSetVisited: Boolean =
        savedStateHandle["ru.cylatra.rolf.argument_need_set_visited"] ?: false

    init {
        // The properties above are declared first, so they are already read when this block runs.
        // A null recommendation still passes this check, and the call then goes out with null ids.
        if (needSetVisited && recommendation?.isVisited != true) {
            setRecommendationVisited(car?.carId, recommendation?.id)
        }
    }

    fun setRecommendationVisited(carId: Int?, recommendationId: Int?) {
        launch {
            // The explicit invoke is needed because this method shares its name with the
            // repository property.
            setRecommendationVisited.invoke(
                SetRecommendationVisited.Params(carId, recommendationId)
            ).collect()
        }
    }
}
