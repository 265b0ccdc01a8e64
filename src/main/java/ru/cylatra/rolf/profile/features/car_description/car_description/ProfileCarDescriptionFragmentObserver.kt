/*
 * Wraps a (T) -> Unit so it can be registered where a LiveData Observer is required, passing each
 * value straight to the function. Because equality goes through the wrapped function, removing an
 * observer with a fresh wrapper around the same function finds the one registered.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
Adapts a Kotlin lambda to a LiveData [Observer]; adapters wrapping the same function are equal.
 */
internal class ProfileCarDescriptionFragmentObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
