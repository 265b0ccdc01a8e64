// Stand-in for the UserX SDK (not served): the clock that stamps events.
package userx

object TimeSource {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
