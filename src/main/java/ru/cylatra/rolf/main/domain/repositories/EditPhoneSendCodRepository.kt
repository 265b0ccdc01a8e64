package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.EditPhoneRequestCod

/**
 * Класс отсылает запрос в API на звонок от тех поддержки для получения кода из номера телефона
 *
 */
class EditPhoneSendCodRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean?, EditPhoneSendCodRepository.Params>() {
    override suspend fun run(params: Params): Flow<Resource<Boolean?>> {
        return execute {
            // A null phone emits null without calling the API. Otherwise the result is the
            // response's data flag, which may itself be null.
            val tel = params.phone ?: return@execute null

            api.editPhoneCallback(EditPhoneRequestCod(newUserPhoneNumber = tel)).data
        }
    }

    class Params(val phone: String?)
}
