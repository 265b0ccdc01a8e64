/*
 * Reads a nullable CartaxiOrderRequest from the fragment's arguments on every property access,
 * keyed by key or else the property's name.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import androidx.fragment.app.Fragment
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ArgCartaxiOrderRequestDelegate(
    private val key: String?,
    private val defaultValue: Any?
) : ReadOnlyProperty<Fragment, CartaxiOrderRequest?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): CartaxiOrderRequest? {
        val name = key ?: property.name
        // A missing bundle or entry falls back to defaultValue, which may itself be null.
        val value = thisRef.arguments?.get(name) ?: defaultValue
        // Any other type throws ClassCastException naming the key; null passes through as a null
        // result.
        if (value != null && value !is CartaxiOrderRequest) {
            throw ClassCastException("Property for $name has different class type")
        }
        return value as CartaxiOrderRequest?
    }
}
