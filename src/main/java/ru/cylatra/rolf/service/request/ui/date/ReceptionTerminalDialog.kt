/*
 * Shows a confirmation dialog about the reception terminal, with the window background inset by 24
 * pixels on each side, an underlined "learn more" link to a web page, and cancel and done buttons.
 * The layout is inflated by hand in onCreateView, and the viewBinding delegate binds to that view
 * once onViewCreated runs. Done opens the confirm screen and then closes the dialog.
 */
package ru.cylatra.rolf.service.request.ui.date

import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogReceptionTerminalBinding
import ru.cylatra.rolf.service.request.Screens
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class ReceptionTerminalDialog : Hilt_ReceptionTerminalDialog() {

    private val binding: DialogReceptionTerminalBinding by viewBinding(DialogReceptionTerminalBinding::bind)

    override fun getTheme(): Int = R.style.ThemeOverlay_App_MaterialAlertDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(
            InsetDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_dialog),
                24
            )
        )
        return inflater.inflate(R.layout.dialog_reception_terminal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The underline span covers the whole string, from 0 to its length, so the text looks
            // like a link.
            learnMore.text = SpannableString(getString(R.string.learn_more_terminal)).apply {
                setSpan(UnderlineSpan(), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            learnMore.setThrottleOnClickListener {
                // Uses the terminal URL from App.linksConfig when both the config and its
                // terminalUrl are non-null, and otherwise falls back to the bundled
                // reception_terminal_link string.
                router.navigateTo(
                    RootScreens.webviewUrl(
                        App.linksConfig?.terminalUrl ?: getString(R.string.reception_terminal_link),
                        getString(R.string.title_terminal)
                    )
                )
            }

            cancel.setThrottleOnClickListener { dismiss() }

            done.setThrottleOnClickListener {
                // Navigation is requested before dismiss(), so the confirm screen is queued even
                // though the dialog then closes.
                router.navigateTo(Screens.confirm())
                dismiss()
            }
        }
    }

}
