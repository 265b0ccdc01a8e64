/*
 * Presents an update prompt as a bottom sheet that floats as an inset card above the bottom edge
 * of the screen. When the dialog is shown, its window is made transparent and resized. The layout
 * is inflated by hand and bound through the viewBinding delegate. The update button runs the
 * callback given to newInstance, while close and later both just dismiss the sheet.
 */
package ru.cylatra.rolf.launcher.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogNewestVersionBinding

@AndroidEntryPoint
class NewestVersionDialog(): Hilt_NewestVersionDialog() {

    /**
     * Binds to the view returned by onCreateView, so it can only be used from onViewCreated
     * onward.
     */
    private val binding: DialogNewestVersionBinding by viewBinding()

    private lateinit var onUpdateClick: () -> Unit

    companion object {
        /**
         * Use this factory. The plain constructor (also used on recreation) leaves onUpdateClick
         * unset, so tapping update falls back to LauncherActivity's store link.
         */
        fun newInstance(onUpdateClick: () -> Unit): NewestVersionDialog {
            return NewestVersionDialog().apply {
                this.onUpdateClick = onUpdateClick
            }
        }
    }

    override fun getTheme(): Int = R.style.NewestVersionDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window background so the layout's own shape shows through; the show listener
        // sets it again when the dialog appears.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return inflater.inflate(R.layout.dialog_newest_version, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // If the dialog has no window, the sheet keeps its default size and position.
                val bottomSheet = window ?: return@setOnShowListener
                bottomSheet.setBackgroundDrawableResource(android.R.color.transparent)
                val params = bottomSheet.attributes
                val displayMetrics = resources.displayMetrics
                // Leaves a 10.px gap on each side. For example, if 10.px is 30 pixels, a screen
                // 1080 pixels wide gives a sheet 1020 pixels wide.
                params.width = displayMetrics.widthPixels - 10.px * 2
                params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                params.horizontalMargin = 0f
                params.verticalMargin = 0f
                params.x = 0
                // With BOTTOM gravity, y lifts the sheet 10.px above the bottom edge instead of
                // moving it down.
                params.y = 10.px
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                // The edits only reach the window once the attributes are assigned back to it.
                bottomSheet.attributes = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The update tap does not dismiss the dialog; only close and later do. After recreation
        // the callback is not set again, so the store is opened through the activity.
        binding.update.setThrottleOnClickListener {
            if (::onUpdateClick.isInitialized) onUpdateClick.invoke() else (activity as? LauncherActivity)?.openAppStore()
        }

        binding.close.setThrottleOnClickListener {
            dismiss()
        }

        binding.later.setThrottleOnClickListener {
            dismiss()
        }
    }

}
