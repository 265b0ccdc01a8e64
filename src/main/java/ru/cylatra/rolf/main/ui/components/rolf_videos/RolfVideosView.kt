/*
 * Shows a vertical section of video cards that can be in one of three states: loading skeleton,
 * error or data. The owner sets click callbacks and pushes a RolfVideosViewState through setState.
 * The view turns that state into exactly one visible layout and, for data, a list for
 * RolfVideosAdapter. Clicks from the adapter, the header labels and the error layout are all
 * routed to the callback fields.
 */
package ru.cylatra.rolf.main.ui.components.rolf_videos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.horizontalDecoration
import ru.cylatra.rolf.databinding.ViewRolfVideosBinding
import ru.cylatra.rolf.main.model.RolfVideo
import ru.cylatra.rolf.main.ui.video_preview.VideoPreviewCacheManager

@AndroidEntryPoint
class RolfVideosView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Hilt_RolfVideosView(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewRolfVideosBinding.inflate(LayoutInflater.from(context), this)

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var videoPreviewCacheManager: VideoPreviewCacheManager

    /**
     * Its lambdas read onVideoClick and onMoreClick when a click happens, not when the adapter is
     * built. So callbacks set later through the setters still reach the adapter.
     */
    private val videosAdapter by lazy {
        RolfVideosAdapter(
            imageHelper = imageHelper,
            videoPreviewCacheManager = videoPreviewCacheManager,
            itemClickListener = { onVideoClick(it) },
            seeAllClickListener = { onMoreClick() },
        )
    }

    /**
     * These fields default to no-ops, so clicks made before the owner sets a callback do nothing
     * instead of failing.
     */
    private var onVideoClick: (RolfVideo) -> Unit = {}
    private var onMoreClick: () -> Unit = {}
    private var onRetry: () -> Unit = {}

    init {
        // Turning off clipping lets children and list items draw outside this view's bounds and
        // padding.
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
        with(binding.videosRecyclerView) {
            isFocusable = false
            isNestedScrollingEnabled = false
            adapter = videosAdapter
            addItemDecoration(horizontalDecoration(context, R.drawable.divider_space_16))
            // Setting the fling listener to null removes any fling listener that was attached to
            // the list.
            onFlingListener = null
            overScrollMode = OVER_SCROLL_NEVER
        }

        binding.errorLayout.setThrottleOnClickListener {
            onRetry()
        }
        binding.videosMore.setThrottleOnClickListener { onMoreClick() }
        binding.videosLabel.setThrottleOnClickListener { onMoreClick() }
        binding.errorVideosMore.setThrottleOnClickListener { onMoreClick() }
        binding.errorVideosLabel.setThrottleOnClickListener { onMoreClick() }
    }

    /**
     * All three layouts are hidden first, so exactly one is visible afterwards. Loading and Error
     * leave the adapter's last list unchanged.
     */
    fun setState(state: RolfVideosViewState): Unit = with(binding) {
        skeletonLayout.isGone = true
        dataLayout.isGone = true
        errorLayout.isGone = true

        if (state is RolfVideosViewState.Loading) {
            skeletonLayout.isVisible = true
        } else if (state is RolfVideosViewState.Error) {
            errorLayout.isVisible = true
        } else if (state is RolfVideosViewState.Data) {
            dataLayout.isVisible = true
            videosAdapter.submitList(
                state.items
                    .map { RolfVideoItem.Video(it) }
                    .toMutableList<RolfVideoItem>()
                    .apply {
                        // The SeeAll tile is added only when there are videos. Three videos become
                        // four items, while an empty list stays empty.
                        if (state.items.isNotEmpty()) {
                            add(RolfVideoItem.SeeAll)
                        }
                    }
            )
        }
    }

    fun setOnVideoClick(func: (RolfVideo) -> Unit) {
        onVideoClick = func
    }

    fun setOnMoreClick(func: () -> Unit) {
        onMoreClick = func
    }

    fun setOnRetry(func: () -> Unit) {
        onRetry = func
    }

    /**
     * Only forwards to the adapter's onDetach. Nothing in this class calls it, so the owner must
     * call it.
     */
    fun cleanup() {
        videosAdapter.onDetach()
    }

    /**
     * Each subtype selects one of skeletonLayout, errorLayout or dataLayout in setState.
     */
    sealed class RolfVideosViewState {
        object Loading : RolfVideosViewState()
        data class Data(val items: List<RolfVideo>) : RolfVideosViewState()
        object Error : RolfVideosViewState()
    }
}
