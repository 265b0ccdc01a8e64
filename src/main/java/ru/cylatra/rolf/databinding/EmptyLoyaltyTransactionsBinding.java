/*
 * Binds the empty_loyalty_transactions layout: a RelativeLayout root with a RolfButton call and a
 * TextView message. The inflate overloads feed their result to bind. bind resolves call then
 * message and either builds the holder or throws NullPointerException carrying the missing view's
 * resource name, so fields are never null.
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

public final class EmptyLoyaltyTransactionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a RolfButton under the root; the lookup result is assigned with that type in bind.
   */
  @NonNull
  public final RolfButton call;

  @NonNull
  public final TextView message;

  /**
   * Private; only bind creates instances, and only once both lookups succeed.
   */
  private EmptyLoyaltyTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RolfButton call, @NonNull TextView message) {
    this.rootView = rootView;
    this.call = call;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLoyaltyTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root stays unattached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLoyaltyTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the RelativeLayout root and not parent.
    View root = inflater.inflate(R.layout.empty_loyalty_transactions, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLoyaltyTransactionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checking call first means that a layout missing both children reports call, not message.
      id = R.id.call;
      RolfButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a RelativeLayout.
      return new EmptyLoyaltyTransactionsBinding((RelativeLayout) rootView, call, message);
    }
    // id holds the failed lookup's id; getResourceName gives the readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
