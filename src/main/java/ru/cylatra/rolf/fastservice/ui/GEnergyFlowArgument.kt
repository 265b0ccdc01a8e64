/*
 * Supplies a non-null Boolean from a Fragment's arguments Bundle under the explicit key or the
 * property name, using defaultValue when nothing is stored.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class GEnergyFlowArgument(
    private val key: String?,
    private val defaultValue: Any?,
) : (Fragment, KProperty<*>) -> Boolean {
    override fun invoke(thisRef: Fragment, property: KProperty<*>): Boolean {
        val name = key ?: property.name
        val value = thisRef.arguments?.get(name) ?: defaultValue
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property for $name has different class type")
        }
        // This throws when both the entry and defaultValue are null, so a non-null default is
        // expected.
        return value as Boolean
    }
}
