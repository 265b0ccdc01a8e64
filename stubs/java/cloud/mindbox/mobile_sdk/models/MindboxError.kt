// Stand-in for the Mindbox SDK (not served): the error handed to an operation's error callback.
package cloud.mindbox.mobile_sdk.models

sealed class MindboxError {
    /** The operation body was rejected before sending. */
    data class Validation(val message: String) : MindboxError()

    data class Unknown(val throwable: Throwable? = null) : MindboxError()
}
