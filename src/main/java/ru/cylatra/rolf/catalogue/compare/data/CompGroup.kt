/*
 * A comparison list item holding only a heading value.
 */
package ru.cylatra.rolf.catalogue.compare.data

class CompGroup(override val value: String?) : CompItem
