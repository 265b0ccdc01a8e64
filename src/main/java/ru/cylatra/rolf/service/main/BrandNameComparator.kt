/*
 * Orders brands by name, ignoring case; a null name sorts before any non-null name.
 */
package ru.cylatra.rolf.service.main

import java.util.Comparator

import ru.cylatra.rolf.main.model.Brand

class BrandNameComparator : Comparator<Brand> {
    override fun compare(o1: Brand, o2: Brand): Int =
        compareValues(o1.name?.lowercase(), o2.name?.lowercase())
}
