/*
 * Captures T's full generic Type, including type arguments such as List<Foo>, through an anonymous
 * Gson TypeToken subclass.
 */
package ru.cylatra.rolf.core.x

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type
