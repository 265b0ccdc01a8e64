package ru.cylatra.rolf.sale_offer.ui.confirm

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.BaseDialogFragment
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class SaleOfferRansomRequestErrorDialog() : Hilt_SaleOfferRansomRequestErrorDialog() {
    constructor(failure: Failure.RansomRequestAlreadyExists?) : this() {
        arguments = bundleOf(ARG_MESSAGE to failure?.message(), ARG_ENTRY_ID to failure?.entryId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false

        // The failure's message and entry id are kept in the arguments (a Failure cannot go in a
        // Bundle), so a dialog the system recreates shows and opens the same. With a null failure,
        // both values are null: the dialog shows no message and only the ransom list opens.
        val message = arguments?.getString(ARG_MESSAGE)
        val groupId = arguments?.get(ARG_ENTRY_ID) as Long?

        // removePrefix leaves the message unchanged when the prefix is absent.
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        )

            .setMessage(message?.removePrefix("Необработанное исключение :"))
            .setPositiveButton(getString(R.string.open_requests)) { d, _ ->
                d.dismiss()
                if(groupId == null) {
                    router.backTo(null)
                    router.navigateTo(Screens.myEntriesRansom())
                } else {
                    // Reset to the root first, then push the list under the entry, so going back
                    // from the entry lands on the list.
                    router.backTo(null)
                    router.navigateTo(Screens.myEntriesRansom())
                    router.navigateTo(Screens.ransomEntry(groupId))
                }
            }
            .setNegativeButton(getString(R.string.cancel)) { d, _ ->
                d.dismiss()
            }
            .create()
    }

    companion object {
        private const val ARG_MESSAGE = "ru.cylatra.rolf.argument-failure-message"
        private const val ARG_ENTRY_ID = "ru.cylatra.rolf.argument-entry-id"
    }
}
