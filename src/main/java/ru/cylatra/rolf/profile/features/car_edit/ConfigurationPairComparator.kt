package ru.cylatra.rolf.profile.features.car_edit

import ru.cylatra.rolf.main.api.responses.data.Configuration

// Treats two selections as equal when their configurations have the same id
internal object ConfigurationPairComparator : (Pair<Boolean, Configuration?>, Pair<Boolean, Configuration?>) -> Boolean {
    /**
     * The Boolean flag is ignored, and two missing configurations also count as equal.
     */
    override fun invoke(b1: Pair<Boolean, Configuration?>, b2: Pair<Boolean, Configuration?>) =
        b1.second?.configurationId == b2.second?.configurationId
}
