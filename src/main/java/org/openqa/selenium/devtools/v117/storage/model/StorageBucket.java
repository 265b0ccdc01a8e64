/*
 * Pairs a required SerializedStorageKey with an optional name string. fromJson fills both from a
 * JSON object and skips unknown keys.
 */
package org.openqa.selenium.devtools.v117.storage.model;

import java.util.Objects;
import java.util.Optional;

import org.openqa.selenium.json.JsonInput;

public class StorageBucket {

  private final SerializedStorageKey storageKey;
  private final Optional<String> name;

  public StorageBucket(SerializedStorageKey storageKey, Optional<String> name) {
    this.storageKey = Objects.requireNonNull(storageKey, "storageKey is required");
    // The name Optional is stored as given, without a null check.
    this.name = name;
  }

  public SerializedStorageKey getStorageKey() {
    return storageKey;
  }

  public Optional<String> getName() {
    return name;
  }

  private static StorageBucket fromJson(JsonInput input) {
    SerializedStorageKey storageKey = null;
    // Because name starts empty, an object without "name" yields a bucket whose getName() is
    // empty. A missing "storageKey" stays null, so the constructor throws "storageKey is
    // required".
    Optional<String> name = Optional.empty();

    input.beginObject();
    while (input.hasNext()) {
      switch(input.nextName()) {
        case "storageKey":
          storageKey = input.read(SerializedStorageKey.class);
          break;

        case "name":
          name = Optional.ofNullable(input.nextString());
          break;

        default:
          input.skipValue();
          break;
      }
    }
    input.endObject();
    return new StorageBucket(storageKey, name);
  }
}
