/*
 * Shows the steps of a buyout application and moves the user on from them. The fragment asks the
 * view model to load the application, then mirrors its state: the step list fills the adapter,
 * completeness enables the send button, and a step to open triggers navigation to its input flow.
 * Tapping a step does something only when the step is available. Damage steps first ask the view
 * model whether the car is in perfect condition.
 */
package ru.cylatra.rolf.buyout.ui.step_list

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.buyout.ui.step_list.adapter.StepAdapter
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBuyoutStepListBinding
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class StepListFragment : Hilt_StepListFragment(R.layout.screen_buyout_step_list) {

    override val title: String
        get() = getString(R.string.stageListTitle)
    override val hasBottomBar: Boolean
        get() = false

    private val binding: ScreenBuyoutStepListBinding by viewBinding(ScreenBuyoutStepListBinding::bind)
    private val viewModel: StepListViewModel by viewModels()

    private val stepAdapter by lazy { StepAdapter() }
    private val compositeAdapter by lazy { CompositeAdapter(stepAdapter) }

    override fun bind() = with(viewModel) {
        observe(isApplicationComplete) { binding.buttonSendRequest.isEnabled = it }
        // A null list clears the adapter because it becomes an empty list.
        observeNullable(applicationStepList) { compositeAdapter.data = it.orEmpty() }
        observeNullable(navigateToInputFlow) {
            // Nothing happens when the value or its type is null.
            it?.type?.let { type ->
                router.navigateTo(Screens.buyoutInputFlow(type))
            }
        }
        loading(loading)
        this@StepListFragment.failure(failure) { handleFailure(it) }
    }

    override fun initViews(view: View) = with(binding) {
        // The loaded application reaches the screen only through the observers set up in bind.
        viewModel.loadApplication()

        buttonSendRequest.setThrottleOnClickListener {
            router.navigateTo(Screens.buyoutSendApplication())
        }
        recyclerViewStages.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewStages.attachAdapter(compositeAdapter)

        // Taps on unavailable steps are ignored.
        stepAdapter.onClick = { step ->
            if (step.isAvailable) {
                when (step.type) {
                    is Step.Damage -> {
                        // Perfect condition leads to the damage check screen. Otherwise the damage
                        // step opens its input flow like any other step type.
                        viewModel.checkPerfectCondition { isPerfectCondition ->
                            if (isPerfectCondition) {
                                router.navigateTo(Screens.buyoutDamageCheck())
                            } else {
                                viewModel.navigateToInputFlow(step)
                            }
                        }
                    }
                    else -> viewModel.navigateToInputFlow(step)
                }
            }
        }
    }
}
