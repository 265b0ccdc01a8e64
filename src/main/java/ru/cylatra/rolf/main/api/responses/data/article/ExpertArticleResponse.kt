/*
 * Describes an expert article. Most text, link and image fields may be null, but categories is
 * declared as a non-null list.
 */
package ru.cylatra.rolf.main.api.responses.data.article

data class ExpertArticleResponse(
	val id: Long,
	val content: String?,

	val imageUrl: String?,
	val title: String?,
	val shortDescription: String?,
	val publishedAt: String?,
	val categories: List<ArticleCategoryResponse>,
	val sitePageUrl: String?,
	val gallery: List<String>?,
	val isArticleNew: Boolean?
)
