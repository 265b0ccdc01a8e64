/*
 * Hands each send-request result to the model's handle method with a block that posts the
 * request-sent message and then calls finishSending.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

internal class SendRlaRequestCollector(private val model: SosViewModel) : FlowCollector<Resource<Boolean>> {

    override suspend fun emit(value: Resource<Boolean>) {
        model.handle(
            value
        ) {
            model.mr.postValue(CommonMessage.MessageResource(data = R.string.help_on_road_request_sent))
            model.finishSending()
        }
    }
}
