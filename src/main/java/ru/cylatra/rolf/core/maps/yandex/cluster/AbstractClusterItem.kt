/*
 * Map item contract: identity, a location, optional title and snippet, and arbitrary attached
 * data.
 */
package ru.cylatra.rolf.core.maps.yandex.cluster

import ru.cylatra.rolf.core.data.Identified
import ru.cylatra.rolf.core.maps.Location

interface AbstractClusterItem: Identified {

    val position: Location

    val title: String?

    val snippet: String?

    val data: Any?

}
