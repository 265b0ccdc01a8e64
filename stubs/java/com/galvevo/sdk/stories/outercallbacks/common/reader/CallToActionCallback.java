// Stand-in for the stories SDK's com.galvevo.sdk.stories.outercallbacks.common.reader.CallToActionCallback (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.stories.outercallbacks.common.reader;

import android.content.Context;

/** Receives the link of a story's call-to-action button. */
public interface CallToActionCallback {
    void callToAction(Context context, SlideData slideData, String url, ClickAction action);
}
