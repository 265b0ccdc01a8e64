/*
 * Treats two flag and configuration pairs as the same when their configuration ids match; the flag
 * is ignored, and two null configurations compare equal.
 */
package ru.cylatra.rolf.profile.features.car_edit

import ru.cylatra.rolf.main.api.responses.data.Configuration

internal object SameConfigurationId : (
    Pair<Boolean, Configuration?>,
    Pair<Boolean, Configuration?>
) -> Boolean {

    override fun invoke(
        previousCofiguration: Pair<Boolean, Configuration?>,
        configuration: Pair<Boolean, Configuration?>
    ): Boolean {
        return previousCofiguration.second?.configurationId == configuration.second?.configurationId
    }

}
