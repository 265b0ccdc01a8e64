/*
 * Shows a code-entry screen inside a parent bottom sheet for confirming either registration or
 * restore, driven by RegisterCodeViewmodel. onCreate passes the arguments packed by newInstance to
 * the view model and caches the confirm type and profile flag. bind subscribes to the view model's
 * streams, and initViews wires the clicks. A complete, valid code goes to the view model; on
 * success the screen logs analytics, opens new passcode creation and closes the sheet, and on
 * failure handleFailure picks an inline error, a dialog or an alert.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.help_dialog.LoginCodeHelpDialog
import ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment
import ru.cylatra.rolf.authorization.ui.login.code.ErrorDialog
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.core.BaseActivity
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenRegisterCodeBinding
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.passcode.ui.PasscodeType
import ru.cylatra.rolf.utils.AlertDialogManager
import ru.cylatra.rolf.utils.navigation.Destinations
import ru.cylatra.rolf.authorization.ui.Screens as AuthScreens

/**
 * Экран с вводом кода
 */
@AndroidEntryPoint
class RegisterCodeFragment : Hilt_RegisterCodeFragment(R.layout.screen_register_code) {

    private val binding: ScreenRegisterCodeBinding by viewBinding(ScreenRegisterCodeBinding::bind)

    private val viewModel: RegisterCodeViewmodel by viewModels()

    /** Флаг, что мы пришли из личного кабинета. */
    private var isFromProfile = false

    /**
     * Assigned in onCreate and read by descriptionText, so it must be set before any observer
     * fires.
     */
    private lateinit var confirmType: CodeConfirmType

