// Stand-in for the stories SDK's com.galvevo.sdk.core.data.IResource (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.core.data;

/** A file a slide needs (image, video part or placeholder). */
public interface IResource {
    String getType();

    String getUrl();

    int getIndex();

    String getKey();

    String getPurpose();

    long getRangeStart();

    long getRangeEnd();

    String getFileName();
}
