/*
 * Runs several independent screen flows against the stub backend: buying each roadside card,
 * listing and deleting a document, attaching photos to its two sides, opening a finished test
 * drive's rating sheet, and listing warranty programs. Each test seeds the stub's user data,
 * drives the UI through JobKit, and checks what is drawn or what the stub recorded (sent requests,
 * invoices, files). The roadside test buys three cards in one activity, so the counts it waits on
 * grow with the loop index. Robolectric shadows answer for the gallery, popup windows and started
 * activities.
 */
package ru.cylatra.rolf.garage

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ListView
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.PHONE
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.catalogue.warranty.CatalogueWarrantyProgramsFragment
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.help_on_road.ui.HelpOnRoadFragment
import ru.cylatra.rolf.help_on_road.ui.cards_description.CardsDescription
import ru.cylatra.rolf.insurance.insurance_category.InsuranceCategoryFragment
import ru.cylatra.rolf.launcher.deliver
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.payment_methods.ui.PaymentMethodsFragment
import ru.cylatra.rolf.profile.features.documents.add.DocumentAddFragment
import ru.cylatra.rolf.profile.features.documents.add.DocumentDeleteDialog
import ru.cylatra.rolf.profile.features.documents.list.DocumentsFragment
import ru.cylatra.rolf.profile.features.documents.type.DocumentTypeFragment
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.EntryFragment
import ru.cylatra.rolf.profile.features.entries.features.test_drive.EntriesTestDriveFragment
import ru.cylatra.rolf.profile.features.entries.ui.MyEntriesFragment

