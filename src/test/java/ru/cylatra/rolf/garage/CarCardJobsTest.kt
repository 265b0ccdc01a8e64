package ru.cylatra.rolf.garage

import android.view.View
import androidx.appcompat.widget.Toolbar
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.profile.features.car_description.car_description.ProfileCarDescriptionFragment

/** B14: the garage car card from the Profile tab's carousel; archive from its menu. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarCardJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun openCardAndArchive() {
        val activity = JobKit.start(backend)
        JobKit.signIn(activity, backend)
        JobKit.tab(activity, 4)
        val garage = activity.findViewById<View>(R.id.garageView)
        JobKit.assertShows(garage, "Sportage")
        JobKit.clickText(activity, "Sportage")
        val card = JobKit.waitTop<ProfileCarDescriptionFragment>(activity)
        JobKit.assertShows(card.requireView().findViewById(R.id.tvModel), "Sportage")

        card.requireView().findViewById<Toolbar>(R.id.fragment_toolbar).menu.performIdentifierAction(R.id.archive, 0)
        val car = backend.users[JobKit.PHONE]!!.cars.list().single()
        assertTrue("archived", JobKit.until { car.get("archived").asBoolean })
    }
}
