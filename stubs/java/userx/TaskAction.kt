// Stand-in for the UserX SDK (not served): the background tasks its job and alarm services run
// (the constant name travels in the "ACTION" extra).
package userx

enum class TaskAction {
    SEND_SESSIONS,
    SEND_STREAM_EVENTS,
    SEND_CRASHES,
}
