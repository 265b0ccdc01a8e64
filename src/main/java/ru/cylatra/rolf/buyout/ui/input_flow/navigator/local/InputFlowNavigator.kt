package ru.cylatra.rolf.buyout.ui.input_flow.navigator.local

import kotlinx.coroutines.flow.SharedFlow
import ru.cylatra.rolf.buyout.model.other.NavigationAction
import ru.cylatra.rolf.buyout.model.other.Step

/**
 * Moves the buyout input flow between its steps. InputFlowFragment collects navigationFlow and
 * shows the page of each step; the step view models call navigateTo when a step is saved.
 */
interface InputFlowNavigator {

    val navigationFlow: SharedFlow<NavigationAction>

    /**
     * Opens the flow on the given step, without animation.
     */
    fun setInitialStep(step: Step)

    /**
     * Shows the given step; a null step ends the flow.
     */
    fun navigateTo(step: Step?)
}
