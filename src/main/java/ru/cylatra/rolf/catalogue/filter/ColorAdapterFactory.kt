/*
 * Stateless factory that returns a new FilterColorAdapter on every call, never a shared one.
 */
package ru.cylatra.rolf.catalogue.filter

import ru.cylatra.rolf.catalogue.filter.adapters.FilterColorAdapter

object ColorAdapterFactory : () -> FilterColorAdapter {
	override fun invoke(): FilterColorAdapter {
		return FilterColorAdapter()
	}
}
