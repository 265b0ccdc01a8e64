/*
 * Room row in the chatDownload table, with a string id as primary key and an optional Uri.
 */
package ru.cylatra.rolf.main.persistance

import android.net.Uri
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chatDownload")
class ChatDownloadEntity(
    @PrimaryKey
    val id: String,
    val uri: Uri?
)
