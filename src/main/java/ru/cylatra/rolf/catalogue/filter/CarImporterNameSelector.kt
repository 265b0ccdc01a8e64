/*
 * Stateless selector that maps a car importer to its name as display text.
 */
package ru.cylatra.rolf.catalogue.filter

import ru.cylatra.rolf.main.api.responses.data.CatalogueCarImporter

object CarImporterNameSelector : (CatalogueCarImporter) -> CharSequence {
	override fun invoke(it: CatalogueCarImporter): CharSequence {
		return it.name
	}
}
