/*
 * Walks one rental from the list of rental cars to a stored request, then finds it among the
 * user's appeals. The dealer filter is set on the map: the RentViewmodel's dealers flow supplies a
 * dealer's coordinates, a tap there opens its card, and the card's button ticks the dealer. The
 * filtered list then leads through the car request, time slot and confirmation screens in that
 * order, each reached with top() after an idle. The outcome is checked in the stub's record of
 * sent requests and then in the Profile tab's rental list.
 */
package ru.cylatra.rolf.catalogue

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.top
import ru.cylatra.rolf.JobKit.open
import ru.cylatra.rolf.JobKit.idle
import ru.cylatra.rolf.JobKit.tab
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.entries.features.rent.EntriesRentListFragment
import ru.cylatra.rolf.profile.features.entries.ui.MyEntriesFragment
import ru.cylatra.rolf.rent.ui.car.RentCarRequestFragment
import ru.cylatra.rolf.rent.ui.RentViewmodel
import ru.cylatra.rolf.rent.ui.cars.RentCarsFragment
import ru.cylatra.rolf.rent.ui.confirm.RentRequestConfirmFragment
import ru.cylatra.rolf.rent.ui.filter.RentCarFilterFragment
import ru.cylatra.rolf.rent.ui.filter.dealer.RentDealerTabFragment
import ru.cylatra.rolf.rent.ui.filter.dealer.map.RentDealerCard
import ru.cylatra.rolf.rent.ui.filter.dealer.map.RentDealerMapFragment
import ru.cylatra.rolf.rent.ui.time.RentTimeFragment

/** Rent a car: list, filter by dealer, car, time, confirm, then the rental among the user's appeals. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RentJobsTest {
    /**
     * A fresh stub for each test method, stopped again by stop.
     */
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun rentACar() {
        val activity = JobKit.start(backend, signedIn = true)
        tab(activity, 2)
        open(activity, Screens.carsRent())
        val cars = (top(activity) as RentCarsFragment).requireView().findViewById<RecyclerView>(R.id.cars)
        JobKit.layout(cars)
        // A lower bound, not an exact count, of the unfiltered rental cars.
        assertTrue(JobKit.count(cars) >= 14)
        // the filter's dealer chooser holds the renting dealers; on its map a dealer's pin opens its card, whose button ticks
        // the dealer, and Choose applies it: one chosen leaves its two cars (its list is chosen from in CatalogueJobsTest)
        shadowOf(activity).clickMenuItem(R.id.filter)
        // The filter opens through the activity's options menu via Robolectric's shadow
        // clickMenuItem.
        JobKit.click(JobKit.waitTop<RentCarFilterFragment>(activity).requireView().findViewById<View>(R.id.dealer))
        // The second tab of the dealer chooser holds the map fragment looked up below.
        JobKit.click(JobKit.waitTop<RentDealerTabFragment>(activity).requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view)
        val renting = JobKit.vm<RentViewmodel>(activity).dealers
        // single() requires exactly one cached emission on the dealers flow; the wait ends once
        // that emission lists seven dealers.
        JobKit.waitFor("the 7 renting dealers") { renting.replayCache.single().size == 7 }
        // single { } fails if no dealer or several dealers carry this name; its lat and lng give
        // the spot to tap on the map.
        val north = renting.replayCache.single().single { it.dealer.displayName == "Дилерский центр Север" }.dealer
        val map = JobKit.seen<RentDealerMapFragment>(activity)!!.requireView()
        JobKit.tapOnMap(map, north.lat, north.lng)
        JobKit.click(JobKit.find<RentDealerCard>(activity)!!.requireView().findViewById(R.id.more))
        // The select button's "(1)" shows that exactly one dealer is ticked before the choice is
        // applied.
        JobKit.assertShows(map.findViewById(R.id.select), "(1)")
        JobKit.click(map.findViewById(R.id.select))
        JobKit.click(JobKit.waitTop<RentCarFilterFragment>(activity).requireView().findViewById<View>(R.id.apply))
        val chosen = JobKit.waitTop<RentCarsFragment>(activity).requireView().findViewById<RecyclerView>(R.id.cars)
        // The list is laid out again on every poll because it is rebound after the filter is
        // applied, and rows are counted only once laid out.
        JobKit.waitFor("the dealer's cars") { JobKit.layout(chosen); JobKit.count(chosen) == 2 }
        JobKit.clickItem(chosen, 0, R.id.rent)
        idle(2.0)
        // The rent button on the car request screen leads on to the time screen.
        JobKit.click((top(activity) as RentCarRequestFragment).requireView().findViewById<View>(R.id.rent))
        idle(2.0)
        val time = top(activity) as RentTimeFragment
        val slots = time.requireView().findViewById<RecyclerView>(R.id.time)
        JobKit.firstDayWithSlots(time.requireView().findViewById(R.id.days), slots)
        JobKit.layout(slots)
        JobKit.clickItem(slots, 0)
        idle()
        JobKit.click(time.requireView().findViewById<View>(R.id.choose))
        idle(2.0)
        val confirm = top(activity) as RentRequestConfirmFragment
        JobKit.click(confirm.requireView().findViewById<CheckBox>(R.id.checkbox))
        JobKit.click(confirm.requireView().findViewById<View>(R.id.confirm))
        idle(2.0)
        // sent is keyed by request path; single() fails unless exactly one rent request was
        // posted.
        val sent = backend.users[JobKit.PHONE]!!.sent["rent-car/request"]!!.single().asJsonObject
        assertEquals(700, sent.get("carId").asInt)
        // the request is one of the user's rentals: Profile, My appeals, Rent lists the car
        tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(activity.findViewById(R.id.btnAppeals))
        // Row 1 of My appeals is the kind that holds rentals.
        JobKit.clickItem(JobKit.waitTop<MyEntriesFragment>(activity).requireView() as RecyclerView, 1)
        JobKit.assertShows(JobKit.waitTop<EntriesRentListFragment>(activity).requireView().findViewById(R.id.entries), "Toyota Camry")
    }
}
