/*
 * Reads a Document fragment argument for a delegated property, keyed by the given key or else the
 * property name, using the default when the argument is absent or null.
 */
package ru.cylatra.rolf.profile.features.documents.add

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import ru.cylatra.rolf.main.api.responses.data.Document

class DocumentArgumentReader<T>(private val key: String?, private val defaultValue: Any?) : (Fragment, KProperty<*>) -> T {

    override operator fun invoke(thisRef: Fragment, property: KProperty<*>): T {
        val key = this.key ?: property.name
        val value = thisRef.arguments?.get(key) ?: defaultValue

        if (value != null && value !is Document)
            throw ClassCastException("Property for $key has different class type")

        // The check only proves Document or null; the cast to T is unchecked, so T must accept a
        // Document, and null if that can reach here.
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
