/*
 * Pairs a StorageType with a numeric usage amount. fromJson fills both from a JSON object and
 * skips other keys, and the constructor requires both values to be non-null.
 */
package org.openqa.selenium.devtools.v117.storage.model;

import java.util.Objects;

import org.openqa.selenium.json.JsonInput;

public class UsageForType {

  private final StorageType storageType;
  private final Number usage;

  /**
   * Usage for a storage type.
   * @param storageType - Name of storage type.
   * @param usage - Storage usage.
   */
  public UsageForType(StorageType storageType, Number usage) {
    this.storageType = Objects.requireNonNull(storageType, "storageType is required");
    this.usage = Objects.requireNonNull(usage, "usage is required");
  }

  /**
   * @return - Name of storage type.
   */
  public StorageType getStorageType() {
    return storageType;
  }

  /**
   * @return - Storage usage.
   */
  public Number getUsage() {
    return usage;
  }

  private static UsageForType fromJson(JsonInput input) {
    StorageType storageType = null;
    // usage starts at 0 while storageType starts at null. An object with "storageType" but no
    // "usage" therefore builds an instance with usage 0, whereas a missing "storageType" throws
    // "storageType is required".
    Number usage = 0;

    input.beginObject();
    while (input.hasNext()) {
      switch(input.nextName()) {
        case "storageType":
          storageType = input.read(StorageType.class);
          break;

        case "usage":
          usage = input.nextNumber();
          break;

        default:
          input.skipValue();
          break;
      }
    }
    input.endObject();
    return new UsageForType(storageType, usage);
  }
}
