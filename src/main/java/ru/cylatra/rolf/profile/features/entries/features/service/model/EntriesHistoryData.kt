package ru.cylatra.rolf.profile.features.entries.features.service.model

import ru.cylatra.rolf.core.data.Identified

/**
 * Sealed, so every direct implementation must sit in this package and module.
 */
sealed interface EntriesHistoryData : Identified
