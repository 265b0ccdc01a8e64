/*
 * Pairs a string key with a string value, and both are required. fromJson reads the "key" and
 * "value" members of a JSON object and skips any others. The constructor then throws a
 * NullPointerException if either member was missing.
 */
package org.openqa.selenium.devtools.v117.storage.model;

import java.util.Objects;

import org.openqa.selenium.json.JsonInput;

public class SharedStorageEntry {

  private final String key;
  private final String value;

  public SharedStorageEntry(String key, String value) {
    this.key = Objects.requireNonNull(key, "key is required");
    this.value = Objects.requireNonNull(value, "value is required");
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }

  private static SharedStorageEntry fromJson(JsonInput input) {
    String key = null;
    String value = null;

    input.beginObject();
    while (input.hasNext()) {
      switch(input.nextName()) {
        case "key":
          key = input.nextString();
          break;

        case "value":
          value = input.nextString();
          break;

        default:
          input.skipValue();
          break;
      }
    }
    input.endObject();
    // A JSON object such as one holding only "key" leaves value null and fails here with "value is
    // required".
    return new SharedStorageEntry(key, value);
  }
}
