/*
 * Orders entries by serialNumber through compareValues, which places a null serial number before
 * any non-null one.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.main.model.SettingsContent

internal class ServicesCardsSerialNumberComparator : Comparator<SettingsContent> {
    override fun compare(o1: SettingsContent, o2: SettingsContent): Int = compareValues(o1.serialNumber, o2.serialNumber)
}
