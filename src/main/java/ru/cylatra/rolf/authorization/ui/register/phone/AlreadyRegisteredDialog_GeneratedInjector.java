/*
 * Declares the hook a component uses to inject an AlreadyRegisteredDialog's fields.
 */
package ru.cylatra.rolf.authorization.ui.register.phone;

public interface AlreadyRegisteredDialog_GeneratedInjector {
  void injectAlreadyRegisteredDialog(AlreadyRegisteredDialog alreadyRegisteredDialog);
}
