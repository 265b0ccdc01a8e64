/*
 * Opens the service warnings list on the Service tab. It checks that a warning's detail screen
 * shows the booking button only when that warning calls for a visit, and that the button leads to
 * the booking form. The list must hold four warnings from the stub: the fourth has no button, and
 * the first has one.
 */
package ru.cylatra.rolf.service

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.service.errors.ui.ServiceErrorsFragment
import ru.cylatra.rolf.service.error.ServiceErrorFragment

/** A dashboard warning's screen; one that needs a visit leads to the booking. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ServiceErrorJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun warningThatNeedsAVisitLeadsToTheBooking() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.serviceErrors())
        val list = JobKit.waitTop<ServiceErrorsFragment>(activity).requireView().findViewById<RecyclerView>(R.id.list)
        // Exactly four rows are awaited, which fixes the positions 3 and 0 clicked below.
        JobKit.waitFor("warnings") { JobKit.count(list) == 4 }
        JobKit.clickItem(list, 3) // the list shows the warnings' pictures; the fourth needs no visit
        val plain = JobKit.waitTop<ServiceErrorFragment>(activity).requireView()
        JobKit.assertShows(plain, "Низкий уровень омывающей жидкости")
        // The warning that needs no visit must hide the button as GONE, not merely invisible.
        assertEquals(View.GONE, plain.findViewById<View>(R.id.btnService).visibility)
        // Back returns to the list. The list is looked up again from the top fragment before the
        // second click.
        JobKit.back(activity)

        JobKit.clickItem(JobKit.waitTop<ServiceErrorsFragment>(activity).requireView().findViewById(R.id.list), 0)
        val error = JobKit.waitTop<ServiceErrorFragment>(activity).requireView()
        JobKit.assertShows(error, "Давление масла")
        assertEquals(View.VISIBLE, error.findViewById<View>(R.id.btnService).visibility)
        JobKit.click(error.findViewById(R.id.btnService))
        // Only the booking form reaching the top is checked, not its contents.
        JobKit.waitTop<MainRequestServiceFragment>(activity)
    }
}
