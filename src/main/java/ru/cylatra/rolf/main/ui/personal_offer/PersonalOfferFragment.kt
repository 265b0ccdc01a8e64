/*
 * Shows one personal offer's details. newInstance writes the offer id and push flag into the
 * arguments, and onCreate passes them to the view model. bind observes the view model's streams to
 * fill the content, set the reaction toggles and navigate. initViews wires each button to a view
 * model action or a router call. The content panel's visibility is set both by the promoDetails
 * observer and by handleFailure, whichever runs last.
 */
package ru.cylatra.rolf.main.ui.personal_offer

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenPersonalOfferBinding
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.ReactionResponse
import ru.cylatra.rolf.main.model.PersonalOffer
import ru.cylatra.rolf.personal_offer.ui.PersonalOfferViewModel
import ru.cylatra.rolf.promo.Screens
import ru.cylatra.rolf.promo.ui.PromoActivity
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class PersonalOfferFragment : Hilt_PersonalOfferFragment(R.layout.screen_personal_offer) {

    /**
     * Launch parameters that newInstance packs into the arguments bundle; fromPush is false unless
     * the caller sets it.
     */
    data class Args(val id: Long,
                    val fromPush: Boolean = false)

    override val title: String
        get() = resources.getString(R.string.title_personal_offer)

    private val viewModel by viewModels<PersonalOfferViewModel>()
    private val binding by viewBinding(ScreenPersonalOfferBinding::bind)

    @Inject
    lateinit var authStorage: AuthStorage

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones newInstance writes. requireArguments throws if the
        // fragment was built without arguments, and a missing key reads as 0 or false.
        viewModel.submitId(requireArguments().getLong("ru.cylatra.rolf.argument_promo_id"))
        viewModel.submitFromPush(requireArguments().getBoolean("ru.cylatra.rolf.argument_from_push"))
    }

    override fun bind() {
        // A null offer hides the content panel. A non-null offer shows the panel and fills it
        // through setData.
        observeNullable(viewModel.promoDetails) {
            binding.content.visibility = if (it != null) View.VISIBLE else View.GONE
            if (it != null) {
                setData(it)
            }
        }
        // A null reaction state is ignored, so the like and dislike toggles keep their last
        // values.
        observeNullable(viewModel.mergeReactionState) {
            if (it != null) {
                reactionsState(it)
            }
        }
        observe(viewModel.callEvent) {
            // The event value builds the phone call target, and the router opens that screen.
            router.navigateTo(RootScreens.phoneCall(it.callPhone(requireContext())))
        }
        observe(viewModel.feedBackEvent) {
            // The activity is copied to a local so the type checks below can smart-cast it. Hosts
            // other than these two activities do nothing on feedback.
            val activity = activity
            if (activity is LauncherActivity) {
                activity.selectTabByItem(ItemBottomMenu.Chat)
            } else if (activity is PromoActivity) {
                router.navigateTo(Screens.chat())
            }
        }

        observe(viewModel.shareEvent) {
            router.navigateTo(RootScreens.shareLink(it))
        }

        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    private fun setData(data: PersonalOffer){
        imageHelper.displayImage(data.imageUrl, R.drawable.placeholder_gift, binding.image)
        binding.promo.text = resources.getString(
            R.string.redesign_personalOffers_promo,
            dateUtils.getFormattedDayMontDate(data.endDateTimeStamp)
        )
        binding.name.text = data.title
        with(binding.promoText.settings) {
            javaScriptEnabled = true
        }
        // The description is placed inside the body as is, with a 10pt base font size.
        val html = "<html><head><style type=\"text/css\">body{font-size: 10pt;}</style></head><body>${data.description}</body></html>"
        // A null base URL is passed, so relative links in the description have no origin to
        // resolve against.
        binding.promoText.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)

        // Share is hidden when the page URL is null, empty or only whitespace.
        binding.share.visibility = if (data.sitePageUrl.isNullOrBlank()) View.GONE else View.VISIBLE

        binding.serviceRequest.visibility = if (data.serviceEnabled) View.VISIBLE else View.GONE
    }

    override fun initViews(view: View) {
        // Authorization is checked once, when the views are set up. Logging in later does not
        // reveal the reaction block until initViews runs again.
        binding.reaction.visibility = if (authStorage.isUserAuthorized()) View.VISIBLE else View.GONE
        binding.backToMain.setThrottleOnClickListener {
            router.backTo(ru.cylatra.rolf.main.Screens.myRolf())
        }
        binding.call.setThrottleOnClickListener {
            viewModel.call()
        }
        binding.chat.setThrottleOnClickListener {
            viewModel.feedback()
        }
        binding.share.setThrottleOnClickListener {
            viewModel.share()
        }
        binding.serviceRequest.setThrottleOnClickListener {
            // Guests hosted in LauncherActivity get the login sheet. Under any other host the
            // click does nothing.
            if (authStorage.isUserAuthorized())
                router.navigateTo(ru.cylatra.rolf.main.Screens.mainRequestService())
            else
                (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
        binding.iconLike.setThrottleOnClickListener {
            viewModel.like()
        }
        binding.iconDislike.setThrottleOnClickListener {
            viewModel.dislike()
        }
    }

    // 0 - like, 1 - dislike, 2 - no reaction
    private fun reactionsState(reaction: ReactionResponse) {
        // A null type leaves the toggles as they were, and values outside 0–2 are ignored too. For
        // example, type 1 unchecks like and checks dislike.
        reaction.reactionType?.let {
            when (it) {
                0 -> {
                    binding.iconLike.isChecked = true
                    binding.iconDislike.isChecked = false
                }
                1 -> {
                    binding.iconLike.isChecked = false
                    binding.iconDislike.isChecked = true
                }
                2 -> {
                    binding.iconLike.isChecked = false
                    binding.iconDislike.isChecked = false
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * The bundle keys are the same ones onCreate reads back.
         */
        fun newInstance(args: Args) =
            PersonalOfferFragment().apply {
                arguments = bundleOf(
                    "ru.cylatra.rolf.argument_promo_id" to args.id,
                    "ru.cylatra.rolf.argument_from_push" to args.fromPush
                )
            }
    }

    override fun handleFailure(failure: Failure?) {
        // A null failure shows the content and hides the error view. Any non-null failure does the
        // opposite.
        binding.content.visibility = if (failure == null) View.VISIBLE else View.GONE
        binding.error.visibility = if (failure == null) View.GONE else View.VISIBLE
    }
}
