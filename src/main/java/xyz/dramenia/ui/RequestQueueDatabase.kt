/*
 * Keeps a first-in, first-out queue of QueueData records in a SQLite table, ordered by an
 * autoincrement id. Every operation first checks the shared failed flag. Once any database call
 * throws, discardDatabase sets the flag and closes and deletes the database file. From then on,
 * the same operations use the in-memory deque, which starts empty, so rows already stored are
 * deleted rather than moved. Each failure is rethrown as CacheException, so the caller learns of
 * it while later calls fall back to memory. The request type is stored as its enum ordinal and the
 * payload as nullable text.
 */
package xyz.dramenia.ui

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import feedback.shared.sdk.api.network.entities.RequestType
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class RequestQueueDatabase @Inject constructor(
    private val applicationContext: Context
) : SQLiteOpenHelper(
    applicationContext, "feedbackCache",
    null, Int.ONE
) {
    /**
     * Set only by discardDatabase and never cleared here; true means all reads and writes go to
     * pending.
     */
    private val failed = AtomicBoolean(false)

    private val pending: ConcurrentLinkedDeque<QueueData> = ConcurrentLinkedDeque()

    /**
     * Column order matters: peek and peekLast read the type at index 1 and the payload at index 2.
     */
    private val createTableSql = (
        "CREATE TABLE IF NOT EXISTS REQUEST_CACHE ("
        + "REQUEST_ID INTEGER PRIMARY KEY AUTOINCREMENT, " // Column index = 0
        + "REQUEST_TYPE INTEGER NOT NULL, " // Column index = 1
        + "REQUEST_PAYLOAD TEXT" // Column index = 2
        + ");"
        )

    fun enqueue(queueData: QueueData) {
        try {
            if (failed.get()) {
                pending.add(queueData)
            } else {
                val values = ContentValues()
                // Storing the ordinal ties each row to the enum's declaration order; reordering
                // RequestType would map stored rows to different types.
                values.put("REQUEST_TYPE", queueData.requestType.ordinal)
                values.put("REQUEST_PAYLOAD", queueData.payload)

                writableDatabase.insert("REQUEST_CACHE", null, values)
            }
        } catch (e: Exception) {
            discardDatabase()
            throw CacheException(e)
        }
    }

    val isEmpty: Boolean
        get() = try {
            if (failed.get()) {
                pending.isEmpty()
            } else {

                // Counts rows with a single-column aggregate; a value of 0 in the first row means
                // the queue is empty.
                val cursor = readableDatabase.query(
                    "REQUEST_CACHE",
                    arrayOf("CAST (COUNT(*) AS INTEGER)"),
                    null, null, null, null, null
                )

                cursor.use {
                    it.validate()
                    it.moveToNext()
                    it.getInt(0) == 0
                }
            }
        } catch (e: Exception) {
            discardDatabase()
            throw CacheException(e)
        }

    fun peek(): QueueData? = try {
        if (failed.get()) {
            pending.peek()
        } else {
            // Ordering by REQUEST_ID with a limit of 1 returns the oldest row, the head of the
            // queue.
            val cursor: Cursor = readableDatabase.query(
                "REQUEST_CACHE",
                null,
                null,
                null,
                null,
                null,
                "REQUEST_ID",
                "1"
            )

            cursor.use {
                it.validate()
                it.moveToNext()

                // An empty table yields a cursor with count 0, so null is returned instead of
                // reading a missing row.
                if (it.count == 0) {
                    null
                } else {
                    QueueData(
                        requestType = RequestType.values()[it.getInt(1)],
                        payload = if (it.isNull(2)) null else it.getString(2)
                    )
                }
            }
        }
    } catch (e: Exception) {
        discardDatabase()
        throw CacheException(e)
    }

    fun peekLast(): QueueData? = try {
        if (failed.get()) {
            pending.peekLast()
        } else {
            // Descending id order returns the newest row, matching peekLast on the deque.
            val cursor: Cursor = readableDatabase.query(
                "REQUEST_CACHE",
                null,
                null,
                null,
                null,
                null,
                "REQUEST_ID DESC",
                "1"
            )

            cursor.use {
                it.validate()
                it.moveToNext()

                if (it.count == 0) {
                    null
                } else {
                    QueueData(
                        requestType = RequestType.values()[it.getInt(1)],
                        payload = if (it.isNull(2)) null else it.getString(2)
                    )
                }
            }
        }
    } catch (e: Exception) {
        discardDatabase()
        throw CacheException(e)
    }

    fun dequeue() {
        try {
            if (failed.get()) {
                pending.poll()
            } else {
                val primaryKeyColumn = "REQUEST_ID"
                val table = "REQUEST_CACHE"
                // Deletes at most one row, chosen by the subquery; on an empty table nothing is
                // deleted and no error is raised.
                writableDatabase.delete(
                    table,
                    primaryKeyColumn + " IN " + "(SELECT " + primaryKeyColumn + " FROM " + table + " LIMIT 1)",
                    null
                )
            }
        } catch (e: Exception) {
            discardDatabase()
            throw CacheException(e)
        }
    }

    /**
     * Failures while closing or deleting are swallowed, so the switch to memory mode itself does
     * not throw.
     */
    private fun discardDatabase() {
        failed.set(true)

        try {
            close()
        } catch (e: Exception) {
        }

        try {
            applicationContext.deleteDatabase("feedbackCache")
        } catch (e: Exception) {
        }
    }

    /**
     * A failed create switches to memory mode at once instead of propagating the error.
     */
    override fun onCreate(db: SQLiteDatabase) {
        try {
            db.execSQL(createTableSql)
        } catch (ex: Exception) {
            discardDatabase()
        }
    }

    /**
     * Upgrades leave the table unchanged.
     */
    override fun onUpgrade(
        database: SQLiteDatabase,
        oldVersion: Int,
        newVersion: Int
    ) {
        // Nothing for now.
    }
}
