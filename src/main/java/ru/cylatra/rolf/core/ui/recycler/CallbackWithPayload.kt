/*
 * Diff callback that attaches the payload true to every change DiffUtil reports, rather than no
 * payload.
 */
package ru.cylatra.rolf.core.ui.recycler

class CallbackWithPayload(oldData: List<Any>, newData: List<Any>, compareContents: Boolean = true) : SimpleDiffCallback(oldData, newData, compareContents) {

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return true
    }
}
