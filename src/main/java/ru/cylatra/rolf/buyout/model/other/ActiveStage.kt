/*
 * Pairs an application step with an active flag, which it exposes through ActiveStateAware.
 */
package ru.cylatra.rolf.buyout.model.other

import ru.cylatra.rolf.buyout.model.application.ApplicationStep

data class ActiveStage(
    val step: ApplicationStep,
    override val isActive: Boolean
) : ActiveStateAware
