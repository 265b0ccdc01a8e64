/*
 * Declares the hook through which ChatFragment receives its injected members.
 */
package ru.cylatra.rolf.chat.ui;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
