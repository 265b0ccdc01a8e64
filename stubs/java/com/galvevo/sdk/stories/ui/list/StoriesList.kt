// Stand-in for the stories SDK's com.galvevo.sdk.stories.ui.list.StoriesList (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.stories.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvevo.sdk.AppearanceManager
import com.galvevo.sdk.GalveVoManager
import com.galvevo.sdk.Story
import com.galvevo.sdk.stories.outercallbacks.common.reader.ClickAction
import com.galvevo.sdk.stories.outercallbacks.common.reader.SlideData
import com.galvevo.sdk.stories.outercallbacks.storieslist.ListCallback

/**
 * A horizontal list of the stories of the feed that match the manager's tags, each cell built and
 * filled by the appearance manager's list item. A tap marks the story opened, tells the callback and
 * hands the story's link to the call-to-action callback, as the reader's button would.
 */
class StoriesList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var appearanceManager = AppearanceManager()
    private var callback: ListCallback? = null
    private val storiesAdapter = StoriesAdapter()

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = storiesAdapter
    }

    fun setAppearanceManager(appearanceManager: AppearanceManager) {
        this.appearanceManager = appearanceManager
        storiesAdapter.notifyDataSetChanged()
    }

    fun setCallback(callback: ListCallback?) {
        this.callback = callback
    }

    /** Shows the stories for the current tags; throws when the SDK's manager was not created. */
    fun loadStories() {
        val manager = GalveVoManager.getInstance()
            ?: throw IllegalStateException("GalveVoManager.Builder().create() has not been called")
        val stories = manager.stories.filter { it.matches(manager.tags) }
        storiesAdapter.submit(manager, stories)
        callback?.storiesLoaded(stories.size, FEED, stories.map { it.toStoryData(FEED) })
    }

    private inner class StoriesAdapter : Adapter<ViewHolder>() {

        private var manager: GalveVoManager? = null
        private var stories: List<Story> = emptyList()

        fun submit(manager: GalveVoManager, stories: List<Story>) {
            this.manager = manager
            this.stories = stories
            notifyDataSetChanged()
        }

        override fun getItemCount() = stories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = appearanceManager.csListItemInterface?.view ?: TextView(parent.context)
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val story = stories[position]
            val view = holder.itemView
            val opened = manager?.isOpened(story.id) == true
            val item = appearanceManager.csListItemInterface
            if (item != null) {
                item.setId(view, story.id)
                item.setTitle(view, story.title, story.titleColor)
                item.setImage(view, story.image, story.backgroundColor)
                item.setOpened(view, opened)
                item.setHasAudio(view, false)
            } else {
                (view as TextView).text = story.title
            }
            view.setOnClickListener { onStoryClick(holder, view) }
        }

        private fun onStoryClick(holder: ViewHolder, view: View) {
            val index = holder.bindingAdapterPosition.takeIf { it != NO_POSITION } ?: return
            val story = stories[index]
            manager?.markOpened(story.id)
            appearanceManager.csListItemInterface?.setOpened(view, true)
            val storyData = story.toStoryData(FEED)
            callback?.itemClick(storyData, index)
            story.link?.let { link ->
                manager?.callToActionCallback?.callToAction(context, SlideData(storyData, 0, null), link, ClickAction.BUTTON)
            }
        }
    }

    private companion object {
        const val FEED = "default"
    }
}
