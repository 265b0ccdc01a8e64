/*
 * Supplies a String? from a Fragment's arguments Bundle, keyed by the given key or else the
 * property name, with defaultValue as fallback.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class HidArgument(
    private val key: String?,
    private val defaultValue: Any?,
) : (Fragment, KProperty<*>) -> String? {
    override fun invoke(thisRef: Fragment, property: KProperty<*>): String? {
        val name = key ?: property.name
        val value = thisRef.arguments?.get(name) ?: defaultValue
        // An entry of another type, such as an Int, throws rather than being returned.
        if (value != null && value !is String) {
            throw ClassCastException("Property for $name has different class type")
        }
        return value as String?
    }
}
