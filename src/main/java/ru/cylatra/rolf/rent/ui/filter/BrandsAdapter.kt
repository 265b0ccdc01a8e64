/*
 * Backs a brand autocomplete list: the adapter's own items are brand names, while brandsList keeps
 * the full RentBrand objects loaded by addAll. getView shows each name and looks up its logo in
 * brandsList by name. The filter always searches brandsList, then replaces the displayed names
 * with its matches. addAll must run before filtering or display, since both read brandsList.
 */
package ru.cylatra.rolf.rent.ui.filter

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
import ru.cylatra.rolf.main.api.responses.data.RentBrand

class BrandsAdapter(
    context: Context,
    private val imageHelper: ImageHelper,
) : ArrayAdapter<String>(context, R.layout.item_service_request_brand) {
    private val filter: Filter = KNoFilter()
    /**
     * Full source list; filtering shrinks the displayed names but never this list, so a later,
     * shorter query can widen the results again.
     */
    private val brandsList: MutableList<RentBrand> = mutableListOf()

    override fun getFilter(): Filter = filter

    /**
     * Replaces both the displayed names and the backing list; they must change together because
     * getView and the filter match names against brandsList.
     */
    fun addAll(items: List<RentBrand>) {
        clear()
        addAll(items.map { it.name })
        brandsList.clear()
        brandsList.addAll(items)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_service_request_brand, parent, false)
        }

        val brand = getItem(position)
        view!!.findViewById<TextView>(R.id.brand_name).text = getItem(position)
        // The logo is matched by name, so with duplicate names the first brand's image is used; no
        // match gives a null url and the placeholder drawable.
        val brandInfo = brandsList.find { it.name == brand }
        val url = brandInfo?.imageUrl
        val imageview = view.findViewById<ImageView>(R.id.icon)
        imageHelper.displayImage(url, R.drawable.ic_placeholder_brand, imageview)
        return view
    }


    private inner class KNoFilter : Filter() {
        // An exact (case-insensitive) match or an empty query keeps every brand;
        // otherwise brands are matched by name or Cyrillic name.
        override fun performFiltering(character: CharSequence?): FilterResults {
            val results = FilterResults()
            val fullMatchBrand = brandsList.find { it.name?.equals(character?.toString(), true) == true }
            val list = ArrayList<RentBrand>()
            brandsList.forEach { brand ->
                if (fullMatchBrand != null || character.isNullOrEmpty() || (brand.name?.contains(character, true) == true) || brandsList.find { it.name == brand.name }?.cyrillicName?.contains(character, true) == true) {
                    list.add(brand)
                }
            }
            results.values = list
            results.count = list.size
            return results
        }

        /**
         * Clears the displayed names and adds the name of each matched brand in brandsList order;
         * with zero results the list is left empty.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            clear()
            if (results.count > 0) {
                @Suppress("UNCHECKED_CAST")
                val countries = results.values as? List<RentBrand>
                countries?.forEach {
                    add(it.name)
                }
            }
        }
    }
}
