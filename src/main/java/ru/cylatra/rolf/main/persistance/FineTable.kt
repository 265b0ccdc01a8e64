/*
 * One userFines row per internal user id, storing an optional Fine value in one column.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.cylatra.rolf.main.api.responses.Fine

@Entity(tableName = "userFines")
class FineTable(@PrimaryKey val internalUserId: Int, val fine: Fine?)
