/*
 * Shows a short list of feedback sub-types, picked by the screen-type string passed to
 * newInstance, and hands the chosen item back to the previous screen. bind sets the title,
 * attaches the adapter with its divider and submits the list from createDisplayData. When the
 * adapter reports a selection, the item is sent as a router result under "SELECT_RESULT_CODE" and
 * this screen exits.
 */
package ru.cylatra.rolf.feedback.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.databinding.FeedbackSelectItemFragmentBinding
import ru.cylatra.rolf.feedback.features.ui.issue_types.IssueTypeAdapter
import ru.cylatra.rolf.main.api.responses.data.IssueEnum
import ru.cylatra.rolf.main.api.responses.data.IssueItem
import ru.cylatra.rolf.utils.extensions.setDivider

class FeedbackSelectItemFragment : BaseFragment2(R.layout.feedback_select_item_fragment) {

    private val binding by viewBinding(FeedbackSelectItemFragmentBinding::bind)
    /**
     * Read lazily from the arguments, so it is null when the fragment was not built through
     * newInstance; a null or unknown value gives the workshop title and an empty list.
     */
    private val resultCode by lazy {
        arguments?.getString(ARGUMENT_SCREEN_TYPE)
    }

    override val hasBottomBar: Boolean
        get() = false

    /**
     * The result is sent before exit, so the listening screen gets the item before this screen is
     * popped.
     */
    private val adapter by lazy {
        IssueTypeAdapter(
            { selectedItem: IssueItem ->
                router.sendResult("SELECT_RESULT_CODE", selectedItem)
                router.exit()
            },
            false
        )
    }

    override fun initViews(view: View) = Unit

    override fun bind() {
        // Any value other than "CAR_TYPE", including "WORKSHOP_TYPE" and null, gets the workshop
        // title.
        val title = if (resultCode == "CAR_TYPE") {
            R.string.feedback_issue_auto_type
        } else {
            R.string.feedback_issue_workshop
        }
        setTitle(resources.getString(title))
        binding.rvIssue.adapter = adapter
        binding.rvIssue.setDivider(R.drawable.item_issue_type_divider)
        adapter.submitList(createDisplayData())
    }

    /**
     * "CAR_TYPE" yields the new-car and used-car items, "WORKSHOP_TYPE" the metal and body items,
     * and any other value an empty list, so nothing is shown.
     */
    private fun createDisplayData(): List<IssueItem> {
        val list = mutableListOf<IssueItem>()
        when (resultCode) {
            "CAR_TYPE" -> {
                list.add(IssueItem(IssueEnum.BUY_NEW_AUTO, R.string.feedback_issue_auto_type_new_car))
                list.add(IssueItem(IssueEnum.BUY_USED_AUTO, R.string.feedback_issue_auto_type_used_car))
            }
            "WORKSHOP_TYPE" -> {
                list.add(IssueItem(IssueEnum.SERVICE_METAL, R.string.feedback_issue_workshop_type_metal))
                list.add(IssueItem(IssueEnum.SERVICE_BODY, R.string.feedback_issue_workshop_type_body))
            }
        }
        return list
    }

    companion object {

        private const val ARGUMENT_SCREEN_TYPE = "ARGUMENT_SCREEN_TYPE"

        /**
         * The screen type should be "CAR_TYPE" or "WORKSHOP_TYPE" to get a non-empty list.
         */
        fun newInstance(screenType: String) =
            FeedbackSelectItemFragment().apply {
                arguments = bundleOf(ARGUMENT_SCREEN_TYPE to screenType)
            }
    }
}
