/*
 * Shows a success dialog pinned to the bottom of the screen at full width over a transparent
 * window background, lifted slightly off the edge. Both close buttons dismiss it and call onClose.
 * A back press or an outside touch reaches onClose through onCancel instead, so every close path
 * runs the callback once.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseDialogFragment
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.BottomSheetAutoGarantSuccessRequestBinding

class AutoGarantSuccessBottomSheet : BaseDialogFragment() {

    private val binding: BottomSheetAutoGarantSuccessRequestBinding by viewBinding(BottomSheetAutoGarantSuccessRequestBinding::bind)

    /**
     * The caller sets this before showing the dialog, and by default it does nothing. It is a
     * plain field, so it is not restored if the fragment is recreated.
     */
    var onClose: () -> Unit = {}

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_App_MaterialAlertDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists when onCreateView runs, so its window can be styled here
        // before the content is inflated.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(MATCH_PARENT, WRAP_CONTENT)
            it.attributes = it.attributes.apply {
                // With bottom gravity, y counts up from the bottom edge, so the window sits
                // 24.getPx() pixels above it.
                y = 24.getPx()
            }
        }
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.bottom_sheet_auto_garant_success_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Cancel fires on a back press or an outside touch but not on dismiss(), so it covers the
     * paths that handleClose does not.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onClose()
    }

    private fun initViews() {
        binding.closeBtn.setThrottleOnClickListener {
            handleClose()
        }
        binding.closeTopBtn.setThrottleOnClickListener {
            handleClose()
        }
    }

    /**
     * dismiss() does not trigger onCancel, so onClose is called here explicitly and runs only
     * once.
     */
    private fun handleClose() {
        dismiss()
        onClose()
    }

}
