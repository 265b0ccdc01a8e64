/*
 * Shows one expert article chosen by id. onCreate passes the id from the fragment arguments to
 * ExpertArticleViewModel and logs an analytics event. bind subscribes to the view model's article,
 * reaction, share, call, loading and failure streams, and initViews wires the buttons to
 * view-model actions and navigation. Each emitted article is drawn by setData as an image pager
 * with tab indicators, a date, a title and an HTML body in a WebView. The chat button passes the
 * article title to the activity-scoped ChatViewmodel and switches the launcher's bottom tab to
 * Chat.
 */
package ru.cylatra.rolf.expert.ui.article

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.ui.ChatViewmodel
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.types.PreInitType
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenExpertArticleBinding
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ReactionResponse
import ru.cylatra.rolf.main.model.ExpertArticle
import ru.cylatra.rolf.main.model.ExpertArticleAndPosition
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class ExpertArticleFragment : Hilt_ExpertArticleFragment(R.layout.screen_expert_article) {

    @Inject
    lateinit var authStorage: AuthStorage

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    override val title: String
        get() = getString(R.string.title_expert_article)

    private val binding by viewBinding(ScreenExpertArticleBinding::bind)
    private val viewModel by viewModels<ExpertArticleViewModel>()
    private val chatViewModel by activityViewModels<ChatViewmodel>()
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments; newInstance is what
        // supplies the id under ARGUMENT_ID.
        viewModel.submitId(requireArguments().getLong(ARGUMENT_ID))
        tracker.logEvent(AnalyticsEvent.RolfMagazineType(viewModel.id.value))
    }

    override fun bind() {
        // A null article hides the content container; a non-null one shows it and fills every view
        // through setData.
        observeNullable(viewModel.expertArticle) { article ->
            binding.content.isVisible = article != null
            article?.let(::setData)
        }

        observe(viewModel.shareEvent) {
            router.navigateTo(RootScreens.shareLink(it))
        }

        // A null reaction state is ignored, so the like and dislike checks keep their last values.
        observeNullable(viewModel.mergeReactionState) {
            it?.let(::reactionsState)
        }

        observe(viewModel.callEvent) {
            router.navigateTo(RootScreens.phoneCall(it.callPhone(requireContext())))
        }

        observe(viewModel.shareEvent) {
            router.navigateTo(RootScreens.shareLink(it))
        }

        loading(viewModel.loading)
        failure(viewModel.failure) { failure ->
            handleFailure(failure)
        }
    }

    private fun setData(expertArticle: ExpertArticle) {
        // A fresh adapter is built for each article so the click callback captures that article;
        // tapping an image opens the image screen with the article and the tapped position.
        binding.viewPagerImages.adapter =
            ImagesAdapter(imageHelper) { position ->
                router.navigateTo(
                    Screens.expertArticleImage(ExpertArticleAndPosition(expertArticle, position))
                )
            }.also { it.submitList(expertArticle.getImagesList()) }

        // setData runs on every article emission, so the previous mediator is detached first to
        // keep only one linking the tabs to the pager. The empty configurator leaves the tabs
        // unlabeled, acting as page dots.
        tabLayoutMediator?.detach()
        tabLayoutMediator =
            TabLayoutMediator(binding.tabLayoutImages, binding.viewPagerImages) { _, _ -> }
                .also { it.attach() }
        // Indicators appear only for two or more images; with one image the tab strip is hidden.
        binding.tabLayoutImages.isVisible = expertArticle.getImagesList().size > 1

        binding.textViewDate.text = expertArticle.whenDate()
        binding.textViewTitle.text = expertArticle.title
        binding.textViewText.settings.javaScriptEnabled = true
        // The article body is wrapped in a minimal HTML page with a 12pt body font, then loaded
        // with no base URL as UTF-8.
        val html =
            "<html><head><style type=\"text/css\">body{font-size: 12pt;}</style></head><body>${expertArticle.content}</body></html>"
        binding.textViewText.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)

        // A null URL makes the comparison false, so share is shown only for a non-null, non-blank
        // site page URL.
        binding.imageViewShare.isVisible = expertArticle.sitePageUrl?.isNotBlank() == true
    }

    override fun initViews(view: View) {
        // Authorization is checked once when the views are created; a login change while the
        // screen is open does not update these controls.
        binding.textViewPromotion.isVisible = when {
            authStorage.isUserAuthorized() -> true
            else -> false
        }

        binding.imageViewLike.isVisible = when {
            authStorage.isUserAuthorized() -> true
            else -> false
        }

        // isGone set to false means visible, so dislike follows the same rule as like.
        binding.imageViewDislike.isGone = when {
            authStorage.isUserAuthorized() -> false
            else -> true
        }

        binding.backToMain.setThrottleOnClickListener {
            // newRootChain replaces the whole navigation stack with the My Rolf screen.
            router.newRootChain(Screens.myRolf())
        }

        binding.imageViewLike.setThrottleOnClickListener {
            viewModel.like()
        }

        binding.imageViewDislike.setThrottleOnClickListener {
            viewModel.dislike()
        }

        binding.imageViewCall.setThrottleOnClickListener {
            viewModel.call()
        }

        binding.imageViewChat.setThrottleOnClickListener {
            // The callback switches back to the home tab
            chatViewModel.setCurrentPreInitType(
                PreInitType.ArticleTitle,
                viewModel.expertArticle.value?.title
            ) { (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Home) }
            (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)

        }

        binding.imageViewShare.setThrottleOnClickListener {
            viewModel.share()
        }
    }

    private fun reactionsState(reaction: ReactionResponse) {
        // Reaction type 0 checks like and 1 checks dislike; any other value unchecks both.
        binding.imageViewLike.isChecked = reaction.reactionType == 0
        binding.imageViewDislike.isChecked = reaction.reactionType == 1
    }

    override fun handleFailure(failure: Failure?) {
        // A null failure shows the content and hides the error view; any failure does the
        // opposite.
        binding.content.isVisible = failure == null
        binding.error.isGone = failure == null
    }

    data class Args(val id: Long, val fromPush: Boolean = false)

    companion object {
        private const val ARGUMENT_ID = "ru.cylatra.rolf.argument_id"

        fun newInstance(id: Long): ExpertArticleFragment {
            return ExpertArticleFragment().apply {
                arguments = bundleOf(ARGUMENT_ID to id)
            }
        }
    }
}
