/*
 * Defines the fixed set of insurance policy categories, each a parcelable subclass of a sealed
 * class. Each subclass carries a selection flag and the string and drawable resource ids for its
 * label and empty-list placeholder. list() supplies one unselected instance of each in display
 * order. copy() builds a same-type instance with a new flag, so selection changes without mutating
 * an item.
 */
package ru.cylatra.rolf.insurance.policies

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R

sealed class InsurancePolicyCategory(
    open val isSelected: Boolean = false,
) : Parcelable {

    /**
     * The subclasses are plain classes, not data classes, so this rebuilds the matching subclass
     * by hand. The when is exhaustive over the sealed hierarchy, so a new category fails to
     * compile until it gets a branch here. Calling copy() with no argument yields an unselected
     * item.
     */
    fun copy(isSelected: Boolean = false): InsurancePolicyCategory = when (this) {
        is Osago -> Osago(isSelected)
        is Kasko -> Kasko(isSelected)
        is HelpOnRoad -> HelpOnRoad(isSelected)
        is TiresAndWheels -> TiresAndWheels(isSelected)
    }

    abstract fun name(): Int

    abstract fun placeholderTitle(): Int

    abstract fun placeholderImage(): Int

    @Parcelize
    class Osago(
        override val isSelected: Boolean = false
    ) : InsurancePolicyCategory() {

        override fun name(): Int = R.string.osago

        override fun placeholderTitle(): Int = R.string.ins_my_policy_osago_empty_title

        override fun placeholderImage(): Int = R.drawable.ic_osago_placeholder
    }

    @Parcelize
    class Kasko(
        override val isSelected: Boolean = false
    ) : InsurancePolicyCategory() {

        override fun name(): Int = R.string.kasko

        override fun placeholderTitle(): Int = R.string.ins_my_policy_kasko_empty_title

        override fun placeholderImage(): Int = R.drawable.ic_kasko_placeholder
    }

    @Parcelize
    class HelpOnRoad(
        override val isSelected: Boolean = false
    ) : InsurancePolicyCategory() {

        override fun name(): Int = R.string.ins_my_policy_help_on_road

        override fun placeholderTitle(): Int = R.string.ins_my_policy_help_on_road_empty_title

        override fun placeholderImage(): Int = R.drawable.ic_help_on_road_placeholder
    }

    @Parcelize
    class TiresAndWheels(
        override val isSelected: Boolean = false
    ) : InsurancePolicyCategory() {

        override fun name(): Int = R.string.ins_my_policy_tires_and_wheels_insurance

        override fun placeholderTitle(): Int = R.string.ins_my_policy_tires_and_wheels_insurance_empty_title

        override fun placeholderImage(): Int = R.drawable.ic_tires_and_wheels_insurance_placeholder
    }

    companion object {

        /**
         * Returns new unselected instances on each call, in the order Osago, Kasko, HelpOnRoad,
         * TiresAndWheels.
         */
        fun list(): List<InsurancePolicyCategory> = listOf(
            Osago(),
            Kasko(),
            HelpOnRoad(),
            TiresAndWheels(),
        )
    }
}
