// Stand-in for the stories SDK's com.galvevo.sdk.GalveVoManager (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk

import android.content.Context
import com.galvevo.sdk.stories.outercallbacks.common.reader.CallToActionCallback

/**
 * The stories SDK's entry point. initSDK keeps the context, Builder.create makes the single
 * manager; it holds the user id, the tags that pick the stories of the feed and the
 * call-to-action callback. The stories are read from the data file galvevo/stories.json on the
 * class path (stubs/resources), as a feed the SDK would download.
 */
class GalveVoManager private constructor(
    userId: String,
    val testKey: String?,
) {
    var userId: String = userId
        private set

    var tags: List<String> = emptyList()
        private set

    internal var callToActionCallback: CallToActionCallback? = null
        private set

    internal val stories: List<Story> by lazy { loadStories() }

    private val openedStoryIds = mutableSetOf<Int>()

    fun setUserId(userId: String?) {
        if (userId.orEmpty() != this.userId) {
            this.userId = userId.orEmpty()
            synchronized(openedStoryIds) { openedStoryIds.clear() }
        }
    }

    fun setTags(tags: ArrayList<String>) {
        this.tags = ArrayList(tags)
    }

    fun setCallToActionCallback(callback: CallToActionCallback?) {
        callToActionCallback = callback
    }

    internal fun isOpened(storyId: Int) = synchronized(openedStoryIds) { storyId in openedStoryIds }

    internal fun markOpened(storyId: Int) {
        synchronized(openedStoryIds) { openedStoryIds.add(storyId) }
    }

    private fun loadStories(): List<Story> {
        val json = GalveVoManager::class.java.getResourceAsStream(STORIES_RESOURCE)
            ?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: return emptyList()
        return Story.parseList(json)
    }

    class Builder {
        private var userId: String = ""
        private var testKey: String? = null

        fun userId(userId: String): Builder = apply { this.userId = userId }

        fun testKey(testKey: String): Builder = apply { this.testKey = testKey }

        /** Makes the manager and keeps it as the single instance. */
        fun create(): GalveVoManager = GalveVoManager(userId, testKey).also { instance = it }
    }

    companion object {
        private const val STORIES_RESOURCE = "/galvevo/stories.json"

        @Volatile
        private var instance: GalveVoManager? = null

        @Volatile
        var context: Context? = null
            private set

        /** The manager made by the last Builder.create, or null before it. */
        @JvmStatic
        fun getInstance(): GalveVoManager? = instance

        @JvmStatic
        fun initSDK(context: Context) {
            this.context = context.applicationContext
        }

        /** Closes the story reader; the stand-in opens no reader, so there is nothing on screen to close. */
        @JvmStatic
        fun closeStoryReader() = Unit
    }
}
