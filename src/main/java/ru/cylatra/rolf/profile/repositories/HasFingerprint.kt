/*
 * Exposes whether fingerprint unlock is enabled as a flow of results, each value read from
 * PasscodeStorage and wrapped as a success.
 */
package ru.cylatra.rolf.profile.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.cylatra.rolf.core.PasscodeStorage
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource

class HasFingerprint @Inject constructor(
    private val passcodeStorage: PasscodeStorage
) : Repository2.NoConverter<Boolean, Unit>() {
    // Runs directly, without the base cancellation handling
    override suspend fun invoke(params: Unit, doOnCancel: suspend (Resource.Error<Boolean>) -> Unit) = run(params)

    /**
     * Each Boolean from fingerprint() is re-emitted as a Success as it arrives. This mapping never
     * creates an Error, so callers only receive true or false values.
     */
    override suspend fun run(params: Unit): Flow<Resource.Success<Boolean>> =
        passcodeStorage.fingerprint().map { Resource.Success(it) }
}
