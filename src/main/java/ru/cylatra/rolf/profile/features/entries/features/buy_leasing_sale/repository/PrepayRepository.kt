/*
 * Contract for loading a list of PrepayInfo records.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.repository

import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.api.model.PrepayInfo

interface PrepayRepository {
    suspend fun getPrepayInfo(): List<PrepayInfo>
}
