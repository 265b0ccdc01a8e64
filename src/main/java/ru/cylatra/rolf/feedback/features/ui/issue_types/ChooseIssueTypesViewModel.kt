/*
 * Supplies the topic list for the issue-type screen as a state flow seeded once at construction
 * with six topics, each pairing a type with its title string resource. It takes no inputs, and
 * nothing here updates it.
 */
package ru.cylatra.rolf.feedback.features.ui.issue_types

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.IssueEnum
import ru.cylatra.rolf.main.api.responses.data.IssueItem

class ChooseIssueTypesViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Filled from createDisplayData during construction, so collectors get the full list
     * immediately.
     */
    val issueTypes: MutableStateFlow<List<IssueItem>> =
        MutableStateFlow(value = createDisplayData())

    private fun createDisplayData(): List<IssueItem> {
        return buildList {
            // The order here is the order passed to the screen's list.
            val items = listOf(
                IssueEnum.BUY_SELL_AUTO to R.string.feedback_issue_buy_sell_auto,
                IssueEnum.SERVICE_AUTO to R.string.feedback_issue_service_auto,
                IssueEnum.LENDING_INSURANCE to R.string.feedback_issue_lending_insurance,
                IssueEnum.WORK_MOBILE_APP to R.string.feedback_issue_work_mobile_app,
                IssueEnum.WORK_DC to R.string.feedback_issue_work_dc,
                IssueEnum.OTHER to R.string.feedback_issue_other,
            ).map { IssueItem(type = it.first, title = it.second) }
            addAll(items)
        }
    }
}
