/*
 * Orders entries only by whether serialNumber is null; false sorts before true, so entries that
 * have a serial number come first.
 */
package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.main.model.SettingsContent

internal class ServicesCardsMissingSerialComparator : Comparator<SettingsContent> {
    override fun compare(o1: SettingsContent, o2: SettingsContent): Int =
        compareValues(o1.serialNumber == null, o2.serialNumber == null)
}
