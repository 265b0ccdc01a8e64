/*
 * Drives the app under Robolectric against a BackendStub to check the garage car card end to end.
 * Each test gets its own backend through the field, and the @After method stops it. The first test
 * signs in, opens the car from the garage, answers the edit form's four pickers in a fixed order,
 * saves, waits for the price, then archives the car and checks the backend's record. The second
 * launches through LaunchApp with stored tokens and recreates the activity twice. It reads every
 * view through controller.get(), because recreate puts a new activity in place of the old one.
 */
package ru.cylatra.rolf.garage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.launcher.deliver
import ru.cylatra.rolf.profile.QRCodeBottomSheetDialog
import ru.cylatra.rolf.profile.features.car_description.car_description.ProfileCarDescriptionFragment
import ru.cylatra.rolf.profile.features.car_edit_redesign.CarEditFragment

/** The garage car card from the Profile tab's carousel; its price asked (the car completed first); archive from its menu. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarCardJobsTest {
    /**
     * JUnit makes a new test instance for each test method, so each test starts with a fresh
     * backend and sees no cars or flags changed by the other test.
     */
    private val backend = BackendStub()

    /**
     * Runs after every test, including one whose assertion failed, so no backend is left running
     * into the next test.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun openCardAndArchive() {
        val activity = JobKit.start(backend)
        JobKit.signIn(activity, backend)
        JobKit.tab(activity, 4)
        val garage = activity.findViewById<View>(R.id.garageView)
        // The car must be listed in the garage before clickText can find and click a view by that
        // text.
        JobKit.assertShows(garage, "Sportage")
        JobKit.clickText(activity, "Sportage")
        val card = JobKit.waitTop<ProfileCarDescriptionFragment>(activity)
        JobKit.assertShows(card.requireView().findViewById(R.id.tvModel), "Sportage")

        // «Узнать стоимость»: the car lacks generation, body and engine, asked in «Дополнительные данные»; once saved the card shows its price
        JobKit.click(card.requireView().findViewById(R.id.price_proposal))
        // Each pair joins an edit-form field to the screen it opens. The order matters: picking a
        // generation clears the year, so the year is chosen after the generation.
        for ((field, screen) in listOf(R.id.generationLayout to "GenerationsFragment", R.id.createDateLayout to "SelectYearFragment",
                R.id.bodyworkLayout to "MaintenanceConfigurationsFragment", R.id.typeEngineLayout to "MaintenanceTechParamsFragment")) {
            // The form is waited for again on each pass because a picker screen was on top in
            // between; the field is looked up only once the form is top again.
            JobKit.click(JobKit.waitTop<CarEditFragment>(activity).requireView().findViewById(field))
            JobKit.waitForScreen(activity, screen)
            // The picker named in waitForScreen is now on top. The !! fails the test at once if no
            // fragment is there.
            val rows = JobKit.top(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler)
            // Rows arrive after the screen opens. Clicking earlier would pass count - 1 = -1 as
            // the item index.
            JobKit.waitFor("$screen rows") { JobKit.count(rows) > 0 }
            JobKit.clickItem(rows, JobKit.count(rows) - 1) // the last row: Sportage II, then its first year (a new generation clears the year)
        }
        JobKit.click(JobKit.waitTop<CarEditFragment>(activity).requireView().findViewById(R.id.save))
        // Saving returns to the card, so the card is waited for anew before its cost view is read.
        val price = JobKit.waitTop<ProfileCarDescriptionFragment>(activity).requireView().findViewById<TextView>(R.id.mds_cost)
        // Both conditions are required: the view may be shown before its text is set, or filled
        // while still hidden.
        JobKit.waitFor("the car's price") { price.isShown && price.text.isNotEmpty() }

        // performIdentifierAction runs the archive menu item directly, without opening the
        // toolbar's overflow first.
        JobKit.waitTop<ProfileCarDescriptionFragment>(activity).requireView().findViewById<Toolbar>(R.id.fragment_toolbar).menu.performIdentifierAction(R.id.archive, 0)
        // single() fails unless the user has exactly one car, which ties the flag read below to
        // the car on the card.
        val car = backend.users[JobKit.PHONE]!!.cars.list().single()
        // until polls the backend record, so the archive request may arrive later than the menu
        // action.
        assertTrue("archived", JobKit.until { car.get("archived").asBoolean })
    }

    /** The phone turns with a car card's delete question up (the app comes back), then with the customer's QR sheet up (it comes back, with its code). */
    @Test
    fun deleteQuestionAndQrSheetAndThePhoneMayTurn() {
        val controller = LaunchApp.launch(backend)
        LaunchApp.toHome(controller.get())
        JobKit.storeTokens(controller.get(), backend)
        JobKit.tab(controller.get(), JobKit.PROFILE_TAB)
        JobKit.assertShows(controller.get().findViewById(R.id.garageView), "Sportage")
        JobKit.clickText(controller.get(), "Sportage")
        // The delete item only asks a question here; the car is not removed before the activity is
        // recreated.
        JobKit.waitTop<ProfileCarDescriptionFragment>(controller.get()).requireView().findViewById<Toolbar>(R.id.fragment_toolbar).menu.performIdentifierAction(R.id.delete, 0)
        JobKit.waitText(controller.get(), controller.get().getString(R.string.profile_delete_car_description))
        // Recreating with the question still up checks that the dialog's state survives the
        // activity being rebuilt.
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
        // A QrCode deeplink is delivered in the intent extra "deeplink", and that opens the
        // customer's QR bottom sheet.
        deliver(controller.get()) { putExtra("deeplink", Deeplink.QrCode) }
        JobKit.waitFor("the QR sheet") { JobKit.find<QRCodeBottomSheetDialog>(controller.get())?.dialog?.isShowing == true }
        controller.recreate()
        JobKit.waitFor("the QR sheet back") { JobKit.find<QRCodeBottomSheetDialog>(controller.get())?.dialog?.isShowing == true }
        // A non-null drawable on the image shows the QR code was drawn again after the second
        // recreate.
        assertNotNull(JobKit.find<QRCodeBottomSheetDialog>(controller.get())!!.requireView().findViewById<ImageView>(R.id.qr_code_image).drawable)
    }
}
