/*
 * Wraps an SDK stories list, supplies its own item views through an AppearanceManager, and
 * forwards SDK events to callbacks the host registers. The init block calls initStoriesList, which
 * already reads galveVoManager, so injection must complete before this class's init runs. The
 * stored callbacks are read only when events fire, so they can be set after construction.
 * updateTags pushes tags to the manager and reloads, and a successful load reports its count
 * through the count callback.
 */
package ru.cylatra.rolf.main.ui.components.stories_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.galvevo.sdk.AppearanceManager
import com.galvevo.sdk.GalveVoManager
import com.galvevo.sdk.stories.callbacks.UrlClickCallback
import com.galvevo.sdk.stories.outercallbacks.common.reader.StoryData
import com.galvevo.sdk.stories.outercallbacks.storieslist.ListCallback
import com.galvevo.sdk.stories.ui.views.IStoriesListItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ViewStoriesListBinding

@AndroidEntryPoint
class StoriesListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Hilt_StoriesListView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject
    lateinit var galveVoManager: GalveVoManager

    private val binding: ViewStoriesListBinding = ViewStoriesListBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A no-op default lets storiesLoaded call this without a null check, whereas the other two
     * callbacks are skipped while unset.
     */
    private var countStoriesCallback: ((storiesCount: Int) -> Unit) = {}
    private var storyClickCallback: (() -> Unit)? = null
    private var urlClickCallback: UrlClickCallback? = null

    init {
        clipChildren = false
        clipToPadding = false
        orientation = VERTICAL
        initStoriesList()
    }

    /**
     * Hides only the list view while loading, and the stored flag has no other effect here.
     */
    var isLoading = false
        set(value) {
            binding.storiesList.isVisible = !value
            field = value
        }

    fun setItemClickCallback(callback: () -> Unit) {
        storyClickCallback = callback
    }

    fun setUrlClickCallback(callback: UrlClickCallback) {
        urlClickCallback = callback
    }

    fun setStoriesCountCallback(callback: (storiesCount: Int) -> Unit) {
        countStoriesCallback = callback
    }

    /**
     * Tags are copied into an ArrayList before being handed to the manager. Exceptions from
     * loadStories are printed and swallowed, so the caller never sees a load failure.
     */
    fun updateTags(tags: List<String>) {
        galveVoManager.setTags(ArrayList(tags))
        try {
            binding.storiesList.loadStories()
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    private fun initStoriesList() {
        val appearanceManager = AppearanceManager()
        appearanceManager.csListItemInterface(object : IStoriesListItem {
            override fun getView(): View {
                val view = LayoutInflater.from(context).inflate(R.layout.story_list_item_safe, null, false)
                // Clips the image to its view outline, so a shaped background bounds the picture.
                view.findViewById<ImageView>(R.id.storyImage).clipToOutline = true

                return view
            }

            override fun setTitle(view: View?, title: String?, textColor: Int?) {
                view?.findViewById<TextView>(R.id.storyTitle)?.text = title.orEmpty()
            }

            // The URL is treated as a local file path. An empty path or a file that does not exist
            // leaves no image and only the placeholder colour.
            override fun setImage(view: View?, url: String?, placeholderBackgroundColor: Int) {
                val imageView = view?.findViewById<ImageView>(R.id.storyImage)
                if (url.isNullOrEmpty()) {
                    imageView?.setImageDrawable(null)
                    imageView?.setBackgroundColor(placeholderBackgroundColor)
                    return
                }

                val file = File(url)

                if (file.exists()) {
                    // The !! throws if the view is null or lacks storyImage.
                    Glide.with(context).load(file).into(imageView!!)
                } else {
                    imageView?.setImageDrawable(null)
                    imageView?.setBackgroundColor(placeholderBackgroundColor)
                }
            }

            // An opened story gets a transparent stroke, while an unopened one keeps a blue stroke
            // as a marker.
            override fun setOpened(view: View?, isOpened: Boolean) {
                view?.findViewById<MaterialCardView>(R.id.storyCard)?.setStrokeColor(
                    ContextCompat.getColor(
                        context,
                        if (isOpened) {
                            R.color.transparent
                        } else {
                            R.color.blue_new
                        }
                    )
                )
            }

            // Video, audio and id hooks do nothing, and getVideoView returns null.
            override fun setVideo(view: View?, url: String?) = Unit

            override fun getVideoView(): View? {
                return null
            }

            override fun setHasAudio(view: View?, hasAudio: Boolean) = Unit

            override fun setId(frame: View?, id: Int) = Unit
        })
        binding.storiesList.setAppearanceManager(appearanceManager)

        // This is set on the shared manager rather than the list, and only the URL argument is
        // passed on to urlClickCallback.
        galveVoManager.setCallToActionCallback { _, _, url, _ -> urlClickCallback?.onUrlClick(url) }
        binding.storiesList.setCallback(object : ListCallback {
            // The story data and index are dropped, and the host is only told that some item was
            // tapped.
            override fun itemClick(storyData: StoryData?, index: Int) {
                storyClickCallback?.invoke()
            }

            override fun loadError(feed: String?) = Unit

            // Only the story count is forwarded, while loadError and storiesUpdated are ignored.
            override fun storiesLoaded(size: Int, feed: String?, storiesData: MutableList<out StoryData>?) {
                countStoriesCallback(size)
            }

            override fun storiesUpdated(size: Int, feed: String?, storiesData: MutableList<StoryData>?) = Unit
        })
    }
}
