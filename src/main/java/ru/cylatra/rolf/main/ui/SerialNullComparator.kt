package ru.cylatra.rolf.main.ui

import ru.cylatra.rolf.main.model.SettingsContent

// Элементы без серийного номера идут после элементов с номером
private class SerialNullComparator : Comparator<SettingsContent> {

    override fun compare(first: SettingsContent, second: SettingsContent): Int {
        val n1 = first.serialNumber == null
        val n2 = second.serialNumber == null
        // false sorts before true, so non-null serials come first; two nulls tie.
        return n1.compareTo(n2)
    }
}
