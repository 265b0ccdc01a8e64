/*
 * Binds the item_compare_new_title layout, a ConstraintLayout root holding an underline view and a
 * title text. The inflate overloads create the tree and delegate to bind. bind resolves both
 * children and exposes the root twice, as getRoot and as the root field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemCompareNewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mainUnderline;

  /**
   * Identical to rootView; bind sets it from the passed view, not from a child search.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  private ItemCompareNewTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mainUnderline, @NonNull ConstraintLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mainUnderline = mainUnderline;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_compare_new_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareNewTitleBinding bind(@NonNull View rootView) {
    int id;
    // mainUnderline is checked first. If it is missing, id still holds R.id.mainUnderline and
    // tvTitle is never searched for.
    missingId: {
      id = R.id.mainUnderline;
      View mainUnderline = ViewBindings.findChildViewById(rootView, id);
      if (mainUnderline == null) {
        break missingId;
      }

      // The root cast sits between the two lookups and cannot break out of the block; it can only
      // throw if the type is wrong.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCompareNewTitleBinding((ConstraintLayout) rootView, mainUnderline, root,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
