/*
 * Bound reference to MainFragment.onLoginDialogDismiss with no parameters; invoke throws
 * ClassCastException if the receiver is not a MainFragment.
 */
package ru.cylatra.rolf.main.ui

import kotlin.jvm.internal.FunctionReferenceImpl

private class LoginDismissRef5(callback: Any) : FunctionReferenceImpl(
    0,
    callback,
    MainFragment::class.java,
    "onLoginDialogDismiss",
    "onLoginDialogDismiss()V",
    0
), Function0<Any?> {

    override fun invoke() {
        (receiver as MainFragment).onLoginDialogDismiss()
    }
}
