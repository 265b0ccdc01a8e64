/*
 * Groups a document's type, series, number and issue date, all nullable, under capitalized
 * property names.
 */
package ru.cylatra.rolf.main.api.requests

class Document(val Type: String?, val Serial: String?, val Number: String?, val IssueDate: String?) {
}
