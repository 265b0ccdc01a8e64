/*
 * Contract for anything that exposes a current Location, which may be null.
 */
package ru.cylatra.rolf.core.domain.model

import ru.cylatra.rolf.core.maps.Location

interface LocationProviderModel {
    val location: Location?
}
