/*
 * Carries a test-drive rating request; every field is nullable.
 */
package ru.cylatra.rolf.main.api.requests

data class TestDriveRatingRequest(
    val testDriveId: Int?,
    val brandId:Int?,
    val modelId:String?,
    val rating:Int?,
    val vendorRating: Int?,
    val ratingComment:String?

)
