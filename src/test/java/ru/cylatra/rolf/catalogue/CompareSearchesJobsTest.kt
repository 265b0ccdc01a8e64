package ru.cylatra.rolf.catalogue

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.catalogue.compare.ui.CompareFragment
import ru.cylatra.rolf.catalogue.compare.ui.compare.NewCatalogCarsListFragment
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.notifications.category.CarNotificationsCategoryFragment
import ru.cylatra.rolf.catalogue.searches.SearchesFragment
import ru.cylatra.rolf.catalogue.searches.category.SearchesCategoryFragment
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLongRange
import org.robolectric.fakes.RoboMenuItem
import android.widget.CompoundButton

/** Compare cars, saved searches, price-change subscriptions. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CompareSearchesJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /** Profile's "comparisons" shows the compared cars side by side; "differences only" drops the equal rows; locking one pins it, removing one drops it. */
    @Test
    fun compareCars() {
        backend.users[JobKit.PHONE]!!.compare += listOf("XWCAM000000100000", "XWCRE000000107919")
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(JobKit.top(activity)!!.requireView().findViewById(R.id.btnComparisons))
        val screen = JobKit.waitTop<CompareFragment>(activity)
        val cars = screen.requireView().findViewById<RecyclerView>(R.id.rvCars)
        JobKit.waitFor("two compared cars") { JobKit.count(cars) == 2 }
        val chars = screen.requireView().findViewById<RecyclerView>(R.id.rvChars)
        JobKit.waitFor("characteristics") { JobKit.count(chars) > 0 }
        val all = JobKit.count(chars)
        JobKit.click(screen.requireView().findViewById(R.id.sw))
        JobKit.waitFor("only the differing characteristics") { JobKit.count(chars) in 1 until all }
        // in the activity's 320x470dp window each car's value stands under its own card and follows it when the cars are swiped; the rows start under the switch
        screen.requireView().requestLayout(); JobKit.idle(0.3)
        val x = { rv: RecyclerView, i: Int -> IntArray(2).also { rv.findViewHolderForAdapterPosition(i)!!.itemView.getLocationOnScreen(it) }[0] }
        val values = (0 until chars.childCount).firstNotNullOf { chars.getChildAt(it).findViewById<RecyclerView?>(R.id.item_rv) }
        repeat(2) {
            assertTrue("second value at ${x(values, 1)}, first at ${x(values, 0)}, second car at ${x(cars, 1)}", x(values, 1) > x(values, 0) && Math.abs(x(values, 1) - x(cars, 1)) < 8)
            cars.scrollBy(20, 0); JobKit.idle(0.3)
        }
        val (sw0, row0) = listOf(screen.requireView().findViewById(R.id.sw), chars.getChildAt(0)).map { IntArray(2).apply { it.getLocationOnScreen(this) }[1] to it.height }
        assertTrue("first row at ${row0.first} inside the switch ${sw0}", row0.first >= sw0.first + sw0.second)
        JobKit.layout(screen.requireView())
        JobKit.clickItem(cars, 0, R.id.ivLock)
        assertTrue(screen.requireView().findViewById<View>(R.id.lockedCar).isShown)
        JobKit.clickItem(cars, 1, R.id.ivClose)
        JobKit.waitFor("one compared car") { JobKit.count(cars) == 1 }
        assertEquals(setOf("XWCAM000000100000"), backend.users[JobKit.PHONE]!!.compare)
        // one car has no differences; removing it too leaves nothing to compare
        JobKit.waitText(activity, activity.getString(R.string.compare_no_difference))
        // the switch says what it does, and the no-difference words sit under it, clear of the cars (as the activity lays them out)
        screen.requireView().requestLayout(); JobKit.idle(0.3)
        val (sw, none, carsBox) = listOf(R.id.sw, R.id.no_difference_label, R.id.rlCars).map { Rect().apply { screen.requireView().findViewById<View>(it).getGlobalVisibleRect(this) } }
        assertEquals(activity.getString(R.string.compare_only_differences), screen.requireView().findViewById<CompoundButton>(R.id.sw).text.toString())
        assertTrue("no-difference $none under the switch $sw, clear of the cars $carsBox", none.top >= sw.bottom && !Rect.intersects(none, carsBox))
        JobKit.click(screen.requireView().findViewById<View>(R.id.lockedCar).findViewById(R.id.ivClose))
        JobKit.waitText(activity, activity.getString(R.string.compare_empty))
    }

    /** The list's "save search" stores the filter; Profile's "searches" lists it, turns its alerts on and deletes it. */
    @Test
    fun saveSearch() {
        val activity = JobKit.start(backend, signedIn = true)
        val user = backend.users[JobKit.PHONE]!!
        JobKit.tab(activity, JobKit.CATALOGUE_TAB)
        JobKit.open(activity, Screens.catalogCarTab(CatalogueCarFilter(prices = CatalogueCarLongRange(to = 1500000))))
        JobKit.waitTop<NewCatalogCarsListFragment>(activity).onOptionsItemSelected(RoboMenuItem(R.id.new_catalog_search))
        JobKit.waitFor("a saved search") { user.searches.list().size == 1 }
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(JobKit.top(activity)!!.requireView().findViewById(R.id.btnSearches))
        JobKit.waitTop<SearchesFragment>(activity)
        val list = { JobKit.find<SearchesCategoryFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.list) }
        JobKit.waitFor("the saved search listed") { JobKit.count(list()) == 1 }
        JobKit.layout(list())
        JobKit.assertShows(list(), activity.getString(R.string.car_searches_range_to_pattern_price, "1 500 000"))
        JobKit.idle()
        JobKit.clickItem(list(), 0, R.id.is_receive_notification)
        JobKit.waitFor("alerts on") { user.searches.list().single().get("isPushSubscribed").asBoolean }
        JobKit.clickItem(list(), 0, R.id.searchesDelete)
        JobKit.waitFor("search deleted") { user.searches.list().isEmpty() && JobKit.count(list()) == 0 }
    }

    /** The price-change subscriptions' cars tab lists the followed car; its switch unsubscribes it. */
    @Test
    fun priceSubscriptions() {
        val user = backend.users[JobKit.PHONE]!!
        user.priceSubscriptions += "XWCAM000000100000"
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.open(activity, Screens.catalogNotifications())
        JobKit.clickText(activity, activity.resources.getStringArray(R.array.car_notifications_titles)[1])
        // The pager scrolls to the tapped tab's page as the screen draws; Robolectric draws no frame itself.
        activity.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
        val list = { JobKit.seen<CarNotificationsCategoryFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.list) }
        JobKit.waitFor("the followed car") { JobKit.count(list()) == 1 }
        JobKit.clickItem(list(), 0, R.id.notif_switch)
        JobKit.waitFor("unsubscribed") { user.priceSubscriptions.isEmpty() }
        assertEquals(0, JobKit.count(list()))
    }
}
