/*
 * Applies the same check as SameGenerationId: equal generation ids make the pairs the same,
 * whatever their flags, and two null generations are equal.
 */
package ru.cylatra.rolf.profile.features.car_edit

import ru.cylatra.rolf.main.api.responses.data.Generation

internal object SameGenerationOfConfigurations :
    (Pair<Boolean, Generation?>, Pair<Boolean, Generation?>) -> Boolean {

    override fun invoke(
        previousGeneration: Pair<Boolean, Generation?>,
        generation: Pair<Boolean, Generation?>
    ): Boolean {
        return previousGeneration.second?.generationId == generation.second?.generationId
    }
}
