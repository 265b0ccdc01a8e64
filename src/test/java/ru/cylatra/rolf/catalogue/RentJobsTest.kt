package ru.cylatra.rolf.catalogue

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ru.cylatra.rolf.rent.ui.car.RentCarRequestFragment
import ru.cylatra.rolf.rent.ui.cars.RentCarsFragment
import ru.cylatra.rolf.rent.ui.confirm.RentRequestConfirmFragment
import ru.cylatra.rolf.rent.ui.time.RentTimeFragment

/** C17 rent a car: list, car, time, confirm. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RentJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun rentACar() {
        val activity = CatalogueKit.start(backend)
        tab(activity, 2)
        go(activity, Screens.carsRent())
        val cars = (current(activity) as RentCarsFragment).requireView().findViewById<RecyclerView>(R.id.cars)
        CatalogueKit.layout(cars)
        assertTrue(CatalogueKit.count(cars) >= 14)
        cars.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rent).performClick()
        idle(2)
        (current(activity) as RentCarRequestFragment).requireView().findViewById<View>(R.id.rent).performClick()
        idle(2)
        val time = current(activity) as RentTimeFragment
        val slots = time.requireView().findViewById<RecyclerView>(R.id.time)
        CatalogueKit.layout(slots)
        slots.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        time.requireView().findViewById<View>(R.id.choose).performClick()
        idle(2)
        val confirm = current(activity) as RentRequestConfirmFragment
        confirm.requireView().findViewById<CheckBox>(R.id.checkbox).isChecked = true
        confirm.requireView().findViewById<View>(R.id.confirm).performClick()
        idle(2)
        val sent = backend.users[CatalogueKit.PHONE]!!.sent["rent-car/request"]!!.single().asJsonObject
        assertEquals(700, sent.get("carId").asInt)
    }
}
