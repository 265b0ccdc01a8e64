/*
 * UI day that adds a mutable selection flag to Day. It makes modified copies through its own copy
 * method.
 */
package ru.cylatra.rolf.fastservice.model.ui

import org.joda.time.LocalDate

import ru.cylatra.rolf.charging_point.model.Selectable
import ru.cylatra.rolf.service.request.ui.date.Day

class SelectableDay(
    override val name: String,
    override val day: String,
    override val date: LocalDate,
    override var hasSlots: Boolean = true,
    override var isSelected: Boolean = false
) :
    Day(name, day, date, hasSlots),
    Selectable {

    /**
     * Hand-written copy, because the class is not a data class. It copies every field, including
     * isSelected and hasSlots, unless one is overridden.
     */
    fun copy(
        name: String = this.name,
        day: String = this.day,
        date: LocalDate = this.date,
        hasSlots: Boolean = this.hasSlots,
        isSelected: Boolean = this.isSelected
    ): SelectableDay = SelectableDay(name, day, date, hasSlots, isSelected)
}
