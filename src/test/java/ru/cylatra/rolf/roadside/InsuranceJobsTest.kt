/*
 * Robolectric tests of the insurance flows: hub chapters and services, a product page lead, the
 * e-OSAGO purchase page, OSAGO prolongation, and the active and archived policy lists. Each test
 * seeds BackendStub, mostly with policies built by policy, and then opens either the hub through
 * the Service tab's insurance card (openHub, then openService) or the prolongation route with
 * NotificationData parsed by Gson. The prolongation tests click a block on that page and confirm
 * the NewPolicyDialog to reach the owner or insurer edit forms. Results are checked on screen or
 * in the bodies the backend recorded through sent.
 */
package ru.cylatra.rolf.roadside

import android.webkit.WebView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.int
import ru.cylatra.rolf.insurance.buy_osago_web.ui.BuyOsagoWebViewFragment
import ru.cylatra.rolf.insurance.car.ui.InsuranceServiceFragment
import ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago.CalculateBuyOsagoFragment
import ru.cylatra.rolf.insurance.insurance_category.InsuranceCategoryFragment
import ru.cylatra.rolf.insurance.insurance_category.InsuranceRequestSuccessDialog
import ru.cylatra.rolf.insurance.main.InsuranceFragment
import ru.cylatra.rolf.insurance.policies.InsurancePoliciesFragment
import ru.cylatra.rolf.insurance.policies_archive.InsurancePoliciesArchiveFragment
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.clickText
import ru.cylatra.rolf.JobKit.hasText
import ru.cylatra.rolf.JobKit.waitFor
import ru.cylatra.rolf.JobKit.waitText
import ru.cylatra.rolf.JobKit.waitTop
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.NewPolicyDialog
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.insurer.ProlongationEditInsurerFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.owner.ProlongationEditOwnerFragment
import com.google.android.material.textfield.TextInputLayout
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationFragment
import ru.cylatra.rolf.main.api.responses.data.City
import android.widget.TextView

