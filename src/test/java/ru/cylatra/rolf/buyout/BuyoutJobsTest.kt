package ru.cylatra.rolf.buyout

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.User
import ru.cylatra.rolf.backend.int
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.buyout.ui.input_flow.InputFlowFragment
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamagePartsFragment
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageTypesFragment
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageUnitsFragment
import ru.cylatra.rolf.buyout.ui.input_flow.documents.dialog.BuyOutErrorDialog
import ru.cylatra.rolf.buyout.ui.step_list.StepListFragment
import ru.cylatra.rolf.buyout.ui.step_list.StepListViewModel
import ru.cylatra.rolf.garage.clickPopupItem
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.maintenance_calculator.ui.features.configuration.MaintenanceConfigurationsFragment
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.car_description.car_description.ProfileCarDescriptionFragment

/** A buyout application made from the car's page, its step list, the steps filled and saved (photos sent as images). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BuyoutJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /** Makes the application from the car's page (its card button); the page goes on to the application's step list. */
    private fun stepList(activity: LauncherActivity, user: User, done: List<Step> = emptyList()): StepListFragment {
        val car = user.cars.list().first()
        val carId = car.int("carId")!!
        // the card offers the buyout once the car's price is known
        car.addProperty("isMdsCalculated", true); car.addProperty("mdsMinPrice", 1_500_000); car.addProperty("mdsMaxPrice", 1_700_000)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        // an application already begun: the stand-in holds it with the steps [done] saved
        if (done.isNotEmpty()) JobKit.call(backend, "POST", "buyout/create-application", """{"carId":$carId}""")
        done.forEach { user.buyoutSteps[it.type] = JsonObject() }
        JobKit.open(activity, Screens.profileCar(carId), 3.0)
        JobKit.click(JobKit.waitTop<ProfileCarDescriptionFragment>(activity).requireView().findViewById(R.id.mds_card))
        JobKit.waitFor("the application") { user.buyout?.int("carId") == carId }
        return JobKit.waitTop(activity)
    }

    private fun page(activity: LauncherActivity, step: Step): Fragment {
        JobKit.waitFor("page ${step.type}") { JobKit.find<InputFlowFragment>(activity)?.childFragmentManager?.findFragmentByTag(step.type)?.view != null }
        return JobKit.find<InputFlowFragment>(activity)!!.childFragmentManager.findFragmentByTag(step.type)!!
    }

    /** Waits for the [count] variants of a pick screen, clicks variant [position]; returns the names shown. */
    private fun pick(screen: Fragment, count: Int, position: Int): List<String> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerViewVariants)
        JobKit.waitFor("$count variants") { JobKit.count(list) == count }
        JobKit.layout(list)
        val names = (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textViewName).text.toString() }
        JobKit.clickItem(list, position)
        return names
    }

    @Test
    fun createApplicationThenStepsInOrder() {
        val activity = JobKit.start(backend, signedIn = true)
        val user = backend.users.getValue(JobKit.PHONE)
        val list = stepList(activity, user)
        // the step list of the new application: eight steps, only the first open
        val vm = JobKit.vm<StepListViewModel>(list)
        JobKit.waitFor("the steps") { vm.applicationStepList.value != null }
        val steps = vm.applicationStepList.value!!
        assertEquals(Step.values, steps.map { it.type })
        assertEquals(listOf(true, false, false, false, false, false, false, false), steps.map { it.isAvailable })
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerViewStages)
        assertEquals(8, rows.adapter!!.itemCount)
        assertTrue(!list.requireView().findViewById<View>(R.id.buttonSendRequest).isEnabled)

        // a closed step does nothing; the first opens the input flow, and saving it opens the next
        JobKit.clickItem(rows, 1)
        assertTrue(JobKit.top(activity) is StepListFragment)
        // a closed step's row takes no tap, an open one does
        assertFalse(rows.findViewHolderForAdapterPosition(1)!!.itemView.isClickable)
        assertTrue(rows.findViewHolderForAdapterPosition(0)!!.itemView.isClickable)
        JobKit.clickItem(rows, 0)
        val technical = page(activity, Step.TechnicalCharacteristics).requireView()
        JobKit.assertShows(technical, "XWEPC811DK0012345", "Марка", "Kia")
        // the rows below the screen are bound once the list is laid out at full height
        JobKit.layout(technical.findViewById(R.id.recyclerViewFields))
        JobKit.assertShows(technical, "48000")
        // a two-digit year is refused: the field shows its error and the step is not sent
        val year = { JobKit.views(technical).filterIsInstance<TextInputLayout>().single { it.hint?.toString() == "Год выпуска" }.editText!! }
        year().setText("19")
        JobKit.click(technical.findViewById(R.id.buttonNext))
        JobKit.layout(technical.findViewById(R.id.recyclerViewFields))
        JobKit.assertShows(technical, "Введите корректный год выпуска")
        assertFalse(user.buyoutSteps.containsKey("technical_characteristics"))
        year().setText("2019")
        JobKit.click(technical.findViewById(R.id.buttonNext))
        JobKit.waitFor("technical data saved") { user.buyoutSteps.containsKey("technical_characteristics") }
        assertTrue(user.buyoutSteps["technical_characteristics"].toString().contains("XWEPC811DK0012345"))
        JobKit.assertShows(page(activity, Step.Documents).requireView(), "Свидетельство о регистрации ТС")
    }

    @Test
    fun exteriorPhotosFromTheCameraAreSentAsImages() {
        val activity = JobKit.start(backend, signedIn = true)
        val user = backend.users.getValue(JobKit.PHONE)
        val rows = stepList(activity, user, Step.values.take(2)).requireView().findViewById<RecyclerView>(R.id.recyclerViewStages)
        JobKit.waitFor("the steps") { JobKit.count(rows) == 8 }
        JobKit.clickItem(rows, Step.ExteriorPhoto.position)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // two slots filled by the camera app, which writes its picture where the app asks
        repeat(2) { slot ->
            JobKit.clickItem(page(activity, Step.ExteriorPhoto).requireView().findViewById(R.id.recyclerViewImages), slot, R.id.imageViewSelectPhoto)
            clickPopupItem(R.id.addFromCamera)
            val capture = shadowOf(activity).nextStartedActivityForResult.intent
            activity.contentResolver.openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
            JobKit.idle()
        }
        JobKit.click(page(activity, Step.ExteriorPhoto).requireView().findViewById(R.id.buttonNext))
        JobKit.waitFor("photos saved") { user.buyoutSteps.containsKey("photos_exterior") }
        val sent = user.buyoutSteps["photos_exterior"]!!.asJsonObject.getAsJsonArray("photos").map { Base64.getMimeDecoder().decode(it.asString) }
        // both sent as JPEG images
        assertEquals(listOf(true, true), sent.map { it.size > 2 && it[0] == 0xFF.toByte() && it[1] == 0xD8.toByte() })
    }

    /** The photos step sent with no photo says so; the phone turns with that message up, and the app comes back. */
    @Test
    fun missingPhotosMessageAndThePhoneMayTurn() {
        val controller = LaunchApp.launch(backend)
        LaunchApp.toHome(controller.get())
        JobKit.storeTokens(controller.get(), backend)
        val rows = stepList(controller.get(), backend.users.getValue(JobKit.PHONE), Step.values.take(2)).requireView().findViewById<RecyclerView>(R.id.recyclerViewStages)
        JobKit.waitFor("the steps") { JobKit.count(rows) == 8 }
        JobKit.clickItem(rows, Step.ExteriorPhoto.position)
        JobKit.click(page(controller.get(), Step.ExteriorPhoto).requireView().findViewById(R.id.buttonNext))
        JobKit.waitFor("the message") { JobKit.find<BuyOutErrorDialog>(controller.get())?.dialog?.isShowing == true }
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    @Test
    fun equipmentOptionsAndDamageSteps() {
        val activity = JobKit.start(backend, signedIn = true)
        val user = backend.users.getValue(JobKit.PHONE)
        val list = stepList(activity, user, Step.values.take(4))
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerViewStages)
        JobKit.waitFor("the steps") { JobKit.count(rows) == 8 }
        JobKit.clickItem(rows, Step.Equipment.position)

        // equipment: the number of keys is required, picked on the single-select screen
        val equipment = page(activity, Step.Equipment).requireView()
        JobKit.assertShows(equipment, "Количество ключей", "Комплект колёс")
        JobKit.click(equipment.findViewById(R.id.buttonNext))
        JobKit.assertShows(equipment, "Обязательное поле")
        assertFalse(user.buyoutSteps.containsKey("completeness"))
        JobKit.clickText(activity, "Количество ключей")
        JobKit.waitForScreen(activity, "SingleSelectFragment")
        JobKit.clickItem(JobKit.top(activity)!!.requireView().findViewById(R.id.recyclerViewVariants), 2)
        JobKit.click(page(activity, Step.Equipment).requireView().findViewById(R.id.buttonNext))
        JobKit.waitFor("equipment saved") { user.buyoutSteps.containsKey("completeness") }
        assertEquals(2, user.buyoutSteps["completeness"]!!.asJsonObject.int("keysCount"))

        // options: the first group is open; a chosen option is sent by its id
        val options = page(activity, Step.Options).requireView()
        JobKit.assertShows(options, "Комфорт", "Подогрев сидений", "Безопасность")
        // the option's mark turns from pale to strong once it is chosen
        val mark = { (JobKit.shown(activity, "Подогрев сидений").first().parent as View).findViewById<ImageView>(R.id.imageViewChecked).drawable.toBitmap()
            .let { it.getPixel(it.width / 2, it.height / 2) }.let { Color.red(it) + Color.green(it) + Color.blue(it) } }
        val unchosen = mark()
        JobKit.clickText(activity, "Подогрев сидений")
        assertTrue("$unchosen vs ${mark()}", unchosen - mark() > 200)
        JobKit.click(options.findViewById(R.id.buttonNext))
        JobKit.waitFor("options saved") { user.buyoutSteps.containsKey("options") }
        assertEquals("[601]", user.buyoutSteps["options"]!!.asJsonObject.get("optionIds").toString())

        // damage: asked first; a damage is added by its type, unit and part
        JobKit.waitForScreen(activity, "DamageCheckFragment")
        JobKit.click(JobKit.top(activity)!!.requireView().findViewById(R.id.btnHasDamage))
        JobKit.click(page(activity, Step.Damage).requireView().findViewById(R.id.buttonAdd))
        pick(JobKit.waitTop<DamageTypesFragment>(activity), 2, 0)
        val units = JobKit.waitTop<DamageUnitsFragment>(activity)
        // the units of the chosen type only
        assertEquals(listOf("Передний бампер", "Капот", "Левая дверь"), pick(units, 3, 1))
        pick(JobKit.waitTop<DamagePartsFragment>(activity), 1, 0)
        val damage = page(activity, Step.Damage).requireView()
        JobKit.layout(damage)
        JobKit.assertShows(damage, "Капот целиком")
    }

    /** An application saved with its car by codes (Kia Sportage, generation Sportage I): the body types offered are that model's. */
    @Test
    fun savedCarByCodesOffersItsModelsBodyTypes() {
        val activity = JobKit.start(backend, signedIn = true)
        val user = backend.users.getValue(JobKit.PHONE)
        val list = stepList(activity, user)
        val field = { type: String, name: String, value: String? -> """{"type":"$type","name":"$name","valueName":${value?.let { "\"$it\"" }},"valueId":${value?.let { "\"$it\"" }},"isEditable":true,"isRequired":true,"inputType":"single_select"}""" }
        user.buyoutSteps["technical_characteristics"] = JsonParser.parseString("""{"fields":[${field("vehicle_type", "Тип ТС", "CAR")},${field("brand", "Марка", "KIA")},
            ${field("model", "Модель", "SPORTAGE")},${field("generation", "Поколение", "1009")},${field("body_type", "Кузов", null)}]}""")
        JobKit.clickItem(list.requireView().findViewById(R.id.recyclerViewStages), 0)
        val fields = page(activity, Step.TechnicalCharacteristics).requireView().findViewById<RecyclerView>(R.id.recyclerViewFields)
        JobKit.waitFor("the saved fields") { JobKit.count(fields) == 5 }
        JobKit.clickItem(fields, 4)
        val bodies = JobKit.waitTop<MaintenanceConfigurationsFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recycler)
        JobKit.waitFor("Sportage I's two body types") { JobKit.count(bodies) == 2 }
    }
}
