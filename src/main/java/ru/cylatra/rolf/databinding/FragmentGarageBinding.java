/*
 * Binds the fragment_garage layout. The inflate overloads inflate it and pass the root to bind,
 * which finds the action button, the cars RecyclerView and the empty-garage group, icon and text
 * by id, then wraps them in an instance. A missing id stops bind at the first gap in that order
 * and throws with the id's resource name. The root must be a ConstraintLayout, and getRoot returns
 * it unchanged.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class FragmentGarageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView carsList;

  /**
   * A ConstraintLayout Group is a helper rather than a container. It is still found by id like the
   * other views and kept with the Group type.
   */
  @NonNull
  public final Group emptyGarageGroup;

  @NonNull
  public final AppCompatImageView emptyGarageIcon;

  @NonNull
  public final TextView emptyGarageText;

  /**
   * Private, so instances come only from bind after all five views have been found.
   */
  private FragmentGarageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull RecyclerView carsList,
      @NonNull Group emptyGarageGroup, @NonNull AppCompatImageView emptyGarageIcon,
      @NonNull TextView emptyGarageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.carsList = carsList;
    this.emptyGarageGroup = emptyGarageGroup;
    this.emptyGarageIcon = emptyGarageIcon;
    this.emptyGarageText = emptyGarageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the throw below names the first of the
    // five views, in this order, that is missing.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.carsList;
      RecyclerView carsList = ViewBindings.findChildViewById(rootView, id);
      if (carsList == null) {
        break missingId;
      }

      id = R.id.emptyGarageGroup;
      Group emptyGarageGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGarageGroup == null) {
        break missingId;
      }

      id = R.id.emptyGarageIcon;
      AppCompatImageView emptyGarageIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyGarageIcon == null) {
        break missingId;
      }

      id = R.id.emptyGarageText;
      TextView emptyGarageText = ViewBindings.findChildViewById(rootView, id);
      if (emptyGarageText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentGarageBinding((ConstraintLayout) rootView, actionButton, carsList,
          emptyGarageGroup, emptyGarageIcon, emptyGarageText);
    }
    // For example, if actionButton is found but carsList is absent, id is R.id.carsList at the
    // break and the message ends in id/carsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
