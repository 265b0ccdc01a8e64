/*
 * Reads a Boolean fragment argument for a delegated property, keyed by the given key or else the
 * property name, falling back to the default when there is no arguments bundle or no value.
 */
package ru.cylatra.rolf.profile.features.documents.add

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class BooleanArgumentReader(private val key: String?, private val defaultValue: Any?) : (Fragment, KProperty<*>) -> Boolean {

    override operator fun invoke(thisRef: Fragment, property: KProperty<*>): Boolean {
        val key = this.key ?: property.name
        val value = thisRef.arguments?.get(key) ?: defaultValue

        if (value != null && value !is Boolean)
            throw ClassCastException("Property for $key has different class type")

        // When both argument and default are null this cast throws, since the return type is
        // non-null.
        return value as Boolean
    }
}
