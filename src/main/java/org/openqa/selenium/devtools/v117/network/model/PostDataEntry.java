/*
 * Holds one optional string of post data and builds it from a JSON object, reading only the
 * "bytes" member and skipping every other member.
 */
package org.openqa.selenium.devtools.v117.network.model;

import java.util.Optional;

import org.openqa.selenium.json.JsonInput;

public class PostDataEntry {

  private final Optional<String> bytes;

  public PostDataEntry(Optional<String> bytes) {
    this.bytes = bytes;
  }

  /**
   * Bytes of the data entry.
   */
  public Optional<String> getBytes() {
    return bytes;
  }

  private static PostDataEntry fromJson(JsonInput input) {
    // Starts empty, so an object without a "bytes" member yields an entry whose value is empty.
    Optional<String> bytes = Optional.empty();

    input.beginObject();
    while (input.hasNext()) {
      switch (input.nextName()) {
        case "bytes":
          bytes = Optional.ofNullable(input.nextString());
          break;

        default:
          input.skipValue();
          break;
      }
    }
    input.endObject();
    return new PostDataEntry(bytes);
  }
}
