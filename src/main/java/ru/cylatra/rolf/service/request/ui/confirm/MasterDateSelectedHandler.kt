/*
 * Runs once a master and date are chosen for the request. It gathers contact, service, car,
 * dealer, date and mileage values from the view model into a confirm-order event. It then reports
 * the entry section, shows the success dialog, and logs request analytics. All values are read
 * from LiveData at call time, so missing ones become empty strings, "null" or defaults instead of
 * stopping the flow. The success dialog carries a SuccessNavigateAction, which hands off to the
 * fragment's success navigation.
 */
package ru.cylatra.rolf.service.request.ui.confirm

import org.joda.time.format.DateTimeFormat
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.main.api.responses.data.ServiceTypeId
import ru.cylatra.rolf.service.request.ui.MasterDate
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import timber.log.Timber

class MasterDateSelectedHandler(
    private val viewModel: ServiceRequestViewmodel,
    private val fragment: ServiceRequestConfirmFragment
): (MasterDate) -> Unit {
    override fun invoke(it: MasterDate) {
        Timber.d("sendRequestResult: $it")
        val dtfFull = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm")
        val dtfShort = DateTimeFormat.forPattern("dd.MM.yyyy")
        // The date falls back in order: the slot start with time, then the master date's day, then
        // the selected day, and finally an empty string. A slot start prints as dd.MM.yyyy HH:mm,
        // while the two day fallbacks print as dd.MM.yyyy.
        val date = viewModel.selectedMasterDate.value?.slot?.startDateTime?.let {
            dtfFull.print(it)
        } ?:
        viewModel.selectedMasterDate.value?.date?.date?.let {
            dtfShort.print(it)
        } ?:
        viewModel.selectedDay.value?.date?.let {
            dtfShort.print(it)
        } ?: ""
        // This uses internalDcId when present, otherwise locationDcId; with neither, the id is
        // sent empty.
        val dillarId =
            if (viewModel.selectedDealer.value?.internalDcId != null) viewModel.selectedDealer.value?.internalDcId.toString()
            else if (viewModel.selectedDealer.value?.locationDcId != null) viewModel.selectedDealer.value?.locationDcId.toString()
            else ""
        // Mileage goes out as a Double string, so 15000 becomes "15000.0"; a missing mileage sends
        // "0.0".
        val mileage =
            if (viewModel.selectedCar.value?.mileage != null) viewModel.selectedCar.value?.mileage?.toDouble().toString()
            else "0.0"
        // Arguments are matched to sendConfirmOrderEvent by position and are all strings, so
        // swapping two would still compile and silently send wrong fields.
        fragment.sendConfirmOrderEvent(
            viewModel.profile.value?.phone ?: "",
            viewModel.profile.value?.firstName ?: "",
            viewModel.selectedServiceType.value?.id.toString(),
            viewModel.selectedCar.value?.name(true).toString(),
            viewModel.selectedDealer.value?.displayName.toString(),
            viewModel.selectedDealer.value?.city?.name ?: "",
            date,
            viewModel.selectedCar.value?.vin ?: "",
            dillarId,
            mileage
        )

        // The first true flag wins, checked in the order story, promo, help on road. With none
        // set, the last section is used.
        val whereObtainCouponSection = when {
            fragment.viewModel.isFromStory.value == true -> {
                "{\"section\":\"Сториз\"}"
            }
            fragment.viewModel.isFromPromo.value == true -> {
                "{\"section\":\"Акции\"}"
            }
            fragment.viewModel.isFromHelpOnRoad.value == true -> {
                "{\"section\":\"Индикаторы\"}"
            }
            else -> {
                "{\"section\":\"Услуги\"}"
            }
        }
        fragment.tracker.reportEvent(
            "service_request", whereObtainCouponSection
        )

        // The dialog is shown before the analytics below, so it appears even when params, profile
        // or car id are missing.
        ServiceRequestSuccessDialog(
            it,
            viewModel.selectedServiceType.value,
            fragment.viewModel.isLoyaltyServiceRequest.value == true,
            SuccessNavigateAction(fragment)
        ).show(fragment.childFragmentManager, null)
        // The request event needs both params and profile; if either is null, it is skipped.
        val params = viewModel.selectedParams.value
        if (params != null) {
            viewModel.profile.value?.let { profile ->
                fragment.tracker.logEvent(AnalyticsEvent.ServiceRequestEvent(params, profile))
            }
        }

        // Each listed service type logs its own request event with true, and a null or unlisted
        // type id logs nothing. The To branch logs only when the car yields a car id.
        when (viewModel.selectedParams.value?.selectedServiceType?.id) {
            ServiceTypeId.To.typeId -> {
                fragment.viewModel.selectedCar.value?.carId()?.let {
                    fragment.tracker.logEvent(AnalyticsEvent.ToRequest(it, true))
                }
            }
            ServiceTypeId.To0.typeId -> {
                fragment.tracker.logEvent(AnalyticsEvent.To0Request(true))
            }
            ServiceTypeId.Diagnostic.typeId -> {
                fragment.tracker.logEvent(AnalyticsEvent.DiagnosticRequest(true))
            }
            ServiceTypeId.Repair.typeId -> {
                fragment.tracker.logEvent(AnalyticsEvent.RepairRequest(true))
            }
            ServiceTypeId.BodyWork.typeId -> {
                fragment.tracker.logEvent(AnalyticsEvent.BodyWorkRequest(true))
            }
            ServiceTypeId.TireFitting.typeId -> {
                fragment.tracker.logEvent(AnalyticsEvent.TireRequest(true))
            }
            ServiceTypeId.Additional.typeId -> {
                fragment.tracker.logEvent(AnalyticsEvent.EquipmentRequest(true))
            }
            ServiceTypeId.Other.typeId -> {
                fragment.tracker.logEvent(AnalyticsEvent.OtherRequest(true))
            }
        }
    }
}
