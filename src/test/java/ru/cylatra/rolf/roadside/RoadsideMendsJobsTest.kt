package ru.cylatra.rolf.roadside

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.waitTop
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.bool
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.entry.ServiceEntryScrollableFragment
import ru.cylatra.rolf.service.request.ui.confirm.ServiceRequestConfirmFragment
import ru.cylatra.rolf.tow_truck.application.ui.ApplicationTowTruckFragment
import ru.cylatra.rolf.tow_truck.body_type.ui.TowTruckBodyTypeFragment
import ru.cylatra.rolf.tow_truck.map.ui.TowTruckMapFragment

/** D16: a tow truck ordered for an existing booking, confirmed on the booking's own time. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RoadsideMendsJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun d16_towTruckConfirmedForABooking() {
        val id = JobKit.call(backend, "POST", "service/create-service-request",
            """{"dcId":1,"VIN":"XWEPC811DK0012345","regNumber":"А123ВС777","serviceDatetime":"${LocalDate.now().plusDays(2)}T15:30:00","serviceTypeId":1,"packagePrice":4500}""").asString
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.serviceEntry(id.toLong(), isDefaultBack = true))
        val entry = waitTop<ServiceEntryScrollableFragment>(activity)
        JobKit.waitFor("the delivery method button") { entry.requireView().findViewById<View>(R.id.imageViewChangeDeliveryMethod).isShown }
        JobKit.click(entry.requireView().findViewById(R.id.imageViewChangeDeliveryMethod))
        JobKit.waitText(activity, "Доставить на сервис")
        JobKit.clickText(activity, "Доставить на сервис")
        val form = waitTop<ApplicationTowTruckFragment>(activity)
        fun v(id: Int): View = form.requireView().findViewById(id)
        JobKit.click(v(R.id.constraintLayoutCity))
        JobKit.waitText(activity, "Москва")
        JobKit.clickText(activity, "Москва")
        JobKit.click(v(R.id.constrainLayoutAddress))
        val map = waitTop<TowTruckMapFragment>(activity).requireView()
        map.findViewById<EditText>(R.id.editTextAddress).setText("Варшавское")
        val suggestions = map.findViewById<RecyclerView>(R.id.recyclerView)
        JobKit.waitFor("address suggestions") { JobKit.count(suggestions) > 0 }
        JobKit.clickItem(suggestions, 0)
        JobKit.click(map.findViewById(R.id.applyButton))
        waitTop<ApplicationTowTruckFragment>(activity)
        JobKit.click(v(R.id.constrainLayoutBodyType))
        val body = waitTop<TowTruckBodyTypeFragment>(activity)
        JobKit.waitText(activity, "Легковой")
        JobKit.clickText(activity, "Легковой")
        JobKit.click(body.requireView().findViewById(R.id.rolfButtonApply))
        waitTop<ApplicationTowTruckFragment>(activity)
        JobKit.waitText(activity, "Эконом")
        JobKit.layout(form.requireView())
        JobKit.clickItem(v(R.id.recyclerView) as RecyclerView, 0, R.id.linearLayoutContainerTariff)
        JobKit.waitFor("the order button enabled") { v(R.id.rolfButtonApply).isEnabled }
        JobKit.click(v(R.id.rolfButtonApply))
        val confirm = waitTop<ServiceRequestConfirmFragment>(activity).requireView()
        // the booking's own time, as the booking shows it
        assertTrue(confirm.findViewById<TextView>(R.id.date).text.contains("15:30"))
        JobKit.click(confirm.findViewById(R.id.confirm))
        val booking = backend.users.getValue(JobKit.PHONE).entries.get(id)!!
        JobKit.waitFor("the delivery change sent") { booking.bool("isDeliveryCar") == true }
    }
}
