/*
 * A callback that does nothing and returns Unit when invoked.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

private object InitViewsNoOp : () -> Unit {
    override fun invoke() = Unit
}
