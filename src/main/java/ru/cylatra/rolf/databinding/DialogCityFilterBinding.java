/*
 * Gives typed access to the views of the dialog_city_filter layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every required id inside that root in a fixed order. It then passes all the
 * found views to the private constructor, or throws on the first one that is missing. The
 * all-cities entry and each of the five named cities have three fields each: a LinearLayout, an
 * ImageView and a TextView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * once.
 */
public final class DialogCityFilterBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; it is exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match the layout ids one to one, for example R.id.ivUfa feeds ivUfa and R.id.ufa
   * feeds ufa.
   */
  @NonNull
  public final TextView allCities;

  @NonNull
  public final ImageView ivAllCities;

  @NonNull
  public final ImageView ivKrasnodar;

  @NonNull
  public final ImageView ivMoscow;

  @NonNull
  public final ImageView ivNovosibirsk;

  @NonNull
  public final ImageView ivSaintPetersburg;

  @NonNull
  public final ImageView ivUfa;

  @NonNull
  public final TextView krasnodar;

  /**
   * The row container ids start with llAll even for single cities. Renaming an id in the layout
   * removes the R.id constant that bind uses, so the code stops compiling until both agree.
   */
  @NonNull
  public final LinearLayout llAllCities;

  @NonNull
  public final LinearLayout llAllKrasnodar;

  @NonNull
  public final LinearLayout llAllMoscow;

  @NonNull
  public final LinearLayout llAllNovosibirsk;

  @NonNull
  public final LinearLayout llAllSaintPetersburg;

  @NonNull
  public final LinearLayout llAllUfa;

  @NonNull
  public final TextView moscow;

  @NonNull
  public final TextView novosibirsk;

  @NonNull
  public final TextView saintPetersburg;

  @NonNull
  public final TextView ufa;

  /**
   * Only stores references and does no checking; the non-null guarantee comes from bind.
   */
  private DialogCityFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView allCities,
      @NonNull ImageView ivAllCities, @NonNull ImageView ivKrasnodar,
      @NonNull ImageView ivMoscow, @NonNull ImageView ivNovosibirsk,
      @NonNull ImageView ivSaintPetersburg, @NonNull ImageView ivUfa, @NonNull TextView krasnodar,
      @NonNull LinearLayout llAllCities, @NonNull LinearLayout llAllKrasnodar,
      @NonNull LinearLayout llAllMoscow, @NonNull LinearLayout llAllNovosibirsk,
      @NonNull LinearLayout llAllSaintPetersburg, @NonNull LinearLayout llAllUfa,
      @NonNull TextView moscow, @NonNull TextView novosibirsk, @NonNull TextView saintPetersburg,
      @NonNull TextView ufa) {
    this.rootView = rootView;
    this.allCities = allCities;
    this.ivAllCities = ivAllCities;
    this.ivKrasnodar = ivKrasnodar;
    this.ivMoscow = ivMoscow;
    this.ivNovosibirsk = ivNovosibirsk;
    this.ivSaintPetersburg = ivSaintPetersburg;
    this.ivUfa = ivUfa;
    this.krasnodar = krasnodar;
    this.llAllCities = llAllCities;
    this.llAllKrasnodar = llAllKrasnodar;
    this.llAllMoscow = llAllMoscow;
    this.llAllNovosibirsk = llAllNovosibirsk;
    this.llAllSaintPetersburg = llAllSaintPetersburg;
    this.llAllUfa = llAllUfa;
    this.moscow = moscow;
    this.novosibirsk = novosibirsk;
    this.saintPetersburg = saintPetersburg;
    this.ufa = ufa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static DialogCityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns parent instead of
    // the layout root, and bind needs the root. A non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.dialog_city_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first miss. For a root lacking both ivMoscow and
   * ufa, the error names ivMoscow because it is checked earlier.
   */
  @NonNull
  public static DialogCityFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Every failed lookup breaks to the throw below, while a full pass returns from inside the
    // block.
    missingId: {
      id = R.id.allCities;
      TextView allCities = ViewBindings.findChildViewById(rootView, id);
      if (allCities == null) {
        break missingId;
      }

      id = R.id.ivAllCities;
      ImageView ivAllCities = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCities == null) {
        break missingId;
      }

      id = R.id.ivKrasnodar;
      ImageView ivKrasnodar = ViewBindings.findChildViewById(rootView, id);
      if (ivKrasnodar == null) {
        break missingId;
      }

      id = R.id.ivMoscow;
      ImageView ivMoscow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoscow == null) {
        break missingId;
      }

      id = R.id.ivNovosibirsk;
      ImageView ivNovosibirsk = ViewBindings.findChildViewById(rootView, id);
      if (ivNovosibirsk == null) {
        break missingId;
      }

      id = R.id.ivSaintPetersburg;
      ImageView ivSaintPetersburg = ViewBindings.findChildViewById(rootView, id);
      if (ivSaintPetersburg == null) {
        break missingId;
      }

      id = R.id.ivUfa;
      ImageView ivUfa = ViewBindings.findChildViewById(rootView, id);
      if (ivUfa == null) {
        break missingId;
      }

      id = R.id.krasnodar;
      TextView krasnodar = ViewBindings.findChildViewById(rootView, id);
      if (krasnodar == null) {
        break missingId;
      }

      id = R.id.llAllCities;
      LinearLayout llAllCities = ViewBindings.findChildViewById(rootView, id);
      if (llAllCities == null) {
        break missingId;
      }

      id = R.id.llAllKrasnodar;
      LinearLayout llAllKrasnodar = ViewBindings.findChildViewById(rootView, id);
      if (llAllKrasnodar == null) {
        break missingId;
      }

      id = R.id.llAllMoscow;
      LinearLayout llAllMoscow = ViewBindings.findChildViewById(rootView, id);
      if (llAllMoscow == null) {
        break missingId;
      }

      id = R.id.llAllNovosibirsk;
      LinearLayout llAllNovosibirsk = ViewBindings.findChildViewById(rootView, id);
      if (llAllNovosibirsk == null) {
        break missingId;
      }

      id = R.id.llAllSaintPetersburg;
      LinearLayout llAllSaintPetersburg = ViewBindings.findChildViewById(rootView, id);
      if (llAllSaintPetersburg == null) {
        break missingId;
      }

      id = R.id.llAllUfa;
      LinearLayout llAllUfa = ViewBindings.findChildViewById(rootView, id);
      if (llAllUfa == null) {
        break missingId;
      }

      id = R.id.moscow;
      TextView moscow = ViewBindings.findChildViewById(rootView, id);
      if (moscow == null) {
        break missingId;
      }

      id = R.id.novosibirsk;
      TextView novosibirsk = ViewBindings.findChildViewById(rootView, id);
      if (novosibirsk == null) {
        break missingId;
      }

      id = R.id.saintPetersburg;
      TextView saintPetersburg = ViewBindings.findChildViewById(rootView, id);
      if (saintPetersburg == null) {
        break missingId;
      }

      id = R.id.ufa;
      TextView ufa = ViewBindings.findChildViewById(rootView, id);
      if (ufa == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new DialogCityFilterBinding((LinearLayout) rootView, allCities, ivAllCities,
          ivKrasnodar, ivMoscow, ivNovosibirsk, ivSaintPetersburg, ivUfa, krasnodar, llAllCities,
          llAllKrasnodar, llAllMoscow, llAllNovosibirsk, llAllSaintPetersburg, llAllUfa, moscow,
          novosibirsk, saintPetersburg, ufa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than stored as null, which lets every
    // public field stay non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
