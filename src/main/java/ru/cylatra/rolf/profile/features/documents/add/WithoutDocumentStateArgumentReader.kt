/*
 * Reads a WithoutDocumentState fragment argument for a delegated property, keyed by the given key
 * or else the property name, using the default when it is absent or null.
 */
package ru.cylatra.rolf.profile.features.documents.add

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import ru.cylatra.rolf.sts.model.WithoutDocumentState

class WithoutDocumentStateArgumentReader<T>(private val key: String?, private val defaultValue: Any?) : (Fragment, KProperty<*>) -> T? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(thisRef: Fragment, property: KProperty<*>): T? {
        val key = this.key ?: property.name
        val value = thisRef.arguments?.get(key) ?: defaultValue

        if (value != null && value !is WithoutDocumentState)
            throw ClassCastException("Property for $key has different class type")

        // Returns null when argument and default are both null; any other value of the wrong type
        // was already rejected with ClassCastException.
        return value as T?
    }
}
