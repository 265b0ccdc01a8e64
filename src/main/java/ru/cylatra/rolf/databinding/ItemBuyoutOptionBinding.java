/*
 * Binds the item_buyout_option layout: a checked-state image, a nested RecyclerView and a name
 * label under a ConstraintLayout root. Both inflate overloads inflate the layout detached, add it
 * to the parent on request, and end in bind. bind looks up all three children in order and returns
 * a binding only when every one is found; the binding stores the RecyclerView reference without
 * setting an adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemBuyoutOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewChecked;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewName;

  private ItemBuyoutOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewChecked, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewChecked = imageViewChecked;
    this.recyclerView = recyclerView;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is the item view; the parent, when given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_buyout_option, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyoutOptionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // Order is imageViewChecked, recyclerView, textViewName; for example, with only textViewName
    // missing, the first two lookups succeed, the third breaks, and the message names
    // textViewName.
    missingId: {
      id = R.id.imageViewChecked;
      AppCompatImageView imageViewChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChecked == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view under this id must be a RecyclerView or subclass for the assignment to hold.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemBuyoutOptionBinding((ConstraintLayout) rootView, imageViewChecked, recyclerView,
          textViewName);
    }
    // Reached only by a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
