/*
 * Drives a started app from the Profile tab into the About app and About company screens against a
 * BackendStub, checking text that loads from it, the version label, the store intent and the
 * company page's links. Each test starts the activity through JobKit, opens the profile tab and
 * clicks a button, then waits until the new fragment is topmost. About app is a Compose screen, so
 * its texts and clicks go through the Compose helper, while About company is read from classic
 * views by id. The stub is shut down after every test.
 */
package ru.cylatra.rolf.buyout

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.about.ui.AboutAppFragment
import ru.cylatra.rolf.about_company.ui.AboutCompanyFragment
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.warranty.ui.WarrantyProgramFragment

/** About app (text from the backend, version, store link) and About company (text, social links, warranty page). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AboutJobsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh stub, which stop
     * shuts down afterwards.
     */
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun aboutAppAndCompany() {
        val activity = JobKit.start(backend)
        JobKit.tab(activity, JobKit.PROFILE_TAB)

        JobKit.click(activity.findViewById(R.id.btnAboutApplication))
        val app = JobKit.waitTop<AboutAppFragment>(activity)
        // The text comes from the backend after the screen opens, so until polls for it rather
        // than reading it once.
        assertTrue(JobKit.until { Compose.texts(app.requireView()).contains(ABOUT_APP) })
        // The message argument prints every node text, so a failure shows what the screen held
        // instead of the version.
        assertTrue(Compose.texts(app.requireView()).toString(), Compose.texts(app.requireView()).any { it.contains("3.0.1.0") })
        // With the default index 0 this presses the first clickable Compose node, and Robolectric
        // records the intent it starts for nextStartedActivity to return.
        Compose.clickAt(app.requireView())
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=ru.cylatra.rolf", store.dataString)

        // Going back returns to the profile tab, where the About company button lives.
        JobKit.back(activity)
        JobKit.click(activity.findViewById(R.id.btnAboutCompany))
        val company = JobKit.waitTop<AboutCompanyFragment>(activity).requireView()
        assertTrue(JobKit.until { company.findViewById<TextView>(R.id.description).text.toString() == ABOUT_COMPANY })
        // Laid out by the activity at the screen's size: the description fits its width, the vacancy button scrolls into view.
        assertTrue(JobKit.until { company.findViewById<TextView>(R.id.description).right <= activity.resources.displayMetrics.widthPixels })
        JobKit.reach(company.findViewById(R.id.show_vacancy))
        JobKit.click(company.findViewById<View>(R.id.vk))
        // The click is given a second of idle time to start its activity before the recorded
        // intent is read.
        JobKit.idle(1.0)
        assertEquals(AboutCompanyFragment.ROLF_VK_URL, shadowOf(activity).nextStartedActivity.dataString)
        JobKit.click(company.findViewById<View>(R.id.warrantyProgram))
        JobKit.idle(1.0)
        // After idling, the warranty fragment must have replaced the company page at the top of
        // the stack.
        assertTrue(JobKit.top(activity) is WarrantyProgramFragment)
    }

    /** The About app screen's rate button and title (resources new since /tmp/dev's last build). */
    @Test
    fun aboutAppRateLabel() {
        val activity = JobKit.start(backend)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(activity.findViewById(R.id.btnAboutApplication))
        val app = JobKit.waitTop<AboutAppFragment>(activity)
        // The title is read from the fragment's property, not from a view.
        assertEquals("О приложении", app.title)
        assertTrue(Compose.texts(app.requireView()).toString(), Compose.texts(app.requireView()).contains("Оценить приложение"))
    }

    /**
     * These strings must match the stub's texts exactly, since the first test compares the
     * description with ==.
     */
    private companion object {
        const val ABOUT_APP = "Приложение для владельцев автомобилей: сервис, покупка, страхование."
        const val ABOUT_COMPANY = "Сеть дилерских центров в Москве, Санкт-Петербурге и Екатеринбурге."
    }
}
