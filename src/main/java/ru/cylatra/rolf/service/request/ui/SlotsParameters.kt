/*
 * Bundles the dealer, car, service type, masters and an optional existing entry into one immutable
 * value; every field except the masters list may be null.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.model.Car

data class SlotsParameters(val dealer: Dealer?,
                           val car: Car?,
                           val type: ServiceType?,
                           val masters: List<Master>,
                           val entry: UserEntry? = null)