/** Insurance hub and chapters, product page and lead, buy e-OSAGO, prolong OSAGO, my policies. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InsuranceJobsTest {
    /**
     * A new backend per test instance, so policies added by one test never reach another.
     */
    private val backend = BackendStub()

    /**
     * Stops the backend after every test, pass or fail.
     */
    @After
    fun stop() = backend.stop()

    /** Signed in, the Service tab's "Страхование" card opens the insurance hub. */
    private fun openHub(): LauncherActivity {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        // clickDescribed finds the card by its description, taken from the same string resource
        // the app uses.
        JobKit.clickDescribed(activity, activity.getString(R.string.service_main_insurance))
        waitTop<InsuranceFragment>(activity)
        // Waits for the chapter list to load, so callers can click "Автострахование" at once.
        waitText(activity, "Автострахование")
        return activity
    }

    /** Hub -> "Автострахование" -> the service named [service]. */
    private fun openService(activity: LauncherActivity, service: String) {
        // Shared by the tests that need a service page: the chapter opens its services, and the
        // test waits for the named one before clicking it.
        clickText(activity, "Автострахование")
        waitTop<InsuranceServiceFragment>(activity)
        waitText(activity, service)
        clickText(activity, service)
    }

    /**
     * Bodies posted to endpoint path kind for the signed-in phone; null until the app first posts
     * there.
     */
    private fun sent(kind: String) = backend.users[JobKit.PHONE]!!.sent[kind]

    @Test
    fun hubListsChaptersAndTheirServices() {
        val activity = openHub()
        // Chapters other than car insurance are listed on the hub too.
        assertTrue(hasText(activity, "Страхование жизни"))
        clickText(activity, "Автострахование")
        waitTop<InsuranceServiceFragment>(activity)
        waitText(activity, "КАСКО")
        assertTrue(hasText(activity, "ОСАГО"))
        // a service of another chapter is not offered here
        assertFalse(hasText(activity, "Страхование заёмщика"))
    }

    @Test
    fun productPageSendsLeadRequest() {
        val activity = openHub()
        openService(activity, "КАСКО")
        val page = waitTop<InsuranceCategoryFragment>(activity)
        // The product page shows the product's title, description, coverage heading and a covered
        // risk.
        JobKit.assertShows(page.requireView(), "Защита автомобиля от ущерба и угона", "Полис возмещает ремонт", "Что покрывает", "Угон и хищение")
        val request = page.requireView().findViewById<View>(R.id.request)
        // name and phone come from the profile; the city is still missing
        waitFor("the profile's name") { page.requireView().findViewById<TextView>(R.id.name).text.isNotEmpty() }
        assertFalse(request.isEnabled)
        clickText(activity, "Москва")
        assertTrue(request.isEnabled)
        // the chosen city is marked apart from the others, each row a finger's height
        val cities = page.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cities).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        val colours = cities.map { (it.background?.current as? android.graphics.drawable.GradientDrawable)?.color?.defaultColor }
        // The message prints the colours on failure; the first row must be selected and coloured
        // apart, while all the others share one colour.
        assertTrue(colours.toString(), cities[0].isSelected && colours[0] != colours[1] && colours.drop(1).distinct().size == 1)
        // Every row must be at least 48dp tall, converted to pixels by the screen density.
        assertTrue(cities.all { it.height >= 48 * activity.resources.displayMetrics.density })
        JobKit.click(request)
        waitFor("the lead request") { sent("service-insurance/send-request") != null }
        val body = sent("service-insurance/send-request")!!.single().asJsonObject
        // The lead names chapter 1, service 2 and the chosen city, each read as an int.
        assertEquals(listOf(1, 2, City.MOSCOW), listOf(body.int("chapterId"), body.int("serviceId"), body.int("cityId")))
        // Only the digits are compared, so any formatting the app puts into userPhone does not
        // matter.
        assertEquals(JobKit.PHONE, body.get("userPhone").asString.filter { it.isDigit() })
        // The success dialog is a child fragment of the product page.
        waitFor("the success dialog") { page.childFragmentManager.fragments.any { it is InsuranceRequestSuccessDialog } }
    }

    @Test
    fun buyOsagoOpensThePurchasePage() {
        val activity = openHub()
        openService(activity, "ОСАГО")
        val calc = waitTop<CalculateBuyOsagoFragment>(activity)
        // The buy button on the calculation screen opens the web purchase page.
        JobKit.click(calc.requireView().findViewById<View>(R.id.buy))
        val web = waitTop<BuyOsagoWebViewFragment>(activity)
        // the page named by the links config the app loaded at start
        assertEquals("https://example.org/osago", shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /**
     * Builds a policy as the backend returns it; type 2 is labelled ОСАГО and any other type
     * КАСКО. The default end is later than the end given to the archived policy in
     * myPoliciesActiveAndArchive, and every policy gets the same start timestamp.
     */
    private fun policy(id: Int, type: Int, num: String, active: Boolean, end: Long = 1_900_000_000L) = JsonObject().apply {
        addProperty("id", id); addProperty("insurancePolicyId", id); addProperty("insuranceTypeId", type)
        addProperty("insuranceType", if (type == 2) "ОСАГО" else "КАСКО"); addProperty("policySeria", "XXX"); addProperty("policyNum", num)
        addProperty("policyBgDateTimeStamp", 1_700_000_000L); addProperty("policyEndDateTimeStamp", end)
        addProperty("insuranceCompany", "Страховая"); addProperty("isPolicyHidden", false); addProperty("isActive", active)
    }

    @Test
    fun prolongOsagoFromItsNotificationWithAddressSuggestions() {
        // no STS on file: the policy was issued with the car's STS and its owner, the one driver, born 17.05.1980
        backend.users[JobKit.PHONE]!!.policies.add(policy(1, 2, "0000000001", true).apply { add("issuedWith", JsonParser.parseString("""{"ownerRef":1,"insurantRef":1,"driverRefs":[1],
            "vehicle":{"document":{"type":"608aa849b33a653d48316abf","serial":"7700","number":"654321","issueDate":"2020-03-01T00:00:00Z"}},
            "counterAgents":[{"index":1,"type":0,"lastName":"Петров","firstName":"Иван","middleName":"Сергеевич","birthDate":"1980-05-17T00:00:00Z"}]}""")) })
        // The policy is added before sign-in, so the app sees it on its first load.
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        // the prolongation push/notification hands its data to this route
        val data = Gson().fromJson("""{"Type":22,"InsurancePolicySeries":"XXX","InsurancePolicyNumber":"0000000001","ExpirationDate":"2027-01-15T00:00:00"}""", NotificationData::class.java)
        // Opens the prolongation route directly with the notification's data: series, number and
        // expiry of the policy seeded above.
        JobKit.open(activity, Screens.osagoProlongation(data))
        val page = waitTop<OsagoProlongationFragment>(activity)
        // recalculated for the new term: the first insurer's offer, the user owning the car
        JobKit.assertShows(page.requireView(), "Страховая компания А", "серия: 7700 номер: 654321", "Дата выдачи: 01.03.2020")
        for (id in listOf(R.id.owner_description, R.id.insurer_description, R.id.person_description))
            // Owner, insurer and driver all show the one counter-agent, whose refs all point to
            // index 1.
            assertTrue(page.requireView().findViewById<TextView>(id).text.startsWith("Петров Иван Сергеевич, 17.05.1980 г.р.,"))
        // Opening the page already sent exactly one prolong request, naming the previous policy
        // number.
        assertEquals("0000000001", sent("insurance/osago/prolong")!!.single().asJsonObject.get("PreviousPolicyNumber").asString)
        // editing the owner means a new policy; its address field suggests addresses as they are typed
        JobKit.click(page.requireView().findViewById(R.id.owner_block))
        // Confirming the new-policy question with the positive button leads to the owner's edit
        // form.
        JobKit.click((JobKit.find<NewPolicyDialog>(activity)!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val address = waitTop<ProlongationEditOwnerFragment>(activity).requireView().findViewById<AutoCompleteTextView>(R.id.address)
        address.setText("Варшавское")
        // The adapter may not exist until typing starts, so a missing adapter counts as no
        // suggestions.
        waitFor("address suggestions") { (address.adapter?.count ?: 0) > 0 }
        // The first suggestion is the full address, with the city before the street.
        assertEquals("Москва, Варшавское ш., 150", address.adapter.getItem(0).toString())
    }

    @Test
    fun prolongedInsurersAddressEditedAfterItsPickIsNoLongerThePick() {
        backend.users[JobKit.PHONE]!!.policies.add(policy(1, 2, "0000000001", true))
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.osagoProlongation(Gson().fromJson("""{"Type":22,"InsurancePolicySeries":"XXX","InsurancePolicyNumber":"0000000001","ExpirationDate":"2027-01-15T00:00:00"}""", NotificationData::class.java)))
        // The insurer block leads to the insurer's edit form once the new-policy question is
        // confirmed.
        JobKit.click(waitTop<OsagoProlongationFragment>(activity).requireView().findViewById(R.id.insurance_block))
        JobKit.click((JobKit.find<NewPolicyDialog>(activity)!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val form = waitTop<ProlongationEditInsurerFragment>(activity).requireView()
        val address = form.findViewById<AutoCompleteTextView>(R.id.address)
        val label = form.findViewById<TextInputLayout>(R.id.address_label)
        address.setText("Варшавское")
        waitFor("address suggestions") { (address.adapter?.count ?: 0) > 0 }
        // a pick puts the suggestion's text in the field; the picked address passes, an edited one does not
        address.setText(address.adapter.getItem(0).toString()); address.onItemClickListener.onItemClick(null, null, 0, 0)
        JobKit.click(form.findViewById(R.id.send))
        // Sending right after the pick leaves no error on the address.
        assertEquals(null, label.error)
        address.setText("Москва, Варшавское ш., 15")
        JobKit.click(form.findViewById(R.id.send))
        // The new text matches none of the suggestions and was never picked, so sending sets the
        // error from enter_correct_address.
        assertEquals(activity.getString(R.string.enter_correct_address), label.error)
    }

    /** The previous policy's person has an address without its house: neither the owner's nor the insurer's form shows it with "null" or lets it pass unpicked. */
    @Test
    fun prolongedAddressWithoutItsHouseIsAskedAgain() {
        backend.users[JobKit.PHONE]!!.policies.add(policy(1, 2, "0000000001", true).apply { add("issuedWith", JsonParser.parseString("""{"ownerRef":1,"insurantRef":1,"driverRefs":[1],
            "counterAgents":[{"index":1,"type":0,"lastName":"Петров","firstName":"Иван","middleName":"Сергеевич","birthDate":"1980-05-17T00:00:00Z",
            "registrationAddress":{"city":{"code":"7700000000000","name":"Москва"},"street":{"code":"77000000000287700","name":"Тверская ул"}}}]}""")) })
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.osagoProlongation(Gson().fromJson("""{"Type":22,"InsurancePolicySeries":"XXX","InsurancePolicyNumber":"0000000001","ExpirationDate":"2027-01-15T00:00:00"}""", NotificationData::class.java)))
        // Each block is paired with the button that submits its form: send on the insurer's form,
        // next on the owner's.
        for ((block, done) in listOf(R.id.insurance_block to R.id.send, R.id.owner_block to R.id.next)) {
            JobKit.click(waitTop<OsagoProlongationFragment>(activity).requireView().findViewById(block))
            // The new-policy question is confirmed only if it is shown.
            JobKit.find<NewPolicyDialog>(activity)?.let { JobKit.click((it.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)) }
            // Gives the form time to fill in from the previous policy before its address is read.
            JobKit.idle(2.0)
            val form = JobKit.top(activity)!!.requireView()
            val address = form.findViewById<AutoCompleteTextView>(R.id.address).text.toString()
            // The address doubles as the failure message, so a failing run shows what was filled
            // in.
            assertFalse(address, "null" in address)
            JobKit.click(form.findViewById(done))
            // An address without its house, never picked, must be refused.
            assertTrue(form.findViewById<TextInputLayout>(R.id.address_label).error != null)
            // Back to the prolongation page, so the next pass can click its block.
            JobKit.back(activity)
        }
    }

    @Test
    fun myPoliciesActiveAndArchive() {
        val user = backend.users[JobKit.PHONE]!!
        user.policies.add(policy(1, 2, "0000000001", true))
        user.policies.add(policy(2, 1, "0000000002", true))
        // ended in 2020: it belongs to the archive
        user.policies.add(policy(3, 2, "0000000003", false, end = 1_600_000_000L))
        val activity = openHub()
        clickText(activity, "Мои полисы")
        waitTop<InsurancePoliciesFragment>(activity)
        // OSAGO tab first: only the active OSAGO policy
        waitText(activity, "0000000001")
        // The first tab must hide both the active КАСКО policy and the ended OSAGO one.
        assertFalse(hasText(activity, "0000000002") || hasText(activity, "0000000003"))
        // The archive is opened from the activity's menu through its Robolectric shadow.
        shadowOf(activity).clickMenuItem(R.id.archive)
        waitTop<InsurancePoliciesArchiveFragment>(activity)
        waitText(activity, "0000000003")
    }

    /** The new-policy question is up when the phone turns: the app is built anew from its saved screens, and comes back. */
    @Test
    fun newPolicyQuestionAndThePhoneMayTurn() {
        backend.users[JobKit.PHONE]!!.policies.add(policy(1, 2, "0000000001", true))
        // Launching through LaunchApp keeps the controller needed for recreate.
        val controller = LaunchApp.launch(backend)
        LaunchApp.toHome(controller.get())
        JobKit.storeTokens(controller.get(), backend)
        JobKit.tab(controller.get(), JobKit.SERVICE_TAB)
        val data = Gson().fromJson("""{"Type":22,"InsurancePolicySeries":"XXX","InsurancePolicyNumber":"0000000001","ExpirationDate":"2027-01-15T00:00:00"}""", NotificationData::class.java)
        JobKit.open(controller.get(), Screens.osagoProlongation(data))
        val owner = waitTop<OsagoProlongationFragment>(controller.get()).requireView().findViewById<View>(R.id.owner_block)
        // The owner's block shows only once the page has loaded, so the click waits for it.
        waitFor("the owner's block") { owner.isShown }
        JobKit.click(owner)
        // Waits until the dialog is actually showing, so recreate happens while it is up.
        waitFor("the question") { JobKit.find<NewPolicyDialog>(controller.get())?.dialog?.isShowing == true }
        controller.recreate()
        // controller.get() now returns the rebuilt activity; a selected tab fragment shows that it
        // came back.
        waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }
}
