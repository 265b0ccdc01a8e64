/*
 * Drives SMS code entry for one phone number: sendCode submits the typed code through the confirm
 * repository, and resend asks the request repository for a new SMS. Both collect a Resource flow,
 * skip Loading emissions, turn the first remaining item into a Result and return it. The nested
 * Factory holds the injected repositories, so callers supply only the phone.
 */
package ru.cylatra.rolf.authorization.ui.login.code.strategy

import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import ru.cylatra.rolf.authorization.model.LoginData
import ru.cylatra.rolf.authorization.repositories.LoginSmsConfirmRepository
import ru.cylatra.rolf.authorization.repositories.LoginSmsRequestRepository
import ru.cylatra.rolf.core.data.Error
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.data.Result

/**
 * The phone is fixed per instance and used by both calls, so a different number needs a new
 * instance from Factory.
 */
class LoginCodeInputStrategy(
    private val phone: String,
    private val confirmRepository: LoginSmsConfirmRepository,
    private val loginRepository: LoginSmsRequestRepository,
) : CodeInputStrategy<LoginData, Boolean> {

    override suspend fun sendCode(code: String): Result<LoginData> {
        // first() suspends until a non-Loading item arrives, then stops collecting; if the flow
        // completes with only Loading items, it throws NoSuchElementException.
        return confirmRepository(
            LoginSmsConfirmRepository.Params(phone, code)
        )
            .filter { it !is Resource.Loading }
            .mapNotNull<_, Result<LoginData>> {
                // A Success without data still yields LoginData(null), so callers see a non-null
                // success; an Error keeps only the failure message.
                when (it) {
                    is Resource.Success -> Result(data = it.data ?: LoginData(null))
                    is Resource.Error -> Result(data = null, error = Error(it.failure.message(), null))
                    else -> Result(data = null)
                }
            }
            .first()
    }

    override suspend fun resend(): Result<Boolean> {
        return loginRepository(LoginSmsRequestRepository.Params(phone))
            .filter { it !is Resource.Loading }
            .mapNotNull<_, Result<Boolean>> {
                // Unlike sendCode, a Success with null data is passed through as null data with no
                // error.
                when (it) {
                    is Resource.Success -> Result(data = it.data)
                    is Resource.Error -> Result(data = null, error = Error(it.failure.message(), null))
                    else -> Result(data = null)
                }
            }
            .first()
    }

    class Factory @Inject constructor(
        private val confirmRepository: LoginSmsConfirmRepository,
        private val loginRepository: LoginSmsRequestRepository,
    ) {

        fun create(phone: String): LoginCodeInputStrategy = LoginCodeInputStrategy(
            phone = phone,
            confirmRepository = confirmRepository,
            loginRepository = loginRepository
        )
    }
}
