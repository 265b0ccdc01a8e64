package org.openqa.selenium.support.ui;

import java.time.Clock;
import java.time.Duration;

import org.openqa.selenium.NotFoundException;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WrapsDriver;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * An implementation of the {@link Wait} interface that may have timeouts and polling intervals
 * applied to each individual call to {@link #until(java.util.function.Function)}.
 */
public class WebDriverWait extends FluentWait<WebDriver> {

  private final WebDriver driver;

  /**
   * @param driver The WebDriver instance to pass to the wait conditions
   * @param timeout The timeout duration
   */
  public WebDriverWait(WebDriver driver, Duration timeout) {
    // Uses a default polling interval of 500 ms with the system clock and sleeper.
    this(driver, timeout, Duration.ofMillis(500), Clock.systemDefaultZone(),
      Sleeper.SYSTEM_SLEEPER);
  }

  /**
   * @param driver The WebDriver instance to pass to the wait conditions
   * @param timeout The timeout duration
   * @param sleepTimeout The sleep duration
   */
  public WebDriverWait(WebDriver driver, Duration timeout, Duration sleepTimeout) {
    this(driver, timeout, sleepTimeout, Clock.systemDefaultZone(), Sleeper.SYSTEM_SLEEPER);
  }

  /**
   * @param driver The WebDriver instance to pass to the wait conditions
   * @param timeout The timeout duration
   * @param sleepTimeout The sleep duration
   * @param clock The Clock implementation to be used
   * @param sleeper The Sleeper implementation to be used
   */
  public WebDriverWait(
    WebDriver driver,
    Duration timeout,
    Duration sleepTimeout,
    Clock clock,
    Sleeper sleeper) {
    super(driver, clock, sleeper);
    withTimeout(timeout);
    pollingEvery(sleepTimeout);
    // Conditions that throw NotFoundException, such as a missing element, are treated as "not yet"
    // and polled again until the timeout, not failed at once.
    ignoring(NotFoundException.class);
    this.driver = driver;
  }

  @Override
  protected RuntimeException timeoutException(String message, Throwable lastException) {
    // The driver class is recorded before unwrapping, so "Driver info" names the outermost
    // wrapper.
    WebDriver d = driver;
    TimeoutException ex = new TimeoutException(message, lastException);
    ex.addInfo("Driver info", d.getClass().getName());

    // Unwrap to the underlying driver to report session details
    while (d instanceof WrapsDriver) {
      // Follows nested wrappers until a driver that wraps nothing is reached.
      d = ((WrapsDriver) d).getWrappedDriver();
    }

    if (d instanceof RemoteWebDriver) {
      RemoteWebDriver rwd = (RemoteWebDriver) d;
      // Session ID and capabilities are added only when present; either can be null.
      if (rwd.getSessionId() != null) {
        ex.addInfo("Session ID", rwd.getSessionId().toString());
      }
      if (rwd.getCapabilities() != null) {
        ex.addInfo("Capabilities", rwd.getCapabilities().toString());
      }
    }

    // Always throws, so callers never get a return value from this method.
    throw ex;
  }
}
