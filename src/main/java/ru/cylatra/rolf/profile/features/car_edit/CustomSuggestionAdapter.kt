/*
 * Provides a dropdown suggestion adapter that keeps a full copy of its items and lets a custom
 * Filter rebuild the shown list from that copy with filterRule. Load data through addItems so both
 * lists are filled together. Each row shows the item's text and an optional image.
 */
package ru.cylatra.rolf.profile.features.car_edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper

class CustomSuggestionAdapter<T>(
    context: Context,
    private val imageHelper: ImageHelper,
    private val filterRule: (T, query: String?) -> Boolean,
    private val getStringValue: (T) -> String,
    private val getImage: (T) -> String?
) :
    ArrayAdapter<T>(context, R.layout.item_service_request_brand) {

    private val filter = KNoFilter()
    /**
     * Holds the unfiltered items, because publishResults overwrites the adapter's own list;
     * without this copy a shorter query could never widen the matches again.
     */
    private val internalList: MutableList<T> = mutableListOf()

    override fun getFilter(): Filter {
        return filter
    }

    fun addItems(items: List<T>) {
        clear()
        addAll(items)
        internalList.clear()
        internalList.addAll(items)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view =
            convertView ?: LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_request_brand, parent, false)
        getItem(position)?.let { item ->
            view.findViewById<TextView>(R.id.brand_name).text = getStringValue(item)

            // Hide the icon first, because a recycled convertView may still show the previous
            // row's image.
            view.findViewById<View>(R.id.icon).visibility = View.GONE
            getImage(item)?.let { image ->
                imageHelper.displayImage(
                    image,
                    R.drawable.ic_placeholder_brand,
                    view.findViewById<View>(R.id.icon) as ImageView
                )
                view.findViewById<View>(R.id.icon).visibility = View.VISIBLE
            }
        }
        return view
    }

    private inner class KNoFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null constraint reaches filterRule as null, so filterRule decides what an empty
            // query matches.
            val list = internalList.filter { filterRule(it, constraint?.toString()) }
            filterResults.values = list
            filterResults.count = list.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            clear()
            // With zero matches the list stays empty after clear().
            if (results.count > 0) {
                (results.values as? List<T>)?.forEach {
                    add(it)
                }
            }
        }
    }
}
