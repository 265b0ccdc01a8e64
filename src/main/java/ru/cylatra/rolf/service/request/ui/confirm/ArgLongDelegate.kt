/*
 * Reads a non-null Long from the fragment's arguments on each access, keyed by key or the
 * property's name, with defaultValue as fallback.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ArgLongDelegate(
    private val key: String?,
    private val defaultValue: Any?
) : ReadOnlyProperty<Fragment, Long> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Long {
        val name = key ?: property.name
        val value = thisRef.arguments?.get(name) ?: defaultValue
        // For example, an Int 5 stored under the key throws here, because a boxed Int is not a
        // Long.
        if (value != null && value !is Long) {
            throw ClassCastException("Property for $name has different class type")
        }
        // A missing value fails here with a NullPointerException
        return value as Long
    }
}
