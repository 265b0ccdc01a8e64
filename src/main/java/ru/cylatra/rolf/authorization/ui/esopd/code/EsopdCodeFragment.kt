/*
 * Shows a screen where the user enters a code for the login passed in its arguments, and opens the
 * my-Rolf screen as the new root once the view model emits a result. onCreate hands the login to
 * EsopdCodeViewModel, bind renders its login, countdown, loading and failure streams, and
 * initViews sends typed codes and resend taps to it and chat taps to LauncherActivity. While the
 * screen is resumed, the host's bottom bar and toolbar are hidden, and system back does nothing.
 * Wrong-code and attempt-limit failures are drawn here; other failures go to the base handler.
 */
package ru.cylatra.rolf.authorization.ui.esopd.code

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenEsopdCodeBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.utils.navigation.Destinations

@AndroidEntryPoint
class EsopdCodeFragment : Hilt_EsopdCodeFragment(R.layout.screen_esopd_code) {

    companion object {
        private const val ARG_LOGIN = "ru.cylatra.rolf.argument-login"

        /**
         * The login may be null; it is stored under ARG_LOGIN and read back in onCreate.
         */
        fun newInstance(login: String?) = EsopdCodeFragment().apply {
            arguments = bundleOf(
                ARG_LOGIN to login,
            )
        }
    }

    @Inject
    lateinit var maskUtils: MaskUtils

    private val binding: ScreenEsopdCodeBinding by viewBinding(ScreenEsopdCodeBinding::bind)

    private val viewModel: EsopdCodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handed over before any view exists; a missing argument is passed on as null.
        viewModel.submitLogin(arguments?.getString(ARG_LOGIN))
    }

    override fun bind() {
        with(viewModel) {
            observe(result) { router.newRootScreen(Screens.myRolf()) }
            observeNullable(login) {
                // A null login leaves the description text as it is in the layout.
                if (it != null) {
                    binding.description.text = getString(
                        R.string.authorization_login_code_description,
                        maskUtils.getPhoneFormatted(it)
                    )
                }
            }
            observe(remainingTimeSeconds) {
                // Splits the seconds into minutes and seconds; for example, 125 gives 2 and 5.
                binding.timeLeft.text = getString(
                    R.string.authorization_login_code_timeLeft,
                    it / 60L,
                    it % 60L,
                )
                // The resend button and the timer never show together: at zero or below only
                // resend is visible.
                binding.resend.isVisible = it <= 0L
                binding.timeLeft.isVisible = it > 0L
            }
            loading(loading)
            failure(failure) { failure -> handleFailure(failure) }
        }
    }

    override fun initViews(view: View) = with(binding) {
        UserX.addSensitiveView(description)
        toolbar.setNavigationOnClickListener {
            router.exit()
        }
        code.setOnCodeEntered {
            // A code reaches the view model only when validate() accepts it.
            if (code.validate()) {
                viewModel.sendCode(code.getCode())
            }
        }
        code.showKeyboard()
        resend.setThrottleOnClickListener {
            // Clears the previous wrong-code marking before asking for a new code.
            code.setError(false)
            errorHint.isVisible = false
            viewModel.resend()
        }
        nextChat.setThrottleOnClickListener {
            (activity as? LauncherActivity)?.showDestination(Destinations.Chat)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.apply {
            hideBottomBar()
            hideToolbar()
        }
    }

    /**
     * Gives back the bars hidden in onResume, so the host's chrome returns whenever this screen
     * leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.apply {
            showBottomBar()
            showToolbar()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back navigation is blocked on this screen
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The press is consumed and nothing happens; the callback is bound to this
                // fragment's lifecycle, so back works again once the fragment is destroyed.
                override fun handleOnBackPressed() = Unit
            })
    }

    override fun handleFailure(failure: Failure?) {
        when (failure) {
            is Failure.IlleaglCode -> {
                // The error marking stays until a resend tap clears it.
                binding.code.setError(true)
                binding.errorHint.setText(R.string.authorization_login_code_error)
                binding.errorHint.isVisible = true
            }

            is Failure.AuthorizationLimit -> {
                // Once the limit is hit, the input is disabled and the timer and resend are
                // hidden, and nothing in this screen brings them back.
                with(binding) {
                    description.isVisible = false
                    errorHint.isVisible = false
                    timeLeft.isVisible = false
                    resend.isVisible = false
                    limit.isVisible = true
                    code.disable()
                }
            }

            else -> super.handleFailure(failure)
        }
    }
}
