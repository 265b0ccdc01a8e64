/*
 * Runs the e-document screens of a service-history entry against a stub backend under Robolectric,
 * then checks what the stub recorded and what the screens show. Each test opens the document list
 * for the entry built by entry(), and row(), click() and enterCode() act on that list and on the
 * code screen. Signing needs e-signature consent first, and both the consent and the signing end
 * on the code screen, so enterCode runs twice in that order. The second test turns the phone while
 * the decline message is up and waits for the rebuilt app.
 */
package ru.cylatra.rolf.buyout

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.code.LoginCodeFragment
import ru.cylatra.rolf.authorization.ui.login.code.LoginCodeViewmodel
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.bool
import ru.cylatra.rolf.backend.int
import ru.cylatra.rolf.core.BaseMessageDialog
import ru.cylatra.rolf.edm.ui.document.DocumentFragment
import ru.cylatra.rolf.edm.ui.document.PdfViewerFragment
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

/** Service documents: e-signature consent first, then sign with a code, decline, and the PDF. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EdmJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own stub and its users, and
     * stop() ends that stub afterwards.
     */
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /**
     * Both documents, fileId 77 and 78, await signing; the tests take row 0 for 77 and row 1 for
     * 78, so the asserted ids rest on this order.
     */
    private fun entry(): ServiceHistoryEntry = Gson().fromJson(
        """{"internalUserId":1000,"agId":501,"hid":"H-501","brandId":2,"brandName":"Kia","modelName":"Rio","dcId":2,
           "dcName":"Дилер","amount":null,"agDateTimeStamp":1765900000,"works":[],"spares":[],
           "documents":[{"fileId":77,"dcId":2,"fileTypeName":"Заказ-наряд","uploadDate":"2026-12-01","comment":"",
             "fileName":"order-501.pdf","statusCode":1,"statusName":"Ожидает подписи"},
            {"fileId":78,"dcId":2,"fileTypeName":"Акт","uploadDate":"2026-12-01","comment":"",
             "fileName":"act-501.pdf","statusCode":1,"statusName":"Ожидает подписи"}]}""",
        ServiceHistoryEntry::class.java
    )

    /**
     * Works only while the document list is on top, or the cast fails; the !! fails when the row
     * at that position has no bound view holder yet.
     */
    private fun row(activity: LauncherActivity, position: Int): View {
        val list = (JobKit.top(activity) as DocumentFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun click(view: View, id: Int) {
        JobKit.click(view.findViewById<View>(id))
        // Two seconds let the call the click starts, and any screen change, settle before the next
        // step reads state.
        JobKit.idle(2.0)
    }

    /** Enters the code the backend sent, on the code screen the app opened. */
    private fun enterCode(activity: LauncherActivity) {
        assertTrue(JobKit.until { JobKit.top(activity) is LoginCodeFragment })
        // Waiting for the stub to hold a code keeps null from reaching sendCode when the screen
        // opens before the code request is answered.
        assertTrue(JobKit.until { backend.lastCode(JobKit.PHONE) != null })
        // the code screen's view model belongs to the activity
        JobKit.vm<LoginCodeViewmodel>(activity).sendCode(backend.lastCode(JobKit.PHONE))
        JobKit.idle(2.0)
    }

    @Test
    fun consentThenSignDeclineAndView() {
        val activity = JobKit.start(backend, signedIn = true)
        val user = backend.users.getValue(JobKit.PHONE)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.open(activity, Screens.edmDocuments(entry()), seconds = 3.0)

        // no e-signature consent yet: signing asks for it first
        click(row(activity, 0), R.id.textViewSign)
        val docs = JobKit.top(activity) as DocumentFragment
        assertTrue(JobKit.until { docs.childFragmentManager.findFragmentByTag("registration-dialog") != null })
        val consent = docs.childFragmentManager.findFragmentByTag("registration-dialog") as DialogFragment
        val sheet = consent.requireView()
        // Send stays off until the consent box is ticked.
        assertTrue(!sheet.findViewById<View>(R.id.send).isEnabled)
        JobKit.click(sheet.findViewById<CheckBox>(R.id.checkBoxAccept))
        click(sheet, R.id.send)
        enterCode(activity)
        // The consent flag in the stub's profile turns true only after the code is entered, and
        // the app then returns to the list.
        assertTrue(JobKit.until { user.profile.bool("isActiveEDM") == true })
        assertTrue(JobKit.top(activity) is DocumentFragment)

        // with consent: a code is sent and the entered code signs the document
        click(row(activity, 0), R.id.textViewSign)
        enterCode(activity)
        assertTrue(JobKit.until { user.sent["signed-documents"] != null })
        val answers = user.sent["signed-documents"].orEmpty().map { it as JsonObject }
        // signAction 0 means sign and 1 (below) means decline; there is exactly one answer, for
        // the first row's fileId 77.
        assertEquals(listOf(0 to 77), answers.map { it.int("signAction") to it.int("fileId") })

        // after signing the app shows the entry's documents on the Home tab
        JobKit.idle(3.0)
        assertTrue(JobKit.top(activity) is DocumentFragment)

        // the second document declined: no code asked, the row shows it declined
        click(row(activity, 1), R.id.textViewDiscard)
        // Declining adds a second answer to the same list, with no code screen in between.
        assertTrue(JobKit.until { user.sent["signed-documents"]!!.size == 2 })
        assertEquals(1 to 78, user.sent["signed-documents"]!!.last().asJsonObject.let { it.int("signAction") to it.int("fileId") })
        JobKit.waitText(activity, "Вы отказались от подписания документа")
        assertEquals(activity.getString(R.string.edmDocumentUnsignedAd), row(activity, 1).findViewById<TextView>(R.id.textViewStatus).text.toString())

        // the PDF of a document opens in the viewer
        click(row(activity, 0), R.id.imageViewPdf)
        // waitTop waits for the viewer, then waitForPdfPage waits for a rendered page.
        JobKit.waitForPdfPage(JobKit.waitTop<PdfViewerFragment>(activity))
    }

    /** The "declined" message is up when the phone turns: the app is built anew from its saved screens, and comes back. */
    @Test
    fun declinedMessageAndThePhoneMayTurn() {
        // A launch controller instead of JobKit.start, so the same controller can recreate the
        // activity; controller.get() is read anew each time because recreating replaces the
        // activity.
        val controller = LaunchApp.launch(backend)
        LaunchApp.toHome(controller.get())
        JobKit.storeTokens(controller.get(), backend)
        JobKit.tab(controller.get(), JobKit.PROFILE_TAB)
        JobKit.open(controller.get(), Screens.edmDocuments(entry()), seconds = 3.0)
        click(row(controller.get(), 1), R.id.textViewDiscard)
        JobKit.waitFor("the declined message") { JobKit.find<BaseMessageDialog>(controller.get())?.dialog?.isShowing == true }
        // Recreate rebuilds the activity from its saved state while the dialog is showing; a
        // selected tab fragment afterwards shows the app is back.
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }
}
