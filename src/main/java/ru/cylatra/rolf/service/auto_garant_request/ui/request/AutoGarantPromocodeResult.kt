/*
 * Pairs an applied promocode with its inspection prices, which may be null.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import ru.cylatra.rolf.service.auto_garant_request.data.InspectionPrices

data class AutoGarantPromocodeResult(val promocode: String, val prices: InspectionPrices?)
