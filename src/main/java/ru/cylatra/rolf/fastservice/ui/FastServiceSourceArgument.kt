/*
 * Supplies a non-null FastServiceSource from a Fragment's arguments Bundle, found under the
 * explicit key or the delegated property's name, or taken from defaultValue.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import ru.cylatra.rolf.fastservice.model.FastServiceSource

class FastServiceSourceArgument(
    private val key: String?,
    private val defaultValue: Any?,
) : (Fragment, KProperty<*>) -> FastServiceSource {
    override fun invoke(thisRef: Fragment, property: KProperty<*>): FastServiceSource {
        val name = key ?: property.name
        val value = thisRef.arguments?.get(name) ?: defaultValue
        // Only the type check guards the cast below, so an entry of any other type throws.
        if (value != null && value !is FastServiceSource) {
            throw ClassCastException("Property for $name has different class type")
        }
        // If neither the entry nor defaultValue is set, this non-null cast throws.
        return value as FastServiceSource
    }
}
