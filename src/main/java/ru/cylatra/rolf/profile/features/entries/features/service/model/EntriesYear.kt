/*
 * Year marker row whose year value doubles as its list identifier.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.model

data class EntriesYear(val year: Int) : EntriesHistoryData {
    override val identifier: Any
        get() = year
}
