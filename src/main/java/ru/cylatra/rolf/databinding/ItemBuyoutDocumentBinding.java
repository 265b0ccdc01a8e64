/*
 * Binds the item_buyout_document layout, a ConstraintLayout containing one ExternalInputView.
 * Either inflate overload ends in bind after an optional addView. bind resolves the externalInput
 * child by id and returns a binding only when it exists.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.customviews.ExternalInputView;

public final class ItemBuyoutDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExternalInputView externalInput;

  private ItemBuyoutDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExternalInputView externalInput) {
    this.rootView = rootView;
    this.externalInput = externalInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyoutDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container LayoutParams are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyoutDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the item view; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_buyout_document, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyoutDocumentBinding bind(@NonNull View rootView) {
    // The found view must be an ExternalInputView; a view of another class under this id would
    // fail the assignment.
    ExternalInputView externalInput = ViewBindings.findChildViewById(rootView, R.id.externalInput);
    if (externalInput == null) {
      String missingId = rootView.getResources().getResourceName(R.id.externalInput);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Root must be a ConstraintLayout for this cast to succeed.
    return new ItemBuyoutDocumentBinding((ConstraintLayout) rootView, externalInput);
  }
}
