/*
 * A Parcelable snapshot of one damage step, carrying its flags and its list of DamageStepItem
 * entries. isFactoryPaint is nullable, so it can be unset as well as true or false.
 */
package ru.cylatra.rolf.buyout.model.input_damage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DamageStepData(
    val id: Int,
    val name: String?,
    val type: String?,
    val isCompleted: Boolean,
    val isAvailable: Boolean,
    val isFactoryPaint: Boolean?,
    val damages: List<DamageStepItem>
) : Parcelable
