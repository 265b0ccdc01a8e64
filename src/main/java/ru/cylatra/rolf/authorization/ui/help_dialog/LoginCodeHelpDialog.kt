/*
 * Help dialog for login-code trouble with two routes to support. Calling reads the phone list from
 * its own view model: one entry is dialled through the router, and several open a nested picker.
 * Writing tags the activity-scoped chat view model with an auth-help pre-init type, then calls the
 * host's callback.
 */
package ru.cylatra.rolf.authorization.ui.help_dialog

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.ui.ChatViewmodel
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.types.PreInitType
import ru.cylatra.rolf.databinding.DialogLoginCodeHelpBinding
import ru.cylatra.rolf.main.ui.departure_service.ui.CallHelpDialog
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class LoginCodeHelpDialog : Hilt_LoginCodeHelpDialog(R.layout.dialog_login_code_help) {

    val binding: DialogLoginCodeHelpBinding by viewBinding(DialogLoginCodeHelpBinding::bind)

    val viewModel: LoginCodeHelpViewModel by viewModels()
    /**
     * Activity-scoped, so the type set here reaches chat screens in the same activity.
     */
    val chatViewModel: ChatViewmodel by activityViewModels()

    /**
     * Does nothing unless the host assigns it.
     */
    var onChatClick: () -> Unit = {}

    override fun bind() {
        observeNullable(viewModel.phoneInfo) { }
    }

    override fun initViews() {
        binding.callBtn.setThrottleOnClickListener {
            // A null or empty list makes the tap do nothing.
            viewModel.phoneInfo.value?.let { phoneInfo ->
                if (!phoneInfo.isNullOrEmpty()) {
                    // A single number is dialled directly, several are offered in a picker
                    if (phoneInfo.size == 1) {
                        val phone = phoneInfo.firstOrNull()
                        router.navigateTo(RootScreens.phoneCall(phone?.phoneNumber))
                    } else {
                        val phones = phoneInfo.map { it.toDepartureHelpPhone() }
                        // Held by the child fragment manager, so it lives within this dialog.
                        CallHelpDialog.newInstance(phones)
                            .show(childFragmentManager, CallHelpDialog::class.java.name)
                    }
                }
            }
        }
        binding.writeBtn.setThrottleOnClickListener {
            // Set before the callback so the type is in place when the host reacts.
            chatViewModel.setCurrentPreInitType(PreInitType.AuthHelpTitle)
            onChatClick.invoke()
        }
    }
}
