/*
 * Acts as a property delegate that reads a nullable String fragment argument, stored under key or
 * under the property's name when key is null.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

internal class UnauthNullableStringArgument(
  private val key: String?,
  private val defaultValue: Any?,
) : Function2<Fragment, KProperty<*>, String?> {
  override fun invoke(thisRef: Fragment, property: KProperty<*>): String? {
    var key = key
    key = key ?: property.name
    val value = thisRef.arguments?.let {
      val untypedValue = it.get(key)
      untypedValue ?: defaultValue
    } ?: defaultValue
    // A missing or null argument falls back to defaultValue. Any non-String value, even a
    // wrong-typed default, throws rather than being cast.
    if (value != null && value !is String) throw ClassCastException("Property for $key has different class type")
    return value as String?
  }
}
