/*
 * Displays ResultCalculate items as item_osago rows, passing each row's buy and kbm taps to the
 * caller's lambdas.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.model.ResultCalculate

class OsagoCalculatedAdapter(
    private val buy: (ResultCalculate) -> Unit,
    private val kbmClick: (Any) -> Unit,
) : ListAdapter<ResultCalculate, ViewHolder>(ItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_osago, parent, false)

        return ViewHolder(
            view = view,
            buyClick = {
                buy(getItem(it))
            },
            kbmClick = kbmClick,
        )
    }

    /**
     * Recycled holders get the item now at this position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
