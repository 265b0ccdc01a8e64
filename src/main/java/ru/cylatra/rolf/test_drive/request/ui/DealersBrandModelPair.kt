/*
 * Bundles a brand with an optional model into a Pair, passing a null model through as is.
 */
package ru.cylatra.rolf.test_drive.request.ui

import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.model.BrandData

class DealersBrandModelPair {

    suspend operator fun invoke(brand: BrandData, model: Model?): Pair<BrandData, Model?> {
        return brand to model
    }
}
