/*
 * Bundles a dealer, a day and brand data into a single Triple, in that order.
 */
package ru.cylatra.rolf.test_drive.request.ui

import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.service.request.ui.date.Day

internal suspend fun testDriveSlots(dealer: Dealer, day: Day, data: BrandData) = Triple(dealer, day, data)
