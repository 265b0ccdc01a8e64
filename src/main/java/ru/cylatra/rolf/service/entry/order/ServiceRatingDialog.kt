/*
 * Collects a master rating, a service rating and a comment, checks them, and passes valid values
 * to the callback given at construction before dismissing the dialog. initViews ties the throttled
 * send button to onSendClick, and bind does nothing.
 */
package ru.cylatra.rolf.service.entry.order

import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogServiceRatingBinding

/**
 * A dialog the system recreates has lost doOnSubmit, so there a valid send only closes it.
 */
@AndroidEntryPoint
class ServiceRatingDialog(
    private val doOnSubmit: (Float, Float, String) -> Unit = { _, _, _ -> },
) : Hilt_ServiceRatingDialog(R.layout.dialog_service_rating) {

    @Inject lateinit var analyticsTracker: AnalyticsTracker

    private val binding: DialogServiceRatingBinding by viewBinding(DialogServiceRatingBinding::bind)

    override fun initViews() = with(binding) {
        estimateSend.setThrottleOnClickListener { onSendClick() }
    }

    // The checks run in a fixed order and only the first failure is shown. A blank comment is
    // reported before any unset rating, and a rating below 1 counts as unset, so 0.5 is rejected
    // and 1.0 passes.
    private fun onSendClick() = with(binding) {
        val masterRating = masterRating.rating
        val serviceRating = serviceRating.rating
        val commentText = comment.text.toString()
        when {
            commentText.isBlank() -> showSystemMessage(getString(R.string.service_rating_comment_empty))
            masterRating < 1 -> showSystemMessage(getString(R.string.service_rating_mc_not_set))
            serviceRating < 1 -> showSystemMessage(getString(R.string.service_rating_sc_not_set))
            else -> {
                // The callback gets the master rating, then the service rating, then the comment
                // text untrimmed.
                doOnSubmit(masterRating, serviceRating, commentText)
                dialog?.dismiss()
            }
        }
    }

    override fun bind() {
        // not needed
    }
}