/** Jobs whose screens stood on the layouts' structure: roadside card form, documents (rows, photos), entry details, warranty list. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LayoutJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /** Each roadside card (eva, «Ультра», «Оптима») shows its price, its registration takes the gender chosen in its toggle group and is sent, then the card is invoiced at that price and paid. */
    @Test
    fun roadsideCardRegistrationIsSentWithTheChosenGender() {
        val activity = JobKit.start(backend, signedIn = true)
        val user = backend.users[PHONE]!!
        // Each pair is a card view id and its expected price digits. The index i counts the cards
        // already bought, so the first pass expects one invoice and the third expects three.
        listOf(R.id.evaCard to "4900", R.id.ultCard to "9900", R.id.optiCard to "3900").forEachIndexed { i, (card, price) ->
            deliver(activity) { putExtra("deeplink", Deeplink.NearChoiceCardBuy) }
            JobKit.waitForScreen(activity, "NearCardsChoiceFragment")
            val choice = JobKit.top(activity)!!.requireView()
            JobKit.waitFor("cards") { choice.findViewById<View>(R.id.contentScroll).isShown }
            // Only the digits are kept, so currency signs and spaces drop out: a price drawn as 4
            // 900 ₽ compares as 4900.
            assertEquals(price, choice.findViewById<View>(card).findViewById<android.widget.TextView>(R.id.cardPrice).text.filter { it.isDigit() }.toString())
            // «О карте» shows the card's price in roubles, and «Ультра»/«Оптима» their request phone
            JobKit.click(choice.findViewById<View>(card).findViewById(R.id.aboutButton))
            val about = JobKit.waitTop<InsuranceCategoryFragment>(activity).requireView()
            // Whitespace is removed before the price line is matched, so spaces or line breaks in
            // it don't matter. The phone line is required only for the cards other than evaCard.
            JobKit.waitFor("its price and phone shown") { JobKit.texts(about).let { t -> t.any { it.filterNot(Char::isWhitespace) == "Стоимостькарты—$price₽" } && (card == R.id.evaCard || t.any { it.startsWith("Заявка на карту по телефону +7-") }) } }
            JobKit.back(activity)
            JobKit.waitForScreen(activity, "NearCardsChoiceFragment")
            JobKit.click(JobKit.top(activity)!!.requireView().findViewById(card))
            JobKit.waitForScreen(activity, "NearRegistrationFragment")
            val form = JobKit.top(activity)!!.requireView()
            val submit = form.findViewById<View>(R.id.submitButton)
            JobKit.waitFor("form filled from the profile") { form.findViewById<android.widget.EditText>(R.id.firstNameInput).text.toString() == "Иван" }
            // Submit is expected to become enabled only after the form has these choices, and the
            // wait below checks that before the tap.
            JobKit.click(form.findViewById(R.id.noMiddleNameCheckbox))
            JobKit.click(form.findViewById(R.id.genderFemaleButton))
            JobKit.waitFor("submit enabled") { submit.isEnabled }
            JobKit.click(submit)
            // i + 1 invoices mean this pass's card has been requested and invoiced.
            JobKit.waitFor("card request sent and invoiced") { user.invoices.list().size == i + 1 }
            // last() reads this pass's request, since earlier passes left their own entries.
            assertEquals("woman", user.sent.getValue("roadside-assistance/cards").last().asJsonObject.get("sex").asString)
            // the new card's invoice, at the card's price, opens for payment and is paid
            val invoice = user.invoices.list().last()
            // The tolerance is zero: 4900 must be stored as exactly 4900.0.
            assertEquals(price.toDouble(), invoice.get("amount").asDouble, 0.0)
            val methods = JobKit.waitTop<PaymentMethodsFragment>(activity).requireView()
            JobKit.assertShows(methods, "Банковская карта")
            JobKit.click(methods.findViewById(R.id.pay))
            // Compares against the last payment sent, so an earlier card's payment can't satisfy
            // it.
            JobKit.waitFor("card paid") { user.sent["payments"]?.lastOrNull()?.asJsonObject?.get("paymentid")?.asString == invoice.get("id").asString }
            if (card == R.id.ultCard) {
                // «Ультра»: the bank's page the app opened, opened as a browser does, pays it, and the card is among the user's cards on Help on road
                val page = backend.baseUrl + "pay/" + invoice.get("id").asString
                val opened = ArrayList<String>()
                // Collects the data URI of each started activity until one starts with the page
                // URL; startsWith also accepts parameters appended to it.
                JobKit.waitFor("the bank's page opened") { generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNullTo(opened) { it.dataString }; opened.any { it.startsWith(page) } }
                // Requests the page as a browser would; the body is read and discarded.
                java.net.URL(opened.first { it.startsWith(page) }).readText()
                JobKit.open(activity, Screens.helpOnRoad())
                val cards = JobKit.waitTop<HelpOnRoadFragment>(activity).requireView().findViewById<RecyclerView>(R.id.cardPager)
                JobKit.waitFor("the bought card among the user's") { JobKit.count(cards) == 3 }
                cards.scrollToPosition(2) // the last: the road help card, then cards-eva's seeded one and this
                JobKit.assertShows(cards, "Карта «Ультра» № " + invoice.get("objectId").asString)
                // tapped, it opens its details: its name and the services it covers
                JobKit.clickItem(cards, 2)
                JobKit.assertShows(JobKit.waitTop<CardsDescription>(activity).requireView(), "Ультра", "Аварийный комиссар")
                JobKit.back(activity)
            }
        }
    }

    /** The document rows of each group, the list of types to add, the form's hints and its delete button. */
    @Test
    fun documentRowsTypesAndDelete() {
        val activity = JobKit.start(backend, signedIn = true)
        val user = backend.users[PHONE]!!
        user.documents.add(JsonObject().apply {
            addProperty("documentTypeId", 3); addProperty("documentNumber", "1234567890"); addProperty("documentIssuedDate", "2020-05-01T00:00:00")
            add("files", JsonArray())
        })
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(activity.findViewById(R.id.btnDocuments))
        val docs = JobKit.waitTop<DocumentsFragment>(activity).requireView()
        val licence = activity.getString(R.string.document_driver_plate)
        JobKit.assertShows(docs.findViewById(R.id.rvDocuments), licence)

        JobKit.click(docs.findViewById(R.id.add_document))
        // The type fragment's root view is itself the RecyclerView, hence the cast.
        val types = JobKit.waitTop<DocumentTypeFragment>(activity).requireView() as RecyclerView
        JobKit.assertShows(types, activity.getString(R.string.document_policy_osago))
        JobKit.back(activity)

        JobKit.clickText(activity, licence)
        val form = JobKit.waitTop<DocumentAddFragment>(activity).requireView()
        assertEquals(activity.getString(R.string.document_issue_date), form.findViewById<TextInputLayout>(R.id.issue_date_label).hint.toString())
        val delete = form.findViewById<View>(R.id.buttonDeleteDocument)
        JobKit.waitFor("delete offered") { delete.isShown }
        JobKit.click(delete)
        // The confirmation is found as a DocumentDeleteDialog fragment, and its dialog is cast to
        // AlertDialog so the positive button can be clicked. The !! fails if the dialog isn't
        // there.
        val confirm = JobKit.find<DocumentDeleteDialog>(activity)!!.dialog as AlertDialog
        JobKit.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE))
        JobKit.waitFor("document deleted") { user.documents.list().isEmpty() }
    }

    /** A document's two photos, picked from the gallery for each side, are kept as its front (1) and back (2). */
    @Test
    fun documentPhotosKeepTheirSides() {
        val activity = JobKit.start(backend, signedIn = true)
        val doc = backend.users[PHONE]!!.documents.add(JsonObject().apply {
            addProperty("documentTypeId", 3); addProperty("documentNumber", "1234567890"); addProperty("documentIssuedDate", "2020-05-01T00:00:00")
            addProperty("documentExpireDate", "2030-05-01T00:00:00"); add("files", JsonArray())
        })
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(activity.findViewById(R.id.btnDocuments))
        JobKit.assertShows(JobKit.waitTop<DocumentsFragment>(activity).requireView().findViewById(R.id.rvDocuments), activity.getString(R.string.document_driver_plate))
        JobKit.clickText(activity, activity.getString(R.string.document_driver_plate))
        val form = JobKit.waitTop<DocumentAddFragment>(activity).requireView()
        // Pairs each scan slot with a name that is used both in the photo's content URI and as the
        // bytes the resolver returns for it.
        for ((slot, side) in listOf(R.id.btnScan1 to "front", R.id.btnScan2 to "back")) {
            JobKit.click(form.findViewById(slot))
            // the slot's menu: "from the gallery" (the second item), then the gallery answers with a photo
            val menu = JobKit.views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
            // Position 1 with id 1 picks the second item; the view is null because only the item
            // click listener is exercised.
            menu.performItemClick(null, 1, 1)
            val photo = Uri.parse("content://photos/$side")
            // The bytes are registered with the shadow resolver before the result arrives, so the
            // form can read the photo.
            shadowOf(activity.contentResolver).registerInputStreamSupplier(photo) { side.byteInputStream() }
            // Answers the request the form just started with RESULT_OK and the photo's URI.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
            // Lets the form handle the result before the next slot's menu opens.
            JobKit.idle()
        }
        JobKit.click(form.findViewById(R.id.butSave))
        // Sorting makes the save order irrelevant; the list must be exactly 1 and 2, so a
        // duplicated or missing side fails.
        JobKit.waitFor("both sides saved") { doc.getAsJsonArray("files").map { it.asJsonObject.get("fileIndex").asInt }.sorted() == listOf(1, 2) }
    }

    /** A finished test drive's details open in their sheet with the rating offered. */
    @Test
    fun testDriveEntryDetailsOfferARating() {
        // Seeded before the app starts, so the test-drive list loaded later includes it.
        backend.users[PHONE]!!.entries.add(JsonObject().apply {
            addProperty("internalUserId", 1000); addProperty("entryTypeId", "TD"); addProperty("documentNumber", "TD-000777")
            addProperty("createDate", "2026-12-10T10:00:00"); addProperty("createMillis", System.currentTimeMillis())
            addProperty("statusId", 21); addProperty("status", "Выполнена"); addProperty("isClosed", true)
            addProperty("brandName", "Kia"); addProperty("modelName", "Sportage")
        })
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(activity.findViewById(R.id.btnAppeals))
        val kinds = JobKit.waitTop<MyEntriesFragment>(activity).requireView() as RecyclerView
        // Waits for all eight kinds; the waitTop below confirms that index 2 opens the test-drive
        // list.
        JobKit.waitFor("appeal kinds") { JobKit.count(kinds) == 8 }
        JobKit.clickItem(kinds, 2)
        val list = JobKit.waitTop<EntriesTestDriveFragment>(activity).requireView().findViewById<RecyclerView>(R.id.entries)
        JobKit.assertShows(list, "TD-000777")
        JobKit.clickItem(list, 0)
        val entry = JobKit.waitTop<EntryFragment>(activity)
        JobKit.assertShows(entry.requireView(), "TD-000777", "Kia Sportage", "Оценка тест-драйва")
        JobKit.click(entry.requireView().findViewById(R.id.rate_send))
        // The sheet is a child of the entry fragment, found by its tag in the child fragment
        // manager.
        JobKit.waitFor("rating sheet") { entry.childFragmentManager.findFragmentByTag("test_drive_estimate_dialog") is DialogFragment }
        // stars tapped, then dragged off the bar to the left: no star, and the sheet stays
        JobKit.idle(1.0)
        val stars = (entry.childFragmentManager.findFragmentByTag("test_drive_estimate_dialog") as DialogFragment).dialog!!.findViewById<RatingBar>(R.id.ratingItems)
        JobKit.tapThenDragOffLeft(stars)
        // The tolerance is zero: any star left selected fails.
        assertEquals(0f, stars.rating, 0f)
    }

    /** The warranty programs list draws its programs. */
    @Test
    fun warrantyProgramsAreListed() {
        // Started without signing in, so the warranty list is reached as a guest.
        val activity = JobKit.start(backend)
        JobKit.tab(activity, JobKit.CATALOGUE_TAB)
        JobKit.click(JobKit.top(activity)!!.requireView().findViewById(R.id.warranty_programs))
        val list = JobKit.waitTop<CatalogueWarrantyProgramsFragment>(activity).requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.assertShows(list, "Гарантия на подержанный автомобиль")
    }
}
