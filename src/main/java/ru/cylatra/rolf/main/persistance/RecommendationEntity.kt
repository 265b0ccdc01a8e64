/*
 * Room row for one service recommendation tied to a car, convertible back to the API
 * Recommendation type.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.ColumnInfo
import androidx.room.Entity
import ru.cylatra.rolf.main.api.responses.data.Recommendation

/**
 * The key pairs id with carId, so the same recommendation id can be stored once for each car.
 */
@Entity(tableName = "recommendation_entries", primaryKeys = ["id", "carId"])
class RecommendationEntity(
    val carId: Int,
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "create_date") val createDate: String?,
    @ColumnInfo(name = "end_date") val endDate: String?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "priority") val priority: Int?,
    @ColumnInfo(name = "dc_id") val dcId: Int?,
    @ColumnInfo(name = "work_code") val workCode: String?,
    @ColumnInfo(name = "mc_full_name") val mcFullName: String?,
    @ColumnInfo(name = "dc_name") val dcName: String?,
    @ColumnInfo(name = "is_visited") val isVisited: Boolean?
) {

    /**
     * Passes the columns by position, so their order must match the Recommendation constructor;
     * carId is dropped.
     */
    fun asRecommendation(): Recommendation {
        return Recommendation(
            id,
            createDate,
            endDate,
            name,
            priority,
            dcId,
            workCode,
            mcFullName,
            dcName,
            isVisited
        )
    }
}
