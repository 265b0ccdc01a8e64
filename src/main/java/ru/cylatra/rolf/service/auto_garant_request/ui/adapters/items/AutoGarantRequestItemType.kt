/*
 * Names the two kinds of request item: a package or a single service.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.adapters.items

enum class AutoGarantRequestItemType{
    PACKAGE,
    SERVICE
}
