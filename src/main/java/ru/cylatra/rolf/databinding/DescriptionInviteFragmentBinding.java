/*
 * Inflates the invitations layout, either detached or added to a given parent, and wraps its
 * FrameLayout root together with a RecyclerView and a TextView found beneath it. Both inflate
 * overloads end in bind, which either returns a binding with both children set or throws, so
 * callers never get a partly filled one.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cylatra.rolf.R;

/**
 * Holds typed references to the views of R.layout.description_invite_fragment, whose root is a
 * FrameLayout. Every field is set once in the constructor and is non-null.
 */
public final class DescriptionInviteFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView invitations;

  @NonNull
  public final TextView emptyInvitations;

  private DescriptionInviteFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView invitations, @NonNull TextView emptyInvitations) {
    this.rootView = rootView;
    this.invitations = invitations;
    this.emptyInvitations = emptyInvitations;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionInviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionInviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.description_invite_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionInviteFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invitations;
      RecyclerView invitations = ViewBindings.findChildViewById(rootView, id);
      if (invitations == null) {
        break missingId;
      }

      id = R.id.empty_invitations;
      TextView emptyInvitations = ViewBindings.findChildViewById(rootView, id);
      if (emptyInvitations == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a FrameLayout.
      return new DescriptionInviteFragmentBinding((FrameLayout) rootView, invitations, emptyInvitations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
