/*
 * Shows an error alert with a title, a message and two buttons. Each button closes the dialog and
 * then runs its own action. The secondary constructor stores the texts in the fragment arguments
 * and keeps the actions in fields. onCreateDialog reads both back when the alert is built. The
 * title and button labels are string resources, while the description is plain text.
 */
package ru.cylatra.rolf.core.ui.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.cylatra.rolf.R

/**
 * The no-argument constructor is the one the system uses when it restores the fragment.
 */
class FullErrorDialog() : DialogFragment() {
    /**
     * Only this constructor sets the arguments. The getters below use requireArguments, which
     * throws if nothing set them.
     */
    constructor(
        @StringRes titleRes: Int,
        description: String,
        positiveAction: () -> Unit = {},
        negativeAction: () -> Unit = {},
        @StringRes negativeButtonTextRes: Int,
        @StringRes positiveButtonTextRes: Int = R.string.ok
    ) : this() {
        arguments = bundleOf(
            ARG_TITLE to titleRes,
            ARG_DESCRIPTION to description,
            ARG_NEGATIVE_TEXT to negativeButtonTextRes,
            ARG_POSITIVE_TEXT to positiveButtonTextRes
        )
        this.positiveAction = positiveAction
        this.negativeAction = negativeAction
    }

    /**
     * The texts are kept in the arguments, so a dialog the system recreates with the no-argument
     * constructor still shows the same.
     */
    @get:StringRes
    val titleRes: Int
        get() = requireArguments().getInt(ARG_TITLE)
    /**
     * A missing description gives an empty message rather than null.
     */
    val description: String
        get() = requireArguments().getString(ARG_DESCRIPTION).orEmpty()
    /**
     * Bundle.getInt returns 0 when the key is absent.
     */
    @get:StringRes
    private val negativeButtonTextRes: Int
        get() = requireArguments().getInt(ARG_NEGATIVE_TEXT)
    @get:StringRes
    private val positiveButtonTextRes: Int
        get() = requireArguments().getInt(ARG_POSITIVE_TEXT)

    /** Lambdas can't go into the arguments: a recreated dialog has none, and its buttons only close it. */
    private var positiveAction: () -> Unit = {}
    private var negativeAction: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setTitle(getText(titleRes))
            .setMessage(description)
            .setPositiveButton(positiveButtonTextRes) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the action runs, so the action sees it already
                // closing.
                positiveAction.invoke()
            }
            .setNegativeButton(negativeButtonTextRes) { dialog, _ ->
                dialog.dismiss()
                negativeAction.invoke()
            }
            .create()
    }

    companion object {
        /**
         * These keys are shared by the constructor that writes the texts and the getters that read
         * them.
         */
        private const val ARG_TITLE = "ru.cylatra.rolf.argument-title"
        private const val ARG_DESCRIPTION = "ru.cylatra.rolf.argument-description"
        private const val ARG_NEGATIVE_TEXT = "ru.cylatra.rolf.argument-negative-text"
        private const val ARG_POSITIVE_TEXT = "ru.cylatra.rolf.argument-positive-text"
    }
}
