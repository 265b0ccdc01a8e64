/*
 * Ordering falls back to serial number only when the previous comparator reports a tie.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.main.model.SettingsContent
import kotlin.comparisons.compareValues

private class SerialNumberThenComparator(
    private val previous: Comparator<SettingsContent>
) : Comparator<SettingsContent> {

    override fun compare(first: SettingsContent, second: SettingsContent): Int {
        val compare = previous.compare(first, second)
        return if (compare == 0) {
            // With compareValues, a null serial sorts before any non-null one, and two nulls tie.
            compareValues(first.serialNumber, second.serialNumber)
        } else {
            compare
        }
    }
}
