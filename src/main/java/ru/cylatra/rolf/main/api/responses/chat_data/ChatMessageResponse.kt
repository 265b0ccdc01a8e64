/*
 * Models one chat message: sender, timestamp and text, optional file url, name and size, and a
 * session-closed flag that defaults to false.
 */
package ru.cylatra.rolf.main.api.responses.chat_data

data class ChatMessageResponse(
    val type: String? = null,
    val id: String? = null,
    val employee: EmployeeResponse?,
    val timestamp: Long,
    val text: String?,
    val url: String? = null,
    val name: String? = null,
    val size: String? = null,
    val isSessionClosed: Boolean = false
)
