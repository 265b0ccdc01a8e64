package ru.cylatra.rolf.core

import android.app.Dialog
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.cylatra.rolf.R

class BaseMessageDialog() : DialogFragment() {
    constructor(
        titleRes: Int?,
        messageRes: Int?,
        positiveRes: Int,
        dismissAction: () -> Unit = {},
    ) : this() {
        arguments = bundleOf(ARG_TITLE to titleRes, ARG_MESSAGE to messageRes, ARG_POSITIVE to positiveRes)
        this.dismissAction = dismissAction
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still shows the same texts.
     */
    val titleRes: Int?
        get() = arguments?.get(ARG_TITLE) as? Int
    val messageRes: Int?
        get() = arguments?.get(ARG_MESSAGE) as? Int
    val positiveRes: Int
        get() = requireArguments().getInt(ARG_POSITIVE)

    /** A lambda can't go into the arguments: a recreated dialog has none, and its button only closes it. */
    private var dismissAction: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the positive button closes the dialog; back press and outside taps are ignored.
        isCancelable = false

        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog,
        ).apply {
            titleRes?.let { setTitle(it) }
            messageRes?.let { setMessage(it) }
            // Dismisses before running dismissAction, so the action runs with the dialog already
            // closing.
            setPositiveButton(positiveRes) { _, _ ->
                dismiss()
                dismissAction.invoke()
            }
        }.create()
    }

    companion object {
        private const val ARG_TITLE = "ru.cylatra.rolf.argument-title"
        private const val ARG_MESSAGE = "ru.cylatra.rolf.argument-message"
        private const val ARG_POSITIVE = "ru.cylatra.rolf.argument-positive"
    }
}
