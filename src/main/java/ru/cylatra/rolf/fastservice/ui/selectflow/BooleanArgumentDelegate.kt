/*
 * Reads a Boolean fragment argument, keyed by the given key or the property name, falling back to
 * the default when absent.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class BooleanArgumentDelegate(private val key: String?, private val defaultValue: Any?): (Fragment, KProperty<*>) -> Boolean{
    override fun invoke(thisRef: Fragment, property: KProperty<*>): Boolean {
        val name = key ?: property.name
        // Non-Boolean values throw ClassCastException; a null argument with a null default fails
        // the cast to Boolean.
        return (thisRef.arguments?.get(name) ?: defaultValue)?.run {
            if (this is Boolean) this
            else throw ClassCastException(
                "Property for $name has different class type"
            )
        } as Boolean
    }
}
