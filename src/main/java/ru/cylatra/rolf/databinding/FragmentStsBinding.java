/*
 * Binds a ConstraintLayout-rooted layout that holds two MaterialButtons, a divider view, an image,
 * a nested ConstraintLayout and a text view, and exposes each of them as a public field. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the six children
 * in a fixed order and either builds the binding or throws with the resource name of the first
 * view it could not find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class FragmentStsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addDocumentButton;

  @NonNull
  public final View centerDivider;

  @NonNull
  public final MaterialButton continueWithoutButton;

  @NonNull
  public final ImageView emptyDocumentImageView;

  /**
   * Typed and cast as a ConstraintLayout, so code that uses this field works with ConstraintLayout
   * methods whatever the name suggests.
   */
  @NonNull
  public final ConstraintLayout emptyDocumentLinearLayout;

  @NonNull
  public final TextView infoTextView;

  /**
   * Private; bind is its only caller and passes the views in the same order as its lookups.
   */
  private FragmentStsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addDocumentButton, @NonNull View centerDivider,
      @NonNull MaterialButton continueWithoutButton, @NonNull ImageView emptyDocumentImageView,
      @NonNull ConstraintLayout emptyDocumentLinearLayout, @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.addDocumentButton = addDocumentButton;
    this.centerDivider = centerDivider;
    this.continueWithoutButton = continueWithoutButton;
    this.emptyDocumentImageView = emptyDocumentImageView;
    this.emptyDocumentLinearLayout = emptyDocumentLinearLayout;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done by the addView below,
    // so the returned root is always the layout's own view.
    View root = inflater.inflate(R.layout.fragment_sts, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The six lookups run from addDocumentButton to infoTextView. If centerDivider and
    // infoTextView are both missing, id holds R.id.centerDivider at the break and only that view
    // is named.
    missingId: {
      id = R.id.addDocumentButton;
      MaterialButton addDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentButton == null) {
        break missingId;
      }

      id = R.id.centerDivider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.continueWithoutButton;
      MaterialButton continueWithoutButton = ViewBindings.findChildViewById(rootView, id);
      if (continueWithoutButton == null) {
        break missingId;
      }

      id = R.id.emptyDocumentImageView;
      ImageView emptyDocumentImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDocumentImageView == null) {
        break missingId;
      }

      id = R.id.emptyDocumentLinearLayout;
      ConstraintLayout emptyDocumentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDocumentLinearLayout == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here even after every child was found.
      return new FragmentStsBinding((ConstraintLayout) rootView, addDocumentButton, centerDivider,
          continueWithoutButton, emptyDocumentImageView, emptyDocumentLinearLayout, infoTextView);
    }
    // Turns the id left by the break into its package:type/entry name for the message, and the
    // NullPointerException stops any partly bound object from reaching the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
