/*
 * Binds the item_main_test_drive layout, a MaterialCardView root holding a close ImageView and a
 * TextView. The inflate overloads create the tree and pass its root to bind. bind looks up each
 * child in turn and reuses the root as testDrive. It then returns a binding, or throws an
 * exception naming the first id it did not find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemMainTestDriveBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCloseTestDrive;

  /**
   * Holds the root card itself rather than a looked-up child.
   */
  @NonNull
  public final MaterialCardView testDrive;

  @NonNull
  public final TextView tvTestDrive;

  private ItemMainTestDriveBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCloseTestDrive, @NonNull MaterialCardView testDrive,
      @NonNull TextView tvTestDrive) {
    this.rootView = rootView;
    this.ivCloseTestDrive = ivCloseTestDrive;
    this.testDrive = testDrive;
    this.tvTestDrive = tvTestDrive;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTestDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the same root reaches bind whether or not it is added
    // afterwards. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_main_test_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTestDriveBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.ivCloseTestDrive;
      ImageView ivCloseTestDrive = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTestDrive == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no id check is needed here. A root of
      // another type throws ClassCastException.
      MaterialCardView testDrive = (MaterialCardView) rootView;

      id = R.id.tvTestDrive;
      TextView tvTestDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDrive == null) {
        break missingId;
      }

      return new ItemMainTestDriveBinding((MaterialCardView) rootView, ivCloseTestDrive, testDrive,
          tvTestDrive);
    }
    // Reached only through break. For example, if ivCloseTestDrive is found but tvTestDrive is
    // not, id still holds R.id.tvTestDrive, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
