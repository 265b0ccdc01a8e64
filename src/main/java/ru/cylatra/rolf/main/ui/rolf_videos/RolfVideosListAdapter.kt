/*
 * Shows a list of RolfVideo items, each row previewing its media as a muted looping video or as an
 * image. ListAdapter diffs submitted lists with DiffCallback and binds rows through
 * VideoViewHolder.bind, which picks a preview URL, asks MediaTypeUtils for its type and takes the
 * video or the image path. Each holder owns at most one ExoPlayer: both paths release the old
 * player first, and onViewRecycled releases it too. Clicks leave the holder as a position, and the
 * adapter maps that position back to the current item.
 */
package ru.cylatra.rolf.main.ui.rolf_videos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import ru.cylatra.rolf.main.ui.components.rolf_videos.MediaTypeUtils
import ru.cylatra.rolf.main.ui.video_preview.VideoPreviewCacheManager

class RolfVideosListAdapter(
    private val imageHelper: ImageHelper,
    private val videoPreviewCacheManager: VideoPreviewCacheManager,
    private val itemClickListener: (RolfVideo) -> Unit
) : ListAdapter<RolfVideo, RolfVideosListAdapter.VideoViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rolf_video, parent, false)
        // The holder reports only a position. It is checked against NO_POSITION and resolved with
        // getItem at click time, so the item comes from the list current at that moment.
        return VideoViewHolder(view, imageHelper, videoPreviewCacheManager) { position ->
            if (position != RecyclerView.NO_POSITION) itemClickListener(getItem(position))
        }
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: VideoViewHolder) {
        super.onViewRecycled(holder)
        // Frees this holder's player once the row is recycled, so rows that left the screen keep
        // no player running.
        holder.releasePlayer()
    }

    override fun submitList(list: List<RolfVideo>?) {
        // Просто передаем их в adapter без сортировки
        super.submitList(list)
    }

    class VideoViewHolder(
        view: View,
        private val imageHelper: ImageHelper,
        private val videoPreviewCacheManager: VideoPreviewCacheManager,
        private val itemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Non-null only while a video preview is shown; releasePlayer sets it back to null.
         */
        private var exoPlayer: ExoPlayer? = null

        private val binding by viewBinding(ItemRolfVideoBinding::bind)

        init {
            itemView.setThrottleOnClickListener {
                // The position is NO_POSITION while the row is being removed or is not yet laid
                // out, so clicks in that window are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClick(bindingAdapterPosition)
            }
        }

        fun bind(item: RolfVideo) {
            // Устанавливаем заголовок
            binding.tvTitle.setText(item.title)
            
            // Определяем URL для preview (если есть previewUrl, используем его, иначе url)
            val previewUrl = if (item.previewUrl.isNullOrBlank()) item.url else item.previewUrl
            // For example, a previewUrl of only spaces falls back to item.url, and the type of
            // that fallback URL picks the branch below.
            val mediaType = MediaTypeUtils.getMediaType(previewUrl)
            
            // Отображаем preview в зависимости от типа медиа
            when (mediaType) {
                MediaTypeUtils.MediaType.VIDEO -> showVideoPreview(previewUrl)
                MediaTypeUtils.MediaType.IMAGE -> showImagePreview(previewUrl)
                // This passes the previewUrl chosen above.
                MediaTypeUtils.MediaType.UNKNOWN -> showImagePreview(previewUrl) // Для неизвестных типов пробуем как изображение
            }
        }

        private fun showVideoPreview(videoUrl: String) {
            // Скрываем imageView, показываем videoView
            binding.ivVideoPreview.visibility = View.GONE
            binding.videoPreview.visibility = View.VISIBLE
            
            // Освобождаем предыдущий плеер, если был
            releasePlayer()
            
            // Градиент показываем только для удалённых (http/https) URL, а не для локальных ссылок
            val isVideoPreview = videoUrl.isNotBlank() && (videoUrl.startsWith("http") || videoUrl.startsWith("https"))
            // The "http" test alone already matches values starting with https. A blank value or a
            // local path hides the gradient.
            binding.gradientOverlay.visibility = if (isVideoPreview) View.VISIBLE else View.GONE

            // Создаем и настраиваем ExoPlayer
            exoPlayer = ExoPlayer.Builder(itemView.context).build().apply {
                setMediaItem(MediaItem.fromUri(videoUrl))
                setRepeatMode(Player.REPEAT_MODE_ONE) // Зацикливаем видео
                setVolume(0f) // Muted
                playWhenReady = true
                prepare()
            }
            
            // Подключаем плеер к view (должно быть после создания)
            binding.videoPreview.player = exoPlayer
        }

        /**
         * Also releases any player, so a holder that last showed a video stops playing it when it
         * is rebound to an image.
         */
        private fun showImagePreview(imageUrl: String) {
            // Скрываем videoView, показываем imageView
            binding.videoPreview.visibility = View.GONE
            binding.ivVideoPreview.visibility = View.VISIBLE
            
            // Освобождаем предыдущий плеер, если был
            releasePlayer()
            
            // Градиент показываем только для удалённых (http/https) URL, а не для локальных ссылок
            val isVideoPreview = imageUrl.isNotBlank() && (imageUrl.startsWith("http") || imageUrl.startsWith("https"))
            binding.gradientOverlay.visibility = if (isVideoPreview) View.VISIBLE else View.GONE

            // Отображаем изображение
            if (videoPreviewCacheManager.shouldSkipCacheForUrl(imageUrl)) {
                imageHelper.displayImageSkipCache(
                    imageUrl,
                    R.drawable.placeholder_video,
                    binding.ivVideoPreview
                )
            } else {
                imageHelper.displayImage(
                    imageUrl,
                    R.drawable.placeholder_video,
                    binding.ivVideoPreview
                )
            }
        }

        /**
         * Can run more than once. With no player, the release call is skipped and the fields are
         * only cleared again. Clearing the view's player detaches the released instance from the
         * view.
         */
        fun releasePlayer() {
            exoPlayer?.release()
            exoPlayer = null
            binding.videoPreview.player = null
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<RolfVideo>() {
        override fun areItemsTheSame(oldItem: RolfVideo, newItem: RolfVideo): Boolean {
            // Identity rests on the id alone, so an item whose id changes is treated as one item
            // removed and another added.
            return oldItem.id == newItem.id
        }

        /**
         * A difference in any of these seven fields rebinds the row, and rebinding a video row
         * builds a new ExoPlayer. For example, a change in likeCount restarts that row's preview
         * from the start.
         */
        override fun areContentsTheSame(oldItem: RolfVideo, newItem: RolfVideo): Boolean {
            return oldItem.title == newItem.title &&
                    oldItem.url == newItem.url &&
                    oldItem.deeplink == newItem.deeplink &&
                    oldItem.likeCount == newItem.likeCount &&
                    oldItem.position == newItem.position &&
                    oldItem.isLikedByCurrentUser == newItem.isLikedByCurrentUser &&
                    oldItem.previewUrl == newItem.previewUrl
        }
    }

    fun onDetach() {
        // Очистка произойдет в onViewRecycled для каждого ViewHolder
    }
}
