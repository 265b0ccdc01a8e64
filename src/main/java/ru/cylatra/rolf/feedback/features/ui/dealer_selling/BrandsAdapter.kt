/*
 * Backs a brand drop-down: the adapter's own items are brand name strings, while a parallel list
 * keeps the full brand records so each row can show its logo. addAll replaces both lists. The
 * filter reads the record list and rewrites only the displayed names, so the record list stays the
 * unfiltered source across queries. getView joins the two lists by name.
 */
package ru.cylatra.rolf.feedback.features.ui.dealer_selling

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
import ru.cylatra.rolf.main.api.responses.data.BrandDataResponse

class BrandsAdapter(
    context: Context,
    private val imageHelper: ImageHelper
) : ArrayAdapter<String>(
    context,
    R.layout.item_service_request_brand
) {
    private val filter: Filter = KNoFilter()
    /**
     * Guarded by its own lock because performFiltering reads it off the main thread; filtering
     * never shrinks it.
     */
    private val brandsList = mutableListOf<BrandDataResponse>()

    override fun getFilter(): Filter = filter

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
            ?: LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_request_brand, parent, false)
        val brand = getItem(position)
        view.findViewById<TextView>(R.id.brand_name).text = getItem(position)
        // Looks up the logo by name. The first record with that name wins, and a name with no
        // record yields a null URL.
        val imageUrl = brandsList.find { it.name == brand }?.imageUrl
        imageHelper.displayImage(
            url = imageUrl,
            placeHolderId = R.drawable.ic_placeholder_brand,
            imageView = view.findViewById<ImageView>(R.id.icon)
        )
        return view
    }

    fun addAll(items: List<BrandDataResponse>) {
        // Clears first so that repeated calls replace the shown names rather than append to them.
        clear()
        addAll(items.map { it.name })
        synchronized(brandsList) {
            brandsList.clear()
            brandsList.addAll(items)
        }
    }

    // Keeps every brand when the query is empty or exactly matches a brand name,
    // otherwise matches by latin or cyrillic name.
    private inner class KNoFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // Filtering runs on a worker thread, so it works on a copy taken under the lock.
            val brands = synchronized(brandsList) { brandsList.toList() }
            val containsEqualName = brands.find {
                it.name != null && it.name.equals(constraint?.toString(), true)
            }
            val filtered = mutableListOf<BrandDataResponse>()
            brands.forEach { brand ->
                if (containsEqualName != null
                    || constraint.isNullOrEmpty()
                    || brand.name?.contains(constraint, true) == true
                    || brands.find { it.name == brand.name }?.cyrillicName
                        ?.contains(constraint, true) == true
                ) filtered.add(brand)
            }
            results.values = filtered
            results.count = filtered.size

            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            clear()
            // An empty result leaves the list cleared, so no suggestions show.
            if (results.count > 0) {
                (results.values as? List<BrandDataResponse>?)
                    ?.forEach { add(it.name) }
            }
        }
    }
}
