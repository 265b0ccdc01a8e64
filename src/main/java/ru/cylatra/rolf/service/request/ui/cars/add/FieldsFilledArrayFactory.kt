/*
 * Supplies the combine call with a fresh array holding one null slot per flow.
 */
package ru.cylatra.rolf.service.request.ui.cars.add

import kotlinx.coroutines.flow.Flow

class FieldsFilledArrayFactory(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke() = arrayOfNulls<Any?>(flows.size)
}
