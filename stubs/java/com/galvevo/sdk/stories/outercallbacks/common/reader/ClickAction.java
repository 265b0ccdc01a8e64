// Stand-in for the stories SDK's com.galvevo.sdk.stories.outercallbacks.common.reader.ClickAction (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.stories.outercallbacks.common.reader;

/** How a call to action was started. */
public enum ClickAction {
    BUTTON, SWIPE, DEEPLINK
}
