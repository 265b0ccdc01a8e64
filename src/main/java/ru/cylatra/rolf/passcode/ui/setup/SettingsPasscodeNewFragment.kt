/*
 * Collects a new passcode twice: filling the first row of dots reveals the confirmation row, and a
 * matching second entry saves the code and hands routing to a confirmation dialog. A mismatch logs
 * a failure event and marks the second row with an error. The passcode type from the arguments
 * sets the title, the label and the skip button, and is passed on unchanged to the dialog.
 */
package ru.cylatra.rolf.passcode.ui.setup

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.transition.TransitionManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.PasscodeStorage
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.databinding.ScreenRedesignPasscodeBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.passcode.ui.PasscodeType

@AndroidEntryPoint
class SettingsPasscodeNewFragment : Hilt_SettingsPasscodeNewFragment(R.layout.screen_redesign_passcode) {

    companion object {
        private const val ARG_TYPE = "passcode_type"

        /**
         * A null type still yields a working screen with the setup title, the default label and no
         * skip button.
         */
        fun newInstance(type: PasscodeType?): SettingsPasscodeNewFragment {
            return SettingsPasscodeNewFragment().apply {
                arguments = bundleOf(ARG_TYPE to type)
            }
        }
    }

    @Inject
    lateinit var appStore: AppStore

    @Inject
    lateinit var passcodeStorage: PasscodeStorage

    private val binding by viewBinding(ScreenRedesignPasscodeBinding::bind)

    /**
     * Read once on first access, after the arguments have been set by the factory.
     */
    private val passcodeType by lazy<PasscodeType?> {
        arguments
            ?.getParcelable<PasscodeType>(ARG_TYPE)
    }

    override val actionTitle: String
        get() = getString(
            when (passcodeType) {
                is PasscodeType.Edit -> R.string.title_pin_change
                else -> R.string.title_pin_settings_setup
            }
        )

    override fun bind() = Unit

    override fun initViews(view: View) {
        // Skip appears only during registration and completes authentication without saving any
        // code.
        binding.skip.isVisible = passcodeType is PasscodeType.Register
        binding.skip.setThrottleOnClickListener {
            if (activity is LauncherActivity) {
                (activity as? LauncherActivity)?.onAuthenticate()
            }
        }

        passcodeType?.let {
            binding.label.setText(it.labelText())
        }

        binding.dotsCodeView.addEnteredListener { isFull ->

            TransitionManager.beginDelayedTransition(binding.root)
            binding.confirm.isVisible = isFull
            if (isFull) {
                binding.dotsCodeView2.setEtFocus()
            }

            // Moves the label's top padding from 144 to 80, converted by getPx, while the first
            // code is full, making room for the confirmation row.
            with(binding.label) {
                updatePaddingRelative(
                    top = (if (isFull) 80 else 144).getPx(),
                )
            }
        }

        binding.dotsCodeView2.addEnteredListener { isFull ->
            binding.dotsCodeView2.cancelError()

            if (isFull) {
                if (binding.dotsCodeView.value == binding.dotsCodeView2.value) {
                    passcodeStorage.putCode(binding.dotsCodeView.value)
                    // Stores zero under the "application-time-pause" key right after the new code
                    // is saved.
                    appStore.putLong("application-time-pause", 0L)

                    // The dialog receives the same type, so it routes the way this screen was
                    // opened.
                    PasscodConfirmDialogFragment(passcodeType).show(
                        childFragmentManager, null
                    )
                } else {
                    tracker.logEvent(AnalyticsEvent.PinCodFailed)
                    binding.dotsCodeView2.setError()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted so the keyboard request runs after the view is attached and laid out.
        binding.dotsCodeView.etForFocus.post {
            Utils.showKeyboard(binding.dotsCodeView.etForFocus)
        }
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)

        // The first row takes focus each time the screen becomes visible, and the bottom bar is
        // hidden only while it is shown.
        if (isVisible) {
            (activity as? LauncherActivity)?.hideBottomBar()
            binding.dotsCodeView.setEtFocus()
        } else {
            (activity as? LauncherActivity)?.showBottomBar()
        }
    }
}
