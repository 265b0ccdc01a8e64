/*
 * Passes code confirmation and phone callback requests straight to SopepRepository and returns its
 * results unchanged.
 */
package ru.cylatra.rolf.edm.interactor

import javax.inject.Inject

import ru.cylatra.rolf.core.data.Result
import ru.cylatra.rolf.edm.repository.SopepRepository

class SopepInteractor @Inject constructor(
    private val sopepRepository: SopepRepository
) {
    suspend fun confirmCode(verificationCode: String): Result<String> {
        return sopepRepository.confirmCode(verificationCode)
    }

    /**
     * Takes no arguments, so whatever the request needs is not passed in by the caller.
     */
    suspend fun requestPhoneCallback(): Result<String> {
        return sopepRepository.requestPhoneCallback()
    }
}
