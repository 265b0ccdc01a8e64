/*
 * Robolectric tests check the blocks Home shows from the BackendStub's data and where tapping them
 * leads. The two helpers wait until MainFragment is on top. The tests call home again after each
 * back instead of reusing the first view. The signed-out test opens a promo and the announcement,
 * then checks the call button. The signed-in test opens a promotion from the last story and a car
 * from the garage.
 */
package ru.cylatra.rolf.launcher

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.assertShows
import ru.cylatra.rolf.JobKit.click
import ru.cylatra.rolf.JobKit.top
import ru.cylatra.rolf.JobKit.waitFor
import ru.cylatra.rolf.JobKit.waitForScreen
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/** Home: the blocks the server fills, signed out and signed in, and where their taps lead. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /**
     * The helper waits for MainFragment to be the top screen before returning its view, so callers
     * never read another screen's views.
     */
    private fun home(activity: LauncherActivity): View {
        waitForScreen(activity, "MainFragment")
        return top(activity)!!.requireView()
    }

    /**
     * The idle lets the back step settle before waiting for Home to be on top again.
     */
    private fun back(activity: LauncherActivity) {
        activity.onBackPressed()
        JobKit.idle()
        waitForScreen(activity, "MainFragment")
    }

    @Test
    fun signedOutHomeShowsServerBlocksAndOpensThem() {
        // the server's announcement comes with its picture (a card without one is not shown)
        backend.data.put("specialAnnouncements", com.google.gson.JsonArray().apply {
            // Every stored announcement gets an image URL, and apply returns the same object, so
            // the new array holds the same items with the added property.
            backend.data.list("specialAnnouncements").forEach { add(it.apply { addProperty("imageUrl", "https://example.org/img/announcement.png") }) }
        })
        val activity = JobKit.start(backend)
        val home = home(activity)
        val announcement = home.findViewById<View>(R.id.specialAnnouncement)
        assertShows(announcement, "Новогодний график работы")
        val promos = home.findViewById<View>(R.id.promosView).findViewById<RecyclerView>(R.id.promos_pager)
        // Exactly four promos must be listed, the count the stub provides.
        waitFor("promos") { promos.isShown && JobKit.count(promos) == 4 }
        assertShows(home.findViewById(R.id.magazinesView), "Как подготовить автомобиль к зиме")
        assertShows(home.findViewById(R.id.rolfVideosView), "Как записаться на сервис")
        // The garage group stays hidden while signed out.
        assertFalse(home.findViewById<View>(R.id.garageGroup).isShown)

        JobKit.clickItem(promos, 0)
        waitForScreen(activity, "PromoFragment")
        back(activity)

        click(home(activity).findViewById(R.id.specialAnnouncement))
        waitForScreen(activity, "SpecialAnnouncementFragment")
        back(activity)

        click(home(activity).findViewById(R.id.fab_call))
        // The call button adds a fragment tagged "main-call" to the top screen's child fragments.
        assertNotNull(top(activity)!!.childFragmentManager.findFragmentByTag("main-call"))
    }

    @Test
    fun signedInHomeShowsTheGarageAndOpensTheCar() {
        val activity = JobKit.start(backend, signedIn = true)
        // a story's link names its promotion by "id", after the dealer's "dcId"
        val stories = home(activity).findViewById<RecyclerView>(R.id.storiesList)
        waitFor("stories") { JobKit.count(stories) > 0 }
        // The last story is chosen, index count minus one: with five stories, index 4.
        JobKit.clickItem(stories, JobKit.count(stories) - 1)
        waitForScreen(activity, "PromoFragment")
        assertShows(top(activity)!!.requireView(), "Зимние шины в подарок")
        // Two back steps are taken here, and Home is only required to be on top after the second.
        activity.onBackPressed()
        JobKit.idle()
        back(activity)

        val garage = home(activity).findViewById<View>(R.id.garageView)
        assertShows(garage, "123")
        JobKit.clickItem(garage.findViewById(R.id.carsRv), 0)
        waitForScreen(activity, "ProfileCarDescriptionFragment")
        // Opening a car from Home still leaves the my-rolf bottom item selected.
        assertEquals(R.id.action_my_rolf, activity.binding.bottomNavigation.selectedItemId)
    }
}
