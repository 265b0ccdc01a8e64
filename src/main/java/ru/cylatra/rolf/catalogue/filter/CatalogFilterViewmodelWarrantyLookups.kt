package ru.cylatra.rolf.catalogue.filter

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarImporter

/**
 * Фильтр на список импортёров не влияет, список возвращается как есть.
 */
internal suspend fun warrantyLookups(
    list: List<CatalogueCarImporter>,
    filter: CatalogueCarFilter
): List<CatalogueCarImporter> = list
