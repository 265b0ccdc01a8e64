/*
 * Shows a swipeable gallery of ImageInfo items in a ViewPager2, with a toolbar title giving the
 * current index and total. The list and start position come in as arguments and are pushed once
 * into ImagesViewModel. Its observed StateFlows then rebuild the adapter and title, and page
 * swipes write the index back. While resumed, the fragment hides the LauncherActivity bars.
 */
package ru.cylatra.rolf.images.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.chrisbanes.photoview.PhotoView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.core.view.WindowInsetsCompat
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.doOnApplyWindowInsets
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.FragmentImagesBinding
import ru.cylatra.rolf.images.data.ImageInfo
import ru.cylatra.rolf.launcher.ui.LauncherActivity

@AndroidEntryPoint
class ImagesFragment : Hilt_ImagesFragment(R.layout.fragment_images) {

    companion object {

        private const val ARG_IMAGE_URLS = "arg-image-urls"
        private const val ARG_IMAGE_POSITION = "arg-image-position"

        /**
         * The list is copied into an ArrayList, the list type onViewCreated reads back under the
         * same key.
         */
        fun newInstance(imageUrls: List<ImageInfo>, position: Int): ImagesFragment {
            return ImagesFragment().apply {
                arguments = bundleOf(
                    ARG_IMAGE_URLS to ArrayList(imageUrls),
                    ARG_IMAGE_POSITION to position
                )
            }
        }
    }

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding by viewBinding(FragmentImagesBinding::bind)

    private val viewModel: ImagesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageUrls = requireArguments().getParcelableArrayList<ImageInfo>(ARG_IMAGE_URLS).orEmpty()
        val position = requireArguments().getInt(ARG_IMAGE_POSITION)

        // Only the first creation seeds the ViewModel. After a configuration change, images is
        // already non-null, so the page the user swiped to is kept instead of being reset to the
        // argument position.
        if (viewModel.images.value == null) {
            viewModel.submitImages(imageUrls)
            viewModel.submitPosition(position)
        }
    }

    override fun bind() {
        observe(viewModel.position) { position ->
            updateIndicator(position)
        }
        // A null list means nothing has been submitted yet and is skipped.
        observeNullable(viewModel.images) { images ->
            images?.let {
                updateImages(images, viewModel.position.value)
            }
        }
    }

    override fun initViews(view: View) {
        with(binding.toolbar) {
            doOnApplyWindowInsets { toolbarView, insets, padding ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                // Adds the status bar height to the top padding the helper supplies, for example
                // 16 plus 24 gives 40, and returns the insets unconsumed.
                toolbarView.setPadding(
                    toolbarView.paddingLeft,
                    (padding.top + statusBarInsets.top),
                    toolbarView.paddingRight,
                    toolbarView.paddingBottom
                )
                insets
            }
            setNavigationOnClickListener {
                router.exit()
            }
        }
        with(binding.pager) {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Writes each selected page back, so the index survives view recreation and
                // updates the title through the position observer.
                override fun onPageSelected(position: Int) {
                    viewModel.submitPosition(position)
                }
            })
            setPageTransformer { page, position ->
                when {
                    // Offsets of -1 or less, or 1 or more, mean the page is fully off screen. Its
                    // zoom is reset so a swiped-away image comes back unzoomed. The cast assumes
                    // each page view is a PhotoView.
                    position <= -1.0f || position >= 1.0f -> {
                        val pageView: PhotoView = page as PhotoView
                        pageView.setScale(1f)
                    }
                }
            }
        }
    }

    private fun updateImages(images: List<ImageInfo>, position: Int) = with(binding.pager) {
        offscreenPageLimit = 10
        adapter = ImagesAdapter(
            images,
            imageHelper
        )
        // A new adapter resets the pager, so the stored position is restored without animation and
        // the title is refreshed directly.
        setCurrentItem(position, false)
        updateIndicator(position)
    }

    private fun updateIndicator(position: Int) {
        with(binding.toolbar) {
            // Builds a one-based label, for example position 2 with 5 images passes 3 and 5.
            // Before an adapter is set, the count is null.
            title = getString(
                R.string.title_car_images,
                position + 1,
                binding.pager.adapter?.itemCount
            )
        }
    }

    /**
     * With any other host activity, the safe cast makes both bar calls do nothing.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.apply {
            hideBottomBar()
            hideToolbar()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? LauncherActivity)?.apply {
            showBottomBar()
            showToolbar()
        }
    }
}
