package ru.cylatra.rolf.garage

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.chat.ui.ChatFragment
import ru.cylatra.rolf.chat.ui.dialogs.ChatAttachmentChooserDialog

/** Chat with support on the Chat tab (history, send text, operator answer over the socket). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun sendAndReceive() {
        val activity = JobKit.start(backend)
        JobKit.signIn(activity, backend)
        JobKit.tab(activity, 3)
        val chat = JobKit.waitTop<ChatFragment>(activity)
        val root = chat.requireView()

        root.findViewById<EditText>(R.id.send_message).setText("Здравствуйте, вопрос по записи")
        JobKit.click(root.findViewById<View>(R.id.send))
        val user = backend.users[JobKit.PHONE]!!
        assertTrue("message reached the chat API", JobKit.until { user.chat.list().any { it.get("text").asString == "Здравствуйте, вопрос по записи" } })
        assertEquals("", root.findViewById<EditText>(R.id.send_message).text.toString())
        JobKit.assertShows(root.findViewById(R.id.messages), "Здравствуйте, вопрос по записи")

        // the operator answers: the stand-in pushes "newMessage" on the socket, the list reloads
        val inserted = mutableListOf<Int>()
        root.findViewById<RecyclerView>(R.id.messages).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart }
        })
        val reply = URL(backend.baseUrl + "__stub/chat-reply?phone=${JobKit.PHONE}&text=" + URLEncoder.encode("Добрый день!", "UTF-8"))
            .openConnection() as HttpURLConnection
        reply.requestMethod = "POST"
        assertEquals(200, reply.responseCode)
        // the list fills the space above the input: a user scrolls it to the answer
        val messages = root.findViewById<RecyclerView>(R.id.messages)
        JobKit.waitFor("the answer shown", 15.0) {
            (0 until JobKit.count(messages)).any { messages.scrollToPosition(it); JobKit.idle(0.1); JobKit.texts(messages).any { t -> "Добрый день!" in t } }
        }
        // the conversation reads top down: the list is laid out from the bottom (position 0), the answer below the question
        fun pos(text: String) = (0 until JobKit.count(messages)).first {
            messages.scrollToPosition(it); JobKit.idle(0.1)
            messages.findViewHolderForAdapterPosition(it)?.let { h -> text in JobKit.texts(h.itemView) } == true
        }
        assertTrue("the answer below the question", pos("Добрый день!") < pos("Здравствуйте, вопрос по записи"))
        // it came in as a new row where it is shown, not as the question's row changed and a row added above
        assertTrue("inserted at $inserted", pos("Добрый день!") in inserted)
        // no blank rows: the upload and download streams' empty start value is no message
        assertTrue("every row has text", (0 until JobKit.count(messages)).all { i ->
            messages.scrollToPosition(i); JobKit.idle(0.1)
            messages.findViewHolderForAdapterPosition(i)?.let { h -> JobKit.texts(h.itemView).any { it.isNotBlank() } } == true
        })

        // a file sent as a user does: the clip, "File", and the document picker answers with a PDF
        JobKit.click(root.findViewById(R.id.attachment))
        JobKit.waitFor("the attachment chooser") { JobKit.find<ChatAttachmentChooserDialog>(activity)?.view != null }
        JobKit.click(JobKit.find<ChatAttachmentChooserDialog>(activity)!!.requireView().findViewById(R.id.file))
        val pdf = File(activity.cacheDir, "Заказ-наряд.pdf").apply { writeText("%PDF-1.4 заказ-наряд") }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(activity, "ru.cylatra.rolf.provider", pdf)))
        assertTrue("the file reached the chat API", JobKit.until(15.0) { user.chat.list().any { it.get("name")?.asString == "Заказ-наряд.pdf" } })
        // the file row on the own side, as the own question: the bubble ends where the question's does, in its colour
        JobKit.idle(2.0)
        fun bubble(text: String) = messages.findViewHolderForAdapterPosition(pos(text))!!.itemView.let { JobKit.views(it) }
            .filterIsInstance<TextView>().first { it.text.toString() == text }.parent as View
        assertEquals(bubble("Здравствуйте, вопрос по записи").right, bubble("Заказ-наряд.pdf").right)
        assertTrue("the file bubble at the end", bubble("Заказ-наряд.pdf").left > messages.width / 4)
        fun colour(v: View) = (v.background as GradientDrawable).color?.defaultColor
        assertEquals(colour(bubble("Здравствуйте, вопрос по записи")), colour(bubble("Заказ-наряд.pdf")))
        // the sent file is the saved copy, not one to download again
        assertEquals(R.drawable.ic_chat_attachment_txt, shadowOf((bubble("Заказ-наряд.pdf").findViewById<android.widget.ImageView>(R.id.attachment_image)).drawable).createdFromResId)
        // and no blank row after the send
        assertTrue("every row has text after the send", (0 until JobKit.count(messages)).all { i ->
            messages.scrollToPosition(i); JobKit.idle(0.1)
            messages.findViewHolderForAdapterPosition(i)?.let { h -> JobKit.texts(h.itemView).any { it.isNotBlank() } } == true
        })
    }

    /** An operator's file whose download breaks off midway: its row offers the download again rather than staying half loaded. */
    @Test
    fun downloadThatBreaksOffIsOfferedAgain() {
        // the file's host sends 4 KB of its 64 KB, then drops the connection when told
        val host = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val drop = CountDownLatch(1)
        thread {
            host.accept().use { s ->
                val input = s.getInputStream().bufferedReader()
                while (input.readLine()?.isNotEmpty() == true) Unit
                s.getOutputStream().apply { write("HTTP/1.1 200 OK\r\nContent-Length: 65536\r\n\r\n".toByteArray()); write(ByteArray(4096)); flush() }
                drop.await(30, TimeUnit.SECONDS)
            }
        }
        val activity = JobKit.start(backend)
        JobKit.signIn(activity, backend)
        backend.users[JobKit.PHONE]!!.chat.add(JsonObject().apply {
            addProperty("type", "FileMessage"); addProperty("timestamp", System.currentTimeMillis() / 1000); addProperty("text", ""); addProperty("isSessionClosed", false)
            add("employee", JsonObject().apply { addProperty("employee_id", "op-1"); addProperty("first_name", "Оператор"); addProperty("last_name", "поддержки") })
            addProperty("url", "http://127.0.0.1:${host.localPort}/act.pdf"); addProperty("name", "Акт.pdf"); addProperty("size", "65536")
        })
        JobKit.tab(activity, 3)
        val messages = JobKit.waitTop<ChatFragment>(activity).requireView().findViewById<RecyclerView>(R.id.messages)
        fun rows() = (0 until JobKit.count(messages)).mapNotNull { messages.scrollToPosition(it); JobKit.idle(0.1); messages.findViewHolderForAdapterPosition(it)?.itemView }
            .filter { "Акт.pdf" in JobKit.texts(it) }
        fun loading() = rows().any { it.findViewById<View>(R.id.loading_progress).isShown }
        JobKit.waitFor("the file's row") { rows().isNotEmpty() }
        JobKit.click(rows().single().findViewById(R.id.attachment_image))
        JobKit.waitFor("the download under way") { loading() }
        drop.countDown()
        JobKit.waitFor("the download offered again") { !loading() }
        host.close()
    }
}
