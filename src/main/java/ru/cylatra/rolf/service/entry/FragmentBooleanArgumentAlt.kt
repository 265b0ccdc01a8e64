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
class FragmentBooleanArgumentAlt(
    private val key: String?,
    private val defaultValue: Any?
) : Function2<Fragment, KProperty<*>, Boolean?> {

    override fun invoke(thisRef: Fragment, property: KProperty<*>): Boolean? {
        // An explicit key overrides the property name, e.g. key "x" reads arguments["x"] for any
        // property.
        val name: String = key ?: property.name

        val value = thisRef.arguments?.get(name) ?: defaultValue

        // A non-Boolean defaultValue throws only when the argument is absent or null, since only
        // then is it read.
        return if (value == null || value is Boolean) {
            value as Boolean?
        } else {
            throw ClassCastException("Property for $name has different class type")
        }
    }

}
