/*
 * LETS DIFFUTIL MATCH (STRING, INT) PAIRS BY THEIR STRING ALONE, AND TREATS A MATCHED PAIR AS
 * UNCHANGED ONLY WHEN ITS INT MATCHES TOO.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import androidx.recyclerview.widget.DiffUtil

class BenefitItemCallback : DiffUtil.ItemCallback<Pair<String, Int>>() {
    override fun areItemsTheSame(oldItem: Pair<String, Int>, newItem: Pair<String, Int>): Boolean =
        oldItem.first == newItem.first

    override fun areContentsTheSame(oldItem: Pair<String, Int>, newItem: Pair<String, Int>): Boolean =
        oldItem == newItem
}
