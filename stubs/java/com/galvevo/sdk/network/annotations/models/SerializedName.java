// Stand-in for the stories SDK's com.galvevo.sdk.network.annotations.models.SerializedName (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.network.annotations.models;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The JSON key of a model field for the SDK's own JSON reader. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializedName {
    String value();
}
