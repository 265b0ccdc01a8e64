/*
 * Wraps one non-null integer id that the request body sends as mcId.
 */
package ru.cylatra.rolf.main.api.requests

class FavoriteMasterRequest(val mcId: Int) {
}
