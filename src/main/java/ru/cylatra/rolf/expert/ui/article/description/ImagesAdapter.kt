/*
 * Builds one inflated image view per page for a classic ViewPager, with the page count taken from
 * the article's image list. The view returned by instantiateItem is also the page's key object, so
 * isViewFromObject is a plain equality check and destroyItem removes that same view.
 */
package ru.cylatra.rolf.expert.ui.article.description

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import kotlin.collections.getOrNull
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.main.model.ExpertArticle

class ImagesAdapter(
    private val expertArticle: ExpertArticle,
    private val imageHelper: ImageHelper
) : PagerAdapter() {

    override fun getCount() = expertArticle.getImagesList().size

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(container.context)
                .inflate(R.layout.item_catalogue_description_image, container, false)
        // The page must be attached to the container before it is returned, because destroyItem
        // later removes this exact view.
        container.addView(view, 0)

        // Tries the list entry at this position first, then the article's single imageUrl, then
        // the gallery entry at the same position. If all are null, a null URL reaches
        // displayImage.
        val imageUrl =
            expertArticle.getImagesList().getOrNull(position) ?: expertArticle.imageUrl
            ?: expertArticle.gallery?.getOrNull(position)
        imageHelper.displayImage(imageUrl, R.drawable.placeholder_gift, view.findViewById<ImageView>(R.id.image))

        return view
    }
}
