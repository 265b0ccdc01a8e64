/*
 * Pairs an optional reason id with an optional free-text comment; either may be null.
 */
package ru.cylatra.rolf.main.api.requests

class DeleteAccountRequest(val reasonId: Int?, val comment: String?) {
}
