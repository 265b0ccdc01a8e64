/*
 * Gives typed access to the seven views of the screen_promo_filter layout, whose root must be a
 * ScrollView. The inflate methods create the tree and delegate to bind. bind looks each view up in
 * declaration order and stops at the first one it cannot find, naming it in the exception.
 * Instances exist only through bind, and their fields never change.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenPromoFilterBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout's top element has to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final AutoCompleteTextView brand;

  @NonNull
  public final TextInputLayout brandLabel;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView moscow;

  @NonNull
  public final ConstraintLayout screen;

  @NonNull
  public final TextView stPetersburg;

  private ScreenPromoFilterBinding(@NonNull ScrollView rootView, @NonNull MaterialButton apply,
      @NonNull AutoCompleteTextView brand, @NonNull TextInputLayout brandLabel,
      @NonNull TextView city, @NonNull TextView moscow, @NonNull ConstraintLayout screen,
      @NonNull TextView stPetersburg) {
    this.rootView = rootView;
    this.apply = apply;
    this.brand = brand;
    this.brandLabel = brandLabel;
    this.city = city;
    this.moscow = moscow;
    this.screen = screen;
    this.stPetersburg = stPetersburg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPromoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called directly. The
   * inflater itself is always given false for attaching.
   */
  @NonNull
  public static ScreenPromoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_promo_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPromoFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block means a lookup returned null. The id assigned just before that lookup is
    // then turned into a readable resource name for the error.
    missingId: {
      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.brand;
      AutoCompleteTextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_label;
      TextInputLayout brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.moscow;
      TextView moscow = ViewBindings.findChildViewById(rootView, id);
      if (moscow == null) {
        break missingId;
      }

      id = R.id.screen;
      ConstraintLayout screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      // Last lookup; if only this view is absent, the six earlier ones succeed and the message
      // names stPetersburg.
      id = R.id.stPetersburg;
      TextView stPetersburg = ViewBindings.findChildViewById(rootView, id);
      if (stPetersburg == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast is the one remaining way bind can fail.
      return new ScreenPromoFilterBinding((ScrollView) rootView, apply, brand, brandLabel, city,
          moscow, screen, stPetersburg);
    }
    // getResourceName gives the full package:type/entry form of the failed id, so the exception
    // names the exact layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
