/*
 * Hosts BankListFragment in an expanded bottom sheet and passes on the URL argument the sheet was
 * given. The child reports back through a fragment result under the request key, and a result with
 * the opened flag set dismisses the sheet. The title switches to the QR or sub variant depending
 * on which tag the URL carries.
 */
package bank.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import utils.BankJsonUtils
import sbp.payments.sdk.R
import sbp.payments.sdk.presentation.BankListFragment

/**
 * A bottom sheet dialog fragment to display the list of SBP-compatible mobile bank apps.
 *
 */
class BankListBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.ThemeOverlay_Sbp_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_bank_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            val bottomSheetBehavior: BottomSheetBehavior<*> = bottomSheetDialog.behavior
            // Opens fully expanded rather than at the collapsed peek height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // After recreation the child fragment manager restores the list itself, so a new one is
        // added only when none with this tag exists.
        if (childFragmentManager.findFragmentByTag(BankListFragment::class.java.name) == null) {
            // The URL argument is required; a missing value throws here.
            val url: String = requireArguments().getString("sbp.payments.sdk.presentation.url")!!
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment,
                    BankListFragment().apply { arguments = bundleOf("sbp.payments.sdk.presentation.url" to url) },
                    BankListFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }

        // Bound to the view lifecycle, so the listener is removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "sbp.payments.sdk.request.key",
            viewLifecycleOwner,
            ::onResultReceived
        )

        view.findViewById<ImageView>(R.id.buttonClose)
            ?.setOnClickListener(::onCloseClicked)

        this.view?.findViewById<TextView>(R.id.title)?.let { titleView ->
            requireArguments().getString("sbp.payments.sdk.presentation.url")?.let { url ->
                if (BankJsonUtils.hasQrTag(url)) {
                    titleView.text = getString(R.string.sbp_qr_dialog_title)
                }
                // Checked after the QR tag, so a URL carrying both tags gets the sub title.
                if (BankJsonUtils.hasSubTag(url)) {
                    titleView.text = getString(R.string.sbp_sub_dialog_title)
                }
            }
        }

    }

    private fun onResultReceived(key: String, result: Bundle) {
        if (key == "sbp.payments.sdk.request.key") {
            // Only a result reporting that a bank app was opened closes the sheet; any other
            // result is ignored.
            if (result.getBoolean("sbp.payments.sdk.opened")) {
                dismiss()
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        const val NO_FLAGS = 0
    }

}
