/*
 * Shows a two-column grid of videos that follows the view model's state, switching between the
 * skeleton, the grid and the error layout. Tapping a video launches the player with the whole
 * current list and the tapped index. When the player returns RESULT_OK with updated videos,
 * entries with matching ids are swapped into the adapter's list. An optional deeplink argument
 * opens its matching video once, on the first Success state that contains it. An app bar offset
 * listener animates the custom title views and fades in the collapsed toolbar title.
 */
package ru.cylatra.rolf.main.ui.rolf_videos

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.dpToPx
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ScreenRolfVideosBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.model.RolfVideo
import ru.cylatra.rolf.main.ui.video_player.VideoLikeManager
import ru.cylatra.rolf.main.ui.video_player.VideoPlayerActivity
import ru.cylatra.rolf.main.ui.video_player.VideoPreloader
import ru.cylatra.rolf.main.ui.video_preview.VideoPreviewCacheManager

@AndroidEntryPoint
class RolfVideosFragment : Hilt_RolfVideosFragment(R.layout.screen_rolf_videos) {

    companion object {
        private const val ARG_VIDEO_DEEPLINK = "arg_video_deeplink"

        /**
         * The deeplink is stored even when null; a null argument reads back as null, so no video
         * is opened automatically.
         */
        fun newInstance(videoDeeplink: String? = null): RolfVideosFragment {
            return RolfVideosFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_VIDEO_DEEPLINK, videoDeeplink)
                }
            }
        }
    }

    private val binding: ScreenRolfVideosBinding by viewBinding(ScreenRolfVideosBinding::bind)

    private val viewModel: RolfVideosViewModel by viewModels()

    /**
     * Lazy, so requireContext is only called on first use, which happens in the Success branch of
     * bind after the fragment is attached.
     */
    private val videoPreloader: VideoPreloader by lazy {
        VideoPreloader.getInstance(requireContext())
    }

    /**
     * Lazy because property initializers run before Hilt sets the lateinit fields; building the
     * adapter eagerly would read imageHelper before it is assigned and throw.
     */
    private val videosAdapter: RolfVideosListAdapter by lazy {
        RolfVideosListAdapter(imageHelper, videoPreviewCacheManager) { video ->
            onVideoClick(video)
        }
    }

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var videoLikeManager: VideoLikeManager

    @Inject
    lateinit var videoPreviewCacheManager: VideoPreviewCacheManager

    /**
     * Read once from the arguments and cached for the fragment's lifetime.
     */
    private val targetVideoDeeplink: String? by lazy {
        arguments?.getString(ARG_VIDEO_DEEPLINK)
    }
    /**
     * Ensures the deeplinked video is opened at most once, even if Success is emitted again later.
     */
    private var deepLinkedVideoHandled: Boolean = false

    override val hasTitle: Boolean = false

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val playVideoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The key must match the one the player writes; any result code other than
                // RESULT_OK is ignored.
                val updatedVideos = result.data
                    ?.getParcelableArrayListExtra<RolfVideo>("extra_updated_videos")

                if (!updatedVideos.isNullOrEmpty()) {
                    // Edits a copy of the view model's Success list; if the state is not Success,
                    // the callback returns and nothing changes.
                    val current = (viewModel.videosState.value as? RolfVideosViewModel.RolfVideosState.Success)
                        ?.videos
                        ?.toMutableList() ?: return@registerForActivityResult

                    var changed = false
                    for (updated in updatedVideos) {
                        // Updated videos are matched by id and unknown ids are skipped, e.g. list
                        // ids [1,2,3] with updates [2,5] replaces only index 1.
                        val idx = current.indexOfFirst { it.id == updated.id }
                        if (idx >= 0) {
                            current[idx] = updated
                            changed = true
                        }
                    }

                    if (changed) {
                        // Only the adapter receives the merged list; the view model's state keeps
                        // the old videos, so a later Success emission or onVideoClick uses those.
                        videosAdapter.submitList(current)
                    }
                }
            }
        }

    override val title: CharSequence
        get() = ""

    override fun bind() {
        // Each state shows exactly one of the skeleton, the grid and the error layout and hides
        // the other two.
        observe(viewModel.videosState) { state ->
            when (state) {
                is RolfVideosViewModel.RolfVideosState.Success -> {
                    binding.skeletonLayout.visibility = View.GONE
                    binding.videosRecyclerView.visibility = View.VISIBLE
                    binding.errorLayout.visibility = View.GONE

                    videosAdapter.submitList(state.videos)

                    if (!deepLinkedVideoHandled) {
                        val targetDeeplink = targetVideoDeeplink
                        if (targetDeeplink != null) {
                            // Matching is by the deeplink field, not the id; if no video matches,
                            // the flag stays false so a later Success can still open it.
                            val targetIndex = state.videos.indexOfFirst { it.deeplink == targetDeeplink }
                            if (targetIndex >= 0) {
                                deepLinkedVideoHandled = true
                                onVideoClick(state.videos[targetIndex])
                            }
                        }
                    }

                    // Предзагружаем видео для ускорения воспроизведения
                    videoPreloader.preloadVideos(state.videos)
                }

                is RolfVideosViewModel.RolfVideosState.Loading -> {
                    binding.skeletonLayout.visibility = View.VISIBLE
                    binding.videosRecyclerView.visibility = View.GONE
                    binding.errorLayout.visibility = View.GONE
                }

                is RolfVideosViewModel.RolfVideosState.Error -> {
                    binding.skeletonLayout.visibility = View.GONE
                    binding.videosRecyclerView.visibility = View.GONE
                    binding.errorLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The toolbar is set up before the collapsing behavior, which clears and re-sets the
     * collapsing title that setupToolbar empties.
     */
    override fun initViews(view: View) {
        setupToolbar()
        setupRecyclerView()
        setupErrorLayout()
        setupCollapsingBehavior()
    }

    /**
     * The host's bottom bar is hidden on every resume and shown again only in onDestroyView.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? LauncherActivity)?.hideBottomBar()
        // При возврате на экран разворачиваем collapsing toolbar и прокручиваем список в начало
        binding.appBarLayout.post {
            // Posted so the expand and the scroll run after the current pass, once the restored
            // view has been laid out; both happen without animation.
            binding.appBarLayout.setExpanded(true, false)
            binding.videosRecyclerView.scrollToPosition(0)
        }
    }

    private fun setupToolbar() {
        (requireActivity() as? LauncherActivity)?.hideToolbar()

        binding.toolbar.setNavigationIcon(R.drawable.ic_default_arrow_left)

        binding.toolbar.setNavigationOnClickListener {
            // The back arrow leaves the screen through the router instead of the host activity's
            // toolbar, which is hidden above.
            router.exit()
        }

        // Устанавливаем выравнивание заголовка внутри CollapsingToolbarLayout
        binding.collapsingToolbar.setCollapsedTitleGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        
        // Смещаем заголовок влево, корректируя contentInsets тулбара
        binding.toolbar.setContentInsetsRelative(-32.px, 0)
        
        // Скрываем стандартный заголовок, будем использовать кастомные TextView
        binding.collapsingToolbar.title = ""
    }
    
    private fun setupCollapsingBehavior() {

        // verticalOffset is 0 when fully expanded and -totalScrollRange when fully collapsed, so
        // progress runs from 0 to 1.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            val progress = abs(verticalOffset).toFloat() / totalScrollRange.toFloat()
            
            val titleStartFade = 0.10f // Начало анимации заголовка
            val titleEndFade = 0.70f // Конец анимации заголовка
            // Example: progress 0.4 gives 1 - (0.3 / 0.6) * 0.3 = 0.85.
            val titleAlpha = if (progress <= titleStartFade) {
                1f
            } else if (progress >= titleEndFade) {
                0.7f
            } else {
                // Плавное уменьшение от 1 до 0.7
                1f - ((progress - titleStartFade) / (titleEndFade - titleStartFade)) * 0.3f
            }
            
            val subtitleStartFade = 0.10f // Начало исчезновения подзаголовка
            val subtitleEndFade = 0.40f // Конец исчезновения подзаголовка
            // Example: progress 0.25 gives 0.6 - (0.15 / 0.3) * 0.6 = 0.3.
            val subtitleAlpha = if (progress <= subtitleStartFade) {
                0.6f
            } else if (progress >= subtitleEndFade) {
                0f
            } else {
                // Плавное уменьшение от 0.6 до 0
                0.6f - ((progress - subtitleStartFade) / (subtitleEndFade - subtitleStartFade)) * 0.6f
            }

            // Shift is 30% of the root width to the left, e.g. 1080 px gives -324; at progress
            // 0.55 the range fraction is 0.5, so translationX is -162.
            val screenWidth = binding.root.width.toFloat()
            val titleShift = -screenWidth * 0.3f
            val titleStartShift = 0.3f 
            val titleEndShift = 0.80f
            val titleTranslationX = if (progress <= titleStartShift) {
                0f
            } else if (progress >= titleEndShift) {
                titleShift
            } else {
                val progressInRange = (progress - titleStartShift) / (titleEndShift - titleStartShift)
                titleShift * progressInRange
            }

            val titleTranslationYMax = -40f
            // Linear over the whole scroll, e.g. progress 0.5 gives -20 px; the subtitle below
            // moves half as far.
            val titleTranslationY = titleTranslationYMax * progress

            binding.tvTitle.alpha = titleAlpha
            binding.tvTitle.translationX = titleTranslationX
            binding.tvTitle.translationY = titleTranslationY
            binding.tvSubtitle.alpha = subtitleAlpha
            binding.tvSubtitle.translationY = titleTranslationY * 0.5f
            // This view stays invisible at every offset.
            binding.tvTitleLeft.alpha = 0f
            
            // Управление заголовком, когда тулбар сжат
            val collapsingTitleStartFade = 0.80f 
            val collapsingTitleEndFade = 0.95f // Конец появления заголовка
            // Example: progress 0.875 gives (0.075 / 0.15) = 0.5, which becomes an alpha byte of
            // 127 below.
            val collapsingTitleAlpha = if (progress <= collapsingTitleStartFade) {
                0f
            } else if (progress >= collapsingTitleEndFade) {
                1f
            } else {
                // Плавное появление от 0 до 1
                ((progress - collapsingTitleStartFade) / (collapsingTitleEndFade - collapsingTitleStartFade)) * 1f
            }
            
            // Управляем заголовком через CollapsingToolbarLayout с явным указанием цвета
            if (collapsingTitleAlpha > 0f) {
                // Устанавливаем заголовок и цвет только если заголовок видим
                if (binding.collapsingToolbar.title.isNullOrEmpty()) {
                    // Set only when empty, so the title is not reassigned on every offset callback
                    // while it is visible.
                    binding.collapsingToolbar.title = "ПРИМЕР Видео"
                }
                // Принудительно устанавливаем цвет с учетом альфа-канала
                binding.collapsingToolbar.setCollapsedTitleTextColor(
                    Color.argb((collapsingTitleAlpha * 255).toInt(), 24, 29, 35) // 181d23 в RGB
                )
            } else {
                // Очищаем заголовок когда он не должен быть виден
                if (!binding.collapsingToolbar.title.isNullOrEmpty()) {
                    // Emptying the title keeps the collapsing toolbar from drawing it while the
                    // custom TextViews are in use.
                    binding.collapsingToolbar.title = ""
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.videosRecyclerView.apply {
            adapter = videosAdapter
            // The span count of 2 must match the column count given to the item decoration.
            layoutManager = GridLayoutManager(requireContext(), 2)
            
            val spacing = 16.px
            // Spacing is converted from dp to pixels before it is passed to the decoration.
            addItemDecoration(RolfVideosGridItemDecoration(spacing, 2))
            
            // Отключаем nestedScrolling
            isNestedScrollingEnabled = false
        }
    }

    private fun setupErrorLayout() {
        binding.errorLayout.setOnClickListener {
            // A tap anywhere on the error layout asks the view model to load the list again.
            viewModel.loadVideos()
        }
    }

    /**
     * Обработчик клика на превью видео
     * Открывает активити для просмотра видео
     */
    private fun onVideoClick(video: RolfVideo) {
        // Получаем текущий список видео из ViewModel
        val videos = when (val state = viewModel.videosState.value) {
            is RolfVideosViewModel.RolfVideosState.Success -> state.videos
            else -> emptyList()
        }
        
        // Находим индекс кликнутого видео в списке
        val clickedPosition = videos.indexOfFirst { it.id == video.id }.coerceAtLeast(0)
        
        // Создаем интент с списком видео и позицией кликнутого
        val intent = VideoPlayerActivity.createIntent(
            requireContext(),
            videos = videos,
            currentIndex = clickedPosition
        )
        // If the state is not Success, the player gets an empty list; a video missing from the
        // list gives -1, which is coerced to 0, so playback starts at the first entry. The result
        // comes back to playVideoLauncher.
        playVideoLauncher.launch(intent)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the fragment, not the view, so it outlives this view and is
        // reused if the view is created again.
        videosAdapter.onDetach()
        (requireActivity() as? LauncherActivity)?.showToolbar()
        (requireActivity() as? LauncherActivity)?.showBottomBar()
    }
}
