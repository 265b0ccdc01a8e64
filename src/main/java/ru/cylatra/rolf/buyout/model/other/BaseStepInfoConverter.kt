/*
 * Maps a BaseStepResponse to a BaseStepInfo by copying type, name, isAvailable and isCompleted one
 * for one, nulls included.
 */
package ru.cylatra.rolf.buyout.model.other

import javax.inject.Inject

import ru.cylatra.rolf.buyout.model.api.response.BaseStepResponse
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

/**
 * The injected constructor takes no arguments, so the dependency graph can create it without other
 * bindings.
 */
class BaseStepInfoConverter @Inject constructor(): BaseDataConverter<BaseStepResponse, BaseStepInfo> {

    override fun convert(response: BaseStepResponse): BaseStepInfo {
        return BaseStepInfo(
            response.type,
            response.name,
            response.isAvailable,
            response.isCompleted
        )
    }
}
