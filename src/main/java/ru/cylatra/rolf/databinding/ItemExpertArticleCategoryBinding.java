/*
 * Binds the item_expert_article_category layout, whose root is the app's CustomCardView, to five
 * typed children: an image view and four text views. inflate creates the views and passes the root
 * to bind. bind finds each child by id and stops at the first one that is absent; otherwise it
 * builds an immutable holder through the private constructor. Callers place the card with getRoot
 * and reach its contents through the public fields.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.view.CustomCardView;

public final class ItemExpertArticleCategoryBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final AppCompatImageView imageViewImage;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewStatusNew;

  private ItemExpertArticleCategoryBinding(@NonNull CustomCardView rootView,
      @NonNull AppCompatImageView imageViewImage, @NonNull TextView textViewDate,
      @NonNull TextView textViewDescription, @NonNull TextView textViewName,
      @NonNull TextView textViewStatusNew) {
    this.rootView = rootView;
    this.imageViewImage = imageViewImage;
    this.textViewDate = textViewDate;
    this.textViewDescription = textViewDescription;
    this.textViewName = textViewName;
    this.textViewStatusNew = textViewStatusNew;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching happens below when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_expert_article_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertArticleCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a failed lookup breaks out with id naming that view, skipping construction
    // and falling through to the throw. Lookups run in the order listed, so only the first absent
    // id is reported.
    missingId: {
      id = R.id.imageViewImage;
      // The target type comes from the variable, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException instead of breaking out.
      AppCompatImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewStatusNew;
      TextView textViewStatusNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusNew == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a CustomCardView then
      // throws ClassCastException.
      return new ItemExpertArticleCategoryBinding((CustomCardView) rootView, imageViewImage,
          textViewDate, textViewDescription, textViewName, textViewStatusNew);
    }
    // getResourceName gives the id in package:type/name form, for example ending in
    // id/textViewName when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
