/*
 * Declares one entry point that injects dependencies into a ReceptionTerminalDialog instance.
 */
package ru.cylatra.rolf.service.request.ui.date;

public interface ReceptionTerminalDialog_GeneratedInjector {
  void injectReceptionTerminalDialog(ReceptionTerminalDialog receptionTerminalDialog);
}
