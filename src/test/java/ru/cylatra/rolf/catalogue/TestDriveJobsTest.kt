package ru.cylatra.rolf.catalogue

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.catalogue.CatalogueKit.current
import ru.cylatra.rolf.catalogue.CatalogueKit.go
import ru.cylatra.rolf.catalogue.CatalogueKit.idle
import ru.cylatra.rolf.catalogue.CatalogueKit.tab
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.test_drive.request.ui.confirm.TestDriveConfirmFragment
import ru.cylatra.rolf.test_drive.request.ui.date.NewTestDriveDateFragment
import ru.cylatra.rolf.test_drive.request.ui.dealer.TestDriveDealerTabFragment

/** C15 test-drive booking: car, dealer, date and time, confirm. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TestDriveJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun bookTestDrive() {
        val activity = CatalogueKit.start(backend)
        tab(activity, 2)
        go(activity, Screens.car())
        val car = current(activity)!!.requireView()
        car.findViewById<EditText>(R.id.brand).setText("Kia")
        idle(2)
        car.findViewById<EditText>(R.id.model).setText("Rio")
        idle(2)
        car.findViewById<View>(R.id.next).performClick()
        idle(2)
        val dealers = current(activity) as TestDriveDealerTabFragment
        CatalogueKit.layout(dealers.requireView())
        idle(2)
        val list = CatalogueKit.views(dealers.requireView()).filterIsInstance<RecyclerView>().first { it.id == R.id.list }
        CatalogueKit.layout(list)
        assertEquals(3, CatalogueKit.count(list)) // the dealers that sell Kia
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(2)
        val date = current(activity) as NewTestDriveDateFragment
        val slots = date.requireView().findViewById<RecyclerView>(R.id.time)
        CatalogueKit.layout(slots)
        slots.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        date.requireView().findViewById<View>(R.id.choose).performClick()
        idle(2)
        val confirm = current(activity) as TestDriveConfirmFragment
        confirm.requireView().findViewById<View>(R.id.confirm).performClick()
        idle(2)
        val entry = backend.users[CatalogueKit.PHONE]!!.entries.list().single { it.get("entryTypeId").asString == "TD" }
        assertEquals(104, entry.get("modelId").asInt)
    }
}
