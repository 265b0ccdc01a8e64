/*
 * Restores an existing entry into the form. On the IO dispatcher it finds the entry whose id
 * matches the fragment's orderId and derives car, dealer, service type and master from it. It then
 * switches to the main thread to set those selections and open the master and date dialog. With no
 * matching entry nothing changes.
 */
package ru.cylatra.rolf.fastservice.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.model.master.MasterInfo
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment
import ru.cylatra.rolf.main.model.Car

internal class LoadEntriesAction(
    val model: NewServiceRequestViewModel,
    val fragment: MainRequestServiceFragment
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        selectEntry()
    }

    private suspend fun selectEntry() {
        // orderId is converted to Long for the comparison, and the first match wins.
        val entry = model.entries.value.firstOrNull {
            if (it.id == fragment.orderId?.toLong()) {
                return@firstOrNull true
            } else {
                false
            }
        } ?: return

        fragment.entrySelectDc = entry.dealerCenterId
        delay(150)

        // The car is matched by VIN or by registration number; with no active cars or no match, no
        // car is selected.
        val selectedCar: Car? = model.activeCars.value
            ?.firstOrNull {
                it.vin == entry.vin || it.carRegNumber == entry.regNumber
            }
        fragment.serviceTypeId = entry.serviceTypeId
        // View and view model updates run on the main thread, since Android views must only be
        // touched there.
        withContext(Dispatchers.Main) {
            selectedCar?.let {
                fragment.viewModel.setSelectedCar(it)
            }

            entry.dealerCenterName?.let {
                fragment.binding.dealerTv.text = it
            }

            model.dealers.value?.firstOrNull {
                it.dealer.internalDcId == entry.dealerCenterId
            }?.let {
                fragment.viewModel.setSelectedDc(it.dealer)
            }

            // An entry without mcId gets master id 0, and one without an employee name gets a
            // localized unknown-master label; the other fields stay null or empty.
            val masterInfo = MasterInfo(
                entry.mcId ?: 0L,
                entry.employee ?: fragment.resources.getString(R.string.new_service_unknown_master),
                null,
                null,
                null,
                null,
                entry.employeeRating,
                listOf()
            )

            fragment.viewModel.setSelectedMaster(masterInfo)

            fragment.viewModel.setSelectedMasterInfoDisplay(entry.whenDate())

            fragment.binding.masterCl.isClickable = true
//            Вызов окна выбора даты и мастера через секунду
            runTimeWithout({
                MasterAndDateSelectFragment.newInstance(
                    false,
                    true,
                    false,
                    fragment.actionName,
                    fragment.idPromo,
                    false,
                    false
                )
                    .show(fragment.requireFragmentManager(), null)
            }, 1000)
        }
    }
}
