/*
 * Keeps each id in a private mutable state flow that starts as null until its setter runs, and
 * hands observers only read-only views of those flows. Both ids are independent, so either can be
 * set first.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DamageDetailsMediatorImpl @Inject constructor(
) : DamageDetailsMediator {

    private val _damageTypeId: MutableStateFlow<Int?> = MutableStateFlow(null)
    override val damageTypeId: StateFlow<Int?> = _damageTypeId.asStateFlow()

    private val _damageUnitId: MutableStateFlow<Int?> = MutableStateFlow(null)
    override val damageUnitId: StateFlow<Int?> = _damageUnitId.asStateFlow()

    /**
     * Setting an id equal to the current one emits nothing new, since a state flow skips equal
     * values.
     */
    override fun setDamageTypeId(id: Int) {
        _damageTypeId.value = id
    }

    override fun setDamageUnitId(id: Int) {
        _damageUnitId.value = id
    }
}
