/*
 * Exposes the stored passcode as a flow of results, each value read from PasscodeStorage and
 * wrapped as a success.
 */
package ru.cylatra.rolf.profile.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.cylatra.rolf.core.PasscodeStorage
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource

class GetPasscode @Inject constructor(
    private val passcodeStorage: PasscodeStorage
) : Repository2.NoConverter<String?, Unit>() {
    // Runs directly, without the base cancellation handling
    override suspend fun invoke(params: Unit, doOnCancel: suspend (Resource.Error<String?>) -> Unit) = run(params)

    /**
     * Every value from code() becomes a Success, and a null passcode is also passed on as
     * Success(null). This mapping never produces an Error.
     */
    override suspend fun run(params: Unit): Flow<Resource.Success<String?>> =
        passcodeStorage.code().map { Resource.Success(it) }
}
