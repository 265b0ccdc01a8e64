/*
 * A closed set of three help-request reasons, each a singleton carrying the string resource for
 * its label.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.reason

import ru.cylatra.rolf.R

sealed class ReasonRequestType {
    /**
     * A string resource id, not text; resolve it with getString.
     */
    abstract val name: Int

    object DamageBodywork : ReasonRequestType() {
        override val name = R.string.damage_bodywork
    }

    object BreakageAuto : ReasonRequestType() {
        override val name = R.string.breakage_auto
    }

    object Other : ReasonRequestType() {
        override val name = R.string.other
    }
}
