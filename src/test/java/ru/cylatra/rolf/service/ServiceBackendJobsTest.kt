/*
 * Runs three service flows against a stub whose bookings stay unconfirmed unless the app confirms
 * them. The first opens a booked entry and its dealer card. The second confirms a visit from a
 * pType 35 push dialog. The third follows a pType 34 push through dealer and hour choice to the
 * list of service reasons. The app's requests change the stub's per-user entries, and the
 * assertions read those changes back.
 */
package ru.cylatra.rolf.service

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceTypeBottomSheet
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectDealerCenterPopup
import ru.cylatra.rolf.launcher.deliver
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.deeplink.CustomPushServiceDialog
import ru.cylatra.rolf.service.deeplink.PushServiceDialog
import ru.cylatra.rolf.service.entry.ServiceEntryScrollableFragment
import ru.cylatra.rolf.service.entry.dealer.ServiceDealerBottomsheet
import ru.cylatra.rolf.service.request.ui.type.ServiceAdapter

/** The dealer card of a service entry, a visit confirmed from its push dialog and a booking of the push's service type. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ServiceBackendJobsTest {
    // bookings stay unconfirmed until the app confirms them
    private val backend = BackendStub(confirmAfterSec = 3600)

    @After
    fun stop() = backend.stop()

    @Test
    fun entryOpensItsDealerCard() {
        // dcId 1 makes the dealer name expected below that of the first dealer.
        val id = ServiceKit.book(backend, dcId = 1)
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.serviceEntry(id, isDefaultBack = true))
        val entry = JobKit.waitTop<ServiceEntryScrollableFragment>(activity).requireView()
        // The wait is on the dealer name text, because the entry's data arrives after the fragment
        // is already on top.
        JobKit.waitFor("entry shown") { entry.findViewById<TextView>(R.id.textViewDescriptionDC).text.toString() == "Дилерский центр Север" }
        // The map marker opens the dealer bottom sheet, which must show the same dealer name as
        // the entry.
        JobKit.click(entry.findViewById(R.id.imageViewMarkerDC))
        JobKit.waitFor("dealer card") { JobKit.find<ServiceDealerBottomsheet>(activity)?.view?.findViewById<TextView>(R.id.dealer_name)?.text?.toString() == "Дилерский центр Север" }
    }

    @Test
    fun pushDialogConfirmsTheVisit() {
        val id = ServiceKit.book(backend, dcId = 1)
        val activity = JobKit.start(backend, signedIn = true)
        deliver(activity) {
            putExtra("uniq_push_key", "k1")
            putExtra("push_payload", """{"type":"new_service","pType":35,"pMessage":"Подтвердите визит","pOrderId":"$id","pDcId":1}""")
        }
        JobKit.waitFor("custom push dialog") { JobKit.find<CustomPushServiceDialog>(activity)?.view != null }
        // The confirmation button must move the entry to status 15.
        JobKit.click(JobKit.find<CustomPushServiceDialog>(activity)!!.requireView().findViewById(R.id.confirmation))
        // Polled, because the confirm request completes some time after the click.
        JobKit.waitFor("visit confirmed") { backend.users.getValue(JobKit.PHONE).entries.get(id)!!.get("statusId").asInt == 15 }
        // Both the numeric status and its text are checked, so the stub must update them together.
        assertEquals("Подтверждена", backend.users.getValue(JobKit.PHONE).entries.get(id)!!.get("status").asString)
    }

    @Test
    fun pushOfType34BooksServiceType10() {
        val activity = JobKit.start(backend, signedIn = true)
        deliver(activity) {
            putExtra("uniq_push_key", "k2")
            // pType 34 with pCarId 1 shows the plain push dialog, whose run button starts a
            // booking for that car.
            putExtra("push_payload", """{"type":"new_service","pType":34,"pMessage":"Пора на ТО","pCarId":1}""")
        }
        JobKit.waitFor("push dialog") { JobKit.find<PushServiceDialog>(activity)?.view != null }
        JobKit.click(JobKit.find<PushServiceDialog>(activity)!!.requireView().findViewById(R.id.run))
        // the push's car is chosen and the dealers follow; with a dealer and an hour picked, the booking shows
        // its reason row, whose reasons hold the push's type 10 (the dialog books through the activity's own router, outside the tabs)
        JobKit.waitFor("the dealers") { JobKit.find<SelectDealerCenterPopup>(activity)?.view != null }
        val dealers = JobKit.find<SelectDealerCenterPopup>(activity)!!.requireView().findViewById<RecyclerView>(R.id.list)
        // Dealers load after the popup appears, so the row count is polled before the first dealer
        // is clicked.
        JobKit.waitFor("dealers listed") { JobKit.count(dealers) > 0 }
        JobKit.clickItem(dealers, 0)
        ServiceKit.pickFirstHour(activity)
        // reason_request opens the service type sheet once a dealer and an hour are set.
        JobKit.click(JobKit.find<MainRequestServiceFragment>(activity)!!.requireView().findViewById(R.id.reason_request))
        // The sheet's adapter is read directly. The wait keeps going while the view is null, while
        // the adapter is not a ServiceAdapter, or while its current list holds no item with id 10.
        JobKit.waitFor("reason 10") { (JobKit.find<ServiceTypeBottomSheet>(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? ServiceAdapter)?.currentList?.any { it.id == 10 } == true }
    }
}
