package ru.cylatra.rolf.service.request.ui.cars.add

import kotlinx.coroutines.flow.Flow

class SpecialCombine2ArrayFactory(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    /**
     * Gives one null slot per flow, the same as FieldsFilledArrayFactory.
     */
    override fun invoke() = arrayOfNulls<Any?>(flows.size)
}
