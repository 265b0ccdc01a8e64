package ru.cylatra.rolf.garage

/** A notification record as the stand-in keeps it, created now (so it is listed first). */
fun notificationRecord(type: Int, title: String, content: String) = com.google.gson.JsonObject().apply {
    addProperty("objectId", 0L); addProperty("created", java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(java.util.Date()))
    addProperty("createdTimeStamp", System.currentTimeMillis() / 1000.0 + 1); addProperty("type", type)
    addProperty("title", title); addProperty("content", content); addProperty("read", false)
}
