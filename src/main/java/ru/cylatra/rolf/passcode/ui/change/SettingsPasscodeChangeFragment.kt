/*
 * Screen that asks for the current passcode before it can be changed. Once dotsCodeView reports a
 * complete entry, the value is compared with the one in PasscodeStorage. A match clears the input
 * and navigates to the new-passcode screen in Edit mode. A mismatch shows an error state that is
 * cancelled one second later. When the screen becomes visible, it hides the launcher's bottom bar
 * and focuses the input, and it shows the bar again when hidden.
 */
package ru.cylatra.rolf.passcode.ui.change

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.transition.TransitionManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.PasscodeStorage
import ru.cylatra.rolf.databinding.ScreenRedesignEditPasscodeBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.passcode.ui.PasscodeType

@AndroidEntryPoint
class SettingsPasscodeChangeFragment : Hilt_SettingsPasscodeChangeFragment(R.layout.screen_redesign_edit_passcode) {

    private val binding by viewBinding(vbFactory = ScreenRedesignEditPasscodeBinding::bind)

    @Inject
    lateinit var passcodeStorage: PasscodeStorage

    override val title: String
        get() = getString(R.string.title_pin_change)

    override fun bind() {}
    override fun initViews(view: View) {
        binding.run {
            dotsCodeView.addEnteredListener { complete ->
                TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                // Both branches require complete, so an incomplete entry only runs the layout
                // transition.
                if (complete && passcodeStorage.getCode() == dotsCodeView.value) {
                    dotsCodeView.clear()
                    router.navigateTo(Screens.passcodeNew(PasscodeType.Edit))
                } else if (complete && passcodeStorage.getCode() != dotsCodeView.value) {
                    dotsCodeView.setError()
                    // Because this runs in the view lifecycle scope, the delayed cancelError is
                    // dropped if the view is destroyed within that second.
                    viewLifecycleOwner.lifecycle.coroutineScope.launch {
                        delay(1000)
                        dotsCodeView.cancelError()
                    }
                }
            }
        }
    }


    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        if (isVisible) {
            (activity as? LauncherActivity)?.hideBottomBar()
            binding.dotsCodeView.setEtFocus()
        } else {
            (activity as? LauncherActivity)?.showBottomBar()
        }
    }
}
