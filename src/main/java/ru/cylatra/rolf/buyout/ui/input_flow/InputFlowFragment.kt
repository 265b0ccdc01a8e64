/*
 * Runs a multi-step input flow as a host screen that swaps child fragments as steps change. On the
 * first view creation it passes the start step from its arguments to the view model. It then
 * collects the view model's navigation actions and shows each step's fragment, updating the step
 * indicator and title. A finish action leaves the screen through the router. Every stop clears the
 * mediator's data.
 */
package ru.cylatra.rolf.buyout.ui.input_flow

import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.other.AddPhotoMode
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.buyout.ui.input_flow.add_photo.AddPhotoFragment
import ru.cylatra.rolf.buyout.ui.input_flow.characteristics.TechnicalCharacteristicsFragment
import ru.cylatra.rolf.buyout.ui.input_flow.damage.DamageFragment
import ru.cylatra.rolf.buyout.ui.input_flow.documents.DocumentsFragment
import ru.cylatra.rolf.buyout.ui.input_flow.equipment.EquipmentFragment
import ru.cylatra.rolf.buyout.ui.input_flow.options.OptionsFragment
import ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage.PaintworkDamageFragment
import ru.cylatra.rolf.databinding.ScreenBuyoutInputFlowBinding
import ru.cylatra.rolf.utils.bundle.args
import ru.cylatra.rolf.utils.bundle.withArgs

/**
 * Argument key shared by newInstance, which writes the start step, and the args delegate, which
 * reads it back.
 */
const val INITIAL_STEP = "initial_step"

@AndroidEntryPoint
class InputFlowFragment :
    Hilt_InputFlowFragment(R.layout.screen_buyout_input_flow) {

    private val initialStep: Step by args(INITIAL_STEP)

    private val binding: ScreenBuyoutInputFlowBinding by viewBinding(ScreenBuyoutInputFlowBinding::bind)

    private val viewModel: InputFlowViewModel by viewModels()

    override val hasBottomBar: Boolean
        get() = false

    override val hasTitle: Boolean
        get() = false

    // The initial step is passed to the view model only on the first view creation
    private var isFirstInit = true

    override fun initViews(view: View) {
        // The flag lives on the fragment instance, so a view recreated on the same instance does
        // not reset the navigator's step. A new instance starts with true again.
        if (isFirstInit) {
            viewModel.setInitialStep(initialStep)
            isFirstInit = false
        }
    }

    override fun bind() {
        // A finish action exits. Otherwise the action's nextStep is shown, and an action with a
        // null nextStep does nothing.
        observe(viewModel.navigationFlow) {
            when {
                !it.isFinishFlow -> {
                    it.nextStep?.let { step -> setStep(step, it.isInitial) }
                }
                else -> router.exit()
            }
        }
    }

    private fun setStep(step: Step, isInitial: Boolean) {
        binding.stepView.currentStep = step.position
        updateTitle(getString(step.title))
        // Because the lookup is by step.type, a re-emitted step that is already shown is not
        // replaced again, while the indicator and title still update.
        if (childFragmentManager.findFragmentByTag(step.type) == null) {
            childFragmentManager.commit {
                // Only the initial step appears without the slide animation.
                if (!isInitial) setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                replace(
                    R.id.fragmentContainer,
                    when (step) {
                        Step.TechnicalCharacteristics -> TechnicalCharacteristicsFragment.newInstance()
                        Step.Documents -> DocumentsFragment.newInstance()
                        Step.ExteriorPhoto -> AddPhotoFragment.newInstance(
                            AddPhotoMode.EXTERIOR
                        )
                        Step.InteriorPhoto -> AddPhotoFragment.newInstance(
                            AddPhotoMode.INTERIOR
                        )
                        Step.Equipment -> EquipmentFragment.newInstance()
                        Step.Options -> OptionsFragment.newInstance()
                        Step.Damage -> DamageFragment.newInstance()
                        Step.PaintworkDamage -> PaintworkDamageFragment.newInstance()
                    },
                    step.type
                )
            }
        }
    }

    /**
     * Runs on every stop, including when the app goes to the background, not only when the flow
     * closes.
     */
    override fun onStop() {
        super.onStop()
        viewModel.clearMediatorData()
    }

    companion object {

        /**
         * With no argument, the flow starts at TechnicalCharacteristics.
         */
        fun newInstance(
            step: Step = Step.TechnicalCharacteristics
        ): InputFlowFragment = InputFlowFragment().withArgs(
            INITIAL_STEP to step
        )

    }

}
