/*
 * Exercises the garage car screens of a signed-in user against the stub backend, checking both
 * what is drawn and what the stub stored. The first test opens the Sportage from the profile,
 * edits its year and mileage, and checks the saved car. The second clears the plate and checks
 * that an error is shown and the stored plate stays. The third creates and archives a second car
 * through the stub's HTTP calls before the app starts, then restores it from the archive screen.
 * Each step waits for the expected fragment or text before touching it.
 */
package ru.cylatra.rolf.garage

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.PHONE
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.core.ui.edittext.CustomEditText
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.profile.garage.GarageFragment
import ru.cylatra.rolf.profile.features.car_description.car_description.ProfileCarDescriptionFragment
import ru.cylatra.rolf.profile.features.car_edit_redesign.CarEditFragment
import ru.cylatra.rolf.profile.features.cars_archive.CarsArchiveFragment
import ru.cylatra.rolf.service.request.ui.cars.add.year.SelectYearFragment

/** Edit a garage car from its card (its year from the model's whole range), the archived cars (listed from the garage, taken back out). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GarageJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun editCarMileageFromItsCard() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.assertShows(activity.findViewById(R.id.garageView), "Sportage")
        JobKit.clickText(activity, "Sportage")
        val card = JobKit.waitTop<ProfileCarDescriptionFragment>(activity)
        // Edit is a toolbar menu item, so it is triggered through the menu rather than by clicking
        // a view.
        card.requireView().findViewById<Toolbar>(R.id.fragment_toolbar).menu.performIdentifierAction(R.id.edit, 0)
        // the year picker offers the years of the model's every generation (Sportage 2012-2025), not only its first
        JobKit.waitFor("the car's year shown") { JobKit.waitTop<CarEditFragment>(activity).requireView().findViewById<CustomEditText>(R.id.createDateLayout).editText.text.toString() == "2019" }
        JobKit.click(JobKit.waitTop<CarEditFragment>(activity).requireView().findViewById(R.id.createDateLayout))
        val years = JobKit.waitTop<SelectYearFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recycler)
        JobKit.waitFor("the years") { JobKit.count(years) > 0 }
        // Fourteen rows match the years 2012 through 2025 inclusive (2025 − 2012 + 1).
        assertEquals(14, JobKit.count(years))
        // Row 4 gives the 2021 awaited below only if the list runs down from 2025: 2025, 2024,
        // 2023, 2022, 2021.
        JobKit.clickItem(years, 4)
        val edit = JobKit.waitTop<CarEditFragment>(activity).requireView()
        JobKit.waitFor("the year chosen") { edit.findViewById<CustomEditText>(R.id.createDateLayout).editText.text.toString() == "2021" }
        val mileage = edit.findViewById<CustomEditText>(R.id.mileageLayout).editText
        // Only the digits are compared, so grouping spaces or unit text in the field don't matter.
        JobKit.waitFor("the car's mileage shown") { mileage.text.toString().filter { it.isDigit() } == "48000" }
        mileage.setText("52000")
        JobKit.click(edit.findViewById(R.id.save))
        // single() fails unless the stub holds exactly one car. The wait below rereads this same
        // object, so the stub must update it in place.
        val car = backend.users[PHONE]!!.cars.list().single()
        JobKit.waitFor("mileage saved (${car.get("mileage")})") { car.get("mileage").asInt == 52000 }
        assertEquals("2021", car.get("carYear").asString)
        // After saving, the car's card must be back on top.
        JobKit.waitTop<ProfileCarDescriptionFragment>(activity)
    }

    /** The form's checks: an empty plate number is shown as an error and nothing is saved. */
    @Test
    fun invalidPlateBlocksSave() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.open(activity, Screens.profileCarEdit(1))
        val edit = JobKit.waitTop<CarEditFragment>(activity).requireView()
        val plate = edit.findViewById<CustomEditText>(R.id.stateNumberLayout)
        JobKit.waitFor("the car's plate shown") { plate.editText.text.isNotEmpty() }
        plate.editText.setText("")
        JobKit.click(edit.findViewById(R.id.save))
        JobKit.assertShows(plate, activity.getString(R.string.redesign_service_request_car_add_error_number))
        // Two seconds pass, so a save request, had one been sent, would have reached the stub
        // before the plate is read.
        JobKit.idle(2.0)
        assertEquals("А123ВС777", backend.users[PHONE]!!.cars.list().single().get("carRegNumber").asString)
        JobKit.waitTop<CarEditFragment>(activity)
    }

    @Test
    fun archivedCarListedAndRestored() {
        // Created through the stub before the app starts, so the app's first load sees two cars,
        // one of them archived.
        val second = JobKit.call(backend, "POST", "profile/car", """{"brandId":2,"modelId":105,"carYear":"2015","vin":"XWEPC811DK0054321","carRegNumber":"В456ОР777"}""")
        val id = second.asJsonObject.get("carId").asString
        JobKit.call(backend, "POST", "profile/car/$id/archive")
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        val garageView = activity.findViewById<View>(R.id.garageView)
        // Waits until the open button is visible before clicking it.
        JobKit.waitFor("garage shown") { garageView.findViewById<View>(R.id.open).isShown }
        JobKit.click(garageView.findViewById(R.id.open))
        JobKit.waitTop<GarageFragment>(activity)
        // The archive is reached through an options menu item of the activity, clicked via
        // Robolectric's shadow.
        shadowOf(activity).clickMenuItem(R.id.garage_archive)
        val archive = JobKit.waitTop<CarsArchiveFragment>(activity).requireView()
        val list = archive.findViewById<RecyclerView>(R.id.list)
        JobKit.assertShows(list, "2015")
        assertEquals(1, JobKit.count(list))
        // Taps the R.id.ivAdditional child of the first row; the next call picks R.id.activate.
        JobKit.clickItem(list, 0, R.id.ivAdditional)
        clickPopupItem(R.id.activate)
        // The !! fails if the stub no longer holds a car under id.
        JobKit.waitFor("car taken out of the archive") { !backend.users[PHONE]!!.cars.get(id)!!.get("archived").asBoolean }
        // Both conditions must hold at once: the list is empty and its empty container is shown.
        JobKit.waitFor("archive list empty") { JobKit.count(list) == 0 && archive.findViewById<View>(R.id.emptyArchiveContainer).isShown }
    }
}
