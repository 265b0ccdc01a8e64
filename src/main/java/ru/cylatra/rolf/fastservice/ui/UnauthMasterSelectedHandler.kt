/*
 * Reacts to a selected master name. A non-null name shows and fills the master row, marks the
 * fragment ready to confirm, and sets the description and confirm labels from the view model. Null
 * hides only the description and restores the placeholder title.
 */
package ru.cylatra.rolf.fastservice.ui

import android.view.View
import ru.cylatra.rolf.R
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel

internal class UnauthMasterSelectedHandler(
  private val model: NewServiceRequestViewModel,
  private val owner: UnauthServiceFragment,
) : Function1<String?, Unit> {
  override fun invoke(s: String?): Unit {
    if (s != null) {
      owner.binding.masterCl.visibility = View.VISIBLE
      owner.binding.masterTvDescription.visibility = View.VISIBLE
      owner.binding.masterTv.text = s
      owner.isReadyConfirm = true
      // A selected Dc with a non-null departmentId uses the date prompt. Otherwise, including when
      // nothing is selected, the master prompt is used.
      owner.viewModel.selectedDc.value?.departmentId?.let {
        owner.binding.masterTvDescription.setText(R.string.new_service_date)
      } ?: owner.binding.masterTvDescription.setText(R.string.new_service_master)

      owner.binding.confirm.text = if (owner.viewModel.selectedTimeSlot.value != null)
          owner.getString(R.string.request) else owner.getString(R.string.new_service_send_service_order)
    } else {
      owner.binding.masterTvDescription.visibility = View.GONE
      owner.binding.masterTv.text = owner.getString(R.string.new_service_master_title)
    }
  }
}
