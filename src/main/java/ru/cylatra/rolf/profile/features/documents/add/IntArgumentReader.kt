/*
 * Reads an Int fragment argument for a delegated property, keyed by the given key or else the
 * property name, falling back to the default when absent or null.
 */
package ru.cylatra.rolf.profile.features.documents.add

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class IntArgumentReader<T>(private val key: String?, private val defaultValue: Any?) : (Fragment, KProperty<*>) -> T? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(thisRef: Fragment, property: KProperty<*>): T? {
        val key = this.key ?: property.name
        val value = thisRef.arguments?.get(key) ?: defaultValue

        if (value != null && value !is Int)
            throw ClassCastException("Property for $key has different class type")

        // Null passes through when argument and default are both null; otherwise the unchecked
        // cast relies on T matching Int.
        return value as T?
    }
}
