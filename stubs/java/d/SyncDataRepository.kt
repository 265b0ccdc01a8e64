// Stand-in for the SBP bank-list SDK's d.SyncDataRepository (that SDK is only partly in src/main/java; see stubs/README.md).
package d

/** Marks the repository that keeps the cached bank lists and logos up to date (see b.QrSyncBlock). */
interface SyncDataRepository
