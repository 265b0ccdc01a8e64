/*
 * Lists brand names in a dropdown with each brand's icon and filters them by typed text. addAll
 * replaces both the adapter's displayed names and the private BrandData list. The filter always
 * works from a snapshot of that private list, never from the names on screen, so each new search
 * starts from every brand. getView pairs a displayed name with its BrandData by name to find the
 * icon.
 */
package ru.cylatra.rolf.test_drive.request.ui.car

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
import ru.cylatra.rolf.main.model.BrandData

class BrandsAdapter(
    context: Context,
    private val imageHelper: ImageHelper
) : ArrayAdapter<String>(context, R.layout.item_service_request_brand) {

    /**
     * One filter instance is reused on every getFilter call, so its private list snapshot logic
     * serves all searches.
     */
    private val filter: Filter = KNoFilter()

    override fun getFilter() = filter

    private val brandsList = mutableListOf<BrandData>()

    /**
     * Call this rather than the inherited overloads so names and brandsList stay in step; both are
     * cleared first, so duplicates across calls do not pile up.
     */
    fun addAll(items: List<BrandData>) {
        clear()
        addAll(items.map { it.name })
        synchronized(brandsList) {
            brandsList.clear()
            brandsList.addAll(items)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_service_request_brand, parent, false)
        val item = getItem(position)
        view.findViewById<TextView>(R.id.brand_name).text = getItem(position)
        // Takes the first brand with this name, so imageUrl is null when none matches.
        val imageUrl = brandsList.firstOrNull { it.name == item }?.imageUrl
        imageHelper.displayImage(imageUrl, R.drawable.ic_placeholder_brand, view.findViewById<ImageView>(R.id.icon))
        return view
    }

    private inner class KNoFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // Filter runs performFiltering on a worker thread, so it copies the list under the
            // same lock addAll uses.
            val brands = synchronized(brandsList) { brandsList.toList() }
            // An exact name match shows the whole list unfiltered
            val exactMatch = brands.firstOrNull { it.name?.equals(constraint?.toString(), true) ?: false }
            val filteredList = mutableListOf<BrandData>()
            brands.forEach { brandData ->
                val condition = exactMatch == null && (
                    constraint != null && constraint.isNotEmpty() && (!(
                        brandData.name?.contains(constraint, true) ?: false
                        ) && !((brands.firstOrNull { it.name == brandData.name })?.cyrillicName?.contains(constraint, true) ?: false))
                    )
                if (condition) {
                    return@forEach
                }
                filteredList.add(brandData)
            }
            results.values = filteredList
            results.count = filteredList.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Runs on the main thread; an empty result leaves the adapter with no items, and
            // brandsList is left as is.
            clear()
            if (results.count > 0) {
                (results.values as? List<BrandData>)?.forEach {
                    add(it.name)
                }
            }
        }
    }
}
