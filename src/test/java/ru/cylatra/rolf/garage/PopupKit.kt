package ru.cylatra.rolf.garage

import android.view.MenuItem
import android.view.View
import android.widget.ListView
import ru.cylatra.rolf.JobKit

/** Picks item [itemId] of the shown androidx PopupMenu (the garage archive's and favourites' "more" menus), as a tap on its row does. */
fun clickPopupItem(itemId: Int) {
    val global = Class.forName("android.view.WindowManagerGlobal")
    @Suppress("UNCHECKED_CAST")
    val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
    val list = roots.flatMap { JobKit.views(it) }.filterIsInstance<ListView>().lastOrNull { it.adapter?.count ?: 0 > 0 }
        ?: throw AssertionError("no popup menu shown")
    val pos = (0 until list.adapter.count).firstOrNull { (list.adapter.getItem(it) as MenuItem).itemId == itemId }
        ?: throw AssertionError("popup has no item $itemId")
    list.setSelection(pos)
    JobKit.idle(0.3)
    val row = list.getChildAt(pos - list.firstVisiblePosition) ?: throw AssertionError("popup item $itemId not laid out")
    list.performItemClick(JobKit.reach(row), pos, list.adapter.getItemId(pos))
    JobKit.idle()
}
