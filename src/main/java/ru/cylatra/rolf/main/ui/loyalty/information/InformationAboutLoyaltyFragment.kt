/*
 * Shows one information section about the loyalty program, chosen by the LoyaltyLevelsAction
 * passed in. newInstance stores the action in the arguments bundle, and the lazy property reads it
 * back. initViews then hands it to showContentByAction, which sets the header string and makes the
 * matching container visible. For two of the sections it also loads a bundled HTML asset into a
 * web view. The title getter resolves headerTitle, so it gives the intended text only after
 * initViews has run with a handled action.
 */
package ru.cylatra.rolf.main.ui.loyalty.information

import android.view.View

import androidx.annotation.StringRes
import androidx.core.os.bundleOf

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.databinding.FragmentInformationAboutLoyaltyBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.ui.loyalty.models.LoyaltyLevelsAction

/**
 * Key shared by newInstance, which writes the action, and the lazy property that reads it.
 */
private const val ARGUMENT_LOYALTY_LEVELS_ACTION = "argument_loyalty_levels_action"

/**
 * Asset URLs for the two sections whose body is HTML rendered in a web view instead of layout
 * views.
 */
private const val PATH_TO_HTML_ABOUT_LEVEL = "file:///android_asset/loyalty_how_to_up_level_info.html"
private const val PATH_TO_HTML_ABOUT_PROGRAM_RESTRICTIONS = "file:///android_asset/loyalty_restrictions_info.html"

class InformationAboutLoyaltyFragment :
    BaseFragment2(R.layout.fragment_information_about_loyalty) {

    private val binding by viewBinding(FragmentInformationAboutLoyaltyBinding::bind)

    /**
     * String resource id, written only by showContentByAction; it stays 0 until a handled action
     * is shown.
     */
    @StringRes
    private var headerTitle = 0
    /**
     * Resolved on every read, so it reflects whatever showContentByAction last chose.
     */
    override val title: String get() = getString(headerTitle)

    /**
     * Null when there are no arguments or the key is missing; initViews then changes nothing and
     * every container keeps its layout visibility.
     */
    private val loyaltyLevelsAction by lazy {
        arguments?.getParcelable<LoyaltyLevelsAction>(ARGUMENT_LOYALTY_LEVELS_ACTION)
    }

    companion object {
        fun newInstance(loyaltyLevelsAction: LoyaltyLevelsAction): InformationAboutLoyaltyFragment {
            return InformationAboutLoyaltyFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_LOYALTY_LEVELS_ACTION to loyaltyLevelsAction
                )
            }
        }
    }

    override fun initViews(view: View) {
        loyaltyLevelsAction?.let(::showContentByAction)
    }

    override fun onStart() {
        // With any host other than LauncherActivity the call is skipped.
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    private fun showContentByAction(
        loyaltyLevelsAction: LoyaltyLevelsAction,
    ) {
        // Each branch pairs one title with one container; the LoyaltyLevels branch sets neither,
        // leaving headerTitle at 0.
        when (loyaltyLevelsAction) {
            is LoyaltyLevelsAction.ContainerWhatIsLoyalty -> {
                headerTitle = R.string.title_loyalty_info_what_is_loyalty
                binding.containerWhatIsLoyalty.visibility = View.VISIBLE
            }

            is LoyaltyLevelsAction.ContainerHowToGetPrivilege -> {
                headerTitle = R.string.title_loyalty_info_how_to_get_privilege
                binding.containerHowToGetPrivilege.visibility = View.VISIBLE
            }

            is LoyaltyLevelsAction.ContainerHowToUpLevel -> {
                headerTitle = R.string.title_loyalty_info_how_to_up_level
                binding.containerHowToUpLevel.visibility = View.VISIBLE
                binding.contentUpLevelWebView.loadUrl(PATH_TO_HTML_ABOUT_LEVEL)
            }

            is LoyaltyLevelsAction.ContainerProgramRestrictions -> {
                headerTitle = R.string.title_loyalty_info_program_restrictions
                binding.containerProgramRestrictions.visibility = View.VISIBLE
                binding.contentRestrictionsWebView.loadUrl(PATH_TO_HTML_ABOUT_PROGRAM_RESTRICTIONS)
            }

            // The levels list has a screen of its own (LoyaltyLevelsFragment).
            is LoyaltyLevelsAction.LoyaltyLevels -> {}
        }
    }

    override fun bind() {}
}
