/*
 * Holds the state of a feedback form and sends it. Brand, dealer, selected sub-type, rating and
 * comment live in state flows the UI can observe, while the top-level issue type and the contact
 * flag are plain fields. isDataFilled checks the fields required for the current issue type, and
 * sendFeedback builds repository params from the current values. On success it logs an analytics
 * event and publishes a one-shot result built from the response data.
 */
package ru.cylatra.rolf.feedback.ui

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.IssueEnum
import ru.cylatra.rolf.main.api.responses.data.IssueItem
import ru.cylatra.rolf.main.domain.repositories.SendFeedbackRepository
import ru.cylatra.rolf.main.model.BrandData

class FeedbackViewmodel @Inject constructor(
    private val sendFeedbackRepository: SendFeedbackRepository
) : BaseViewModel() {

    /**
     * Top-level category; it decides which checks isDataFilled applies and is the fallback item in
     * sendFeedback when no sub-type is selected.
     */
    private var issueType: IssueItem? = null
    private var needToContact: Boolean = false

    private val mBrand = MutableStateFlow<BrandData?>(null)
    val brand = mBrand.asStateFlow()

    private val mDealer = MutableStateFlow<Dealer?>(null)
    val dealer = mDealer.asStateFlow()

    /**
     * Starts as null and filterNotNull hides that, so collectors get nothing until the first
     * successful send.
     */
    private val mSendFeedbackResult = MutableStateFlow<Event<Boolean>?>(null)
    val sendFeedbackResult = mSendFeedbackResult.filterNotNull()

    /**
     * Zero means no rating is chosen; every branch of isDataFilled requires a value above zero.
     */
    private val mRating = MutableStateFlow(0)
    val rating: StateFlow<Int> = mRating.asStateFlow()

    private val mSelectedItem = MutableStateFlow<IssueItem?>(null)
    val selectedItem: StateFlow<IssueItem?> = mSelectedItem.asStateFlow()

    private val mComment = MutableStateFlow("")
    val comment: StateFlow<String> = mComment.asStateFlow()

    fun setIssueType(issueType: IssueItem) {
        this.issueType = issueType
    }

    fun setSelectedType(issueType: IssueItem) {
        mSelectedItem.value = issueType
    }

    fun setDealer(dealer: Dealer?) {
        mDealer.value = dealer
    }

    fun setBrand(brand: BrandData?) {
        mBrand.value = brand
    }

    fun setRating(rating: Int) {
        mRating.value = rating
    }

    /**
     * Example: for WORK_MOBILE_APP, rating 4 with comment "ok" counts as filled even with no brand
     * or dealer. BUY_SELL_AUTO and SERVICE_AUTO also need a selected sub-item whose type has a
     * non-null requestType. Any other type, including a null issueType, needs brand, dealer,
     * comment and rating.
     */
    fun isDataFilled(): Boolean {
        return when (issueType?.type) {
            IssueEnum.WORK_MOBILE_APP -> mRating.value > 0 && mComment.value.isNotEmpty()
            IssueEnum.BUY_SELL_AUTO, IssueEnum.SERVICE_AUTO ->
                mBrand.value != null
                        && mSelectedItem.value?.type?.requestType != null
                        && mDealer.value != null
                        && mComment.value.isNotEmpty()
                        && mRating.value > 0
            else -> mBrand.value != null && mDealer.value != null && mComment.value.isNotEmpty() && mRating.value > 0
        }
    }

    fun sendFeedback() {
        launch {
            // The selected sub-item takes priority over issueType. Rating 5 with the box ticked
            // sends true for the contact flag, while rating 2 sends null whatever the box says.
            sendFeedbackRepository(
                SendFeedbackRepository.Params(
                    mSelectedItem.value ?: issueType,
                    mBrand.value,
                    mDealer.value,
                    mComment.value,
                    // the contact request is only sent for ratings above 3
                    if (rating.value > 3) needToContact else null,
                    mRating.value,
                )
            ).collect {
                // Only the success case adds work here: the analytics event and the result event.
                handle(
                    resource = it,
                    doOnSuccess = { resource ->
                        analyticsTracker.logEvent(AnalyticsEvent.FeedbackSend)
                        mSendFeedbackResult.value = Event(resource.data == "")
                    }
                )
            }
        }
    }

    fun setComment(text: String) {
        mComment.value = text
    }

    /**
     * Kept as a plain field because it is only read when sendFeedback builds its params.
     */
    fun setNeedToContact(isChecked: Boolean) {
        needToContact = isChecked
    }
}
