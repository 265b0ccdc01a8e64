/*
 * Binds the dialog_rent_cars_sort layout, whose root is itself a RecyclerView, so the binding has
 * no child fields and bind looks up no ids.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class DialogRentCarsSortBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private DialogRentCarsSortBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRentCarsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRentCarsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rent_cars_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRentCarsSortBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null to RecyclerView succeeds. Without
    // this check, a binding with a null root would be returned instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogRentCarsSortBinding((RecyclerView) rootView);
  }
}
