/*
 * Shows the fixed list of feedback topics from the view model and opens the feedback screen for
 * the tapped one, after logging an analytics event. bind subscribes the adapter to the view
 * model's flow and initViews attaches it to the list, so both use the one lazily created adapter.
 * A separate button opens the chat destination.
 */
package ru.cylatra.rolf.feedback.features.ui.issue_types

import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenChooseIssueTypesBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.utils.extensions.setDivider
import ru.cylatra.rolf.utils.navigation.Destinations

@AndroidEntryPoint
class ChooseIssueTypesFragment : Hilt_ChooseIssueTypesFragment(R.layout.screen_choose_issue_types) {

    private val binding by viewBinding(ScreenChooseIssueTypesBinding::bind)
    private val viewModel: ChooseIssueTypesViewModel by viewModels()

    override val title: String
        get() = requireContext().getString(R.string.screen_choose_issue_types_title)
    override val hasBottomBar: Boolean = false

    /**
     * Lazy, so that bind and initViews get the same instance in whichever order they are called.
     */
    private val adapter: IssueTypeAdapter by lazy {
        IssueTypeAdapter(
            itemClickListener = {
                val topic = resources.getString(it.title)
                val topicArgs = """{"section":"$topic"}"""
                tracker.reportEvent("topic_appeal", topicArgs)
                router.navigateTo(Screens.feedback(it))
            })
    }

    override fun bind() {
        observe(viewModel.issueTypes) {
            adapter.submitList(it)
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            rvIssue.adapter = adapter
            rvIssue.layoutManager = LinearLayoutManager(requireContext())
            rvIssue.setDivider(R.drawable.item_issue_type_divider)
            chatBtn.setThrottleOnClickListener {
                (activity as? LauncherActivity)?.showDestination(Destinations.Chat)
            }
        }
    }

    companion object {
        fun newInstance() = ChooseIssueTypesFragment()
    }
}
