/*
 * Follows one signed-in commission-sale request from the screen opened by Screens.commissionBuyout
 * to the request body the stub backend records. The program, city and dealer are chosen through
 * their own views. The car is set directly on the screen's view model. Then Send is tapped, and
 * the stub's sent map and the confirmation sheet are checked.
 */
package ru.cylatra.rolf.launcher

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectDealerCenterPopup
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui.CommissionSellRequestFragment
import ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui.CommissionSellRequestViewModel
import ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui.SelectCityBottomSheet

/** Sell my car on commission: the programs from the backend, the form filled (a Moscow dealer), Send sends the request and confirms it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LauncherBackendJobsTest {
    /**
     * A fresh stub for each test instance; stop releases it after each test.
     */
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun commissionRequestReachesSend() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.open(activity, Screens.commissionBuyout())
        val screen = JobKit.waitTop<CommissionSellRequestFragment>(activity)
        val form = screen.requireView()
        // The trust title shows the program name in its bracketed format only after the programs
        // arrive from the backend, so this waits for them.
        JobKit.waitFor("programs") { form.findViewById<TextView>(R.id.trustTitle).text.toString() == activity.getString(R.string.commission_brackets_title, "Доверие") }
        JobKit.click(form.findViewById(R.id.trustRadio))
        JobKit.click(form.findViewById(R.id.cityEt))
        // The city sheet is looked up by type, and its Moscow option is tapped directly.
        JobKit.click(JobKit.find<SelectCityBottomSheet>(activity)!!.requireView().findViewById(R.id.moskowSelect))
        // the dealer picker lists the brand's own Moscow dealers (three)
        JobKit.click(form.findViewById(R.id.dcEt))
        JobKit.waitFor("dealer picker") { JobKit.find<SelectDealerCenterPopup>(activity)?.view != null }
        val dealers = JobKit.find<SelectDealerCenterPopup>(activity)!!.requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("Moscow dealers") { JobKit.count(dealers) == 3 }
        // Takes the first of the listed dealers.
        JobKit.clickItem(dealers, 0)
        // the car comes from its own picker (the garage popup)
        val vm = JobKit.vm<CommissionSellRequestViewModel>(screen)
        // The garage list must be loaded before its first car can be set.
        JobKit.waitFor("garage") { vm.profileCarsRes.value.isNotEmpty() }
        // Sets the car, then starts its validation; Send stays disabled until the wait below sees
        // it enabled.
        vm.setVehicle(vm.profileCarsRes.value.first()); vm.startVehicleValidate()
        JobKit.waitFor("send enabled") { form.findViewById<TextView>(R.id.sendRequest).isEnabled }
        JobKit.click(form.findViewById(R.id.sendRequest))
        // Waits until the stub has recorded a body under the request's path.
        JobKit.waitFor("request sent") { backend.users[JobKit.PHONE]!!.sent["commission/send-request"] != null }
        val sent = backend.users[JobKit.PHONE]!!.sent["commission/send-request"]!!.single().asJsonObject
        // The cityId sent after the moskowSelect choice must be 0.
        assertEquals(0, sent.get("cityId").asInt)
        // Any id from 1 to 3 is accepted rather than the id of a particular dealer.
        assertTrue(sent.get("locationDcId").asInt in 1..3)
        // The confirmation is a bottom sheet in the screen's child fragment manager, found by its
        // tag.
        JobKit.waitFor("confirmation sheet") { screen.childFragmentManager.findFragmentByTag("send_commission_bottom_sheet") != null }
        JobKit.waitText(activity, activity.getString(R.string.request_sended_success))
    }
}
