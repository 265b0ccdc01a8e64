package org.openqa.selenium.support.pagefactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebElement;

/**
 * A {@link By} implementation that returns a union of several locators. An example use case is to
 * find elements on the page that may have multiple different values depending upon their context.
 * This may be specified as follows:
 *
 * <p>
 * WebElement elementJapaneseName = driver.findElement(By.all(
 *    By.id("value_of_japanese_name"),
 *    By.id("value_of_japanese_selected_name")
 * ));
 *
 * OR
 *
 * @FindBy(how = How.ALL, using = {
 *   "value_of_english_name",
 *   "value_of_selected_english_name"
 * })
 * WebElement elementEnglishName;
 */
public class ByAll extends By implements Serializable {

  private static final long serialVersionUID = 4573668832699497306L;
  private By[] bys;

  /**
   * The array is kept as given, not copied, so later changes to the caller's array change this
   * locator. Order matters: it decides which match findElement returns and the order of
   * findElements results.
   */
  public ByAll(By... locators) {
    bys = locators;
  }

  /**
   * Returns a single element, if present, matching any of the locators specified
   *
   * @param context A SearchContext to search for an element in
   * @return A single WebElement matching the same of the specified locators
   */
  @Override
  public WebElement findElement(SearchContext context) {
    // Locators are tried in array order, so the first locator with any match wins, even if another
    // locator's match comes earlier on the page. With no locators this always throws.
    for (By by : bys) {
      // findElements is used instead of findElement so that a locator with no match gives an empty
      // list rather than an exception, and the loop moves on.
      List<WebElement> elements = context.findElements(by);
      if (!elements.isEmpty()) {
        return elements.get(0);
      }
    }
    throw new NoSuchElementException("Cannot locate an element using " + toString());
  }

  /**
   * Returns the union of elements found that match the locators in each of the By
   * instances.
   *
   * @param context A SearchContext to search for elements in
   * @return The WebElements matching any of the locators defined in the By instances
   */
  @Override
  public List<WebElement> findElements(SearchContext context) {
    // Results are joined in locator order without removing duplicates. An element matched by two
    // locators appears twice, and the list is empty if nothing matches.
    List<WebElement> returnedElements = new ArrayList<>();
    for (By by : bys) {
      returnedElements.addAll(context.findElements(by));
    }
    return returnedElements;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("By.all({");
    // True only before the first locator, so two locators print as "By.all({a,b})" with no leading
    // comma.
    boolean comma = true;
    for (By by : bys) {
      builder.append(comma ? "" : ",").append(by);
      comma = false;
    }
    builder.append("})");
    return builder.toString();
  }

}
