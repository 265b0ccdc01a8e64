/*
 * Binds the error_base layout, a RelativeLayout root with a TextView message and a RolfButton
 * retry. The inflate overloads inflate the layout and pass its root to bind. bind finds message
 * then retry and either returns a holder with both fields non-null or throws naming the first
 * missing id.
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

public final class ErrorBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so its absence is reported even when retry is missing too.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final RolfButton retry;

  /**
   * Private; instances come only from bind after both children were found.
   */
  private ErrorBaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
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
  public static ErrorBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: nothing is attached and no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the RelativeLayout as the returned View; true would return parent and break
    // the cast in bind.
    View root = inflater.inflate(R.layout.error_base, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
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

      // ClassCastException if rootView is not a RelativeLayout.
      return new ErrorBaseBinding((RelativeLayout) rootView, message, retry);
    }
    // Only reached via a break; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
