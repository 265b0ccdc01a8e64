/*
 * Checks SharedPreferencesWrapper through its AppStore interface, backed by Robolectric's
 * SharedPreferences. A key that was never written, or one that was removed, reads back as an empty
 * string; an int round-trips; and asFlow for a key emits a value already written before collection
 * starts.
 */
package ru.cylatra.rolf.core.storage

import android.app.Application
import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's key-value store (AppStore) over the platform's SharedPreferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferencesWrapperTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("store", Context.MODE_PRIVATE)
    private val store: AppStore = SharedPreferencesWrapper(prefs)

    @Test
    fun storesReadsAndRemovesValues() {
        // A missing key yields an empty string rather than null.
        assertEquals("", store.getString("missing"))
        store.putString("name", "Ivan")
        store.putInt("count", 3)
        assertEquals("Ivan", store.getString("name"))
        assertEquals(3, store.getInt("count"))
        store.remove("name")
        assertEquals("", store.getString("name"))
    }

    @Test
    fun flowFollowsWrites() = runBlocking {
        store.putString("city", "Moscow")
        // first() takes only the first emission, which already carries the earlier write, so the
        // test ends without waiting for more writes.
        assertEquals("Moscow", store.asFlow("city").first())
    }
}
