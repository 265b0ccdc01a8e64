/*
 * Supplies an Int? from a Fragment's arguments Bundle, found under the given key or the property
 * name, or taken from defaultValue.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class ServiceTypeIdArgument(
    private val key: String?,
    private val defaultValue: Any?,
) : (Fragment, KProperty<*>) -> Int? {
    override fun invoke(thisRef: Fragment, property: KProperty<*>): Int? {
        val name = key ?: property.name
        val value = thisRef.arguments?.get(name) ?: defaultValue
        // The type must match exactly; a Long or String entry throws.
        if (value != null && value !is Int) {
            throw ClassCastException("Property for $name has different class type")
        }
        return value as Int?
    }
}
