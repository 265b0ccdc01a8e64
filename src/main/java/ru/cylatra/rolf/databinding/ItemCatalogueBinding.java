/*
 * Binds the item_catalogue layout, a CardView root with eight views found by id under it: two
 * LinearLayouts, five TextViews and an ImageView. bind resolves them in the order bottom,
 * bottomContainer, bottomCount, icon, title, top, topContainer, topCount, and builds the binding
 * only when every lookup succeeds; otherwise it throws naming the first absent id. Both inflate
 * overloads pass the inflated tree to bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemCatalogueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView bottomCount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView top;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView topCount;

  private ItemCatalogueBinding(@NonNull CardView rootView, @NonNull TextView bottom,
      @NonNull LinearLayout bottomContainer, @NonNull TextView bottomCount,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView top,
      @NonNull LinearLayout topContainer, @NonNull TextView topCount) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomContainer = bottomContainer;
    this.bottomCount = bottomCount;
    this.icon = icon;
    this.title = title;
    this.top = top;
    this.topContainer = topContainer;
    this.topCount = topCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching waits for the addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search; if bottom, bottomContainer and bottomCount exist but icon
    // does not, id holds R.id.icon at the break, the remaining four lookups are skipped, and the
    // message names icon.
    missingId: {
      id = R.id.bottom;
      TextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomCount;
      TextView bottomCount = ViewBindings.findChildViewById(rootView, id);
      if (bottomCount == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.topCount;
      TextView topCount = ViewBindings.findChildViewById(rootView, id);
      if (topCount == null) {
        break missingId;
      }

      // All nine references are fixed at construction; the root must be a CardView or the cast
      // throws.
      return new ItemCatalogueBinding((CardView) rootView, bottom, bottomContainer, bottomCount,
          icon, title, top, topContainer, topCount);
    }
    // getResourceName turns the numeric id back into its resource name through the root's
    // Resources, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
