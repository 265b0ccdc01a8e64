/*
 * Carries a test-drive booking; only the comment may be null.
 */
package ru.cylatra.rolf.main.api.requests

class TestDriveRequestBody(
        val brandId: Int,
        val dcId: Int,
        val modelId: Int,
        val testDriveTimeStamp: Long,
        val comment: String?
)
