/*
 * Binds the item_compare_new_car layout to a card, three images, an inner ConstraintLayout looked
 * up as motionLayout and a text view. The inflate overloads create the tree and delegate to bind.
 * bind resolves the children by id and fails on the first one that is absent. The root field and
 * getRoot refer to the same ConstraintLayout, because bind takes root from the passed view itself
 * rather than from a lookup.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemCompareNewCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ConstraintLayout motionLayout;

  /**
   * Same object as rootView; bind fills it by casting the passed view, not by searching children,
   * so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvText;

  private ItemCompareNewCarBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull ImageView ivLock,
      @NonNull ConstraintLayout motionLayout, @NonNull ConstraintLayout root,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivLock = ivLock;
    this.motionLayout = motionLayout;
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareNewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and, when requested, added below, so bind always gets the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_compare_new_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareNewCarBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order. The id variable tracks the current one, so a missing ivLock,
    // for example, stops the block with id equal to R.id.ivLock, and tvText is never checked.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      ConstraintLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so this step has no null check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is passed cast a second time, which yields the same reference already held in
      // root.
      return new ItemCompareNewCarBinding((ConstraintLayout) rootView, cv, ivClose, ivImage, ivLock,
          motionLayout, root, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
