/*
 * Wraps a Kotlin function as a lifecycle Observer whose equality and hash follow the wrapped
 * function. Two wrappers of the same function therefore compare equal, for example when removing
 * an observer.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun onChanged(value: T) = function.invoke(value)
}
