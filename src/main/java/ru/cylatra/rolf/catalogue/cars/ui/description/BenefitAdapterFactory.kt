/*
 * Builds a fresh BenefitAdapter on every call; the object itself keeps no state.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

private object BenefitAdapterFactory : () -> BenefitAdapter {
    override fun invoke() = BenefitAdapter()
}
