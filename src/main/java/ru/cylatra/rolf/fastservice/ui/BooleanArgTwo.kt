/*
 * Reads a Boolean from the fragment's arguments for a delegated property, falling back to
 * defaultValue when the argument is absent, and throws ClassCastException when the stored value is
 * of another type.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class BooleanArgTwo<T : Fragment> : (T, KProperty<*>) -> Boolean {
    private val key: String?
    private val defaultValue: Any?

    constructor(key: String?, defaultValue: Any?) {
        this.key = key
        this.defaultValue = defaultValue
    }

    override operator fun invoke(thisRef: T, property: KProperty<*>): Boolean {
        // A null key means the property name is the key, so a property named isDark reads
        // arguments["isDark"].
        val propertyKey = key ?: property.name
        return (thisRef.arguments?.get(propertyKey) ?: defaultValue).let {
            if (it == null || it is Boolean) {
                it as Boolean
            } else {
                throw ClassCastException("Property for $propertyKey has different class type")
            }
        }
    }

}
