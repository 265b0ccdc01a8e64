/*
 * Drives the dealer screens end to end in Robolectric against a BackendStub. dealerList opens the
 * dealer tab screen and digs the list fragment out of its child fragment manager; the tests then
 * check the row count, a dealer's detail card under a fixed clock, a failing charging-points
 * route, and the brand and city filter. Filter results are read from the list adapter's
 * currentList and polled until the expected set of names appears. Every test that fixes Joda's
 * clock relies on stop to put the system clock back.
 */
package ru.cylatra.rolf.catalogue

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.util.ReflectionHelpers
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.top
import ru.cylatra.rolf.JobKit.open
import ru.cylatra.rolf.JobKit.idle
import ru.cylatra.rolf.dealer.DealerTabFragment
import ru.cylatra.rolf.dealer.adapters.DealerListAdapter
import ru.cylatra.rolf.dealer.filter.DealerFilterFragment
import ru.cylatra.rolf.dealer.info.DealerInfoFragment
import ru.cylatra.rolf.dealer.list.BrandsAdapter
import ru.cylatra.rolf.dealer.list.DealerListFragment
import ru.cylatra.rolf.main.Screens

/** Dealer list and map, dealer details. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DealerJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own stub and its own
     * seeded data.
     */
    private val backend = BackendStub()

    @After
    fun stop() {
        // Undoes setCurrentMillisFixed from dealerListAndDetails; as an @After step it runs even
        // when the test fails, so a fixed clock never leaks into later tests.
        DateTimeUtils.setCurrentMillisSystem()
        backend.stop()
    }

    /** Opens the dealer list: its tabs and its list. */
    private fun dealerList(activity: ru.cylatra.rolf.launcher.ui.LauncherActivity): Pair<DealerTabFragment, RecyclerView> {
        open(activity, Screens.dealerList(false))
        // The cast assumes open left the tab screen on top; a ClassCastException here means
        // navigation landed somewhere else.
        val tabs = top(activity) as DealerTabFragment
        JobKit.layout(tabs.requireView())
        // The layout pass and the wait let the pager attach its child fragments before they are
        // searched on the next line.
        idle(2.0)
        // single() fails if the pager holds no list fragment or more than one at this point.
        val list = JobKit.all(tabs.childFragmentManager).filterIsInstance<DealerListFragment>().single().requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.layout(list)
        return tabs to list
    }

    @Test
    fun dealerListAndDetails() {
        val activity = JobKit.start(backend, signedIn = false)
        val (_, list) = dealerList(activity)
        assertEquals(8, JobKit.count(list))
        // The clock is fixed after the list has loaded but before the details open, so the card
        // works out "today" from a known weekday.
        DateTimeUtils.setCurrentMillisFixed(DateTime(2026, 12, 16, 12, 0).millis) // a Wednesday noon
        JobKit.clickItem(list, 0)
        idle(2.0)
        assertTrue(top(activity) is DealerInfoFragment)
        // its card shows today's hours (the dealers work Monday to Saturday, 09:00 to 20:00)
        JobKit.waitFor("today's hours") { top(activity)!!.requireView().findViewById<TextView>(R.id.workingTime).text.toString() == "09:00-20:00" }
    }

    /** The charging points call fails: the dealer list still opens, and nothing is thrown on the main thread. */
    @Test
    fun dealerListWhenChargingPointsFail() {
        // The stub keeps its routes in a private field, reached here by reflection; inserting at
        // index 0 puts this route before all others, and its handler throws on every call.
        ReflectionHelpers.getField<MutableList<BackendStub.Route>>(backend, "routes")
            .add(0, BackendStub.Route("GET", "electro-cars/charging-points-with-rates", false) { _, _ -> throw IllegalStateException("down") })
        val activity = JobKit.start(backend, signedIn = false)
        val crashes = ArrayList<Throwable>()
        // The previous handler is kept so the finally block can restore it even if open throws.
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Collects every uncaught throwable instead of letting it end the run, so the assertion
        // below can report them.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try { open(activity, Screens.dealerList(false), 3.0) } finally { Thread.setDefaultUncaughtExceptionHandler(appHandler) }
        // Comparing with an empty list makes a failure print the collected throwables themselves.
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(top(activity) is DealerTabFragment)
    }

    @Test
    fun brandFilter() {
        val activity = JobKit.start(backend, signedIn = false)
        val (tabs, list) = dealerList(activity)
        // Names come from the adapter's currentList rather than the views, so rows scrolled out of
        // sight still count.
        val names = { (list.adapter as DealerListAdapter).currentList.map { it.dealer.displayName }.toSet() }
        JobKit.waitFor("the dealers") { JobKit.count(list) == 8 }
        // Kia alone: the dealers selling it, Юг, Пулково and Урал (Исеть only services it)
        tabs.onOptionsItemSelected(RoboMenuItem(R.id.new_dealer_filter))
        var filter = JobKit.waitTop<DealerFilterFragment>(activity).requireView()
        JobKit.layout(filter)
        JobKit.click(filter.findViewById(R.id.selling_brand))
        val brands = filter.findViewById<RecyclerView>(R.id.selling_brands_suggestions)
        JobKit.waitFor("the brands") { JobKit.count(brands) > 0 }
        JobKit.layout(filter)
        // indexOfFirst returns -1 when no brand has that name, and that index would go straight to
        // clickItem.
        JobKit.clickItem(brands, (brands.adapter as BrandsAdapter).currentList.indexOfFirst { it.name == "Kia" }, R.id.checkbox)
        // The suggestions' own apply closes the brand chooser; the filter's apply on the next line
        // applies the whole filter and returns to the list.
        JobKit.click(filter.findViewById(R.id.selling_brands_suggestions_apply))
        JobKit.click(filter.findViewById(R.id.apply))
        val kia = setOf("Дилерский центр Юг", "Дилерский центр Пулково", "Дилерский центр Урал")
        JobKit.until { names() == kia }
        assertEquals(kia, names())
        // Санкт-Петербург with Kia: Пулково, not Лахта
        tabs.onOptionsItemSelected(RoboMenuItem(R.id.new_dealer_filter))
        filter = JobKit.waitTop<DealerFilterFragment>(activity).requireView()
        JobKit.layout(filter)
        // The brand ticked earlier is still in the filter, so adding the city narrows the result
        // to one dealer.
        JobKit.click(filter.findViewById(R.id.stPetersburg))
        JobKit.click(filter.findViewById(R.id.apply))
        JobKit.until { names() == setOf("Дилерский центр Пулково") }
        assertEquals(setOf("Дилерский центр Пулково"), names())
        // Самара with Kia: no dealer, and the list says so
        tabs.onOptionsItemSelected(RoboMenuItem(R.id.new_dealer_filter))
        filter = JobKit.waitTop<DealerFilterFragment>(activity).requireView()
        JobKit.layout(filter)
        // Clicking the same city again unticks it, so Samara replaces it instead of the two cities
        // being combined.
        JobKit.click(filter.findViewById(R.id.stPetersburg))
        JobKit.click(filter.findViewById(R.id.samara))
        JobKit.click(filter.findViewById(R.id.apply))
        // With no matches the check looks at the list fragment's whole view for the empty message;
        // the fragment is fetched afresh from the tab screen now back on top.
        val shown = JobKit.all(JobKit.waitTop<DealerTabFragment>(activity).childFragmentManager).filterIsInstance<DealerListFragment>().single()
        JobKit.assertShows(shown.requireView(), activity.getString(R.string.new_dealership_list_empty))
    }
}
