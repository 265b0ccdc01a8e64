/*
 * Treats two flag and brand pairs as the same when their brand ids match; the flag is ignored, and
 * two null brands are equal.
 */
package ru.cylatra.rolf.profile.features.car_edit

import ru.cylatra.rolf.main.model.Brand

internal object SameBrandId : (Pair<Boolean, Brand?>, Pair<Boolean, Brand?>) -> Boolean {

    override fun invoke(
        previousSelectedBrand: Pair<Boolean, Brand?>,
        selectedBrand: Pair<Boolean, Brand?>
    ): Boolean {
        return previousSelectedBrand.second?.id == selectedBrand.second?.id
    }
}
