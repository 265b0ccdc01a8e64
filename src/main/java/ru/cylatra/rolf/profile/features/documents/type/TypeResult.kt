/*
 * Tags a type choice as Limit, Add or SelectCar, each carrying the same optional document.
 */
package ru.cylatra.rolf.profile.features.documents.type

import ru.cylatra.rolf.main.api.responses.data.Document

sealed class TypeResult(val document: Document?) {
    class Limit(document: Document?) : TypeResult(document)
    class Add(document: Document?) : TypeResult(document)
    class SelectCar(document: Document?) : TypeResult(document)
}
