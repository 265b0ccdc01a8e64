/*
 * Shows the year and color of the user's rent entry, read from the activity-scoped
 * RentStatusViewmodel. bind subscribes to the entry and failure streams, and each non-null entry
 * refreshes both rows.
 */
package ru.cylatra.rolf.rent.entry

import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.DialogRentInfoBinding
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.R
import ru.cylatra.rolf.rent.list.RentStatusViewmodel

@AndroidEntryPoint
class RentInfoDialog : Hilt_RentInfoDialog(R.layout.dialog_rent_info) {

    /**
     * Activity scope lets the dialog see the same entry as other fragments of that activity.
     */
    private val viewModel by activityViewModels<RentStatusViewmodel>()
    private val binding by viewBinding(DialogRentInfoBinding::bind)

    override fun initViews() {

    }

    override fun bind() {
        // Null entries are skipped, so the last shown values stay in place.
        observeNullable(viewModel.userEntry) { if (it != null) setData(it) }
        failure(viewModel.failure) { handleFailure(it) }
    }

    private fun setData(it: UserEntry) {
        binding.yearLayout.visibility = if (it.productionYear != null) View.VISIBLE else View.GONE
        // A null year still sets the text, but its row is already hidden.
        binding.year.text = it.productionYear.toString()

        // A blank color hides its row, while the year row hides only on null.
        binding.colorLayout.visibility = if (it.color.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.color.text = it.color.toString()
    }

}
