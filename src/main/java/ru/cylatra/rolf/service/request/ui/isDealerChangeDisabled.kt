/*
 * True when the fitting type is anything other than None, or when an entry exists.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.main.api.responses.data.UserEntry

fun isDealerChangeDisabled(type: TiresFittingType, entry: UserEntry?): Boolean =
    type !is TiresFittingType.None || entry != null
