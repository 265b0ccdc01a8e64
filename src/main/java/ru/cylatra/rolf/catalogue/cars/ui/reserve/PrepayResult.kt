/*
 * Pairs a page URL with a Profile; neither may be null.
 */
package ru.cylatra.rolf.catalogue.cars.ui.reserve

import ru.cylatra.rolf.authorization.model.Profile

class PrepayResult(val url: String, val profile: Profile)
