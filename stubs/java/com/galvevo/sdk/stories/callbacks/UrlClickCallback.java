// Stand-in for the stories SDK's com.galvevo.sdk.stories.callbacks.UrlClickCallback (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.stories.callbacks;

/** Receives a link the user chose in a story. */
public interface UrlClickCallback {
    void onUrlClick(String url);
}
