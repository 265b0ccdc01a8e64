/*
 * Collects a manager rating, a car rating and an optional comment and passes them to the caller's
 * sendRating callback. A throttled click on the send button checks both ratings, showing a message
 * and keeping the dialog open if either is below 1; otherwise it calls the callback and then
 * dismisses the dialog.
 */
package ru.cylatra.rolf.entry.ui.dialogs

import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogTestDriveRatingBinding

@AndroidEntryPoint
class TestDriveRatingDialog(
    private val sendRating: (manager: Int, car: Int, comment: String?) -> Unit,
) : Hilt_TestDriveRatingDialog(R.layout.dialog_test_drive_rating) {

    private val binding by viewBinding(DialogTestDriveRatingBinding::bind)

    override fun initViews() {
        binding.estimateSend.setThrottleOnClickListener {
            onSendClick()
        }
    }

    private fun onSendClick() {
        with(binding) {
            // Ratings are rounded first, so 0.4 gives 0 and is rejected, while 2.5 gives 3.
            val managerRating = masterRating.rating.roundToInt()
            val carRating = serviceRating.rating.roundToInt()
            val comment = comment.text?.toString()
            if (managerRating < 1) {
                showSystemMessage(getString(R.string.test_drive_rating_empty_manager))
                return
            }
            if (carRating < 1) {
                showSystemMessage(getString(R.string.test_drive_rating_empty_car))
                return
            }
            sendRating(managerRating, carRating, comment)
            dialog?.dismiss()
        }
    }

    override fun bind() {}
}
