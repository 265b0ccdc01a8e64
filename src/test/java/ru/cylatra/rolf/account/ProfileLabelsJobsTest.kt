/*
 * Checks that, when signed out, every shown and clickable view on the Profile tab carries some
 * non-blank text. It also checks that the login, favorites and about-company buttons are among
 * those views and that the login button shows the login string. The tab idles two seconds first so
 * that views added late are counted.
 */
package ru.cylatra.rolf.account

import android.widget.TextView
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

/** Signed out: the Profile tab names each of its buttons and cards. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileLabelsJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun signedOutProfileShowsAWordOnEachControl() {
        val activity = JobKit.start(backend)
        val view = toProfileTab(activity).requireView()
        JobKit.idle(2.0)
        val controls = JobKit.views(view).filter { it.isShown && it.isClickable }
        assertEquals(activity.getString(R.string.login), view.findViewById<TextView>(R.id.btnLogIn).text.toString())
        assertTrue(controls.map { it.id }.containsAll(listOf(R.id.btnLogIn, R.id.btnFavorites, R.id.btnAboutCompany)))
        // The message names the view, so a failure shows which control has no text.
        controls.forEach { c -> assertTrue("no word on $c", JobKit.texts(c).any { it.isNotBlank() }) }
    }
}
