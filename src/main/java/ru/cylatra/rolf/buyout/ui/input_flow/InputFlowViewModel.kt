/*
 * Connects the input flow screen to the navigator and the mediator. It holds no state of its own:
 * navigation actions come straight from the navigator's shared flow, and the two calls are
 * forwarded unchanged.
 */
package ru.cylatra.rolf.buyout.ui.input_flow

import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator
import ru.cylatra.rolf.buyout.model.other.NavigationAction
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator
import ru.cylatra.rolf.core.mvvm.BaseViewModel

class InputFlowViewModel @Inject constructor(
    private val inputFlowNavigator: InputFlowNavigator,
    private val inputFlowMediator: InputFlowMediator
) : BaseViewModel() {

    /**
     * Every navigation action the navigator emits arrives here. This is the same flow object, not
     * a copy.
     */
    val navigationFlow: SharedFlow<NavigationAction> = inputFlowNavigator.navigationFlow

    fun setInitialStep(step: Step) = inputFlowNavigator.setInitialStep(step)

    fun clearMediatorData() = inputFlowMediator.clearMediatorData()

}
