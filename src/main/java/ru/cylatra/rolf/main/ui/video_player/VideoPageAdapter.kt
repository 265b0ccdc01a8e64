/*
 * Runs a vertical pager of video pages with one ExoPlayer per bound adapter position. The holders
 * and players maps are both keyed by position. Binding a page registers its holder and starts its
 * player when that page is current. Recycling the page releases its player, so a page seen again
 * builds a new player or takes a preloaded one. Like clicks change the shown state at once and
 * save the earlier state in likesBeforeClick until a confirm or rollback call arrives for that
 * position. updateVideos merges fresh like data by video id.
 */
package ru.cylatra.rolf.main.ui.video_player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import ru.cylatra.rolf.databinding.ItemVideoPageAlternativeBinding
import ru.cylatra.rolf.main.model.RolfVideo

/**
 * Pages of the vertical video player. Each bound page gets its own player (a preloaded one from
 * VideoPreloader when it has one for the url); only the selected page plays, and the sound setting
 * is shared by every page. A like is shown at once and kept until the activity confirms it with
 * updateVideoLikeStatus or undoes it with rollbackLikeUpdate.
 */
class VideoPageAdapter(
    videos: List<RolfVideo>,
    private val onVideoLoaded: (RolfVideo) -> Unit,
    private val onLikeClick: (RolfVideo) -> Unit,
    // The page layout has no share button, so nothing calls it yet.
    private val onShareClick: (RolfVideo) -> Unit,
    private val onSoundToggle: () -> Unit,
    private val onCloseClick: () -> Unit,
) : RecyclerView.Adapter<VideoPageAdapter.PageViewHolder>() {

    /**
     * Own mutable copy, so like updates change only this adapter's list and never the list passed
     * in.
     */
    private val videos = videos.toMutableList()
    /**
     * Players by adapter position; an entry lives from startPlayer until its page is recycled or
     * releaseAllPlayers clears the map.
     */
    private val players = mutableMapOf<Int, ExoPlayer>()
    /**
     * Holders by the position they were last bound to; this is how calls from outside a bind reach
     * a page's views.
     */
    private val holders = mutableMapOf<Int, PageViewHolder>()

    // The state of a video before its like was shown, kept until the result comes.
    private val likesBeforeClick = mutableMapOf<Int, RolfVideo>()
    /**
     * Stays NO_POSITION until the first valid playVideo, so onBindViewHolder starts no page before
     * then.
     */
    private var currentPosition = RecyclerView.NO_POSITION
    /**
     * Set by a tap that pauses, cleared by a tap that plays or by playVideo; read only by
     * resumeVideoIfNotPausedByUser.
     */
    private var pausedByUser = false
    private var isMuted = false

    override fun getItemCount(): Int = videos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(
            ItemVideoPageAlternativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Registered before starting, because startPlayer looks the holder up by position and
        // returns without one.
        holders[position] = holder
        holder.bind(videos[position])
        // Covers playVideo having been called before this page was bound.
        if (position == currentPosition) {
            startPlayer(position)
        }
    }

    override fun onViewRecycled(holder: PageViewHolder) {
        super.onViewRecycled(holder)
        // The position is found by searching for this exact holder instance; a holder not in the
        // map ends here.
        val position = holders.entries.firstOrNull { it.value === holder }?.key ?: return
        holders.remove(position)
        holder.binding.playerView.player = null
        // Releasing here means that scrolling back later makes createPlayer build a player again.
        players.remove(position)?.release()
    }

    /**
     * Takes the like state of the given list (by video id) without rebuilding the pages, so the
     * players keep running.
     */
    fun updateVideos(newVideos: List<RolfVideo>) {
        // Matched by id: ids not in the list are skipped, and a duplicated id updates only its
        // first position. Saved pre-click states are left untouched.
        newVideos.forEach { video ->
            val position = videos.indexOfFirst { it.id == video.id }
            if (position != -1) {
                videos[position] = video
                holders[position]?.bindLike(video)
            }
        }
    }

    fun toggleSound() {
        isMuted = !isMuted
        players.values.forEach { it.volume = if (isMuted) 0f else 1f }
        // Only bound holders are refreshed; pages bound later read isMuted in bind, and new
        // players get it in startPlayer.
        holders.values.forEach { it.bindSound() }
    }

    /**
     * Makes position the playing page and pauses every other one. When the page is not bound yet,
     * it starts as soon as it is.
     */
    fun playVideo(position: Int) {
        // An out-of-range position leaves the current page and every player unchanged.
        if (position !in videos.indices) return
        currentPosition = position
        // A new selection clears an earlier pause by tap.
        pausedByUser = false
        players.forEach { (index, player) -> if (index != position) player.pause() }
        // With no holder yet, startPlayer returns and onBindViewHolder starts the page later.
        startPlayer(position)
    }

    fun resumeVideoIfNotPausedByUser(position: Int) {
        if (!pausedByUser) {
            // Does nothing when the position has no player, for example after recycling or
            // releaseAllPlayers.
            players[position]?.play()
        }
    }

    fun updateVideoLikeStatus(position: Int, isLiked: Boolean, likeCount: Int) {
        if (position !in videos.indices) return
        // Dropping the saved state makes a later rollbackLikeUpdate for this position do nothing.
        likesBeforeClick.remove(position)
        val video = videos[position].copy(isLikedByCurrentUser = isLiked, likeCount = likeCount)
        videos[position] = video
        holders[position]?.bindLike(video)
    }

    fun rollbackLikeUpdate(position: Int) {
        // No saved state means nothing to undo: the like was already confirmed, or there was no
        // click.
        val previous = likesBeforeClick.remove(position) ?: return
        videos[position] = previous
        holders[position]?.bindLike(previous)
    }

    fun pauseAllVideos() {
        // Leaves pausedByUser as it is, so resumeVideoIfNotPausedByUser can restart a page
        // afterwards.
        players.values.forEach { it.pause() }
    }

    fun releaseAllPlayers() {
        // Views are detached first; holders stay registered, so a later startPlayer builds fresh
        // players.
        holders.values.forEach { it.binding.playerView.player = null }
        players.values.forEach { it.release() }
        players.clear()
    }

    private fun startPlayer(position: Int) {
        val holder = holders[position] ?: return
        val player = players.getOrPut(position) { createPlayer(holder, videos[position]) }
        holder.binding.playerView.player = player
        // Set on every start, so a preloaded or earlier player still matches the current sound
        // setting.
        player.volume = if (isMuted) 0f else 1f
        player.play()
    }

    private fun createPlayer(holder: PageViewHolder, video: RolfVideo): ExoPlayer {
        val context = holder.itemView.context
        // A preloaded player for the same url comes first; otherwise a new one reads through the
        // cached data source factory and starts preparing at once.
        val player = VideoPreloader.getInstance(context).getPreloadedPlayer(video.url)
            ?: ExoPlayer.Builder(context)
                .setMediaSourceFactory(
                    DefaultMediaSourceFactory(
                        ExoPlayerCacheManager.getInstance(context).buildCachedDataSourceFactory()
                    )
                )
                .build()
                .apply {
                    setMediaItem(MediaItem.fromUri(video.url))
                    prepare()
                }
        player.repeatMode = Player.REPEAT_MODE_ONE
        // A preloaded player may already be READY and would report no further change, so the
        // callback runs right away.
        if (player.playbackState == Player.STATE_READY) {
            onVideoLoaded(video)
        } else {
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        // Removed on the first READY, so onVideoLoaded fires once per player even
                        // if looping or buffering reaches READY again.
                        player.removeListener(this)
                        onVideoLoaded(video)
                    }
                }
            })
        }
        return player
    }

    inner class PageViewHolder(val binding: ItemVideoPageAlternativeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(video: RolfVideo) {
            bindLike(video)
            bindSound()
            binding.btnClose.setOnClickListener { onCloseClick() }
            binding.btnSound.setOnClickListener { onSoundToggle() }
            binding.btnLike.setOnClickListener {
                // NO_POSITION means the holder is not in a current adapter position, so the click
                // is ignored.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val current = videos[position]
                // getOrPut keeps the state from before the first unanswered click. Example:
                // unliked with 5, a click shows liked 6 and saves {unliked, 5}; a second click
                // before any result shows unliked 5, and the saved state stays {unliked, 5}.
                likesBeforeClick.getOrPut(position) { current }
                val liked = !current.isLikedByCurrentUser
                // The count is clamped, so unliking at 0 still shows 0.
                val shown = current.copy(
                    isLikedByCurrentUser = liked,
                    likeCount = (current.likeCount + if (liked) 1 else -1).coerceAtLeast(0)
                )
                videos[position] = shown
                bindLike(shown)
                // The callback gets the video as it was before this click, not the shown state.
                onLikeClick(current)
            }
            // With no built-in controls, a tap reaches the click listener below.
            binding.playerView.useController = false
            binding.playerView.setOnClickListener {
                // Positions with no player, NO_POSITION included, ignore the tap.
                val player = players[bindingAdapterPosition] ?: return@setOnClickListener
                if (player.isPlaying) {
                    pausedByUser = true
                    player.pause()
                } else {
                    pausedByUser = false
                    player.play()
                }
            }
        }

        fun bindLike(video: RolfVideo) {
            binding.btnLike.setImageResource(
                if (video.isLikedByCurrentUser) android.R.drawable.btn_star_big_on
                else android.R.drawable.btn_star_big_off
            )
            binding.likeCounter.text = video.likeCount.toString()
        }

        fun bindSound() {
            binding.btnSound.setImageResource(
                if (isMuted) android.R.drawable.ic_lock_silent_mode
                else android.R.drawable.ic_lock_silent_mode_off
            )
        }
    }
}
