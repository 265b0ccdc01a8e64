/*
 * createView wraps a composable lambda; the setters install Kotlin callbacks for close, toggle,
 * retry and cancel, and setStep takes an int; compose follows Compose's composer and change-flags
 * signature.
 */
package xyz.dramenia.ui;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Адаптер к Compose для показа внутри обычной View.
 */
public interface ComposeHost {
  View createView(ComposableLambda content);

  void setOnClose(Function0<Unit> value);

  void setOnToggle(Function1<? super Boolean, Unit> value);

  void setOnRetry(Function0<Unit> value);

  void setOnCancel(Function0<Unit> value);

  ImageOverlay getOverlay();

  FeedbackSettings getSettings();

  void setStep(int value);

  void compose(Composer composer, int $changed);
}
