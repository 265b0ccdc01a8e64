package ru.cylatra.rolf.buyout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.int
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.buyout.ui.input_flow.InputFlowFragment
import ru.cylatra.rolf.buyout.ui.step_list.StepListFragment
import ru.cylatra.rolf.buyout.ui.step_list.StepListViewModel
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.car_description.car_description.ProfileCarDescriptionFragment

/** E1: a buyout application made from the car's page, its step list, the first step filled and saved. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BuyoutJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun createApplicationThenStepsInOrder() {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        val user = Jobs.signIn(backend, activity)
        val carId = user.cars.list().first().int("carId")!!
        Jobs.tab(activity, Jobs.PROFILE_TAB)
        Jobs.open(activity, Screens.profileCar(carId), wait = 3.0)
        val car = Jobs.top(activity)!!
        assertTrue(car.javaClass.name, car is ProfileCarDescriptionFragment)
        car.requireView().findViewById<View>(R.id.mds_card).performClick()
        assertTrue(Jobs.until { user.buyout?.int("carId") == carId })

        // the car's page goes on to the sale offer; the step list opens as BuyoutNavigationLambda opens it
        assertTrue(Jobs.until { Jobs.top(activity)?.javaClass?.simpleName == "SaleOfferCityFragment" })

        // the step list of the new application: eight steps, only the first open
        activity.getSelectedTabFragment()!!.router.newChain(Screens.buyoutStageList())
        Jobs.settle(2.0)
        val list = Jobs.top(activity) as StepListFragment
        val vm = Jobs.vm<StepListViewModel>(list)
        assertTrue(Jobs.until { vm.applicationStepList.value != null })
        val steps = vm.applicationStepList.value!!
        assertEquals(Step.values, steps.map { it.type })
        assertEquals(listOf(true, false, false, false, false, false, false, false), steps.map { it.isAvailable })
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerViewStages)
        assertEquals(8, rows.adapter!!.itemCount)
        assertTrue(!list.requireView().findViewById<View>(R.id.buttonSendRequest).isEnabled)

        // a closed step does nothing; the first opens the input flow, and saving it opens the next
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Jobs.settle(1.0)
        assertTrue(Jobs.top(activity) is StepListFragment)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Jobs.settle(2.0)
        val flow = Jobs.top(activity) as InputFlowFragment
        assertTrue(flow.childFragmentManager.findFragmentByTag(Step.TechnicalCharacteristics.type) != null)
        flow.requireView().findViewById<View>(R.id.buttonNext).performClick()
        assertTrue(Jobs.until { user.buyoutSteps.containsKey("technical_characteristics") })
        assertTrue(Jobs.until { flow.childFragmentManager.findFragmentByTag(Step.Documents.type) != null })
    }
}
