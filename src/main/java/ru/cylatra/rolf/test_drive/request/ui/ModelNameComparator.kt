/*
 * Orders models by name in natural order, which ModelsFilter uses to sort its result.
 */
package ru.cylatra.rolf.test_drive.request.ui

import kotlin.comparisons.compareValues

import ru.cylatra.rolf.main.api.responses.data.Model

internal class ModelNameComparator : Comparator<Model> {
    override fun compare(o1: Model, o2: Model): Int {
        return compareValues(o1.name, o2.name)
    }

}
