// Stand-in for the stories SDK's com.galvevo.sdk.core.exceptions.NotImplementedMethodException (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.core.exceptions;

/** Thrown by content members a content kind does not have. */
public class NotImplementedMethodException extends RuntimeException {
    public NotImplementedMethodException() {
        super("Method is not implemented for this content");
    }
}
