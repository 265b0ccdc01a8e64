/*
 * Screen that lets a user either recover an existing account or register anew, then moves on to
 * the code-confirmation screen. The fragment observes its view model to fill the name field, show
 * loading and forward failures. Both buttons call the same view-model method and differ only in
 * the flag passed and the confirm type used for navigation. Arguments are supplied through
 * newInstance.
 */
package ru.cylatra.rolf.authorization.ui.register.recovery

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.Screens
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.authorization.ui.register.code.CodeConfirmType
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenRecoveryAccountBinding

@AndroidEntryPoint
class RecoveryAccountFragment : Hilt_RecoveryAccountFragment(R.layout.screen_recovery_account) {

    private val viewModel: RecoveryAccountViewModel by viewModels()

    private val binding by viewBinding(ScreenRecoveryAccountBinding::bind)

    override fun bind() {
        // Each message value the view model emits is copied into the name field.
        observeNullable(viewModel.message) {
            binding.name.setText(it)
        }
        loading(viewModel.loading)
        // Failures go through the handleFailure override below rather than the base handling.
        failure(viewModel.failure) { handleFailure(it) }
    }

    // Errors are shown by the enclosing bottom sheet, if there is one
    override fun handleFailure(failure: Failure?) {
        (parentFragment as? BottomSheetFragment)?.handleFailure(failure)
    }

    override fun initViews(view: View) {
        binding.toolbar.setNavigationOnClickListener {
            router.exit()
        }
        binding.recovery.setThrottleOnClickListener {
            // Uses the method's default flag; navigation reads registerData.value when the
            // callback runs and passes Restore.
            viewModel.recoveryAccountOrRegister {
                router.navigateTo(Screens.registerCode(viewModel.registerData.value, CodeConfirmType.Restore)) }
        }
        binding.register.setThrottleOnClickListener {
            // Passing false selects the register path; navigation then uses the Register confirm
            // type.
            viewModel.recoveryAccountOrRegister(false) {
                router.navigateTo(Screens.registerCode(viewModel.registerData.value, CodeConfirmType.Register))
            }
        }
    }

    companion object {
        fun newInstance(registerData: RegisterData?, message: String?) =
            RecoveryAccountFragment().apply {
                // Both values are stored under plain string keys, so any reader must use the same
                // spelling.
                arguments = bundleOf("arg-recovery" to registerData,
                    "argument-message" to message)
            }
    }
}
