/*
 * Shows one promotion: its image, date range, title, an HTML description and disclaimer in two
 * WebViews, like and dislike toggles, and share, call, chat and service request actions.
 * newInstance packs Args into the arguments bundle, and onCreate reads the id and push flag back
 * into PromoViewModel before bind observes that view model's LiveData. Loaded details go through
 * setData, reaction state sets the two icons, and one-shot events lead to a phone call, a share
 * link or the chat. Writing and reading the arguments must use the same string keys.
 */
package ru.cylatra.rolf.promo.ui

import android.annotation.SuppressLint
import android.graphics.Picture
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.bottom_nav_tabs.ServiceTabFragment
import ru.cylatra.rolf.chat.ui.ChatViewmodel
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.types.PreInitType
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenPromonewBinding
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.PromoEventDetails
import ru.cylatra.rolf.main.api.responses.data.ReactionResponse
import ru.cylatra.rolf.promo.Screens
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class PromoFragment : Hilt_PromoFragment(R.layout.screen_promonew) {

    companion object {
        /**
         * Compared as-is with the disclaimer WebView's contentHeight inside the picture listener
         * in setData.
         */
        const val DISCLAIMER_MIN_CONTENT_HEIGHT_DP = 72

        fun newInstance(
            args: Args
        ) = PromoFragment().apply {
            // These keys are read back in onCreate and in title; a missing boolean reads as false.
            arguments = bundleOf(
                "ru.cylatra.rolf.argument_promo_id" to args.id,
                "ru.cylatra.rolf.argument_from_push" to args.fromPush,
                "ru.cylatra.rolf.argument_promo_seasonal" to args.seasonal,
            )
        }
    }

    private val viewModel by viewModels<PromoViewModel>()
    private val chatViewModel by activityViewModels<ChatViewmodel>()

    private val binding by viewBinding(ScreenPromonewBinding::bind)

    /**
     * Computed on every read: seasonal true gives title_promo_seasonal, while false or absent
     * arguments give title_promo.
     */
    override val title: String get() {
        return getString(arguments?.getBoolean("ru.cylatra.rolf.argument_promo_seasonal")?.takeIf { it }
            ?.let { R.string.title_promo_seasonal } ?: R.string.title_promo)
    }

    @Inject lateinit var authStorage: AuthStorage
    @Inject lateinit var dateUtils: DateUtils
    @Inject lateinit var imageHelper: ImageHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was built without arguments, so instances should
        // come from newInstance; a missing id reads as 0.
        viewModel.submitId(requireArguments().getLong("ru.cylatra.rolf.argument_promo_id"))
        viewModel.submitFromPush(requireArguments().getBoolean("ru.cylatra.rolf.argument_from_push"))
    }

    override fun bind() = with(viewModel) {
        // A null value hides the whole content block and leaves the previous views untouched.
        observeNullable(promoDetails) { details ->
            binding.content.isVisible = details != null
            if (details != null) {
                setData(details)
            }
        }
        // A null reaction state leaves both icons as they were.
        observeNullable(mergeReactionState) {
            if (it != null) {
                reactionsState(it)
            }
        }
        observe(callEvent) { details ->
            router.navigateTo(RootScreens.phoneCall(details.callPhone(requireContext())))
        }
        // Inside LauncherActivity the current tab picks the pre-init type: the Service tab gives
        // PromoServiceTitle, and any other tab gives PromoMainTitle. The promo title goes along as
        // data, and the Chat tab is then selected. PromoActivity opens the chat screen instead,
        // and any other host does nothing.
        observe(feedBackEvent) {
            if (activity is LauncherActivity) {
                val preInitType = if ((activity as LauncherActivity).getSelectedTabFragment() is ServiceTabFragment) {
                    PreInitType.PromoServiceTitle
                } else {
                    PreInitType.PromoMainTitle
                }
                // The trailing lambda selects the Service or Home tab to match preInitType; when
                // it runs is up to ChatViewmodel.
                chatViewModel.setCurrentPreInitType(
                    preInitType = preInitType,
                    data = this@PromoFragment.viewModel.promoDetails.value?.title
                ) {
                    when (preInitType) {
                        PreInitType.PromoServiceTitle -> {
                            (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Service)
                        }
                        else -> {
                            (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Home)
                        }
                    }
                }
                (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)
            } else if (activity is PromoActivity) {
                router.navigateTo(Screens.chat())
            }
        }
        observe(shareEvent) {
            router.navigateTo(RootScreens.shareLink(it))
        }
        loading(liveData = loading)

        failure(failure) { handleFailure(it) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setData(details: PromoEventDetails) = with(binding) {
        imageHelper.displayImage(
            url = details.imageUrl,
            placeHolderId = R.drawable.placeholder_gift,
            imageView = image,
        )

        promo.text = getString(
            R.string.redesign_promo,
            dateUtils.getFormattedDayMontDate(details.begindateTimeStamp),
            dateUtils.getFormattedDayMontDate(details.endDateTimeStamp)
        )
        name.text = details.title

        // The description is wrapped in a minimal page with a 10pt body font and loaded with no
        // base URL.
        promoText.settings.javaScriptEnabled = true
        promoText.loadDataWithBaseURL(
            null,
            "<html><head><style type=\"text/css\">body{font-size: 10pt;}</style></head><body>" +
                details.description + "</body></html>",
            "text/html", "utf-8", null
        )

        promoDisclaimer.settings.javaScriptEnabled = true
        // Returning true only for ACTION_MOVE swallows drags so the disclaimer cannot be scrolled,
        // while taps still reach the WebView.
        promoDisclaimer.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }

        promoDisclaimer.setPictureListener(object : WebView.PictureListener {
            var previousHeight = 0

            override fun onNewPicture(w: WebView, p: Picture?) {
                // Pictures can still arrive after the fragment is detached, so nothing is resized
                // then.
                if (!isAdded) {
                    return
                }

                val height = w.contentHeight

                if (previousHeight > 0 && previousHeight == height) {
                    return
                }

                previousHeight = height

                // Content taller than DISCLAIMER_MIN_CONTENT_HEIGHT_DP is collapsed to a fixed
                // height of 48; otherwise the page's scroll height is used.
                if (height > DISCLAIMER_MIN_CONTENT_HEIGHT_DP) {
                    promoDisclaimer.loadUrl("javascript:AndroidFunction.resize(48)")
                } else {
                    promoDisclaimer.loadUrl("javascript:AndroidFunction.resize(document.body.scrollHeight)")
                }

                // Unregistering after the first handled picture means resize is requested once per
                // setData. For example, a contentHeight of 120 is above 72 and gives resize(48),
                // while 40 gives resize(document.body.scrollHeight).
                promoDisclaimer.setPictureListener(null)
            }
        })
        promoDisclaimer.isVerticalScrollBarEnabled = false
        promoDisclaimer.loadData(
            "<html><head><style type=\"text/css\">body{color: %23ABA7A9; font-size: 8pt;}</style></head><body>" +
                details.disclaimer + "</body></html>",
            "text/html; charset=UTF-8",
            null
        )

        // Sharing is offered only when sitePageUrl is neither null nor blank.
        share.isVisible = !details.sitePageUrl.isNullOrBlank()
        serviceRequest.isVisible = details.serviceEnabled
    }

    override fun initViews(view: View) = with(binding) {
        // Checked once when the views are set up, so a later login does not show the reactions
        // here.
        reaction.isVisible = authStorage.isUserAuthorized()

        backToMain.setThrottleOnClickListener {
            // Replaces the whole back stack with the main screen instead of pushing onto it.
            router.newRootChain(
                ru.cylatra.rolf.main.Screens.myRolf()
            )
        }
        iconLike.setThrottleOnClickListener { viewModel.like() }
        iconDislike.setThrottleOnClickListener { viewModel.dislike() }
        share.setThrottleOnClickListener { viewModel.share() }
        call.setThrottleOnClickListener { onCallClick() }
        chat.setThrottleOnClickListener { onFeedbackClick() }
        serviceRequest.setThrottleOnClickListener {
            // The event is logged before the auth check, so unauthorized taps are counted too.
            tracker.logEvent(AnalyticsEvent.ServiceRequestPromotion)
            if (authStorage.isUserAuthorized()) {
                // Title and id are passed as null if details have not loaded yet.
                router.navigateTo(
                    ru.cylatra.rolf.main.Screens.mainRequestService(
                        actionName = viewModel.promoDetails.value?.title,
                        idPromo = viewModel.promoDetails.value?.id,
                    )
                )
            } else {
                (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
            }
        }
    }

    private fun onCallClick() {
        viewModel.call()
    }

    private fun onFeedbackClick() {
        viewModel.feedback()
    }

    private fun reactionsState(reaction: ReactionResponse) {
        // A null reactionType is ignored, and values other than 0, 1 and 2 leave both icons
        // unchanged.
        reaction.reactionType?.let { reactionType ->
            binding.apply {
                // 0 - like, 1 - dislike, 2 - no reaction
                when (reactionType) {
                    0 -> {
                        iconLike.isChecked = true
                        iconDislike.isChecked = false
                    }
                    1 -> {
                        iconLike.isChecked = false
                        iconDislike.isChecked = true
                    }
                    2 -> {
                        iconLike.isChecked = false
                        iconDislike.isChecked = false
                    }
                }
            }
        }
    }

    /**
     * A null failure restores the content and hides the error view, so the two views are always
     * opposite.
     */
    override fun handleFailure(failure: Failure?) {
        binding.content.isVisible = failure == null
        binding.error.isVisible = failure != null
    }

    /**
     * Only id is required; fromPush and seasonal default to false and decide the push flag and the
     * seasonal title.
     */
    data class Args(
        val id: Long,
        val fromPush: Boolean = false,
        val seasonal: Boolean = false,
    )
}
