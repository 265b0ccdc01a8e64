package ru.cylatra.rolf.service

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.str
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.rating.model.RatingDialog
import ru.cylatra.rolf.service.request.Screens
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.service.request.ui.cars.CarsFragment
import ru.cylatra.rolf.service.request.ui.confirm.ServiceRequestConfirmFragment
import ru.cylatra.rolf.service.request.ui.confirm.ServiceRequestSuccessDialog
import ru.cylatra.rolf.service.request.ui.date.ServiceRequestDateFragment
import ru.cylatra.rolf.service.request.ui.dealer.ServiceRequestDealerTabFragment
import ru.cylatra.rolf.service.request.ui.dealer.list.ServiceRequestDealerListFragment
import ru.cylatra.rolf.service.request.ui.dealer.map.ServiceRequestDealerCard
import ru.cylatra.rolf.service.request.ui.dealer.map.ServiceRequestDealerMapFragment
import ru.cylatra.rolf.service.request.ui.master.MasterFragment
import ru.cylatra.rolf.service.request.ui.source_payment.ChooseSourcePaymentFragment
import ru.cylatra.rolf.service.request.ui.type.ServiceAdapter
import ru.cylatra.rolf.service.request.ui.type.ServiceRequestTypeFragment
import ru.cylatra.rolf.service.tire_storage.details.TiresRequestDialog
import ru.cylatra.rolf.tow_truck.application.dialogs.TowTruckAccessApplicationDialog
import ru.cylatra.rolf.tow_truck.application.ui.ApplicationTowTruckFragment

