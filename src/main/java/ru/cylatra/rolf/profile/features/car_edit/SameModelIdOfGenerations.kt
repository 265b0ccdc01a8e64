/*
 * Applies the same check as SameModelId: pairs with equal model ids count as the same whatever
 * their flags, and two null models are equal.
 */
package ru.cylatra.rolf.profile.features.car_edit

import ru.cylatra.rolf.main.api.responses.data.Model

internal object SameModelIdOfGenerations :
    (Pair<Boolean, Model?>, Pair<Boolean, Model?>) -> Boolean {

    override fun invoke(
        previousSelectedModel: Pair<Boolean, Model?>,
        selectedModel: Pair<Boolean, Model?>
    ): Boolean {
        return previousSelectedModel.second?.id == selectedModel.second?.id
    }

}
