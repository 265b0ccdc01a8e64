/*
 * Reads a nullable ShortEntryDto from the fragment's arguments each time the property is read,
 * keyed by key or the property name.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import androidx.fragment.app.Fragment
import ru.cylatra.rolf.tow_truck.application.model.ShortEntryDto
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ArgShortEntryDtoDelegate(
    private val key: String?,
    private val defaultValue: Any?
) : ReadOnlyProperty<Fragment, ShortEntryDto?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ShortEntryDto? {
        val name = key ?: property.name
        // When arguments are null or lack the key, defaultValue is used instead.
        val value = thisRef.arguments?.get(name) ?: defaultValue
        // A value of another class throws ClassCastException with the key in the message; null
        // yields null.
        if (value != null && value !is ShortEntryDto) {
            throw ClassCastException("Property for $name has different class type")
        }
        return value as ShortEntryDto?
    }
}
