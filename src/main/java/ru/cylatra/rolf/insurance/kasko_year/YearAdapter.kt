/*
 * Lists the years from the current one down to MIN_YEAR, newest first, and passes a tapped year to
 * the listener as a string. The list is built once, when the adapter is constructed, and never
 * changes after that.
 */
package ru.cylatra.rolf.insurance.kasko_year

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar

import ru.cylatra.rolf.R

class YearAdapter(
    private val listener: (String) -> Unit
) : RecyclerView.Adapter<YearAdapter.YearHolder>() {
    private val data = mutableListOf<Int>()

    init {
        // The current year is read only here, so the list runs from it down to 1975 inclusive: a
        // current year of Y gives Y − 1975 + 1 rows.
        for (i in Calendar.getInstance().get(Calendar.YEAR) downTo MIN_YEAR) {
            data.add(i)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        YearHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_service_time, parent, false)
        )

    override fun onBindViewHolder(holder: YearHolder, position: Int) {
        val year = data[position]
        holder.bind(year.toString())
        // The click listener is set again on every bind, so a recycled holder reports the year it
        // now shows.
        holder.itemView.setOnClickListener {
            listener(year.toString())
        }
    }

    override fun getItemCount() = data.size

    companion object {
        private const val MIN_YEAR = 1975
    }

    class YearHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val year: TextView = view.findViewById(R.id.time)

        fun bind(yearData: String) {
            year.text = yearData
        }
    }
}
