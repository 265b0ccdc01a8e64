package ru.cylatra.rolf.profile.features.car_edit

import ru.cylatra.rolf.main.api.responses.data.TechParam

// Treats two selections as equal when their tech params have the same id
internal object TechParamPairComparator : (Pair<Boolean, TechParam?>, Pair<Boolean, TechParam?>) -> Boolean {
    /**
     * The Boolean is ignored, and two null params compare equal.
     */
    override fun invoke(b1: Pair<Boolean, TechParam?>, b2: Pair<Boolean, TechParam?>) =
        b1.second?.id == b2.second?.id
}