/** The classic multi-step booking: car, type (tyre fitting asks about a stored set first), dealer, date and master (a tow truck on), payment way, the tow-truck form, confirmation with the pick-up time, sent. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured at their real heights
class ClassicBookingJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /** Signed in, the Service tab's booking with the garage's first car: its service types. */
    private fun typesOfTheFirstCar(activity: LauncherActivity = JobKit.start(backend, signedIn = true)): Pair<LauncherActivity, RecyclerView> {
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.cars())
        val cars = JobKit.waitTop<CarsFragment>(activity).requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("the garage's car") { JobKit.count(cars) > 0 }
        JobKit.clickItem(cars, 0)
        val types = JobKit.waitTop<ServiceRequestTypeFragment>(activity).requireView().findViewById<RecyclerView>(R.id.services)
        JobKit.waitFor("service types") { JobKit.count(types) > 0 }
        return activity to types
    }

    @Test
    fun repairBookingGoesThroughEveryStepToTheConfirmation() {
        val (activity, types) = typesOfTheFirstCar()

        // "Шиномонтаж" (type 3) goes on to the dealers; with a stored-tyre contract for the car it first offers the stored set or another
        val tyres = (types.adapter as ServiceAdapter).currentList.indexOfFirst { it.id == 3 }
        JobKit.clickItem(types, tyres)
        JobKit.waitTop<ServiceRequestDealerTabFragment>(activity)
        JobKit.back(activity)
        val user = backend.users.getValue(JobKit.PHONE)
        val contract = user.entries.get(ServiceKit.book(backend, serviceTypeId = 3))!!.apply { addProperty("endStorageDate", "${java.time.LocalDate.now().plusMonths(4)}T10:00:00") }
        JobKit.clickItem(JobKit.waitTop<ServiceRequestTypeFragment>(activity).requireView().findViewById(R.id.services), tyres)
        JobKit.waitFor("the stored tyres dialog") { JobKit.find<TiresRequestDialog>(activity)?.dialog?.isShowing == true }
        JobKit.click(JobKit.find<TiresRequestDialog>(activity)!!.requireView().findViewById(R.id.other_set))
        JobKit.waitTop<ServiceRequestDealerTabFragment>(activity)
        JobKit.back(activity)
        user.entries.remove(contract.str("id"))

        // "Ремонт" (type 5) goes on to the dealers and later through the payment way
        val repair = (types.adapter as ServiceAdapter).currentList.indexOfFirst { it.id == 5 }
        assertTrue("types: ${(types.adapter as ServiceAdapter).currentList.map { it.name }}", repair >= 0)
        JobKit.clickItem(JobKit.waitTop<ServiceRequestTypeFragment>(activity).requireView().findViewById(R.id.services), repair)

        val tabs = JobKit.waitTop<ServiceRequestDealerTabFragment>(activity).requireView()
        JobKit.layout(tabs)
        JobKit.waitFor("dealer list") { JobKit.find<ServiceRequestDealerListFragment>(activity)?.view != null }
        val dealers = JobKit.find<ServiceRequestDealerListFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("dealers") { JobKit.count(dealers) > 0 }
        // the search field says what it searches; the tabs sit over the list, which takes the screen's height: several dealers at once
        tabs.requestLayout()
        JobKit.idle(0.3)
        assertEquals("Поиск дилерского центра", tabs.findViewById<TextView>(R.id.message_text).hint?.toString())
        assertTrue(tabs.findViewById<View>(R.id.tabs).bottom <= tabs.findViewById<View>(R.id.pages).top)
        assertTrue((0 until dealers.childCount).count { dealers.getChildAt(it).findViewById<View>(R.id.dealer_name) != null } >= 2)
        // a search with no match says so
        tabs.findViewById<TextView>(R.id.message_text).text = "Нет такого"
        JobKit.assertShows(JobKit.find<ServiceRequestDealerListFragment>(activity)!!.requireView(), "Дилерских центров не найдено")
        tabs.findViewById<TextView>(R.id.message_text).text = ""
        JobKit.waitFor("dealers again") { JobKit.count(dealers) > 0 }
        // on the map tab the dealer's pin opens its card, whose Choose goes on to the date as the list does
        JobKit.click(tabs.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view)
        JobKit.waitFor("the map") { JobKit.find<ServiceRequestDealerMapFragment>(activity)?.view?.findViewById<View>(R.id.map)?.height ?: 0 > 0 }
        JobKit.idle()
        val south = JobKit.vm<ServiceRequestViewmodel>(activity).dealers.value.single { it.dealer.displayName == "Дилерский центр Юг" }.dealer
        JobKit.tapOnMap(JobKit.find<ServiceRequestDealerMapFragment>(activity)!!.requireView(), south.lat, south.lng)
        JobKit.waitFor("the dealer's card") { JobKit.find<ServiceRequestDealerCard>(activity)?.view?.findViewById<TextView>(R.id.dealer_name)?.text?.toString() == "Дилерский центр Юг" }
        JobKit.click(JobKit.find<ServiceRequestDealerCard>(activity)!!.requireView().findViewById(R.id.select))
        JobKit.waitTop<ServiceRequestDateFragment>(activity)
        JobKit.back(activity) // back on the dealer step (its view made anew), to its list
        val back = JobKit.waitTop<ServiceRequestDealerTabFragment>(activity).requireView()
        JobKit.click(back.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.view)
        JobKit.layout(back)
        JobKit.waitFor("the list again") { JobKit.seen<ServiceRequestDealerListFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.list)?.let { JobKit.count(it) > 0 } == true }
        JobKit.layout(JobKit.seen<ServiceRequestDealerListFragment>(activity)!!.requireView().findViewById(R.id.list))
        JobKit.clickText(activity, "Дилерский центр Юг") // serves the car's brand (KIA)

        // the day's masters with their hours; a master's row opens the master's card
        val date = JobKit.waitTop<ServiceRequestDateFragment>(activity).requireView()
        val masters = date.findViewById<RecyclerView>(R.id.time)
        JobKit.firstDayWithSlots(date.findViewById(R.id.days), masters)
        JobKit.waitFor("a master's hours") { masters.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.time)?.getChildAt(0) != null }
        val hour = masters.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.time).getChildAt(0)
        assertTrue("an hour row ${hour.height}px high", hour.height >= 44 * activity.resources.displayMetrics.density) // a finger's height
        // rows are clicked as laid out: their clicks read the row's position in the list
        JobKit.clickItem(masters, 0)
        JobKit.assertShows(JobKit.waitTop<MasterFragment>(activity).requireView(), "Сергей Волков")
        JobKit.back(activity)
        val again = JobKit.waitTop<ServiceRequestDateFragment>(activity).requireView()
        JobKit.click(again.findViewById(R.id.switchView)) // a tow truck brings the car (the hours it may come for)
        JobKit.firstDayWithSlots(again.findViewById(R.id.days), again.findViewById(R.id.time)) // the screen comes back on today
        JobKit.waitFor("a master's row") { again.findViewById<RecyclerView>(R.id.time).findViewHolderForAdapterPosition(0) != null }
        JobKit.clickItem(again.findViewById<RecyclerView>(R.id.time).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.time), 0)
        JobKit.click(again.findViewById(R.id.rolfApplyButton))

        val pay = JobKit.waitTop<ChooseSourcePaymentFragment>(activity).requireView()
        val ways = pay.findViewById<RecyclerView>(R.id.sourcePaymentList)
        val vm = JobKit.vm<ServiceRequestViewmodel>(activity)
        JobKit.waitFor("payment ways") { JobKit.count(ways) == 2 }
        JobKit.layout(ways)
        JobKit.assertShows(ways, "Личные средства", "Страховая компания")
        JobKit.clickItem(ways, 1)
        JobKit.click(pay.findViewById(R.id.choose))
        // the tow-truck form, then on to the confirmation
        ServiceKit.fillTowTruckForm(activity)
        JobKit.click(JobKit.waitTop<ApplicationTowTruckFragment>(activity).requireView().findViewById(R.id.rolfButtonApply))
        // the payment way's row (this confirmation comes from the tow-truck form, without an entry id) opens the choice again
        JobKit.waitTop<ServiceRequestConfirmFragment>(activity).requireView().let { JobKit.layout(it); JobKit.click(it.findViewById(R.id.sourcePaymentMethodGroup)) }
        JobKit.waitTop<ChooseSourcePaymentFragment>(activity)
        JobKit.back(activity)

        val confirm = JobKit.waitTop<ServiceRequestConfirmFragment>(activity).requireView()
        JobKit.layout(confirm)
        JobKit.assertShows(confirm, "Дилерский центр Юг", "Ремонт", "Сергей Волков", "Страховая компания")
        assertEquals("Страховая компания", vm.selectedPaymentWay.value?.name)
        // every master asks when the car is picked up: without that choice nothing is sent
        JobKit.click(confirm.findViewById(R.id.confirm))
        JobKit.idle(1.0)
        assertTrue(backend.users.getValue(JobKit.PHONE).entries.list().isEmpty())
        // the pick-up times come from service/car-back-plan-time into the field's list
        val backTime = confirm.findViewById<AutoCompleteTextView>(R.id.car_back_time)
        JobKit.waitFor("pick-up times") { backTime.adapter?.count == 3 && backTime.isShown }
        // a tap on the list's second row, as the drop-down's list passes it on
        backTime.onItemClickListener.onItemClick(android.widget.ListView(activity).apply { adapter = backTime.adapter }, null, 1, 1)
        JobKit.idle(0.5)
        assertEquals("2", vm.selectedCarBackTime.value?.id)
        assertEquals("Завтра", backTime.text.toString())
        JobKit.click(confirm.findViewById(R.id.confirm))
        JobKit.waitFor("the booking") { backend.users.getValue(JobKit.PHONE).entries.list().isNotEmpty() }
        val e = backend.users.getValue(JobKit.PHONE).entries.list().single { it.str("entryTypeId") == "BS" }
        // booked with its tow-truck order
        assertEquals("OW", e.getAsJsonObject("cartaxiOrderRequest").str("tariff"))
        assertEquals(e.get("id").asInt, backend.users.getValue(JobKit.PHONE).entries.list().single { it.str("entryTypeId") == "EVA" }.get("bookingId").asInt)
        assertEquals("Дилерский центр Юг", e.get("dealerCenterName").asString)
        assertEquals(5, e.get("serviceTypeId").asInt)
        // the chosen master and the day's hour the app sends (mcId, serviceDate, serviceTime)
        assertEquals(504, e.get("mcId").asInt)
        assertEquals("Сергей Волков", e.get("employee").asString) // the name the entry shows as its master
        assertTrue(e.get("entryDate").asString.matches(Regex("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:00")))
        // the app shows the result: the success dialog; its Done button leaves the booking
        JobKit.waitFor("the success dialog") { JobKit.find<ServiceRequestSuccessDialog>(activity)?.dialog?.isShowing == true }
        val done = JobKit.find<ServiceRequestSuccessDialog>(activity)!!.dialog as androidx.appcompat.app.AlertDialog
        JobKit.click(done.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        // then it asks to rate the visit; leaving that sheet leaves the booking
        JobKit.waitFor("the rating sheet") { JobKit.find<RatingDialog>(activity)?.dialog?.isShowing == true }
        JobKit.find<RatingDialog>(activity)!!.dialog!!.cancel()
        JobKit.waitFor("the confirmation closed") { JobKit.top(activity) !is ServiceRequestConfirmFragment }
    }

    /** The phone turns on the payment way: the app comes back. */
    @Test
    fun paymentWayAndThePhoneMayTurn() {
        val controller = LaunchApp.launch(backend)
        LaunchApp.toHome(controller.get())
        JobKit.storeTokens(controller.get(), backend)
        JobKit.tab(controller.get(), JobKit.SERVICE_TAB)
        JobKit.open(controller.get(), Screens.choosePaymentWay(0))
        JobKit.waitTop<ChooseSourcePaymentFragment>(controller.get())
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    /** The phone turns with the stored-tyres question up: the app comes back. */
    @Test
    fun storedTyresQuestionAndThePhoneMayTurn() {
        val controller = LaunchApp.launch(backend)
        LaunchApp.toHome(controller.get())
        JobKit.storeTokens(controller.get(), backend)
        backend.users.getValue(JobKit.PHONE).entries.get(ServiceKit.book(backend, serviceTypeId = 3))!!.addProperty("endStorageDate", "${java.time.LocalDate.now().plusMonths(4)}T10:00:00")
        val (activity, types) = typesOfTheFirstCar(controller.get())
        JobKit.clickItem(types, (types.adapter as ServiceAdapter).currentList.indexOfFirst { it.id == 3 })
        JobKit.waitFor("the stored tyres dialog") { JobKit.find<TiresRequestDialog>(activity)?.dialog?.isShowing == true }
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    /** The phone turns with the no-tow-truck answer of a dealer without tow-truck hours up: the app comes back. */
    @Test
    fun noTowTruckAnswerAndThePhoneMayTurn() {
        val controller = LaunchApp.launch(backend)
        LaunchApp.toHome(controller.get())
        JobKit.storeTokens(controller.get(), backend)
        val dealers = backend.data.get("dealers")!!.asJsonArray
        dealers.map { it.asJsonObject }.single { it.str("displayName") == "Дилерский центр Юг" }.addProperty("deliveryAvailable", false)
        backend.data.put("dealers", dealers)
        val (activity, types) = typesOfTheFirstCar(controller.get())
        JobKit.clickItem(types, (types.adapter as ServiceAdapter).currentList.indexOfFirst { it.name == "Диагностика" })
        JobKit.layout(JobKit.waitTop<ServiceRequestDealerTabFragment>(activity).requireView())
        JobKit.waitFor("dealers") { JobKit.find<ServiceRequestDealerListFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.list)?.let { JobKit.count(it) > 0 } == true }
        JobKit.layout(JobKit.find<ServiceRequestDealerListFragment>(activity)!!.requireView().findViewById(R.id.list))
        JobKit.clickText(activity, "Дилерский центр Юг")
        val date = JobKit.waitTop<ServiceRequestDateFragment>(activity).requireView()
        JobKit.click(date.findViewById(R.id.switchView))
        JobKit.waitFor("the button on") { date.findViewById<View>(R.id.rolfApplyButton).isEnabled }
        JobKit.click(date.findViewById(R.id.rolfApplyButton))
        JobKit.waitFor("the no-tow-truck dialog") { JobKit.find<TowTruckAccessApplicationDialog>(activity)?.dialog?.isShowing == true }
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    /** For any type but «Ремонт»: the date goes straight on to the tow-truck form and stays under it, so the booking keeps its master, hour and dealer. */
    @Test
    fun diagnosisBookingWithATowTruckKeepsItsMasterAndHour() {
        val (activity, types) = typesOfTheFirstCar()
        JobKit.clickItem(types, (types.adapter as ServiceAdapter).currentList.indexOfFirst { it.name == "Диагностика" })
        JobKit.layout(JobKit.waitTop<ServiceRequestDealerTabFragment>(activity).requireView())
        JobKit.waitFor("dealers") { JobKit.find<ServiceRequestDealerListFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.list)?.let { JobKit.count(it) > 0 } == true }
        JobKit.layout(JobKit.find<ServiceRequestDealerListFragment>(activity)!!.requireView().findViewById(R.id.list))
        JobKit.clickText(activity, "Дилерский центр Юг")
        val date = JobKit.waitTop<ServiceRequestDateFragment>(activity).requireView()
        JobKit.click(date.findViewById(R.id.switchView))
        JobKit.firstDayWithSlots(date.findViewById(R.id.days), date.findViewById(R.id.time))
        JobKit.waitFor("a master's row") { date.findViewById<RecyclerView>(R.id.time).findViewHolderForAdapterPosition(0) != null }
        JobKit.clickItem(date.findViewById<RecyclerView>(R.id.time).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.time), 0)
        JobKit.click(date.findViewById(R.id.rolfApplyButton))
        ServiceKit.fillTowTruckForm(activity)
        val form = JobKit.waitTop<ApplicationTowTruckFragment>(activity).requireView()
        val tariffRow = form.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val shownPrice = tariffRow.findViewById<TextView>(R.id.textViewTariffPrice).text.toString()
        JobKit.click(form.findViewById(R.id.rolfButtonApply))
        val confirm = JobKit.waitTop<ServiceRequestConfirmFragment>(activity).requireView()
        JobKit.layout(confirm)
        JobKit.assertShows(confirm, "Дилерский центр Юг", "Диагностика", "Сергей Волков")
        val backTime = confirm.findViewById<AutoCompleteTextView>(R.id.car_back_time)
        JobKit.waitFor("pick-up times") { backTime.adapter?.count == 3 && backTime.isShown }
        backTime.onItemClickListener.onItemClick(android.widget.ListView(activity).apply { adapter = backTime.adapter }, null, 1, 1)
        JobKit.click(confirm.findViewById(R.id.confirm))
        JobKit.waitFor("the booking") { backend.users.getValue(JobKit.PHONE).entries.list().any { it.str("entryTypeId") == "BS" } }
        val e = backend.users.getValue(JobKit.PHONE).entries.list().single { it.str("entryTypeId") == "BS" }
        assertEquals(2, e.get("serviceTypeId").asInt)
        assertEquals(504, e.get("mcId").asInt)
        assertTrue(e.get("entryDate").asString.matches(Regex("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:00")))
        // the tow order goes to the dealer's own point, at the price the form showed for it
        val tow = backend.users.getValue(JobKit.PHONE).entries.list().single { it.str("entryTypeId") == "EVA" }
        assertTrue(shownPrice, shownPrice.startsWith("${tow.get("price").asInt} "))
        val dealer = backend.data.list("dealers").single { it.str("displayName") == "Дилерский центр Юг" }
        val order = e.getAsJsonObject("cartaxiOrderRequest")
        assertEquals(dealer.get("lat").asDouble, order.get("toLat").asDouble, 1e-6)
        assertEquals(dealer.get("lng").asDouble, order.get("toLng").asDouble, 1e-6)
    }
}
