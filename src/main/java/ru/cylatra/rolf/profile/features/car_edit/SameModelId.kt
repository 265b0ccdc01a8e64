/*
 * Treats two flag and model pairs as the same when their model ids match; the flag is ignored, and
 * two null models are equal.
 */
package ru.cylatra.rolf.profile.features.car_edit

import ru.cylatra.rolf.main.api.responses.data.Model

internal object SameModelId : (Pair<Boolean, Model?>, Pair<Boolean, Model?>) -> Boolean {

    override fun invoke(
        previousSelectedModel: Pair<Boolean, Model?>,
        selectedModel: Pair<Boolean, Model?>
    ): Boolean {
        return previousSelectedModel.second?.id == selectedModel.second?.id
    }

}
