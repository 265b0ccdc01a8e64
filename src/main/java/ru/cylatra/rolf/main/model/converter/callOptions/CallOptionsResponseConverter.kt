/*
 * Turns a call options API response into the CallOptions model, passing callEnabled and
 * phoneNumber straight through.
 */
package ru.cylatra.rolf.main.model.converter.callOptions

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.api.responses.data.CallOptionsResponse
import ru.cylatra.rolf.main.model.CallOptions

class CallOptionsResponseConverter @Inject constructor() :
    BaseDataConverter<CallOptionsResponse, CallOptions> {
    override fun convert(response: CallOptionsResponse): CallOptions {
        // Arguments are positional, so their order must match the CallOptions constructor.
        return CallOptions(
            response.callEnabled,
            response.phoneNumber
        )
    }
}
