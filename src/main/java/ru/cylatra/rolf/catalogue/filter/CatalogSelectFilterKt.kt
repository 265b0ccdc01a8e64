package ru.cylatra.rolf.catalogue.filter

/**
 * Количество активных фильтров без учёта фильтра [Car].
 */
fun calculateFilteredSize(list: List<CatalogSelectFilter>) =
    list.count { it !is Car }
