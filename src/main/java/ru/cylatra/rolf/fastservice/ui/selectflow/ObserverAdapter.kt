/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it; equality and hash follow
 * the wrapped function, so two adapters around the same lambda compare equal.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function:  (Any?) -> Unit):
        Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
