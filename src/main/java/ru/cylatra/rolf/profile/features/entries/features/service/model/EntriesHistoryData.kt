package ru.cylatra.rolf.profile.features.entries.features.service.model

import ru.cylatra.rolf.core.data.Identified

/**
 * A row of the service history list: a year marker or a history entry.
 */
interface EntriesHistoryData : Identified
