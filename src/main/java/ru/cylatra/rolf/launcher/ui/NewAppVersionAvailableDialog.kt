/*
 * Shows a full-screen dialog announcing a new app version. The close button dismisses it. The
 * update button only runs the caller's callback, so closing the dialog after an update is left to
 * that callback.
 */
package ru.cylatra.rolf.launcher.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.cylatra.rolf.databinding.NewAppVersionAvailableDialogBinding

class NewAppVersionAvailableDialog(
    context: Context,
    onUpdateClick: () -> Unit
) :
    Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {

    private val binding: NewAppVersionAvailableDialogBinding =
        NewAppVersionAvailableDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * The size and the white background replace the translucent theme's transparent window, so the
     * dialog covers the whole screen.
     */
    init {
        window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        setContentView(binding.root)
        setCancelable(true)

        binding.close.setOnClickListener { dismiss() }
        binding.update.setOnClickListener { onUpdateClick() }
    }

    /**
     * This is set only in show and never reset, so it reports whether show was ever called, not
     * whether the dialog is visible now.
     */
    private var isShowed: Boolean = false
    fun isShowed(): Boolean {
        return isShowed
    }

    override fun show() {
        isShowed = true
        super.show()
    }
}
