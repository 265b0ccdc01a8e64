/*
 * On success, starts the timer and sets mRequestCallPhoneSuccess only when the payload is true;
 * false or null leaves both untouched.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import ru.cylatra.rolf.core.data.Resource

internal fun RegisterCodeViewmodel.onPhoneCallRequested(success: Resource.Success<Boolean>) {
    if (success.data == true) {
        timer.start()
        mRequestCallPhoneSuccess.value = true
    }
}
