/*
 * Reads a nullable String fragment argument on each access, using key or else the property's name
 * as the bundle key.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ArgStringDelegate(
    private val key: String?,
    private val defaultValue: Any?
) : ReadOnlyProperty<Fragment, String?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): String? {
        val name = key ?: property.name
        // Absent arguments or entry fall back to defaultValue.
        val value = thisRef.arguments?.get(name) ?: defaultValue
        // For example, an Int stored under the key throws ClassCastException; null returns null.
        if (value != null && value !is String) {
            throw ClassCastException("Property for $name has different class type")
        }
        return value as String?
    }
}
