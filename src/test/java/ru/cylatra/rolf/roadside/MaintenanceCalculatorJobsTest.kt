package ru.cylatra.rolf.roadside

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.core.ui.dialogs.InfoDialog
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.ui.MainFragment
import ru.cylatra.rolf.maintenance_calculator.ui.MaintenanceCalculatorFragment
import ru.cylatra.rolf.maintenance_calculator.ui.features.maintenance_calculation.MaintenanceCalculationFragment
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.clickText
import ru.cylatra.rolf.JobKit.idle
import ru.cylatra.rolf.JobKit.top
import ru.cylatra.rolf.JobKit.waitTop

/**
 * Maintenance calculator, opened from its card in Home's useful group (shown signed in);
 * every step after that is the screens' own navigation.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MaintenanceCalculatorJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    private lateinit var controller: ActivityController<LauncherActivity>

    private fun openCalculator(): Pair<LauncherActivity, MaintenanceCalculatorFragment> {
        controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        JobKit.storeTokens(activity, backend)
        val useful = waitTop<MainFragment>(activity).requireView().findViewById<View>(R.id.usefulGroup)
        JobKit.waitFor("useful group") { useful.isShown }
        JobKit.click(useful.findViewById(R.id.maintenanceCalculator))
        return activity to waitTop<MaintenanceCalculatorFragment>(activity)
    }

    private fun field(f: MaintenanceCalculatorFragment, id: Int) = f.requireView().findViewById<TextView>(id)

    /** Opens the picker behind [id] and takes the row showing [text]. */
    private fun pick(activity: LauncherActivity, f: MaintenanceCalculatorFragment, id: Int, text: String) {
        JobKit.click(field(f, id))
        JobKit.waitText(activity, text)
        clickText(activity, text)
        JobKit.waitFor("back on the calculator") { top(activity) === f }
        assertEquals(text, field(f, id).text.toString())
    }

    @Test
    fun carChainToPackagePrice() {
        val (activity, calc) = openCalculator()
        // the screen's view is made anew each time a picker closes: look the button up each time
        val go = { calc.requireView().findViewById<View>(R.id.doCalculation) }
        assertFalse(go().isEnabled)
        pick(activity, calc, R.id.brand, "Toyota")
        pick(activity, calc, R.id.model, "Camry")
        pick(activity, calc, R.id.generation, "Camry I")
        assertFalse(go().isEnabled)
        pick(activity, calc, R.id.configuration, "Базовая")
        pick(activity, calc, R.id.techParam, "1.6 MT (110 л.с.)")
        assertTrue(go().isEnabled)
        // Toyota: mileage from 10 000 km
        assertEquals("10 000", field(calc, R.id.minimumMileageLabel).text.toString().replace('\u00a0', ' '))
        JobKit.click(go())
        val result = waitTop<MaintenanceCalculationFragment>(activity)
        val price = result.requireView().findViewById<TextView>(R.id.price).text.toString()
        assertTrue(price, price.filter { it.isDigit() }.isNotEmpty())
        assertTrue(result.requireView().findViewById<View>(R.id.mainLayout).isShown)
    }

    @Test
    fun levelsMustBeChosenInOrderAndMileageFollowsBrand() {
        val (activity, calc) = openCalculator()
        // a model before a brand: a dialog names the missing brand, no picker opens
        JobKit.click(field(calc, R.id.model))
        idle()
        assertTrue(top(activity) === calc)
        assertTrue(calc.childFragmentManager.fragments.any { it is InfoDialog })
        assertTrue(JobKit.hasText(activity, activity.getString(R.string.mc_choose_brand)))
        calc.childFragmentManager.fragments.filterIsInstance<InfoDialog>().forEach { it.dismissNow() }
        pick(activity, calc, R.id.brand, "Kia")
        // not Toyota/Lexus: mileage from 15 000 km
        assertEquals("15 000", field(calc, R.id.minimumMileageLabel).text.toString().replace('\u00a0', ' '))
    }

    /** The missing-brand dialog is up when the phone turns: the app is built anew from its saved screens, and comes back. */
    @Test
    fun missingBrandDialogAndThePhoneMayTurn() {
        JobKit.click(field(openCalculator().second, R.id.model))
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }
}