    @Inject
    lateinit var maskUtils: MaskUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The register data may be null here when newInstance was given null.
        viewModel.submitRegisterData(arguments?.getParcelable(ARGUMENT_REGISTER_DATA))
        viewModel.submitConfirmType(arguments?.getParcelable(ARGUMENT_RESTORE_DATA))
        // ARGUMENT_RESTORE_DATA carries the CodeConfirmType; the !! throws if the fragment was
        // built without it, so creation has to go through newInstance.
        confirmType = arguments?.getParcelable(ARGUMENT_RESTORE_DATA)!!
        // Falls back to false when there are no arguments.
        isFromProfile = arguments?.getBoolean(ARGUMENT_OPEN_FROM_PROFILE) ?: false
    }

    override fun bind() {
        // Runs once the view model reports a confirmed code. It logs two success events, calls
        // sendProfilePromocode, pushes passcode creation on the selected tab's router and then
        // dismisses the bottom sheet.
        observe(viewModel.result) {

            tracker.logEvent(AnalyticsEvent.RegisterSuccessSms)
            viewModel.analyticsTracker.logEvent(AnalyticsEvent.Register(true))
            viewModel.sendProfilePromocode()
            (activity as? LauncherActivity)?.getSelectedTabFragment()?.router?.navigateTo(Screens.passcodeNew(PasscodeType.Register))
            (activity as? BaseActivity)?.showToolbar()
            (parentFragment as? LoginBottomSheetFragment)?.dismiss()
        }

        // The phone is formatted by MaskUtils before it is put into the description string.
        observe(viewModel.registerData) { data ->
            binding.description.text = getString(descriptionText(), maskUtils.getPhoneFormattedWithoutLib(data.phone.toString()))
        }

        // Only a true result changes the screen; false leaves the SMS texts as they are.
        observe(viewModel.requestCallPhoneSuccess) { result ->
            if (result) {
                binding.description.text = getString(descriptionText(), maskUtils.getPhoneFormattedWithoutLib(viewModel.registerData.value?.phone.orEmpty()))
                binding.resend.setText(R.string.authorization_login_code_resend_call)
                binding.requestCallBtn.isGone = true
                clearCodeInput()
                // The timer text is refreshed at once with the call wording rather than waiting
                // for the next tick; for example 125 seconds gives 2 minutes and 5 seconds.
                val time = viewModel.remainingTimeSeconds.value
                binding.timeLeft.text = getString(timeLeftText(), time / 60, time % 60)
            }
        }

        observe(viewModel.remainingTimeSeconds) {
            binding.timeLeft.text = getString(timeLeftText(), it / 60, it % 60)
            // While the countdown is above zero the resend button is hidden and the timer shown;
            // at zero this flips.
            binding.resend.isGone = it > 0
            binding.timeLeft.isVisible = it > 0
        }

        (parentFragment as? BottomSheetFragment)?.loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    /**
     * A successful call request wins over the confirm type, so after a call the description no
     * longer depends on Register or Restore.
     */
    private fun descriptionText() = when {
        viewModel.requestCallPhoneSuccess.value -> R.string.authorization_code_phone_input_title
        else -> when (confirmType) {
            CodeConfirmType.Register -> R.string.authorization_register_code_description
            CodeConfirmType.Restore -> R.string.back_call
        }
    }

    private fun timeLeftText() =
        if (viewModel.requestCallPhoneSuccess.value) R.string.authorization_register_code_call_timeLeft
        else R.string.authorization_register_code_timeLeft

    override fun initViews(view: View) {
        // The description shows the phone number, so it is registered with UserX as a sensitive
        // view.
        UserX.addSensitiveView(binding.description)

        binding.ivBack.setThrottleOnClickListener {
            router.exit()
        }

        with(binding.code) {
            setOnCodeEntered {
                // Only a code that passes validate is sent, so a partial or rejected input makes
                // no request.
                if (validate()) viewModel.sendCode(getCode())
            }
            showKeyboard()
        }

        binding.resend.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.RegisterGetNewCodeSms)
            // Clearing first removes any previous error state before the new code is requested.
            clearCodeInput()
            viewModel.resend()
        }

        binding.requestCallBtn.setThrottleOnClickListener {
            clearCodeInput()
            viewModel.requestPhoneCall()
        }

        binding.ivClose.setThrottleOnClickListener {
            (activity as? BaseActivity)?.showToolbar()
            (parentFragment as? LoginBottomSheetFragment)?.dismiss()
        }

        binding.nextChat.setThrottleOnClickListener { (activity as? LauncherActivity)?.showDestination(Destinations.Chat) }

        binding.helpButton.setThrottleOnClickListener {
            val loginCodeHelpDialog = LoginCodeHelpDialog()
            loginCodeHelpDialog.onChatClick = {
                (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)
                (parentFragment as? LoginBottomSheetFragment)?.dismiss()
            }
            loginCodeHelpDialog.show(childFragmentManager, "login_code_help_dialog")
        }
    }

    /**
     * Empties the input, reopens the keyboard and hides both the field error and the hint text.
     */
    private fun clearCodeInput() = with(binding) {
        code.clear()
        code.showKeyboard()
        code.setError(false)
        errorHint.isGone = true
    }

    /**
     * Every failure logs RegisterFailedSms first. Blank messages become null so that
     * showInlineError falls back to the default error string.
     */
    override fun handleFailure(failure: Failure?) {
        tracker.logEvent(AnalyticsEvent.RegisterFailedSms)
        when (failure) {
            is Failure.IlleaglCode -> showInlineError(failure.message().ifBlank { null })
            is Failure.LimitRegistrationFailure, is Failure.RegistrationFraud -> {
                // On dismiss the back stack is replaced with profile or My Rolf, depending on
                // isFromProfile, followed by the phone login screen.
                ErrorDialog(
                    message = getString(R.string.limit_registration_device),
                    dismissCallback = {
                        router.newRootChain(
                            if (isFromProfile) Screens.profile() else Screens.myRolf(),
                            AuthScreens.loginPhone(),
                        )
                    }
                ).show(requireFragmentManager(), "")
            }
            is Failure.AuthorizationLimit -> {
                AlertDialogManager.showInformationLimitAlertDialog(this)
            }
            else -> {
                showInlineError(failure?.message()?.ifBlank { null })
                // Only this branch hides the progress spinner.
                fadeOutProgress()
            }
        }
    }

    private fun showInlineError(message: String?) {
        binding.code.setError(true)
        binding.errorHint.text = message ?: getString(R.string.authorization_login_code_error)
        binding.errorHint.isVisible = true
    }

    override val hasBottomBar: Boolean
        get() = false

    override fun fadeInProgress() {
        // The spinner belongs to the parent fragment's view; if the parent or the view is missing,
        // nothing happens.
        parentFragment?.view?.findViewById<ViewGroup>(R.id.spinner)?.isVisible = true
    }

    override fun fadeOutProgress() {
        parentFragment?.view?.findViewById<ViewGroup>(R.id.spinner)?.isGone = true
    }

    companion object {

        const val ARGUMENT_REGISTER_DATA = "ru.cylatra.rolf.argument-register-data"

        const val ARGUMENT_RESTORE_DATA = "ru.cylatra.rolf.argument-restore-data"

        private const val ARGUMENT_OPEN_FROM_PROFILE = "is_from_profile"
        /**
         * Packs all three values into the arguments bundle that onCreate reads back.
         */
        fun newInstance(
            registerData: RegisterData?,
            confirmType: CodeConfirmType,
            isFromProfile: Boolean
        ) = RegisterCodeFragment().apply {
            arguments = bundleOf(
                ARGUMENT_REGISTER_DATA to registerData,
                ARGUMENT_RESTORE_DATA to confirmType,
                ARGUMENT_OPEN_FROM_PROFILE to isFromProfile
            )
        }
    }
}
