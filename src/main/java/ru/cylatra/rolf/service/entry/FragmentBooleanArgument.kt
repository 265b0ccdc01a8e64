package ru.cylatra.rolf.service.entry

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Reads a Boolean fragment argument.
 *
 * @property key key of argument that should be fetched from arguments indicated as fragment.arguments[key]
 * @property defaultValue predefined value of argument if fragment.arguments[key] is not defined
 *
 * By default, key of argument is received from name of property but redefining it via [key] is possible
 */
class FragmentBooleanArgument(
    private val key: String?,
    private val defaultValue: Any?
) : Function2<Fragment, KProperty<*>, Boolean?> {

    override fun invoke(thisRef: Fragment, property: KProperty<*>): Boolean? {
        val name: String = key ?: property.name

        // A missing key and a key stored with a null value both fall back to defaultValue.
        val value = thisRef.arguments?.get(name) ?: defaultValue

        // Null passes through as null; any non-Boolean value, including a non-Boolean
        // defaultValue, throws instead of being coerced.
        return if (value == null || value is Boolean) {
            value as Boolean?
        } else {
            throw ClassCastException("Property for $name has different class type")
        }
    }

}
