/*
 * Shows a screen that asks whether the vehicle has damage and hides the bottom bar and title. Each
 * of the two buttons asks DamageCheckViewModel to save the answer and navigates only when its
 * callback reports success. "Has damage" replaces this screen with the input flow at the Damage
 * step, and "Yes" exits. The loading and failure LiveData from the view model drive the loading
 * state and handleFailure.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage

import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBuyoutDamageCheckBinding
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class DamageCheckFragment :
    Hilt_DamageCheckFragment(R.layout.screen_buyout_damage_check) {

    private val binding by viewBinding(ScreenBuyoutDamageCheckBinding::bind)
    private val viewModel by viewModels<DamageCheckViewModel>()

    override val hasBottomBar: Boolean
        get() = false

    override val hasTitle: Boolean
        get() = false

    /**
     * Subscribes to the view model's loading and failure streams; failures go to handleFailure.
     */
    override fun bind() {
        loading(
            liveData = viewModel.loading
        )
        failure(
            liveData = viewModel.failure,
            body = this::handleFailure,
        )
    }

    override fun initViews(view: View) {
        updateTitle("")
        binding.btnHasDamage.setThrottleOnClickListener {
            viewModel.saveHasDamagesState(
                { isSuccess ->
                    if (isSuccess) {
                        // On false the user stays on this screen, and nothing else happens here.
                        router.replaceScreen(Screens.buyoutInputFlow(Step.Damage))
                    }
                }
            )
        }
        binding.btnYes.setThrottleOnClickListener {
            viewModel.saveWithoutDamagesState(
                { isSuccess ->
                    if (isSuccess) {
                        // Leaves this screen only after the no-damage state is saved successfully.
                        router.exit()
                    }
                }
            )
        }
    }

    companion object {
        fun newInstance() = DamageCheckFragment()
    }
}
