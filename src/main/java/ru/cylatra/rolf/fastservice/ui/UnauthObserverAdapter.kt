/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to it.
 */
package ru.cylatra.rolf.fastservice.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class UnauthObserverAdapter(
  private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
  /**
   * Equality and hash follow the wrapped function, so two adapters around the same function
   * compare equal.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
      getFunctionDelegate() == other.getFunctionDelegate()

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(t: Any?): Unit {
    function.invoke(t)
  }
}
