package ru.cylatra.rolf.launcher

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.launcher.TestKit.screen
import ru.cylatra.rolf.launcher.TestKit.shows
import ru.cylatra.rolf.launcher.TestKit.texts
import ru.cylatra.rolf.launcher.TestKit.waitFor
import ru.cylatra.rolf.launcher.TestKit.waitForScreen
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/** A4 Home: the blocks the server fills, signed out and signed in, and where their taps lead. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    private fun home(activity: LauncherActivity): View {
        waitForScreen(activity, "MainFragment")
        return screen(activity)!!.requireView()
    }

    private fun back(activity: LauncherActivity) {
        activity.onBackPressed()
        LaunchApp.idle(Duration.ofSeconds(1))
        waitForScreen(activity, "MainFragment")
    }

    @Test
    fun signedOutHomeShowsServerBlocksAndOpensThem() {
        // the server's announcement comes with its picture (a card without one is not shown)
        backend.data.put("specialAnnouncements", com.google.gson.JsonArray().apply {
            backend.data.list("specialAnnouncements").forEach { add(it.apply { addProperty("imageUrl", "https://example.org/img/announcement.png") }) }
        })
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        val home = home(activity)
        val announcement = home.findViewById<View>(R.id.specialAnnouncement)
        waitFor("special announcement") { shows(announcement, "Новогодний график работы") }
        val promos = home.findViewById<View>(R.id.promosView).findViewById<RecyclerView>(R.id.promos_pager)
        waitFor("promos") { promos.isShown && promos.childCount == 4 }
        waitFor("expert articles") { shows(home.findViewById(R.id.magazinesView), "Как подготовить автомобиль к зиме") }
        waitFor("videos") { shows(home.findViewById(R.id.rolfVideosView), "Как записаться на сервис") }
        assertFalse(home.findViewById<View>(R.id.garageGroup).isShown)

        promos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitForScreen(activity, "PromoFragment")
        back(activity)

        announcement.performClick()
        waitForScreen(activity, "SpecialAnnouncementFragment")
        back(activity)

        home(activity).findViewById<View>(R.id.fab_call).performClick()
        LaunchApp.idle(Duration.ofSeconds(1))
        assertNotNull(screen(activity)!!.childFragmentManager.findFragmentByTag("main-call"))
    }

    @Test
    fun signedInHomeShowsTheGarageAndOpensTheCar() {
        val activity = LaunchApp.launch(backend).get()
        TestKit.signIn(backend)
        LaunchApp.toHome(activity)
        val home = home(activity)
        val garage = home.findViewById<View>(R.id.garageView)
        val rv = garage.findViewById<RecyclerView>(R.id.carsRv)
        waitFor("garage with the user's car") { shows(garage, "123") }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitForScreen(activity, "ProfileCarDescriptionFragment")
        assertEquals(R.id.action_my_rolf, activity.binding.bottomNavigation.selectedItemId)
    }
}
