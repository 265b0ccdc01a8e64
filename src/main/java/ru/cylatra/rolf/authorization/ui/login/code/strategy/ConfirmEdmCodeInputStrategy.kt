/*
 * Confirms an entered code and requests a phone callback through SopepInteractor.
 */
package ru.cylatra.rolf.authorization.ui.login.code.strategy

import javax.inject.Inject
import ru.cylatra.rolf.core.data.Error
import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.edm.interactor.SopepInteractor

class ConfirmEdmCodeInputStrategy @Inject constructor(
    private val sopepInteractor: SopepInteractor
) : CodeInputStrategy<String, String> {

    override suspend fun sendCode(code: String): Result<String> = sopepInteractor.confirmCode(code)
        .run {
            // Success needs status 0 and no error; any other result keeps its own error, or gets a
            // fixed message when it has none.
            if (status == 0 && error == null) {
                this
            } else {
                // this.code reads the result's field, because the code parameter would shadow it.
                copy(error = error ?: Error("Ошибка подтверждения кода", this.code))
            }
        }

    override suspend fun resend(): Result<String> = sopepInteractor.requestPhoneCallback()
}
