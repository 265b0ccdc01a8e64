/*
 * Binds the screen_maintenance_calculation layout to typed, non-null references to its twenty-one
 * identified views under a ScrollView root. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which looks
 * up each id in turn and builds the object only when every lookup succeeds. If any view is absent,
 * bind throws a NullPointerException naming the first missing id instead of returning a partial
 * binding. All fields are final, so the references stay fixed for the life of the binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

/**
 * Holds one final reference per identified view plus the root, so callers reach views through
 * fields instead of repeated id lookups; every public field is non-null because the only
 * constructor is reached after bind has checked each lookup.
 */
public final class ScreenMaintenanceCalculationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ScrollView, the type bind casts the
   * root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final MaterialButton continueRecording;

  @NonNull
  public final TextView emptyMaintenanceLabel;

  @NonNull
  public final ImageView goodsArrow;

  @NonNull
  public final MaterialCardView goodsCard;

  @NonNull
  public final TextView goodsLabel;

  @NonNull
  public final RecyclerView goodsRecycler;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout placeHolderButtonsLayout;

  @NonNull
  public final MaterialButton placeHolderToMainScreen;

  @NonNull
  public final ConstraintLayout placeholder;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLabel;

  /**
   * Declared as a plain View since bind looks it up without a narrower widget type, so only View
   * methods are available on it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final MaterialButton signUp;

  @NonNull
  public final MaterialButton toMainScreen;

  @NonNull
  public final ImageView worksArrow;

  @NonNull
  public final MaterialCardView worksCard;

  @NonNull
  public final TextView worksLabel;

  @NonNull
  public final RecyclerView worksRecycler;

  /**
   * Private so instances come only from bind; it stores its arguments without checking them,
   * relying on bind to pass non-null views in this exact parameter order.
   */
  private ScreenMaintenanceCalculationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull MaterialButton continueRecording,
      @NonNull TextView emptyMaintenanceLabel, @NonNull ImageView goodsArrow,
      @NonNull MaterialCardView goodsCard, @NonNull TextView goodsLabel,
      @NonNull RecyclerView goodsRecycler, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout placeHolderButtonsLayout,
      @NonNull MaterialButton placeHolderToMainScreen, @NonNull ConstraintLayout placeholder,
      @NonNull ImageView placeholderImage, @NonNull TextView price, @NonNull TextView priceLabel,
      @NonNull View separator, @NonNull MaterialButton signUp, @NonNull MaterialButton toMainScreen,
      @NonNull ImageView worksArrow, @NonNull MaterialCardView worksCard,
      @NonNull TextView worksLabel, @NonNull RecyclerView worksRecycler) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.continueRecording = continueRecording;
    this.emptyMaintenanceLabel = emptyMaintenanceLabel;
    this.goodsArrow = goodsArrow;
    this.goodsCard = goodsCard;
    this.goodsLabel = goodsLabel;
    this.goodsRecycler = goodsRecycler;
    this.mainLayout = mainLayout;
    this.placeHolderButtonsLayout = placeHolderButtonsLayout;
    this.placeHolderToMainScreen = placeHolderToMainScreen;
    this.placeholder = placeholder;
    this.placeholderImage = placeholderImage;
    this.price = price;
    this.priceLabel = priceLabel;
    this.separator = separator;
    this.signUp = signUp;
    this.toMainScreen = toMainScreen;
    this.worksArrow = worksArrow;
    this.worksCard = worksCard;
    this.worksLabel = worksLabel;
    this.worksRecycler = worksRecycler;
  }

  /**
   * Returns the same ScrollView given to the constructor, the top of the bound tree, which the
   * ViewBinding contract treats as the view to display.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until something adds it.
   */
  @NonNull
  public static ScreenMaintenanceCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMaintenanceCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested: a non-null parent still
    // supplies layout params, and the returned view stays the inflated root, so bind searches it
    // rather than the parent.
    View root = inflater.inflate(R.layout.screen_maintenance_calculation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ScreenMaintenanceCalculationBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in field order, and id always holds the last id tried, which is the one
      // reported on failure.
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means rootView's subtree has no view with this id; breaking skips the
      // remaining lookups and the constructor.
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.continueRecording;
      MaterialButton continueRecording = ViewBindings.findChildViewById(rootView, id);
      if (continueRecording == null) {
        break missingId;
      }

      id = R.id.emptyMaintenanceLabel;
      TextView emptyMaintenanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyMaintenanceLabel == null) {
        break missingId;
      }

      id = R.id.goodsArrow;
      ImageView goodsArrow = ViewBindings.findChildViewById(rootView, id);
      if (goodsArrow == null) {
        break missingId;
      }

      id = R.id.goodsCard;
      MaterialCardView goodsCard = ViewBindings.findChildViewById(rootView, id);
      if (goodsCard == null) {
        break missingId;
      }

      id = R.id.goodsLabel;
      TextView goodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodsLabel == null) {
        break missingId;
      }

      id = R.id.goodsRecycler;
      RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycler == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.placeHolderButtonsLayout;
      LinearLayout placeHolderButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderButtonsLayout == null) {
        break missingId;
      }

      id = R.id.placeHolderToMainScreen;
      MaterialButton placeHolderToMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderToMainScreen == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ConstraintLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.signUp;
      MaterialButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.toMainScreen;
      MaterialButton toMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (toMainScreen == null) {
        break missingId;
      }

      id = R.id.worksArrow;
      ImageView worksArrow = ViewBindings.findChildViewById(rootView, id);
      if (worksArrow == null) {
        break missingId;
      }

      id = R.id.worksCard;
      MaterialCardView worksCard = ViewBindings.findChildViewById(rootView, id);
      if (worksCard == null) {
        break missingId;
      }

      id = R.id.worksLabel;
      TextView worksLabel = ViewBindings.findChildViewById(rootView, id);
      if (worksLabel == null) {
        break missingId;
      }

      id = R.id.worksRecycler;
      RecyclerView worksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (worksRecycler == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; the cast requires the layout root
      // to be a ScrollView and throws ClassCastException otherwise.
      return new ScreenMaintenanceCalculationBinding((ScrollView) rootView, buttonsLayout,
          continueRecording, emptyMaintenanceLabel, goodsArrow, goodsCard, goodsLabel,
          goodsRecycler, mainLayout, placeHolderButtonsLayout, placeHolderToMainScreen, placeholder,
          placeholderImage, price, priceLabel, separator, signUp, toMainScreen, worksArrow,
          worksCard, worksLabel, worksRecycler);
    }
    // For a missing price view the message reads "Missing required view with ID:
    // ru.cylatra.rolf:id/price".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of inflate and bind never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
