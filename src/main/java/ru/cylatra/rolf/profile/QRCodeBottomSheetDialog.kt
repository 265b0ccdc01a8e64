/*
 * Shows a string as a QR code image in a bottom sheet that has a close button. The string travels
 * in the fragment arguments through the secondary constructor and is read back through qrCode.
 * initViews turns it into a bitmap for the image view. onStart makes the sheet's container wrap
 * its content and opens the sheet fully expanded.
 */
package ru.cylatra.rolf.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BottomSheetFragment
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.databinding.QrCodeBottomSheetBinding

class QRCodeBottomSheetDialog() : BottomSheetFragment(R.layout.qr_code_bottom_sheet) {
    /**
     * The value is stored in the arguments rather than a field, so an instance recreated through
     * the no-argument constructor still finds it. A null code gives a sheet with no image.
     */
    constructor(qrCode: String?) : this() {
        arguments = bundleOf(ARG_QR_CODE to qrCode)
    }

    /** Kept in the arguments, so a sheet the system recreates still shows the same code. */
    val qrCode: String?
        get() = arguments?.getString(ARG_QR_CODE)

    private val binding by viewBinding(QrCodeBottomSheetBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun bind() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.qr_code_bottom_sheet, container, false)
        // The close button only dismisses the sheet and passes no result back.
        view.findViewById<Button>(R.id.close_button).setOnClickListener { dismiss() }
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // design_bottom_sheet is the Material container around the content view. Expanding its
            // behavior opens the sheet at full content height instead of the collapsed peek
            // height.
            val behavior = BottomSheetBehavior.from<View>(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun initViews() {
        qrCode?.let { binding.qrCodeImage.setImageBitmap(Utils.generateQRCode(it, 343, 343)) }
    }

    companion object {
        private const val ARG_QR_CODE = "ru.cylatra.rolf.argument-qr-code"
    }
}
