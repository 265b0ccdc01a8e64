/*
 * Binds one car card in a catalogue list. It inflates item_catalogue_list_car, or accepts a root
 * that is already built, and resolves thirteen child views under a CardView root into public final
 * fields. Every inflate call goes through bind, so a layout that lacks any of these ids fails when
 * the binding is created, not later at first use. Lookups run in a fixed order from car to year,
 * and the exception names only the first id that is absent.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemCatalogueListCarBinding implements ViewBinding {
  /**
   * This root is returned by getRoot. bind casts it to CardView, so a root of another type throws
   * ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView car;

  @NonNull
  public final TextView city;

  @NonNull
  public final CardView color;

  @NonNull
  public final ImageView compare;

  @NonNull
  public final ImageView dcLabel;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView favorite;

  /**
   * The Guideline is a ConstraintLayout helper view. bind requires it like any other field, so
   * removing it from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView specialOfferInfo;

  @NonNull
  public final TextView year;

  private ItemCatalogueListCarBinding(@NonNull CardView rootView, @NonNull TextView car,
      @NonNull TextView city, @NonNull CardView color, @NonNull ImageView compare,
      @NonNull ImageView dcLabel, @NonNull TextView dealer, @NonNull TextView description,
      @NonNull ImageView favorite, @NonNull Guideline guideline, @NonNull ImageView image,
      @NonNull TextView price, @NonNull ImageView specialOfferInfo, @NonNull TextView year) {
    this.rootView = rootView;
    this.car = car;
    this.city = city;
    this.color = color;
    this.compare = compare;
    this.dcLabel = dcLabel;
    this.dealer = dealer;
    this.description = description;
    this.favorite = favorite;
    this.guideline = guideline;
    this.image = image;
    this.price = price;
    this.specialOfferInfo = specialOfferInfo;
    this.year = year;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogueListCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from. The root's
    // layout_ attributes therefore take no effect until a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueListCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root itself rather than parent, which is
    // what bind needs. Attaching happens afterwards only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_catalogue_list_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueListCarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as one exit for every failure: any null lookup breaks out to the code
    // after it, where id is turned into its resource name. For example, a layout that has car
    // through compare but lacks dc_label throws with the dc_label id in the message.
    missingId: {
      id = R.id.car;
      TextView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.color;
      CardView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.compare;
      ImageView compare = ViewBindings.findChildViewById(rootView, id);
      if (compare == null) {
        break missingId;
      }

      id = R.id.dc_label;
      ImageView dcLabel = ViewBindings.findChildViewById(rootView, id);
      if (dcLabel == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.specialOfferInfo;
      ImageView specialOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferInfo == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ItemCatalogueListCarBinding((CardView) rootView, car, city, color, compare,
          dcLabel, dealer, description, favorite, guideline, image, price, specialOfferInfo, year);
    }
    // getResourceName gives the full package:type/entry name for the id that failed. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
