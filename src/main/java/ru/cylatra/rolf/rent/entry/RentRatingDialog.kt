/*
 * Collects a master rating, a service rating and an optional comment, then passes them to the
 * sendRating callback given at construction. The Send click is throttled and checks both ratings
 * first. If either rating is unset, a message is shown and the dialog stays open.
 */
package ru.cylatra.rolf.rent.entry

import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogRentRatingBinding

/**
 * A dialog the system recreates has lost sendRating, so there Send only closes it.
 */
@AndroidEntryPoint
class RentRatingDialog(
    private val sendRating: (Int, Int, String?) -> Unit = { _, _, _ -> }
) : Hilt_RentRatingDialog(R.layout.dialog_rent_rating) {

    private val binding by viewBinding(DialogRentRatingBinding::bind)


    override fun initViews() {
        binding.estimateSend.setThrottleOnClickListener { onSendClick() }
    }

    private fun onSendClick() {
        // Ratings are floats rounded to the nearest integer, so 0.5 becomes 1 and passes the check
        // while 0.4 becomes 0 and fails.
        val masterRating = binding.masterRating.rating.roundToInt()
        val serviceRating = binding.serviceRating.rating.roundToInt()
        val comment = binding.comment.text?.toString()

        // Master is checked before service, so when both are unset only the master message
        // appears.
        if (masterRating < 1) {
            showSystemMessage(getString(R.string.service_rating_mc_not_set))
            return
        }

        if (serviceRating < 1) {
            showSystemMessage(getString(R.string.service_rating_sc_not_set))
            return
        }

        // An empty comment is passed as empty text; only a null text gives null.
        sendRating(masterRating, serviceRating, comment)
        // If dialog is null, the callback still runs but nothing is dismissed.
        dialog?.dismiss()
    }

    override fun bind() {
    }
}
