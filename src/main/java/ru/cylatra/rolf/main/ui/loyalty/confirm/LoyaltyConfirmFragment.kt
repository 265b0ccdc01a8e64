/*
 * Runs a screen where the user types a code, which is sent through the view model; on success the
 * router goes back to the profile screen. The view model supplies the phone number, a countdown
 * that decides when the repeat-code button appears, loading state and failures, all observed in
 * bind. While the fragment is started it hides the host activity's toolbar and bottom bar, and it
 * restores them in onStop.
 */
package ru.cylatra.rolf.main.ui.loyalty.confirm

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenLoyaltyConfirmBinding
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.loyalty.dialog.LoyaltyRegisterLimitDialog

@AndroidEntryPoint
class LoyaltyConfirmFragment : Hilt_LoyaltyConfirmFragment(R.layout.screen_loyalty_confirm) {

    @Inject
    lateinit var maskUtils: MaskUtils

    private val binding by viewBinding(ScreenLoyaltyConfirmBinding::bind)

    private val viewModel by viewModels<LoyaltyConfirmViewModel>()

    override fun initViews(view: View) {
        binding.code.setOnCodeEntered {
            // Only a code that passes validation is sent; the callback runs after the view model
            // reports success.
            if (binding.code.validate()) {
                viewModel.send(binding.code.getCode()) {
                    router.backTo(Screens.profile())
                }
            }
        }
        binding.code.showKeyboard()
        binding.repeatCode.setThrottleOnClickListener {
            // Clears the previous error mark, input and error text before asking for a new code,
            // so an earlier wrong-code state does not stay on screen.
            binding.code.setError(false)
            binding.code.clear()
            binding.codError.isGone = true
            viewModel.repeatCode()
        }
        binding.toolbar.setNavigationOnClickListener {
            router.exit()
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.let {
            // Hidden here and shown again in onStop; a host that is not LauncherActivity is left
            // unchanged.
            it.hideToolbar()
            it.hideBottomBar()
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.let {
            it.showToolbar()
            it.showBottomBar()
        }
    }

    override fun bind() {
        observeNullable(viewModel.profile) {
            if (it != null) {
                binding.phone.setText(maskUtils.getPhoneFormatted(it.phone))
            }
        }
        observe(viewModel.remainingTimeSeconds) {
            // For 125 seconds this shows 2 minutes and 5 seconds.
            binding.repeatCodeTimer.text = getString(
                R.string.loyalty_confirm_repeat_cod_timer,
                it / 60, // minutes
                it % 60 // seconds
            )
            // Exactly one of the button and the timer is visible: the button appears only when the
            // count reaches zero or below.
            binding.repeatCode.isGone = it > 0
            binding.repeatCodeTimer.isGone = it <= 0
        }
        loading(viewModel.loading)
        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    override fun handleFailure(failure: Failure?) {
        when (failure) {
            is Failure.IlleaglCode -> {
                binding.code.setError(true)
                binding.codError.isVisible = true
            }
            is Failure.LoyaltyRegistrationLimit -> {
                // The dialog's callback switches the host to the Chat tab.
                LoyaltyRegisterLimitDialog {
                    (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)
                }.show(childFragmentManager, null)
            }
            else -> super.handleFailure(failure)
        }
    }
}
