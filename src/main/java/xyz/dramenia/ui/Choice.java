/*
 * Immutable pairing of a count with the option it refers to.
 */
package xyz.dramenia.ui;

public final class Choice {
  public final int count;

  public final ChoiceOption option;

  public Choice(int countParam, ChoiceOption optionParam) {
    this.count = countParam;
    this.option = optionParam;
  }
}
