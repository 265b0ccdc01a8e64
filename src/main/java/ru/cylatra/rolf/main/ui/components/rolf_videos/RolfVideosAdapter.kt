/*
 * Shows a list of video cards and a see-all card. Each video card takes previewUrl if it is
 * non-blank, else url, and classifies it with MediaTypeUtils. It then either plays the URL muted
 * and looping in its own ExoPlayer or loads it as an image through ImageHelper. Clicks come back
 * from holders as positions, and the adapter resolves them to items. Players are freed in three
 * places: when a holder is rebound, when it is recycled, and for every created holder in onDetach.
 */
package ru.cylatra.rolf.main.ui.components.rolf_videos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ItemRolfVideoBinding
import ru.cylatra.rolf.main.model.RolfVideo
import ru.cylatra.rolf.main.ui.video_preview.VideoPreviewCacheManager

internal class RolfVideosAdapter(
    private val imageHelper: ImageHelper,
    private val videoPreviewCacheManager: VideoPreviewCacheManager,
    private val itemClickListener: (video: RolfVideo) -> Unit,
    private val seeAllClickListener: () -> Unit,
) : ListAdapter<RolfVideoItem, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        private const val TYPE_VIDEO = 0
        private const val TYPE_SEE_ALL = 1
    }

    /**
     * Every video holder this adapter creates is added here. This lets onDetach release players of
     * holders still on screen, which onViewRecycled never sees.
     */
    private val videoHolders = mutableSetOf<VideoViewHolder>()

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RolfVideoItem.Video -> TYPE_VIDEO
            is RolfVideoItem.SeeAll -> TYPE_SEE_ALL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_VIDEO -> VideoViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_rolf_video, parent, false),
                imageHelper,
                videoPreviewCacheManager,
            ) { position ->
                val item = getItem(position)
                // The item is looked up at click time, so if the position now holds SeeAll,
                // nothing is reported.
                if (item is RolfVideoItem.Video) {
                    itemClickListener(item.video)
                }
            }.also { videoHolders.add(it) }

            TYPE_SEE_ALL -> SeeAllViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_rolf_video_see_all, parent, false),
            ) {
                seeAllClickListener()
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // SeeAll has no data to bind, because its click is wired when the holder is created.
        when (val item = getItem(position)) {
            is RolfVideoItem.Video -> (holder as VideoViewHolder).bind(item.video)
            is RolfVideoItem.SeeAll -> Unit
        }
    }

    //Освобождаем плеер при переиспользовании холдера
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Recycling happens only when a row goes back to the pool, so releasing here stops
        // playback for rows that left the screen. The next bind builds a fresh player anyway.
        if (holder is VideoViewHolder) {
            holder.releasePlayer()
        }
    }

    class VideoViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        private val videoPreviewCacheManager: VideoPreviewCacheManager,
        private val itemClick: (position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemRolfVideoBinding::bind)
        private var exoPlayer: ExoPlayer? = null

        init {
            // bindingAdapterPosition is NO_POSITION while the holder is being removed or not yet
            // laid out. The guard keeps getItem from being called with -1.
            itemView.setThrottleOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition) }
        }

        fun bind(item: RolfVideo) {
            binding.tvTitle.text = item.title
            
            // Определяем тип медиа для URL
            val mediaUrl = item.previewUrl?.takeIf { it.isNotBlank() } ?: item.url
            val mediaType = MediaTypeUtils.getMediaType(mediaUrl)

            when (mediaType) {
                MediaTypeUtils.MediaType.VIDEO -> {
                    showVideoPreview(mediaUrl)
                }
                MediaTypeUtils.MediaType.IMAGE -> {
                    showImagePreview(mediaUrl)
                }
                // UNKNOWN takes the same path as IMAGE, so an unrecognized URL is still handed to
                // the image loader.
                MediaTypeUtils.MediaType.UNKNOWN -> {
                    // Fallback к изображению для неопределенных типов
                    showImagePreview(mediaUrl)
                }
            }
        }

        /**
         * Called on every bind, so the earlier player is released first. Otherwise a rebound row
         * would leave the old player running with nothing referencing it.
         */
        private fun showVideoPreview(videoUrl: String) {
            // Показываем видео превью
            binding.ivVideoPreview.isVisible = false
            binding.videoPreview.isVisible = true
            
            // Освобождаем предыдущий плеер если он есть
            releasePlayer()
            
            // Градиент показываем только для http(s)-ссылок
            val hasLink = videoUrl.isNotBlank() && (videoUrl.startsWith("http") || videoUrl.startsWith("https"))
            binding.gradientOverlay.isVisible = hasLink
            
            // Создаем новый плеер: без звука, с повтором и автозапуском
            exoPlayer = ExoPlayer.Builder(itemView.context).build().apply {
                val mediaItem = MediaItem.fromUri(videoUrl)
                setMediaItem(mediaItem)
                repeatMode = Player.REPEAT_MODE_ONE
                volume = 0f
                playWhenReady = true
                // The item, loop mode, zero volume and playWhenReady are all set before prepare(),
                // so playback starts muted and looping as soon as it is ready.
                prepare()
            }
            
            // The view is attached only after the player is configured. releasePlayer detaches it
            // again.
            binding.videoPreview.player = exoPlayer
        }

        /**
         * Switching a reused row from video to image releases its player, so no hidden player
         * keeps decoding.
         */
        private fun showImagePreview(imageUrl: String) {
            // Показываем изображение
            binding.videoPreview.isVisible = false
            binding.ivVideoPreview.isVisible = true
            
            // Освобождаем плеер при переключении на изображение
            releasePlayer()
            
            // Градиент показываем только для http(s)-ссылок
            val hasLink = imageUrl.isNotBlank() && (imageUrl.startsWith("http") || imageUrl.startsWith("https"))
            binding.gradientOverlay.isVisible = hasLink
            
            // Проверяем нужно ли обходить кэш
            if (videoPreviewCacheManager.shouldSkipCacheForUrl(imageUrl)) {
                // Both branches pass the same placeholder and target view; only the cache choice
                // made by videoPreviewCacheManager differs.
                imageHelper.displayImageSkipCache(imageUrl, R.drawable.placeholder_video, binding.ivVideoPreview)
            } else {
                imageHelper.displayImage(imageUrl, R.drawable.placeholder_video, binding.ivVideoPreview)
            }
        }

        /**
         * With no player it only clears the view's reference. That lets it run repeatedly from
         * bind, recycling and onDetach without effect.
         */
        fun releasePlayer() {
            exoPlayer?.release()
            exoPlayer = null
            binding.videoPreview.player = null
        }
    }

    class SeeAllViewHolder(
        view: View,
        private val itemClick: () -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        init {
            itemView.setThrottleOnClickListener { itemClick() }
        }
    }

    /**
     * The owner must call this when the list is taken down. A holder bound again afterwards
     * creates a new player in showVideoPreview.
     */
    fun onDetach() {
        // Освобождаем плееры всех видео-холдеров, включая видимые на экране
        videoHolders.forEach { it.releasePlayer() }
    }

    class DiffCallback : DiffUtil.ItemCallback<RolfVideoItem>() {
        override fun areItemsTheSame(oldItem: RolfVideoItem, newItem: RolfVideoItem): Boolean {
            return when {
                // Two Video rows are the same item when their video ids match. SeeAll always
                // matches SeeAll, and mixed kinds never match.
                oldItem is RolfVideoItem.Video && newItem is RolfVideoItem.Video -> oldItem.video.id == newItem.video.id
                oldItem is RolfVideoItem.SeeAll && newItem is RolfVideoItem.SeeAll -> true
                else -> false
            }
        }

        /**
         * Only these seven RolfVideo fields are compared, so a change to any other field does not
         * rebind the row. Any difference here triggers onBindViewHolder, which for video previews
         * releases and rebuilds the player.
         */
        override fun areContentsTheSame(oldItem: RolfVideoItem, newItem: RolfVideoItem): Boolean {
            return when {
                oldItem is RolfVideoItem.Video && newItem is RolfVideoItem.Video ->
                    oldItem.video.title == newItem.video.title &&
                            oldItem.video.url == newItem.video.url &&
                            oldItem.video.deeplink == newItem.video.deeplink &&
                            oldItem.video.likeCount == newItem.video.likeCount &&
                            oldItem.video.position == newItem.video.position &&
                            oldItem.video.isLikedByCurrentUser == newItem.video.isLikedByCurrentUser &&
                            oldItem.video.previewUrl == newItem.video.previewUrl
                oldItem is RolfVideoItem.SeeAll && newItem is RolfVideoItem.SeeAll -> true
                else -> false
            }
        }
    }
}
