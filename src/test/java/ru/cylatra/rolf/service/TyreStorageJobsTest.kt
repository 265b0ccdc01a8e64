package ru.cylatra.rolf.service

import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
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
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.service.request.ui.TiresFittingType
import ru.cylatra.rolf.service.tire_storage.TiresStorageTabFragment
import ru.cylatra.rolf.service.tire_storage.details.TiresRequestDialog
import ru.cylatra.rolf.service.tire_storage.details.TiresStorageDetailsFragment
import ru.cylatra.rolf.service.tire_storage.list.TiresStorageFragment

/** D7: the tyre storage contracts, one contract's details, and asking for the tyres back. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TyreStorageJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun activeContractOpensItsDetailsAndAsksForTheTyresBack() {
        val id = ServiceKit.book(backend, serviceTypeId = 3)
        backend.users.getValue(JobKit.PHONE).entries.get(id)!!.apply {
            addProperty("startStorageDate", "${LocalDate.now().minusMonths(2)}T10:00:00")
            addProperty("endStorageDate", "${LocalDate.now().plusMonths(4)}T10:00:00")
            addProperty("storageAmount", 6000.0)
        }
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.open(activity, Screens.tiresStorage())
        JobKit.layout(JobKit.waitTop<TiresStorageTabFragment>(activity).requireView())
        JobKit.waitFor("active contracts") { JobKit.seen<TiresStorageFragment>(activity) != null }
        val list = JobKit.seen<TiresStorageFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("the contract") { JobKit.count(list) > 0 }
        JobKit.clickItem(list, 0)

        val details = JobKit.waitTop<TiresStorageDetailsFragment>(activity).requireView()
        JobKit.assertShows(details, "R_", "Оплачено 0") // no invoice paid yet
        JobKit.click(details.findViewById(R.id.tires_request))
        JobKit.waitFor("tyres request dialog") { JobKit.find<TiresRequestDialog>(activity)?.dialog?.isShowing == true }
        JobKit.click(JobKit.find<TiresRequestDialog>(activity)!!.requireView().findViewById(R.id.order))
        JobKit.waitTop<MainRequestServiceFragment>(activity)
        assertEquals(TiresFittingType.Order, JobKit.vm<ServiceRequestViewmodel>(activity).tiresFittingType.value)
    }
}
