/*
 * Checks the maintenance price list inside the booking form when it is opened with isCalcTo set:
 * picking a dealer brings up the price sheet, and picking a package moves on to the hours sheet.
 * The choice is checked both on the shared NewServiceRequestViewModel and by the next sheet
 * appearing. The app runs signed in against a BackendStub, which is stopped after the test.
 */
package ru.cylatra.rolf.service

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
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.MaintenanceCostFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectDealerCenterPopup
import ru.cylatra.rolf.main.Screens

/** The maintenance price list inside the booking (Home's "TO price" card): dealer, package, hour. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MaintenanceCostJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun dealerShowsMaintenancePricesAndThePickedPackageGoesOnToTheHours() {
        val activity = JobKit.start(backend, signedIn = true)
        // isCalcTo = true makes choosing a dealer open the price list before the hours.
        JobKit.open(activity, Screens.mainRequestService(source = FastServiceSource.MainScreen, isCalcTo = true))
        JobKit.click(JobKit.waitTop<MainRequestServiceFragment>(activity).requireView().findViewById(R.id.dealer_cl))
        val dealers = JobKit.waitTop<SelectDealerCenterPopup>(activity).requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("dealers") { JobKit.count(dealers) > 0 }
        JobKit.clickItem(dealers, 0)

        JobKit.waitFor("price list") { JobKit.find<MaintenanceCostFragment>(activity)?.dialog?.isShowing == true }
        val cost = JobKit.find<MaintenanceCostFragment>(activity)!!.requireView()
        // the next packages from the car's mileage (48000 km)
        JobKit.assertShows(cost, "ТО-4 (60000 км)", "ТО-5 (75000 км)")
        // Row index 1 is the second package shown, "ТО-5 (75000 км)", which the view model must
        // then hold as selected.
        JobKit.clickItem(cost.findViewById(R.id.list), 1)
        assertEquals("ТО-5 (75000 км)", JobKit.vm<NewServiceRequestViewModel>(activity).selectedCost.value?.packageName)
        JobKit.waitFor("hours sheet") { JobKit.find<MasterAndDateSelectFragment>(activity)?.dialog?.isShowing == true }
    }
}
