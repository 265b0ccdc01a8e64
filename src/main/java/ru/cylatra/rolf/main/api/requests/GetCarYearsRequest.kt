/*
 * Any of the brand name, model name and generation level may be null.
 */
package ru.cylatra.rolf.main.api.requests

class GetCarYearsRequest(val brandName: String?, val carModelName:String?, val generationLevel: Int?) {
}
