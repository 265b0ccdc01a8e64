/*
 * Gives typed access to the empty_my_rolf layout: a RelativeLayout root containing a message
 * TextView and a retry RolfButton. Every construction path passes through bind, which resolves
 * both children before calling the private constructor, so the public fields are set once and are
 * never null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class EmptyMyRolfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final RolfButton retry;

  private EmptyMyRolfBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull RolfButton retry) {
    this.rootView = rootView;
    this.message = message;
    this.retry = retry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMyRolfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMyRolfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.empty_my_rolf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMyRolfBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so the error can name it.
    int id;
    // Each findChildViewById searches beneath the root. message is checked before retry, so a
    // layout missing both reports message.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.retry;
      RolfButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new EmptyMyRolfBinding((RelativeLayout) rootView, message, retry);
    }
    // Example: a layout lacking only retry leaves id at R.id.retry, giving an error ending in
    // id/retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
