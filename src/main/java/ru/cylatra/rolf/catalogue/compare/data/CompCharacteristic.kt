/*
 * A comparison list item that carries its row's per-car values.
 */
package ru.cylatra.rolf.catalogue.compare.data

class CompCharacteristic(override val value: String?, val values: List<String>) : CompItem
