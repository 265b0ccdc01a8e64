/*
 * Reads an optional Boolean from the fragment's arguments for a delegated property, using
 * defaultValue when the argument is absent, and throws ClassCastException when the stored value is
 * not a Boolean.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class NullableBooleanArgTwo<T : Fragment> : (T, KProperty<*>) -> Boolean? {

    private val key: String?
    private val defaultValue: Any?

    constructor(key: String?, defaultValue: Any?) {
        this.key = key
        this.defaultValue = defaultValue
    }

    override fun invoke(thisRef: T, property: KProperty<*>): Boolean? {
        val propertyKey = key ?: property.name
        // The lookup runs on every read. When neither the argument nor the default exists, the as?
        // cast yields null instead of failing.
        return (thisRef.arguments?.get(propertyKey) ?: defaultValue).let {
            if (it == null || it is Boolean) {
                it as? Boolean
            } else {
                throw ClassCastException("Property for $propertyKey has different class type")
            }
        }
    }
}
