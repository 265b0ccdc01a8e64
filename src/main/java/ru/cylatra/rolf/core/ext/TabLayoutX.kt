package ru.cylatra.rolf.core.ext

import com.google.android.material.tabs.TabLayout

/**
 * Extension function to set an OnTabSelectedListener and react to events.
 * @param action Lambda to be executed when a tab is selected.
 */
fun TabLayout.doOnTabSelected(action: (tab: TabLayout.Tab) -> Unit) {
    // Each call adds another listener and never removes earlier ones.
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            action(tab)
        }

        // Reselecting the current tab does not call action.
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    })
}

fun TabLayout.doOnTabSelected(
    onSelected: (tab: TabLayout.Tab) -> Unit,
    onReselected: (tab: TabLayout.Tab?) -> Unit = {}
) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            onSelected(tab)
        }

        // Reselection is forwarded only in this overload. The default handler ignores it.
        override fun onTabReselected(tab: TabLayout.Tab?) {
            onReselected(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    })
}
