package ru.cylatra.rolf.buyout.ui.input_flow.navigator.local

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.cylatra.rolf.buyout.model.other.NavigationAction
import ru.cylatra.rolf.buyout.model.other.Step

class InputFlowNavigatorImpl @Inject constructor() : InputFlowNavigator {

    /**
     * The last action is replayed, because the fragment starts collecting only once it is started,
     * after the initial step has been set.
     */
    private val _navigationFlow = MutableSharedFlow<NavigationAction>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val navigationFlow: SharedFlow<NavigationAction> = _navigationFlow.asSharedFlow()

    override fun setInitialStep(step: Step) {
        _navigationFlow.tryEmit(NavigationAction(isInitial = true, nextStep = step))
    }

    override fun navigateTo(step: Step?) {
        _navigationFlow.tryEmit(NavigationAction(isFinishFlow = step == null, nextStep = step))
    }
}
