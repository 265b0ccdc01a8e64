// Stand-in for the SBP bank-list SDK's bank.list.BankEvent (that SDK is only partly in src/main/java; see stubs/README.md).
package bank.list

/** A one-off event of the bank list screen (see BankSelectedEvent). */
interface BankEvent
