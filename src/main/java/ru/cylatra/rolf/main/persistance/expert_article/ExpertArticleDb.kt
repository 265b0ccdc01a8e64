/*
 * Room row for one expert article, keyed by id; positionInList sets the order getAll returns, and
 * the list columns need Room type converters to be stored.
 */
package ru.cylatra.rolf.main.persistance.expert_article

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.cylatra.rolf.main.model.ArticleCategory

@Entity(tableName = "expert_article")
data class ExpertArticleDb(

    @PrimaryKey val id: Long,
    val content: String?,
    val imageUrl: String?,
    val title: String?,
    val shortDescription: String?,
    val publishedAt: String?,
    val categories: List<ArticleCategory>,
    val sitePageUrl: String?,
    val gallery: List<String>?,
    val positionInList: Int,
    val isArticleNew: Boolean?
)
