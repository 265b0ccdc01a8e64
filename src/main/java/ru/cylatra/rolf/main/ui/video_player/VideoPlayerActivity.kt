/*
 * Shows a list of videos, passed in through the launching intent, as a vertical full-screen pager
 * that starts at a given index and plays the selected page. After the list is read, like statuses
 * are checked asynchronously and pushed into the adapter, and like toggles go through
 * VideoLikeManager. Each successful toggle is stored by video id, and the stored videos are
 * returned to the caller as the activity result when the screen is closed by back or the close
 * button. Lifecycle callbacks pause players on pause, release them on stop and destroy, and
 * restart the current index on resume.
 */
package ru.cylatra.rolf.main.ui.video_player

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.firestore.FirebaseFirestore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ActivityVideoPlayerBinding
import ru.cylatra.rolf.main.model.RolfVideo

@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity() {
    companion object {
        const val EXTRA_VIDEOS = "extra_videos"
        const val EXTRA_CURRENT_INDEX = "extra_current_index"
        const val EXTRA_UPDATED_VIDEOS = "extra_updated_videos" // Выходные данные

        /**
         * The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
         * that type, so any List the caller holds can be passed.
         */
        fun createIntent(context: Context, videos: List<RolfVideo>, currentIndex: Int): Intent {
            return Intent(context, VideoPlayerActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_VIDEOS, ArrayList(videos))
                putExtra(EXTRA_CURRENT_INDEX, currentIndex)
            }
        }
    }

    @Inject
    lateinit var videoLikeManager: VideoLikeManager

    private lateinit var binding: ActivityVideoPlayerBinding
    private lateinit var videos: List<RolfVideo>
    private var currentIndex = 0
    private var adapter: VideoPageAdapter? = null
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Keyed by video id, so toggling the same video several times keeps only its latest state, and
     * the result holds at most one entry per video.
     */
    private val updatedVideos = mutableMapOf<String, RolfVideo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupData must run before setupViewPager, because the adapter is built from the videos
        // list that setupData fills.
        setupFullscreen()
        setupData()
        setupViewPager()
        setupUI()
    }

    private fun setupFullscreen() {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        WindowInsetsControllerCompat(window, binding.root).apply {
            hide(WindowInsetsCompat.Type.navigationBars())
            show(WindowInsetsCompat.Type.statusBars())

            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            window.statusBarColor = Color.TRANSPARENT
            isAppearanceLightStatusBars = false
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun setupData() {
        videos =
            intent.getParcelableArrayListExtra<RolfVideo>(EXTRA_VIDEOS)
                ?: emptyList()
        // If the index extra is missing, playback starts from the first video.
        currentIndex = intent.getIntExtra(EXTRA_CURRENT_INDEX, 0)

        if (videos.isEmpty()) {
            finish()
            return
        }

        // Проверяем статус лайков при загрузке видео
        lifecycleScope.launch {
            // lifecycleScope runs on the main dispatcher in immediate mode. If checkLikeStatus
            // returns without suspending, adapter is still null here, but setupViewPager then
            // builds the adapter from the list already replaced on the next line.
            val videosWithLikeStatus = videoLikeManager.checkLikeStatus(videos)
            videos = videosWithLikeStatus

            adapter?.updateVideos(videos)
        }
    }

    private fun setupViewPager() {
        adapter =
            VideoPageAdapter(
                videos = videos,
                onVideoLoaded = { },
                onLikeClick = { video -> toggleLike(video) },
                onShareClick = { video -> shareVideo(video) },
                onSoundToggle = { adapter?.toggleSound() },
                onCloseClick = { finishWithResult() },
            )

        binding.viewPager.apply {
            adapter = this@VideoPlayerActivity.adapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // Passing false jumps straight to the requested page with no scroll animation, so the
            // pages before it are not swiped through.
            setCurrentItem(currentIndex, false)

            // Smooth transition animation
            setPageTransformer { page, position ->
                val controlsAlpha = when {
                    position <= -1 -> 0f
                    position >= 1 -> 0f
                    position == 0f -> 1f
                    else -> {
                        val absPos = abs(position)
                        (if (absPos < 0.1f) {
                            1f // Полностью видимый текст до начала переключения
                        } else if (absPos < 0.5f) {
                            // Быстрое исчезновение в середине перехода
                            1f - ((absPos - 0.1f) * 2.5f)
                        } else {
                            // Почти прозрачный текст в конце перехода
                            0.1f - ((absPos - 0.5f) * 0.2f)
                        }).coerceIn(0f, 1f)
                    }
                }

                // The ids are looked up on every transform call, and the safe calls let page
                // layouts without a given control pass through unchanged.
                page.findViewById<View>(R.id.btnClose)?.alpha = controlsAlpha
                page.findViewById<View>(R.id.btnLike)?.alpha = controlsAlpha
                page.findViewById<View>(R.id.likeCounter)?.alpha = controlsAlpha
                page.findViewById<View>(R.id.btnSound)?.alpha = controlsAlpha
            }

            // Smooth scroll listener
            registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                // Starts at the page opened with, and is refreshed from currentIndex each time a
                // drag begins.
                private var previousPosition = currentIndex

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                    when (state) {
                        androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE -> {
                            // Scroll finished - check if we should resume
                            val currentPos = binding.viewPager.currentItem
                            // Reaching idle on the same page as when the drag began means the
                            // swipe was let go and snapped back, so no onPageSelected playback
                            // happened and the current video is resumed instead.
                            if (currentPos == previousPosition) {
                                // User cancelled scroll, resume current video if it was playing
                                this@VideoPlayerActivity.adapter?.resumeVideoIfNotPausedByUser(currentPos)
                            }
                        }
                        androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_DRAGGING -> {
                            // User started dragging
                            previousPosition = currentIndex
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // playVideo is only called when the selection differs from the page the drag
                    // started on, so reselecting the same page does not restart it.
                    if (position != previousPosition) {
                        this@VideoPlayerActivity.adapter?.playVideo(position)
                    }
                    // currentIndex is read by onResume, by the deferred first-play post and by the
                    // next drag start, so it must follow every selection.
                    currentIndex = position
                }
            })

            // Start first video
            post {
                this@VideoPlayerActivity.adapter?.playVideo(currentIndex)
            }
        }
    }

    private fun toggleLike(video: RolfVideo) {
        lifecycleScope.launch {
            val result = videoLikeManager.toggleVideoLike(video)

            when (result) {
                is VideoLikeResult.Success -> {
                    // Находим позицию видео в списке
                    val videoPosition = videos.indexOf(video)
                    if (videoPosition != -1) {
                        // The position is looked up again after the suspend call because the
                        // videos list may have been replaced by the like-status check in the
                        // meantime.
                        adapter?.updateVideoLikeStatus(
                            videoPosition,
                            result.data.isLiked,
                            result.data.newLikeCount,
                        )

                        // Сохраняем обновленное видео для результата
                        val updatedVideo = video.copy(
                            likeCount = result.data.newLikeCount,
                            isLikedByCurrentUser = result.data.isLiked,
                            likedUserIds = result.data.likedUsers,
                        )
                        updatedVideos[video.id] = updatedVideo
                    }
                }
                is VideoLikeResult.Error -> {
                    // Показываем ошибку и откатываем UI
                    val videoPosition = videos.indexOf(video)
                    if (videoPosition != -1) {
                        // Restores the adapter's like state at that position, since the toggle did
                        // not succeed.
                        adapter?.rollbackLikeUpdate(videoPosition)
                    }
                    Toast.makeText(
                        this@VideoPlayerActivity,
                        "Не удалось поставить лайк. Проверьте интернет-соединение",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }

    private fun shareVideo(video: RolfVideo) {
        val shareText =
            if (!video.deeplink.isNullOrEmpty()) {
                video.deeplink
            } else {
                video.url
            }

        val shareIntent =
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareText)
                type = "text/plain"
            }
        // The chooser lets the user pick the target app on every share rather than using a saved
        // default.
        startActivity(Intent.createChooser(shareIntent, "Поделиться видео"))
    }

    override fun onPause() {
        super.onPause()
        // Players are only paused here, so a short interruption can resume through onResume
        // without rebuilding them.
        adapter?.pauseAllVideos()
        // Очищаем кэш прелоадера при сворачивании
        VideoPreloader.getInstance(this).clearAll()
        // Не освобождаем плееры сразу, только ставим на паузу
    }

    override fun onStop() {
        super.onStop()
        // Освобождаем плееры при остановке Activity
        adapter?.releaseAllPlayers()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first start, in addition to the posted playVideo from
        // setupViewPager.
        adapter?.playVideo(currentIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.releaseAllPlayers()
        // Полная очистка кэша прелоадера
        VideoPreloader.getInstance(this).clearAll()
    }

    override fun onBackPressed() {
        // Возвращаем обновленные данные при закрытии
        finishWithResult()
    }

    private fun finishWithResult() {
        // When nothing changed, no result is set and the caller receives the default
        // RESULT_CANCELED with no data.
        if (updatedVideos.isNotEmpty()) {
            val resultIntent = Intent()
            resultIntent.putParcelableArrayListExtra(EXTRA_UPDATED_VIDEOS, ArrayList(updatedVideos.values))
            setResult(RESULT_OK, resultIntent)
        }
        // super.finish is called directly, which skips any finish override in this class.
        super.finish()
    }

    private fun setupUI() {}
}
