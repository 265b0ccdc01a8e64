package ru.cylatra.rolf.service

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectDealerCenterPopup
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.ServiceApp.current
import ru.cylatra.rolf.service.ServiceApp.find
import ru.cylatra.rolf.service.ServiceApp.idle

/** D12: the single-screen booking, signed in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewBookingJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    private fun signedIn(): LauncherActivity {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        ServiceApp.signIn(activity, backend)
        ServiceApp.tab(activity, 2)
        return activity
    }

    private fun vm(activity: LauncherActivity) = ViewModelProvider(activity)[NewServiceRequestViewModel::class.java]

    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { idle(2) }

    private fun RecyclerView.clickItem(pos: Int) = ServiceApp.clickItem(this, pos)

    /** Dealer list -> first dealer -> master-and-date sheet -> first free slot -> "select". */
    private fun pickDealerAndSlot(activity: LauncherActivity) {
        val popup = current(activity)
        assertTrue("dealer list not shown: $popup", popup is SelectDealerCenterPopup)
        val list = popup!!.requireView().findViewById<RecyclerView>(R.id.list)
        assertTrue("no dealers", ServiceApp.waitFor { list.adapter!!.itemCount > 0 })
        list.clickItem(0)
        val sheet = find<MasterAndDateSelectFragment>(activity)
        assertNotNull("master and date sheet not shown", sheet)
        idle(2)
        val view = sheet!!.dialog!!.window!!.decorView
        val hours = view.findViewById<RecyclerView>(R.id.masterHoursList)
        assertTrue("no free slots", ServiceApp.waitFor { (hours.adapter?.itemCount ?: 0) > 0 })
        hours.clickItem(0)
        view.click(R.id.masterSendRequest)
    }

    @Test
    fun signedInBookingSendsTheRequest() {
        val activity = signedIn()
        ServiceApp.open(activity, Screens.mainRequestService(source = FastServiceSource.ServiceTypes))
        val screen = current(activity) as MainRequestServiceFragment
        val view = screen.requireView()
        // the only car of the garage is chosen by itself
        assertEquals("XWEPC811DK0012345", vm(activity).selectedCar.value?.vin)
        assertTrue(view.findViewById<TextView>(R.id.car_tv).text.toString() != activity.getString(R.string.new_service_request_car))
        assertTrue(!view.findViewById<View>(R.id.confirm).isEnabled)
        view.click(R.id.dealer_cl)
        pickDealerAndSlot(activity)
        assertTrue(current(activity) is MainRequestServiceFragment)
        val slot = vm(activity).selectedTimeSlot.value!!.startDatetime
        // the screen's view was made anew on the way back from the dealer list
        val back = current(activity)!!.requireView()
        assertTrue(back.findViewById<View>(R.id.confirm).isEnabled)
        back.click(R.id.confirm)
        val entries = backend.users[ServiceApp.PHONE]!!.entries.list()
        assertEquals(1, entries.size)
        // the first dealer of the list serving the car's brand (KIA), the chosen hour, a master who is free then
        val e = entries[0]
        assertEquals(2, e.get("dealerCenterId").asInt)
        assertEquals(slot.millis / 1000, e.get("slotStart").asLong)
        assertTrue(e.get("mcId").asInt in 503..504)
        assertEquals("А123ВС777", e.get("regNumber").asString)
    }
}
