/*
 * Holds the two view type codes the predefined filter adapter uses.
 */
package ru.cylatra.rolf.main.ui.predefined

class ItemViewType {
    companion object {
        const val BODY = 0
        const val GENERAL = 1
    }
}
