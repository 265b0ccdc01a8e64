package ru.cylatra.rolf.core.ui.recycler

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.R

fun horizontalDecoration(context: Context, @DrawableRes space: Int = R.drawable.divider_space_8): DividerItemDecoration {
    return NoLastDividerItemDecoration(context, RecyclerView.HORIZONTAL).apply {
        // If the resource resolves to null, the decoration keeps its default divider drawable.
        ContextCompat.getDrawable(context, space)?.let { setDrawable(it) }
    }
}
