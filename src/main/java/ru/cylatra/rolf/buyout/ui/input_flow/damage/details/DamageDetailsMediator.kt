/*
 * Exposes the chosen damage type and unit ids as read-only, nullable state flows, each changed
 * only through its own setter.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details

import kotlinx.coroutines.flow.StateFlow

interface DamageDetailsMediator {

    val damageTypeId: StateFlow<Int?>

    val damageUnitId: StateFlow<Int?>

    fun setDamageTypeId(id: Int)

    fun setDamageUnitId(id: Int)
}
