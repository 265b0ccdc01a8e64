/*
 * Binds the R.layout.view_bonds_card views once they have been inflated into a parent. It exposes
 * two LinearLayout containers, title and description text views, a MaterialButton and an
 * ImageView. inflate attaches the layout to parent and binds parent, so the caller's ViewGroup
 * becomes the root that getRoot returns. bind checks the six IDs in a fixed order and fails fast
 * on the first one that is absent. Nothing is kept beyond the view references.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ViewBondsCardBinding implements ViewBinding {
  /**
   * The view passed to bind; when created through inflate this is the parent that the layout was
   * attached to.
   */
  @NonNull
  private final View rootView;

  /**
   * Found by a lookup that starts at the root like every other field. It therefore resolves
   * wherever it sits under the root, and bind does not check how it is nested relative to
   * bondCardTextContainer.
   */
  @NonNull
  public final LinearLayout bondCardContainer;

  @NonNull
  public final TextView bondCardDescription;

  @NonNull
  public final LinearLayout bondCardTextContainer;

  @NonNull
  public final TextView bondCardTitle;

  @NonNull
  public final MaterialButton bondGoToSection;

  @NonNull
  public final ImageView edmCardImage;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private ViewBondsCardBinding(@NonNull View rootView, @NonNull LinearLayout bondCardContainer,
      @NonNull TextView bondCardDescription, @NonNull LinearLayout bondCardTextContainer,
      @NonNull TextView bondCardTitle, @NonNull MaterialButton bondGoToSection,
      @NonNull ImageView edmCardImage) {
    this.rootView = rootView;
    this.bondCardContainer = bondCardContainer;
    this.bondCardDescription = bondCardDescription;
    this.bondCardTextContainer = bondCardTextContainer;
    this.bondCardTitle = bondCardTitle;
    this.bondGoToSection = bondGoToSection;
    this.edmCardImage = edmCardImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBondsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime despite the annotation, because the layout must attach to
    // parent and parent is then bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and ignores the returned view, since bind searches
    // parent.
    inflater.inflate(R.layout.view_bonds_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBondsCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the block to the throw below, carrying the failing ID in id.
    missingId: {
      id = R.id.bondCardContainer;
      LinearLayout bondCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (bondCardContainer == null) {
        break missingId;
      }

      id = R.id.bondCardDescription;
      TextView bondCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (bondCardDescription == null) {
        break missingId;
      }

      id = R.id.bondCardTextContainer;
      LinearLayout bondCardTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (bondCardTextContainer == null) {
        break missingId;
      }

      id = R.id.bondCardTitle;
      TextView bondCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (bondCardTitle == null) {
        break missingId;
      }

      id = R.id.bondGoToSection;
      MaterialButton bondGoToSection = ViewBindings.findChildViewById(rootView, id);
      if (bondGoToSection == null) {
        break missingId;
      }

      id = R.id.edmCardImage;
      ImageView edmCardImage = ViewBindings.findChildViewById(rootView, id);
      if (edmCardImage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. rootView is stored unchanged, with no cast.
      return new ViewBondsCardBinding(rootView, bondCardContainer, bondCardDescription,
          bondCardTextContainer, bondCardTitle, bondGoToSection, edmCardImage);
    }
    // The message names the resource of the first ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
