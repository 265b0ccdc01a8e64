package dev.failsafe.spi;

import dev.failsafe.internal.util.DelegatingScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * SPI for scheduling the asynchronous invocation of executions. By default, a {@link #DEFAULT} scheduler is provided.
 */
public interface Scheduler {
  /**
   * The default scheduler.
   */
  Scheduler DEFAULT = DelegatingScheduler.INSTANCE;

  /**
   * Creates and returns a {@link Scheduler} for the {@code executor}. If the {@code executor} is a
   * {@link ScheduledExecutorService} it is used directly, else it is wrapped in a delegating scheduler.
   */
  static Scheduler of(ExecutorService executor) {
    // ScheduledExecutorService instances schedule directly with no wrapper. Any other
    // ExecutorService goes through a DelegatingScheduler, which handles the delay itself.
    return executor instanceof ScheduledExecutorService ? Scheduler.of((ScheduledExecutorService) executor) :
      new DelegatingScheduler(executor);
  }

  /**
   * Creates and returns a {@link Scheduler} for the {@code scheduledExecutor}.
   */
  static Scheduler of(ScheduledExecutorService scheduledExecutor) {
    // The method reference fits because schedule(Callable, long, TimeUnit) matches Scheduler's
    // single abstract method. The executor's own rejection and shutdown behaviour passes straight
    // through.
    return scheduledExecutor::schedule;
  }

  /**
   * Schedules the {@code callable} to be run after the {@code delay} and {@code unit} has elapsed.
   *
   * @param callable to be executed
   * @param delay to wait before executing the callable
   * @param unit of the delay
   * @return ScheduledFuture for the {@code callable}
   */
  ScheduledFuture<?> schedule(Callable<?> callable, long delay, TimeUnit unit);
}
