/*
 * Inflates the item_buyout_option_subsection layout and binds its ConstraintLayout root with a
 * check ImageView, a nested RecyclerView and a name TextView. The inflate overloads feed bind,
 * which looks the three ids up in that order and throws for the first one missing, so a returned
 * binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cylatra.rolf.R;

/**
 * Typed references to the views of the item_buyout_option_subsection layout.
 */
public final class ItemBuyoutOptionSubsectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewChecked;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewName;

  private ItemBuyoutOptionSubsectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewChecked, @NonNull RecyclerView recyclerView, @NonNull TextView textViewName) {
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
  public static ItemBuyoutOptionSubsectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing the
    // root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyoutOptionSubsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets the root's layout params. The root is added to it below
    // only if attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_buyout_option_subsection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyoutOptionSubsectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewChecked;
      ImageView imageViewChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChecked == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new ItemBuyoutOptionSubsectionBinding((ConstraintLayout) rootView, imageViewChecked, recyclerView, textViewName);
    }
    // If recyclerView is missing, the message names recyclerView and textViewName is not checked
    // at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
