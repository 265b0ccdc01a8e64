/*
 * Binds the item_catalogue_warranty_program layout, a MaterialCardView root with text views, an
 * icon, a button and two ConstraintLayout helpers, a Barrier and a Group. inflate returns bind on
 * the new root. bind resolves seven children in a fixed order, and only when all are present does
 * it cast the root and build the instance. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemCatalogueWarrantyProgramBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView counter;

  /**
   * A Barrier is a ConstraintLayout helper placed from the views it references; bind still
   * requires it by id like any other child.
   */
  @NonNull
  public final Barrier guide;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton next;

  /**
   * A ConstraintLayout Group sets visibility for all of its referenced views at once; the field is
   * the Group, not those views.
   */
  @NonNull
  public final Group rolfWarrantyItems;

  @NonNull
  public final TextView seeConditions;

  @NonNull
  public final TextView title;

  private ItemCatalogueWarrantyProgramBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView counter, @NonNull Barrier guide, @NonNull ImageView icon,
      @NonNull MaterialButton next, @NonNull Group rolfWarrantyItems,
      @NonNull TextView seeConditions, @NonNull TextView title) {
    this.rootView = rootView;
    this.counter = counter;
    this.guide = guide;
    this.icon = icon;
    this.next = next;
    this.rolfWarrantyItems = rolfWarrantyItems;
    this.seeConditions = seeConditions;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogueWarrantyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the card is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueWarrantyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent supplies only layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_catalogue_warranty_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueWarrantyProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Leaving by break keeps the failing id. For example, if counter, guide and icon are found but
    // next is not, id equals R.id.next at the throw.
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.guide;
      Barrier guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Underscored ids such as rolf_warranty_items and see_conditions map to camel-case fields.
      id = R.id.rolf_warranty_items;
      Group rolfWarrantyItems = ViewBindings.findChildViewById(rootView, id);
      if (rolfWarrantyItems == null) {
        break missingId;
      }

      id = R.id.see_conditions;
      TextView seeConditions = ViewBindings.findChildViewById(rootView, id);
      if (seeConditions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a MaterialCardView throws
      // ClassCastException.
      return new ItemCatalogueWarrantyProgramBinding((MaterialCardView) rootView, counter, guide,
          icon, next, rolfWarrantyItems, seeConditions, title);
    }
    // The int id becomes its full resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
