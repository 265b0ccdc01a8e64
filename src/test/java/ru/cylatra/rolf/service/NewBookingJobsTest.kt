/*
 * Runs the single-screen booking against a BackendStub, signed in, signed out, and opened from a
 * promo with a tow truck. Every test picks a dealer, then a day and an hour or a request without
 * one, in the master-and-date sheet, and confirms. The fragments share NewServiceRequestViewModel,
 * read through vm, so the chosen car, brand and slot can be checked. Results are read from the
 * entries the stub stored, and in the signed-out case from either its anonymous or its user
 * records. The stub is stopped after each test.
 */
package ru.cylatra.rolf.service

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.core.ui.edittext.CustomEditText
import ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceTypeBottomSheet
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.fastservice.ui.UnauthServiceFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.SetBrandPopup
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectDealerCenterPopup
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectTowTruckMapPopup
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectTowTruckPopup
import ru.cylatra.rolf.fastservice.ui.ConfirmServiceRequestFragment
import ru.cylatra.rolf.promo.ui.PromoFragment
import ru.cylatra.rolf.tow_truck.map.ui.TowTruckMapFragment
import android.widget.EditText
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

/** The single-screen booking, signed in and without an account. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewBookingJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /**
     * Every fragment of the flow shares this view model, so values chosen in one sheet can be read
     * here.
     */
    private fun vm(activity: LauncherActivity) = JobKit.vm<NewServiceRequestViewModel>(activity)

    /** Dealer list -> first dealer -> master-and-date sheet -> first day with free hours -> first free slot -> "select". */
    private fun pickDealerAndSlot(activity: LauncherActivity) {
        // The dealer popup must already be on top when this is called.
        val list = JobKit.waitTop<SelectDealerCenterPopup>(activity).requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("dealers") { JobKit.count(list) > 0 }
        JobKit.clickItem(list, 0)
        val sheet = JobKit.find<MasterAndDateSelectFragment>(activity)
        assertNotNull("master and date sheet not shown", sheet)
        // Gives the sheet time to load days and hours before they are read.
        JobKit.idle(2.0)
        // The sheet is a dialog, so its views are looked up under the dialog window's decor view.
        val view = sheet!!.dialog!!.window!!.decorView
        val hours = view.findViewById<RecyclerView>(R.id.masterHoursList)
        JobKit.firstDayWithSlots(view.findViewById(R.id.masterDaysList), hours)
        JobKit.clickItem(hours, 0)
        JobKit.click(view.findViewById(R.id.masterSendRequest))
        // Waits for the sheet to close and the form to come back.
        JobKit.idle(1.5)
    }

    @Test
    fun signedInBookingSendsTheRequest() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.mainRequestService(source = FastServiceSource.ServiceTypes))
        val view = JobKit.waitTop<MainRequestServiceFragment>(activity).requireView()
        // the only car of the garage is chosen by itself
        assertEquals("XWEPC811DK0012345", vm(activity).selectedCar.value?.vin)
        // The car row no longer shows the placeholder text once a car is set.
        assertTrue(view.findViewById<TextView>(R.id.car_tv).text.toString() != activity.getString(R.string.new_service_request_car))
        // Confirm stays disabled while dealer and hour are missing.
        assertTrue(!view.findViewById<View>(R.id.confirm).isEnabled)
        JobKit.click(view.findViewById(R.id.dealer_cl))
        JobKit.idle(1.5)
        // the search narrowed to one dealer, then shortened (as a user deletes letters): every dealer matching the shorter text again
        val picker = JobKit.waitTop<SelectDealerCenterPopup>(activity).requireView()
        val found = picker.findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("dealers") { JobKit.count(found) > 1 }
        val all = JobKit.count(found)
        picker.findViewById<TextView>(R.id.message_text).text = "Дилерский центр Юг"
        JobKit.waitFor("one dealer") { JobKit.count(found) == 1 }
        picker.findViewById<TextView>(R.id.message_text).text = "Дилерский центр"
        // Waits without failing and then asserts, so a count that never returns fails with the
        // message below.
        JobKit.until { JobKit.count(found) == all }
        assertEquals("dealers listed for \"Дилерский центр\"", all, JobKit.count(found))
        // The search is cleared so that item 0 in pickDealerAndSlot is the first dealer of the
        // full list.
        picker.findViewById<TextView>(R.id.message_text).text = ""
        pickDealerAndSlot(activity)
        // The chosen slot, read before confirming, to compare with the stored entry.
        val slot = vm(activity).selectedTimeSlot.value!!.startDatetime
        // the screen's view was made anew on the way back from the dealer list
        val back = JobKit.waitTop<MainRequestServiceFragment>(activity).requireView()
        assertTrue(back.findViewById<View>(R.id.confirm).isEnabled)
        JobKit.click(back.findViewById(R.id.confirm))
        JobKit.idle(2.0)
        val entries = backend.users.getValue(JobKit.PHONE).entries.list()
        assertEquals(1, entries.size)
        // the first dealer of the list serving the car's brand (KIA), the chosen hour, a master who is free then
        val e = entries[0]
        assertEquals(2, e.get("dealerCenterId").asInt) // the dealer's locationDcId, by which the app finds it
        // The stub stores seconds, so the slot's millis are divided by 1000: 1 700 000 000 000 ms
        // becomes 1 700 000 000.
        assertEquals(slot.millis / 1000, e.get("slotStart").asLong)
        // Any master free at that hour may be taken, so either of the two ids is accepted.
        assertTrue(e.get("mcId").asInt in 503..504)
        assertEquals("А123ВС777", e.get("regNumber").asString)
    }

    @Test
    fun signedOutBookingSendsNameAndPhone() {
        val activity = JobKit.start(backend)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.unAuthRequestService(FastServiceSource.ServiceTypes))
        val view = JobKit.waitTop<UnauthServiceFragment>(activity).requireView()
        // Focus is given and then taken away around setText, so focus-change handling on the field
        // runs as it would for a user.
        fun type(id: Int, text: String) = view.findViewById<CustomEditText>(id).editText.apply { requestFocus(); setText(text); clearFocus() }
        type(R.id.name_et, "Пётр")
        type(R.id.phone_et, "+7 (999) 123-45-67")
        type(R.id.gosNumber_et, "В456ОР77")
        JobKit.click(view.findViewById(R.id.brand_et))
        val brands = JobKit.find<SetBrandPopup>(activity)!!.dialog!!.window!!.decorView.findViewById<RecyclerView>(R.id.brand_recycle)
        JobKit.waitFor("brands") { JobKit.count(brands) > 0 }
        // The position is found by each item's text containing "Kia"; a -1 would mean no such
        // brand in the list.
        JobKit.clickItem(brands, (brands.adapter as ListAdapter<*, *>).currentList.indexOfFirst { it.toString().contains("Kia") })
        assertEquals("KIA", vm(activity).selectedBrand.value?.brandCode)
        // the reason of the visit, picked in its sheet
        JobKit.click(view.findViewById(R.id.reason_et))
        JobKit.waitFor("reasons sheet") { JobKit.find<ServiceTypeBottomSheet>(activity)?.view != null }
        val reasons = JobKit.find<ServiceTypeBottomSheet>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        JobKit.waitFor("reasons") { JobKit.count(reasons) > 0 }
        // Row index 1 is the reason sent as serviceTypeId 2, asserted below.
        JobKit.clickItem(reasons, 1)
        // without a dealer its row is hidden: confirm opens the dealers
        JobKit.click(view.findViewById(R.id.confirm))
        JobKit.idle(1.5)
        pickDealerAndSlot(activity)
        val back = JobKit.waitTop<UnauthServiceFragment>(activity).requireView()
        // the chosen time shown in the master row
        assertTrue(back.findViewById<View>(R.id.master_cl).isShown)
        assertTrue(back.findViewById<TextView>(R.id.master_tv).text.contains(vm(activity).selectedTimeSlot.value!!.startDatetime.toString("HH:mm")))
        assertTrue("confirm off", back.findViewById<View>(R.id.confirm).isEnabled)
        JobKit.click(back.findViewById(R.id.confirm))
        // The signed-out booking may be stored either under anonymous or under users, so both are
        // searched.
        JobKit.waitFor("the request") { (backend.anonymous.values + backend.users.values).any { it.entries.list().isNotEmpty() } }
        // single() also checks that exactly one entry was stored across both.
        val sent = (backend.anonymous.values + backend.users.values).flatMap { it.entries.list() }.single()
        val request = sent.getAsJsonObject("request")
        assertEquals("Пётр", request.get("firstName").asString)
        assertEquals(2, sent.get("dealerCenterId").asInt)
        assertEquals(2, sent.get("serviceTypeId").asInt)
        // Only digits are compared: "+7 (999) 123-45-67" becomes "79991234567", which ends with
        // "9991234567".
        assertTrue(request.get("phone").asString.filter { it.isDigit() }.endsWith("9991234567"))
        // the booking of a slot is confirmed, offering an account to follow it
        JobKit.waitFor("confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        JobKit.assertShows(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(R.string.new_service_result_desc_signin))
        // and its button signs in, as the text says
        assertEquals(activity.getString(R.string.new_service_result_desc_signin_button),
            ShadowDialog.getLatestDialog().window!!.decorView.findViewById<TextView>(R.id.unauth_action).text.toString())
    }

    @Test
    fun promoBookingWithTowTruckKeepsThePromoPastTheAddressMap() {
        val activity = JobKit.start(backend, signedIn = true)
        // Promo 10 is the id the stored request must carry as idPromo at the end.
        JobKit.open(activity, Screens.promoDetails(10))
        val promo = JobKit.waitTop<PromoFragment>(activity).requireView()
        JobKit.waitFor("the booking button") { promo.findViewById<View>(R.id.service_request).isShown }
        JobKit.click(promo.findViewById(R.id.service_request))
        JobKit.click(JobKit.waitTop<MainRequestServiceFragment>(activity).requireView().findViewById(R.id.dealer_cl))
        val dealers = JobKit.waitTop<SelectDealerCenterPopup>(activity).requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("dealers") { JobKit.count(dealers) > 0 }
        JobKit.clickItem(dealers, 0)
        // A sheet counts as shown only while its dialog is showing, not merely while it is
        // attached.
        fun shown(sheet: androidx.fragment.app.DialogFragment?) = sheet?.dialog?.isShowing == true
        // the hours sheet the dealer list opens is closed; the form's master row opens it with the promo
        JobKit.waitFor("hours sheet") { shown(JobKit.find<MasterAndDateSelectFragment>(activity)) }
        JobKit.click(JobKit.find<MasterAndDateSelectFragment>(activity)!!.dialog!!.window!!.decorView.findViewById(R.id.masterCloseBtn))
        // Waits until the closed sheet is gone from the fragments, so the next find sees the new
        // one opened from the master row.
        JobKit.waitFor("hours sheet closed") { JobKit.find<MasterAndDateSelectFragment>(activity) == null }
        JobKit.click(JobKit.waitTop<MainRequestServiceFragment>(activity).requireView().findViewById(R.id.master_cl))
        JobKit.waitFor("hours sheet") { shown(JobKit.find<MasterAndDateSelectFragment>(activity)) }
        JobKit.idle(2.0)
        val hours = JobKit.find<MasterAndDateSelectFragment>(activity)!!.dialog!!.window!!.decorView
        JobKit.firstDayWithSlots(hours.findViewById(R.id.masterDaysList), hours.findViewById(R.id.masterHoursList))
        // late in the day, a later day is chosen, and its button for a request without an hour shows once that day is tapped again
        JobKit.clickItem(hours.findViewById(R.id.masterDaysList), vm(activity).daysList.value!!.indexOfFirst { it.isSelected })
        // tow truck on, a request without an hour
        JobKit.click(hours.findViewById(R.id.masterTowTruckSwitch))
        JobKit.click(hours.findViewById(R.id.sendRequestWithoutSlot))
        // The tow-truck sheet is looked up again each time, since it comes back after the city
        // list and the address map.
        fun tow(): View {
            JobKit.waitFor("tow-truck sheet") { shown(JobKit.find<SelectTowTruckPopup>(activity)) }
            return JobKit.find<SelectTowTruckPopup>(activity)!!.dialog!!.window!!.decorView
        }
        JobKit.click(tow().findViewById(R.id.constraintLayoutCity))
        JobKit.waitText(activity, "Москва")
        JobKit.clickText(activity, "Москва")
        // the address map: once gone back, once an address picked; each time the tow-truck sheet comes again
        JobKit.click(tow().findViewById(R.id.constrainLayoutAddress))
        JobKit.waitFor("address map") { shown(JobKit.find<SelectTowTruckMapPopup>(activity)) }
        // Going back from the map must return to the tow-truck sheet, checked by tow() on the next
        // line.
        JobKit.click(JobKit.find<SelectTowTruckMapPopup>(activity)!!.dialog!!.window!!.decorView.findViewById(R.id.back_iv))
        JobKit.click(tow().findViewById(R.id.constrainLayoutAddress))
        JobKit.waitFor("address map") { JobKit.find<TowTruckMapFragment>(activity)?.view != null }
        val map = JobKit.find<TowTruckMapFragment>(activity)!!.requireView()
        // Typing part of an address asks the map for suggestions.
        map.findViewById<EditText>(R.id.editTextAddress).setText("Варшавское")
        val suggestions = map.findViewById<RecyclerView>(R.id.recyclerView)
        JobKit.waitFor("address suggestions") { JobKit.count(suggestions) > 0 }
        JobKit.clickItem(suggestions, 0)
        JobKit.click(map.findViewById(R.id.applyButton))
        JobKit.click(tow().findViewById(R.id.constrainLayoutBodyType))
        JobKit.waitText(activity, "Легковой")
        JobKit.clickText(activity, "Легковой")
        JobKit.waitText(activity, "Эконом")
        JobKit.layout(tow())
        // Clicks the first tariff's row through its container view, where the click is handled.
        JobKit.clickItem(tow().findViewById(R.id.recyclerView), 0, R.id.linearLayoutContainerTariff)
        JobKit.waitFor("the order button enabled") { tow().findViewById<View>(R.id.rolfButtonApply).isEnabled }
        JobKit.click(tow().findViewById(R.id.rolfButtonApply))
        val entries = { backend.users.getValue(JobKit.PHONE).entries.list() }
        // Entries already stored are counted so the wait below looks only for the new one.
        val before = entries().size
        JobKit.click(JobKit.waitTop<ConfirmServiceRequestFragment>(activity).requireView().findViewById(R.id.confirm))
        JobKit.waitFor("the request") { entries().size > before }
        // The newest entry carrying a request, whose tow-truck order and promo id are checked.
        val request = entries().last { it.has("request") }.getAsJsonObject("request")
        assertTrue("tow truck missing: $request", request.get("cartaxiOrderRequest")?.isJsonObject == true)
        assertEquals("promo of the request: $request", 10, request.get("idPromo")?.asInt)
    }
}
