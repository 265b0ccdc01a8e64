/*
 * Shows a full-screen, swipeable gallery of one article's images, opened at a chosen image.
 * newInstance stores the article and start position in the arguments, and initViews reads them to
 * build the pager. The toolbar title shows the 1-based image number and the total, and it updates
 * on each page change. While resumed, the screen hides the host activity's toolbar and bottom bar,
 * and it shows them again on pause.
 */
package ru.cylatra.rolf.expert.ui.article.description

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ScreenArticleImagesBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.model.ExpertArticleAndPosition

@AndroidEntryPoint
class DescriptionImageFragment : Hilt_DescriptionImageFragment(R.layout.screen_article_images) {

    private val binding by viewBinding(ScreenArticleImagesBinding::bind)

    /**
     * Read once, on first access. If the arguments lack this key the value is null, and initViews
     * then sets up no pager, leaving only the back button working.
     */
    private val article by lazy {
        arguments?.getParcelable<ExpertArticleAndPosition>(ARGS_DESCRIPTION)
    }

    @Inject
    lateinit var imageHelper: ImageHelper

    override fun bind() {}

    override fun initViews(view: View) {
        article?.let { articleAndPosition ->
            with(binding.pager) {
                adapter = ImagesAdapter(articleAndPosition.article, imageHelper)
                // The start page is set directly, which may not trigger the listener below, so the
                // title is set by hand right after.
                currentItem = articleAndPosition.position

                updateIndicator(articleAndPosition.position)
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        updateIndicator(position)
                    }
                })
            }
        }
        binding.toolbar.setNavigationOnClickListener { router.exit() }
    }

    /**
     * The adapter count is the size of the image list. For example, position 0 with three images
     * gives the format arguments 1 and 3. With no adapter set, the count argument is null.
     */
    private fun updateIndicator(position: Int) {
        binding.toolbar.title =
            getString(R.string.title_car_images, position + 1, binding.pager.adapter?.count)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so any way of leaving this screen brings the host's toolbar and
        // bottom bar back.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.isGone = true
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        activity?.findViewById<Toolbar>(R.id.toolbar)?.isVisible = true
        (activity as? LauncherActivity)?.showBottomBar()
    }

    companion object {
        private const val ARGS_DESCRIPTION = "arg-description-image"

        fun newInstance(articleAndPosition: ExpertArticleAndPosition) =
            DescriptionImageFragment().apply {
                // The value is Parcelable, which lets the lazy article property read it back with
                // getParcelable under the same key.
                arguments = bundleOf(ARGS_DESCRIPTION to articleAndPosition)
            }
    }
}
