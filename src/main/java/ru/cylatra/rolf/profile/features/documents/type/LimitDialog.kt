/*
 * Asks the user whether to go on with a document and, on yes, either leaves the current screen or
 * opens the document add/edit screen. The document and car id live in the fragment arguments and
 * are read back through getters. The message is chosen from the document type when the dialog is
 * built, and the positive action when the button is pressed.
 */
package ru.cylatra.rolf.profile.features.documents.type

import android.app.Dialog
import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.profile.features.documents.DriverDocument
import ru.cylatra.rolf.profile.features.documents.TransponderDocument
import ru.cylatra.rolf.sts.model.WithoutDocumentState

@AndroidEntryPoint
class LimitDialog() : Hilt_LimitDialog() {
    /**
     * Stores both values as arguments rather than fields. A null carId is stored as well, and
     * later reads then give null.
     */
    constructor(document: Document?, carId: Int?) : this() {
        arguments = bundleOf(ARG_DOCUMENT to document, ARG_CAR_ID to carId)
    }

    /**
     * Kept in the arguments (documents are Parcelable), so a dialog the system recreates with the
     * no-argument constructor still asks about the same document.
     */
    private val document: Document?
        get() = arguments?.getParcelable(ARG_DOCUMENT)

    /**
     * A missing key and a stored null both come back as null through the nullable cast.
     */
    private val carId: Int?
        get() = arguments?.get(ARG_CAR_ID) as Int?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog
        )
            .setMessage(
                when (document?.type is DriverDocument) {
                    true -> R.string.documents_driver_document_limit_title
                    false -> when (document?.type is TransponderDocument) {
                        true -> R.string.documents_limit_title
                        false -> R.string.documents_limit_change
                    }
                }
            )
            .setPositiveButton(R.string.yes) { di, _ ->
                di.dismiss()
                // Only transponder documents just close the screen. All other types, and a null
                // document, go on to the add/edit screen.
                if (document?.type is TransponderDocument) {
                    router.exit()
                } else {
                    // With a car id, for example carId 5, the document is copied with source
                    // Garage. With a null carId it passes unchanged. The state is always
                    // FromProfile.
                    router.navigateTo(
                        Screens.documentAddEdit(
                            if (carId != null) document?.copy(
                                source = DocumentSource.Garage
                            ) else document, WithoutDocumentState.FromProfile
                        )
                    )
                }
            }
            .setNegativeButton(R.string.no) { di, _ ->
                di.dismiss()
            }.create()
    }

    companion object {
        private const val ARG_DOCUMENT = "ru.cylatra.rolf.argument-document"
        private const val ARG_CAR_ID = "ru.cylatra.rolf.argument-car-id"
    }
}
