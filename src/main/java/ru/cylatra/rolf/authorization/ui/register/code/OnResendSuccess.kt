/*
 * Starts the timer on every successful resend, whatever the Boolean payload holds.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import ru.cylatra.rolf.core.data.Resource

internal fun RegisterCodeViewmodel.onResendSuccess(success: Resource.Success<Boolean>) {
    timer.start()
}
