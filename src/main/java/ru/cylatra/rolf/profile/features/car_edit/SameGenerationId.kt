/*
 * Treats two flag and generation pairs as the same when their generation ids match; the flag is
 * ignored, and two null generations compare equal.
 */
package ru.cylatra.rolf.profile.features.car_edit

import ru.cylatra.rolf.main.api.responses.data.Generation

internal object SameGenerationId :
    (Pair<Boolean, Generation?>, Pair<Boolean, Generation?>) -> Boolean {

    override fun invoke(
        previousSelectedGeneration: Pair<Boolean, Generation?>,
        selectedGeneration: Pair<Boolean, Generation?>
    ): Boolean {
        return previousSelectedGeneration.second?.generationId == selectedGeneration.second?.generationId
    }
}
