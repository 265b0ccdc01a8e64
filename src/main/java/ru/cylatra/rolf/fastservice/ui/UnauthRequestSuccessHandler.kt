/*
 * Handles a finished unauthorized service request. It logs two analytics events, turns the confirm
 * button back on, then shows a dialog whose callback reselects the launcher's current tab. If a
 * time slot is selected, it shows the custom dialog with the unformatted phone number; otherwise
 * it shows a plain success message.
 */
package ru.cylatra.rolf.fastservice.ui

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseMessageDialog
import ru.cylatra.rolf.databinding.UnauthRequestServiceBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.utils.AlertDialogManager

internal class UnauthRequestSuccessHandler(
  private val owner: UnauthServiceFragment,
  private val binding: UnauthRequestServiceBinding,
  private val model: NewServiceRequestViewModel,
) : Function1<Int?, Unit> {
  override fun invoke(it: Int?): Unit {
    // The section payload depends only on whether isGarageFlow is true. A false or null value
    // picks the other section.
    owner.tracker.reportEvent("service_request", if (owner.viewModel.isGarageFlow.value == true) {"""{"section":"Гараж"}"""}
    else {"""{"section":"Главная"}"""})
    owner.tracker.reportEvent("service_unauthorized_tap_send_request")
    binding.confirm.isEnabled = true
    if (model.selectedTimeSlot.value != null) {
      AlertDialogManager.showCustomDialog(owner.requireActivity().supportFragmentManager,
          it?.let {
        true
      } ?: run {
        false
      }, owner.maskUtils.getPhoneUnformatted(owner.binding.phoneEt.editText.text.toString()), owner.requireContext()) {
        (owner.activity as? LauncherActivity)?.getSelectedTabFragment()?.onReselect()
      }
    }
    else {
      BaseMessageDialog(R.string.buyoutResultDialogTitle, R.string.new_service_success_order_desc,
          R.string.buyoutResultDialogOk) {
        (owner.activity as? LauncherActivity)?.getSelectedTabFragment()?.onReselect()
      }.show(owner.requireFragmentManager(), null)
    }
  }
}
