package ru.cylatra.rolf.main.ui.edo

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.databinding.EdoLayoutBinding
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class EdoPopup() : Hilt_EdoPopup(R.layout.edo_layout) {
    constructor(isAuth: Boolean, callback: () -> Unit = {}) : this() {
        arguments = bundleOf(ARG_IS_AUTH to isAuth)
        this.callback = callback
    }

    /**
     * Kept in the arguments, so a popup the system recreates with the no-argument constructor
     * still knows whether the user is signed in.
     */
    val isAuth: Boolean
        get() = arguments?.getBoolean(ARG_IS_AUTH) ?: false

    /** A lambda can't go into the arguments: a recreated popup has none, and accept runs nothing. */
    var callback: () -> Unit = {}
        private set

    private val binding by viewBinding(EdoLayoutBinding::bind)

    override fun bind() {
    }

    override fun initViews() {

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Accept stays usable only while the agreement box is ticked.
        binding.checkboxAgree.setOnCheckedChangeListener { _, isChecked ->
            binding.acceptButton.isEnabled = isChecked
        }

        binding.termsOfUse.setOnClickListener {
            // Falls back to the default document when no link is configured
            val url = "${getString(R.string.url_for_show_pdf)}${Uri.encode(App.linksConfig?.edoConditions) ?: "https://www.dealer.example/uploads/sopep.pdf"}"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        binding.acceptButton.setOnClickListener {
            // The callback runs only for authenticated users. Others get the pre-auth screen as
            // the new root, which replaces the existing screen stack.
            if (isAuth) callback()
            else router.newRootScreen(Screens.preAuthScreen())
            // Dismissal is delayed by 200 through runTimeWithout, not done at once.
            runTimeWithout(
                { dismiss() }, 200
            )

        }
    }

    companion object {
        private const val ARG_IS_AUTH = "ru.cylatra.rolf.argument-is-auth"
    }
}
