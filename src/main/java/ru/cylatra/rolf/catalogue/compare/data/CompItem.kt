/*
 * The common type of comparison list items, each exposing a nullable value.
 */
package ru.cylatra.rolf.catalogue.compare.data

interface CompItem {
    val value: String?
}
