/*
 * Shows a car bodywork panorama as a series of bitmap frames that the user scrubs through by
 * dragging horizontally. On start it creates a cache subdirectory and hands the link argument,
 * that directory and a zip file name to an activity-scoped view model. The observed frames map and
 * index decide which bitmap is shown. Drag moves report direction and raw x to the view model,
 * layout passes report the view width, and on pause the directory is deleted and the launcher's
 * bars are restored.
 */
package ru.cylatra.rolf.panorama.ui

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBodyworkPanoramaBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class BodyWorkPanoramaFragment: Hilt_BodyWorkPanoramaFragment(R.layout.screen_bodywork_panorama) {

    val binding by viewBinding(ScreenBodyworkPanoramaBinding::bind)
    /**
     * Scoped to the activity, so this instance is shared with the host activity and outlives this
     * fragment's views.
     */
    val viewModel: BodyWorkPanoramaViewModel by activityViewModels()

    /**
     * Holds the x of the previous touch event, so each move is compared with the last event rather
     * than with the drag start.
     */
    private var mStartX = 0
    private var mEndX = 0

    private var path: String? = null
    /**
     * Frames keyed by index, set by the frames observer and read by the index observer.
     */
    var framesAuto: HashMap<Int, Bitmap>? = null

    override fun onStart() {
        super.onStart()

        val pathAuto = activity?.cacheDir?.path + CAR_PACKAGE
        // The directory is recreated on every start because onPause deletes it.
        File(pathAuto).mkdirs()
        path = activity?.cacheDir?.path + CAR_PACKAGE

        path?.let { path ->
            viewModel.setUrl(arguments?.getString("ArgumentPanorama"), path, FILE_NAME)
        }
    }

    override fun bind() = with(viewModel) {
        observe(frames) { framesFile ->
            framesAuto = framesFile
            framesAuto?.let {
                setSize(it.size)
                // Lookup is by key 0, not by position in the map.
                binding.panoramaBodywork.setImageBitmap(it[0])
            }
        }
        observe(index) { index ->
            framesAuto?.let { binding.panoramaBodywork.setImageBitmap(it[index]) }
        }
        loading(loading)
        failure(this@BodyWorkPanoramaFragment, failure) { handleFailure(it) }
    }

    override fun initViews(view: View) = with(binding) {
        close.setThrottleOnClickListener { router.exit() }

        // Horizontal drags scroll through the panorama frames
        panoramaBodywork.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    mEndX = event.x.toInt()
                    // A zero change sends nothing; for example, x 120 after 100 gives +20, so
                    // rigtScroll receives rawX.
                    if (mEndX - mStartX > 0)  viewModel.rigtScroll(event.rawX.toDouble())
                    if (mEndX - mStartX < 0) viewModel.leftScroll(event.rawX.toDouble())
                    mStartX = event.x.toInt()
                }
                MotionEvent.ACTION_DOWN -> {
                    // Anchors the first move of a drag at the touch-down point.
                    mStartX = event.x.toInt()
                }
                MotionEvent.ACTION_UP -> {
                    mEndX = event.x.toInt()
                    viewModel.endSwipe()
                }
            }
            // Returning true for ACTION_DOWN is what lets the later move and up events reach this
            // listener.
            true
        }
        panoramaBodywork.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every layout pass; widths of 0 or 1 are skipped, so only a measured width
            // reaches the view model.
            if (panoramaBodywork.width > 1) viewModel.setWidth(panoramaBodywork.width)
        }
    }

    companion object {
        private const val FILE_NAME = "auto.zip"
        private const val CAR_PACKAGE = "/auto"

        fun newInstance(link: String) = BodyWorkPanoramaFragment().apply {
            arguments = bundleOf(
                    "ArgumentPanorama" to link
            )
        }
    }

    // Recursively deletes a directory together with its contents
    private fun deleteDir(dir: File): Boolean {
        // Children go first because File.delete fails on a non-empty directory, and the first
        // failure stops the walk with false.
        if (dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir.delete()
    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.let {
            it.hideBottomBar()
            it.hideToolbar()
        }
    }

    override fun onPause() {
        super.onPause()
        // The downloaded data is dropped whenever the screen leaves the foreground.
        if (path != null && path!!.isNotEmpty()) deleteDir(File(path!!))
        (activity as? LauncherActivity)?.let {
            it.showBottomBar()
            it.showToolbar()
        }

    }
}
