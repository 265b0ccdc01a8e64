/*
 * Shows a bottom-anchored congratulation dialog with two buttons: update runs a caller-supplied
 * callback, and close only dismisses. The window layout is set in a show listener, once the
 * dialog's window exists. It gets a transparent background, the full screen width minus a side
 * margin, and an offset from the bottom edge. The callback lives in a lateinit field set by the
 * factory, and the update handler checks that it is set before calling it.
 */
package ru.cylatra.rolf.rating.ui.dialogs.redesign

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogFeedbackCongratulationBinding

@AndroidEntryPoint
class FeedbackCongratulationDialog : Hilt_FeedbackCongratulationDialog() {

    private val binding by viewBinding(DialogFeedbackCongratulationBinding::bind)

    private lateinit var onUpdateClick: () -> Unit

    companion object {

        /**
         * Use this factory only: onUpdateClick is lateinit, so an instance built any other way
         * only closes when update is tapped.
         */
        fun newInstance(onUpdateClick: () -> Unit): FeedbackCongratulationDialog {
            val dialog = FeedbackCongratulationDialog()
            dialog.onUpdateClick = onUpdateClick
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                window?.apply {
                    setBackgroundDrawableResource(android.R.color.transparent)
                    with(attributes) {
                        // Example: if getPx returns 30 for 10 dp on a 1080-pixel-wide screen,
                        // width becomes 1080 - 30 * 2 = 1020 and y becomes 30. With bottom
                        // gravity, that lifts the dialog 30 pixels off the bottom edge.
                        width =
                            resources.displayMetrics.widthPixels - getPx(dp = 10).also { margin ->
                                x = 0
                                y = margin
                            } * 2
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                        val horizontalMargin = 0f
                        val verticalMargin = 0f
                        gravity = Gravity.BOTTOM.or(Gravity.CENTER_HORIZONTAL)
                        window?.attributes?.horizontalMargin = horizontalMargin
                        window?.attributes?.verticalMargin = verticalMargin
                        // Reassigning the attributes object to the window is what makes the
                        // changed width, offset, gravity and margins take effect.
                        window?.attributes = this
                    }
                }

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // let discards the result of the window block; the block only forces a transparent
        // background before the layout is inflated and returned.
        return dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }.let { inflater.inflate(R.layout.dialog_feedback_congratulation, container, false) }
    }

    override fun getTheme(): Int {
        return R.style.NewestVersionDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.update.setThrottleOnClickListener {
            if (::onUpdateClick.isInitialized) onUpdateClick.invoke()
            dismiss()
        }

        binding.close.setThrottleOnClickListener {
            dismiss()
        }
    }
}
