/*
 * One row per internal user id, holding that user's optional AmountDkso list as a single column.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.cylatra.rolf.main.model.AmountDkso

@Entity(tableName = "userDkso")
class DksoTable(@PrimaryKey val internalUserId: Int, val dkso: List<AmountDkso>?)
