package ru.cylatra.rolf.buyout

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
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
import ru.cylatra.rolf.authorization.ui.login.code.LoginCodeFragment
import ru.cylatra.rolf.authorization.ui.login.code.LoginCodeViewmodel
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.bool
import ru.cylatra.rolf.backend.int
import ru.cylatra.rolf.edm.ui.document.DocumentFragment
import ru.cylatra.rolf.edm.ui.document.PdfViewerFragment
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

/** E2: service documents: e-signature consent first, then sign with a code, decline, and the PDF. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EdmJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    private fun entry(): ServiceHistoryEntry = Gson().fromJson(
        """{"internalUserId":1000,"agId":501,"hid":"H-501","brandId":2,"brandName":"Kia","modelName":"Rio","dcId":2,
           "dcName":"Дилер","amount":12500.0,"agDateTimeStamp":1765900000,"works":[],"spares":[],
           "documents":[{"fileId":77,"dcId":2,"fileTypeName":"Заказ-наряд","uploadDate":"2026-12-01","comment":"",
             "fileName":"order-501.pdf","statusCode":1,"statusName":"Ожидает подписи"},
            {"fileId":78,"dcId":2,"fileTypeName":"Акт","uploadDate":"2026-12-01","comment":"",
             "fileName":"act-501.pdf","statusCode":1,"statusName":"Ожидает подписи"}]}""",
        ServiceHistoryEntry::class.java
    )

    private fun row(activity: LauncherActivity, position: Int): View {
        val list = (Jobs.top(activity) as DocumentFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        Jobs.settle(2.0)
    }

    /** Enters the code the backend sent, on the code screen the app opened. */
    private fun enterCode(activity: LauncherActivity) {
        assertTrue(Jobs.until { Jobs.top(activity) is LoginCodeFragment })
        assertTrue(Jobs.until { backend.lastCode(Jobs.PHONE) != null })
        // the code screen's view model belongs to the activity
        Jobs.vm<LoginCodeViewmodel>(activity).sendCode(backend.lastCode(Jobs.PHONE))
        Jobs.settle(2.0)
    }

    @Test
    fun consentThenSignDeclineAndView() {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        val user = Jobs.signIn(backend, activity)
        Jobs.tab(activity, Jobs.PROFILE_TAB)
        Jobs.open(activity, Screens.edmDocuments(entry()), wait = 3.0)

        // no e-signature consent yet: signing asks for it first
        click(row(activity, 0), R.id.textViewSign)
        val docs = Jobs.top(activity) as DocumentFragment
        assertTrue(Jobs.until { docs.childFragmentManager.findFragmentByTag("registration-dialog") != null })
        val consent = docs.childFragmentManager.findFragmentByTag("registration-dialog") as DialogFragment
        val sheet = consent.requireView()
        assertTrue(!sheet.findViewById<View>(R.id.send).isEnabled)
        sheet.findViewById<CheckBox>(R.id.checkBoxAccept).isChecked = true
        click(sheet, R.id.send)
        enterCode(activity)
        assertTrue(Jobs.until { user.profile.bool("isActiveEDM") == true })
        assertTrue(Jobs.top(activity) is DocumentFragment)

        // with consent: a code is sent and the entered code signs the document
        click(row(activity, 0), R.id.textViewSign)
        enterCode(activity)
        assertTrue(Jobs.until { user.sent["signed-documents"] != null })
        val answers = user.sent["signed-documents"].orEmpty().map { it as JsonObject }
        assertEquals(listOf(0 to 77), answers.map { it.int("signAction") to it.int("fileId") })

        // after signing the app shows the entry's documents on the Home tab
        Jobs.settle(3.0)
        assertTrue(Jobs.top(activity) is DocumentFragment)

        // the second document declined: no code asked, the row shows it declined
        click(row(activity, 1), R.id.textViewDiscard)
        assertTrue(Jobs.until { user.sent["signed-documents"]!!.size == 2 })
        assertEquals(1 to 78, user.sent["signed-documents"]!!.last().asJsonObject.let { it.int("signAction") to it.int("fileId") })
        assertEquals(activity.getString(R.string.edmDocumentUnsignedAd), row(activity, 1).findViewById<TextView>(R.id.textViewStatus).text.toString())

        // the PDF of a document opens in the viewer
        click(row(activity, 0), R.id.imageViewPdf)
        assertTrue(Jobs.top(activity) is PdfViewerFragment)
    }
}
