/*
 * Binds the screen_eosago_result layout, whose root is a FrameLayout, to its two required
 * children: a CardView and a RecyclerView. Inflation passes the root to bind, which checks both
 * IDs in order and throws a NullPointerException naming the first one absent, so a finished
 * binding never holds a null view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenEosagoResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView disclaimer;

  @NonNull
  public final RecyclerView policyRecycle;

  private ScreenEosagoResultBinding(@NonNull FrameLayout rootView, @NonNull CardView disclaimer,
      @NonNull RecyclerView policyRecycle) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.policyRecycle = policyRecycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenEosagoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenEosagoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the layout root, not the parent, is returned for bind;
    // when asked, addView does the attaching below.
    View root = inflater.inflate(R.layout.screen_eosago_result, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenEosagoResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disclaimer;
      CardView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.policy_recycle;
      // If the card exists but this ID does not, id already holds policy_recycle, so the message
      // names the list.
      RecyclerView policyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (policyRecycle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the root to be a FrameLayout.
      return new ScreenEosagoResultBinding((FrameLayout) rootView, disclaimer, policyRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
