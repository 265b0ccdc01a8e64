/*
 * Contract for one row type: claim an item, build its holder, fill it from items at pos, with
 * no-op lifecycle hooks.
 */
package ru.cylatra.rolf.core.ui.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface DelegateAdapter {
    fun canHandle(item: Any): Boolean
    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    //is not exclusive for SimpleDelegateAdapter
    fun bind(holder: RecyclerView.ViewHolder, items: List<Any>, pos: Int, payloads: List<Any> = emptyList())
    fun recycle(holder: RecyclerView.ViewHolder) {}
    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {}
}
