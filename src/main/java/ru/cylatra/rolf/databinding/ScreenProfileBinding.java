/*
 * Gives typed access to the views of the profile layout, whose root is a NestedScrollView holding
 * cards, buttons, image and text views, ConstraintLayout helpers and several custom views of this
 * app. inflate loads R.layout.screen_profile, attaches the root to a parent if asked, and hands
 * the root to bind, and bind can also be called on a view inflated elsewhere. bind looks up each
 * required id in field order and stops at the first one missing with a NullPointerException that
 * names it, so a built instance never has a null field. Once built, the binding only holds
 * references and does no further lookups.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.view.CustomCardView;
import ru.cylatra.rolf.customviews.HorizontalRecyclerView;
import ru.cylatra.rolf.main.ui.components.garage.GarageView;
import ru.cylatra.rolf.main.ui.main.components.edm.EdmCardView;

public final class ScreenProfileBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the public nestedScrollView field refers to this same
   * object, since bind passes the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView autoGarantTitle;

  @NonNull
  public final MaterialCardView bonusCardView;

  /**
   * Most btn-prefixed fields are CustomCardView instances; btnLogIn alone is a MaterialButton.
   */
  @NonNull
  public final CustomCardView btnAboutApplication;

  @NonNull
  public final CustomCardView btnAboutCompany;

  @NonNull
  public final CustomCardView btnAppeals;

  @NonNull
  public final CustomCardView btnAutoGarant;

  @NonNull
  public final CustomCardView btnComparisons;

  @NonNull
  public final CustomCardView btnDocuments;

  @NonNull
  public final CustomCardView btnFavorites;

  @NonNull
  public final CustomCardView btnFeedBack;

  @NonNull
  public final CustomCardView btnFines;

  @NonNull
  public final MaterialButton btnLogIn;

  @NonNull
  public final CustomCardView btnSearches;

  @NonNull
  public final CustomCardView btnTireStorageContracts;

  @NonNull
  public final HorizontalRecyclerView cardPager;

  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final EdmCardView edmCard;

  @NonNull
  public final ConstraintLayout fines;

  @NonNull
  public final GarageView garageView;

  /**
   * Group is a ConstraintLayout helper that is itself a view in the hierarchy, which is why it is
   * bound and null-checked like any other child.
   */
  @NonNull
  public final Group groupLogIn;

  @NonNull
  public final Group groupLoggedIn;

  /**
   * Barrier, like Group, is a ConstraintLayout helper view; it is bound under the id guide.
   */
  @NonNull
  public final Barrier guide;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewCards;

  @NonNull
  public final ImageView ivAutoGarant;

  @NonNull
  public final ImageView ivFines;

  @NonNull
  public final ImageView ivFinesArrow;

  @NonNull
  public final ImageView ivTireStorageContracts;

  @NonNull
  public final ImageView ivTireStorageContractsTime;

  @NonNull
  public final ImageView loyalty;

  @NonNull
  public final LinearLayout loyaltyBack;

  @NonNull
  public final ImageView loyaltyBackImage;

  @NonNull
  public final FrameLayout loyaltyCard;

  @NonNull
  public final LinearLayout loyaltyFront;

  @NonNull
  public final ImageView loyaltyFrontImage;

  /**
   * Not looked up by bind: it is the root view cast to NestedScrollView, so it is non-null
   * whenever the binding exists.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TabLayout tabLayoutDots;

  @NonNull
  public final TextView tvAppeals;

  @NonNull
  public final TextView tvAutoGarant;

  /**
   * Declared as ImageView despite the tv prefix, as is tvTireStorageContractsArrow; code using
   * these fields gets image views, not text views.
   */
  @NonNull
  public final ImageView tvAutoGarantArrow;

  @NonNull
  public final TextView tvDocuments;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFines;

  @NonNull
  public final TextView tvFinesCount;

  @NonNull
  public final TextView tvLogInText;

  @NonNull
  public final TextView tvTireStorageContracts;

  @NonNull
  public final ImageView tvTireStorageContractsArrow;

  /**
   * Only bind calls this constructor, after every lookup succeeded. The argument order must match
   * the call at the end of bind, and because many arguments share a type (CustomCardView,
   * ImageView, TextView), swapping two would still compile and bind the wrong views to fields.
   */
  private ScreenProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView autoGarantTitle, @NonNull MaterialCardView bonusCardView,
      @NonNull CustomCardView btnAboutApplication, @NonNull CustomCardView btnAboutCompany,
      @NonNull CustomCardView btnAppeals, @NonNull CustomCardView btnAutoGarant,
      @NonNull CustomCardView btnComparisons, @NonNull CustomCardView btnDocuments,
      @NonNull CustomCardView btnFavorites, @NonNull CustomCardView btnFeedBack,
      @NonNull CustomCardView btnFines, @NonNull MaterialButton btnLogIn,
      @NonNull CustomCardView btnSearches, @NonNull CustomCardView btnTireStorageContracts,
      @NonNull HorizontalRecyclerView cardPager, @NonNull LinearLayout cardsContainer,
      @NonNull EdmCardView edmCard, @NonNull ConstraintLayout fines,
      @NonNull GarageView garageView, @NonNull Group groupLogIn, @NonNull Group groupLoggedIn,
      @NonNull Barrier guide, @NonNull HorizontalScrollView horizontalScrollViewCards,
      @NonNull ImageView ivAutoGarant, @NonNull ImageView ivFines,
      @NonNull ImageView ivFinesArrow, @NonNull ImageView ivTireStorageContracts,
      @NonNull ImageView ivTireStorageContractsTime, @NonNull ImageView loyalty,
      @NonNull LinearLayout loyaltyBack, @NonNull ImageView loyaltyBackImage,
      @NonNull FrameLayout loyaltyCard, @NonNull LinearLayout loyaltyFront,
      @NonNull ImageView loyaltyFrontImage, @NonNull NestedScrollView nestedScrollView,
      @NonNull TabLayout tabLayoutDots, @NonNull TextView tvAppeals, @NonNull TextView tvAutoGarant,
      @NonNull ImageView tvAutoGarantArrow, @NonNull TextView tvDocuments,
      @NonNull TextView tvFeedback, @NonNull TextView tvFines, @NonNull TextView tvFinesCount,
      @NonNull TextView tvLogInText, @NonNull TextView tvTireStorageContracts,
      @NonNull ImageView tvTireStorageContractsArrow) {
    // Assignments only; nothing is validated here, as the null checks in bind already ran.
    this.rootView = rootView;
    this.autoGarantTitle = autoGarantTitle;
    this.bonusCardView = bonusCardView;
    this.btnAboutApplication = btnAboutApplication;
    this.btnAboutCompany = btnAboutCompany;
    this.btnAppeals = btnAppeals;
    this.btnAutoGarant = btnAutoGarant;
    this.btnComparisons = btnComparisons;
    this.btnDocuments = btnDocuments;
    this.btnFavorites = btnFavorites;
    this.btnFeedBack = btnFeedBack;
    this.btnFines = btnFines;
    this.btnLogIn = btnLogIn;
    this.btnSearches = btnSearches;
    this.btnTireStorageContracts = btnTireStorageContracts;
    this.cardPager = cardPager;
    this.cardsContainer = cardsContainer;
    this.edmCard = edmCard;
    this.fines = fines;
    this.garageView = garageView;
    this.groupLogIn = groupLogIn;
    this.groupLoggedIn = groupLoggedIn;
    this.guide = guide;
    this.horizontalScrollViewCards = horizontalScrollViewCards;
    this.ivAutoGarant = ivAutoGarant;
    this.ivFines = ivFines;
    this.ivFinesArrow = ivFinesArrow;
    this.ivTireStorageContracts = ivTireStorageContracts;
    this.ivTireStorageContractsTime = ivTireStorageContractsTime;
    this.loyalty = loyalty;
    this.loyaltyBack = loyaltyBack;
    this.loyaltyBackImage = loyaltyBackImage;
    this.loyaltyCard = loyaltyCard;
    this.loyaltyFront = loyaltyFront;
    this.loyaltyFrontImage = loyaltyFrontImage;
    this.nestedScrollView = nestedScrollView;
    this.tabLayoutDots = tabLayoutDots;
    this.tvAppeals = tvAppeals;
    this.tvAutoGarant = tvAutoGarant;
    this.tvAutoGarantArrow = tvAutoGarantArrow;
    this.tvDocuments = tvDocuments;
    this.tvFeedback = tvFeedback;
    this.tvFines = tvFines;
    this.tvFinesCount = tvFinesCount;
    this.tvLogInText = tvLogInText;
    this.tvTireStorageContracts = tvTireStorageContracts;
    this.tvTireStorageContractsArrow = tvTireStorageContractsArrow;
  }

  /**
   * Narrows the ViewBinding return type so callers get the NestedScrollView without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters for the root, and the
    // explicit addView does the attaching only when attachToParent is true; true with a null
    // parent throws at parent.addView.
    View root = inflater.inflate(R.layout.screen_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root stays attached to parent when the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ScreenProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so after a break it holds the id of the first view not
    // found; views after that one are never searched.
    missingId: {
      id = R.id.autoGarantTitle;
      TextView autoGarantTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoGarantTitle == null) {
        break missingId;
      }

      id = R.id.bonusCardView;
      MaterialCardView bonusCardView = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardView == null) {
        break missingId;
      }

      id = R.id.btnAboutApplication;
      CustomCardView btnAboutApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutApplication == null) {
        break missingId;
      }

      id = R.id.btnAboutCompany;
      CustomCardView btnAboutCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutCompany == null) {
        break missingId;
      }

      id = R.id.btnAppeals;
      CustomCardView btnAppeals = ViewBindings.findChildViewById(rootView, id);
      if (btnAppeals == null) {
        break missingId;
      }

      id = R.id.btnAutoGarant;
      CustomCardView btnAutoGarant = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoGarant == null) {
        break missingId;
      }

      id = R.id.btnComparisons;
      CustomCardView btnComparisons = ViewBindings.findChildViewById(rootView, id);
      if (btnComparisons == null) {
        break missingId;
      }

      id = R.id.btnDocuments;
      CustomCardView btnDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnDocuments == null) {
        break missingId;
      }

      id = R.id.btnFavorites;
      CustomCardView btnFavorites = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorites == null) {
        break missingId;
      }

      id = R.id.btnFeedBack;
      CustomCardView btnFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBack == null) {
        break missingId;
      }

      id = R.id.btnFines;
      CustomCardView btnFines = ViewBindings.findChildViewById(rootView, id);
      if (btnFines == null) {
        break missingId;
      }

      id = R.id.btnLogIn;
      MaterialButton btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.btnSearches;
      CustomCardView btnSearches = ViewBindings.findChildViewById(rootView, id);
      if (btnSearches == null) {
        break missingId;
      }

      id = R.id.btnTireStorageContracts;
      CustomCardView btnTireStorageContracts = ViewBindings.findChildViewById(rootView, id);
      if (btnTireStorageContracts == null) {
        break missingId;
      }

      // findChildViewById is generic and assigns the found view to the declared type unchecked
      // inside the call; if the layout puts another class under this id, the mismatch shows up as
      // a ClassCastException at this assignment rather than as a missing view.
      id = R.id.cardPager;
      HorizontalRecyclerView cardPager = ViewBindings.findChildViewById(rootView, id);
      if (cardPager == null) {
        break missingId;
      }

      id = R.id.cardsContainer;
      LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.edmCard;
      EdmCardView edmCard = ViewBindings.findChildViewById(rootView, id);
      if (edmCard == null) {
        break missingId;
      }

      id = R.id.fines;
      ConstraintLayout fines = ViewBindings.findChildViewById(rootView, id);
      if (fines == null) {
        break missingId;
      }

      id = R.id.garageView;
      GarageView garageView = ViewBindings.findChildViewById(rootView, id);
      if (garageView == null) {
        break missingId;
      }

      id = R.id.groupLogIn;
      Group groupLogIn = ViewBindings.findChildViewById(rootView, id);
      if (groupLogIn == null) {
        break missingId;
      }

      id = R.id.groupLoggedIn;
      Group groupLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (groupLoggedIn == null) {
        break missingId;
      }

      id = R.id.guide;
      Barrier guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.horizontalScrollViewCards;
      HorizontalScrollView horizontalScrollViewCards = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewCards == null) {
        break missingId;
      }

      id = R.id.ivAutoGarant;
      ImageView ivAutoGarant = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoGarant == null) {
        break missingId;
      }

      id = R.id.ivFines;
      ImageView ivFines = ViewBindings.findChildViewById(rootView, id);
      if (ivFines == null) {
        break missingId;
      }

      id = R.id.ivFinesArrow;
      ImageView ivFinesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFinesArrow == null) {
        break missingId;
      }

      id = R.id.ivTireStorageContracts;
      ImageView ivTireStorageContracts = ViewBindings.findChildViewById(rootView, id);
      if (ivTireStorageContracts == null) {
        break missingId;
      }

      id = R.id.ivTireStorageContractsTime;
      ImageView ivTireStorageContractsTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTireStorageContractsTime == null) {
        break missingId;
      }

      id = R.id.loyalty;
      ImageView loyalty = ViewBindings.findChildViewById(rootView, id);
      if (loyalty == null) {
        break missingId;
      }

      // Layout ids with underscores, such as loyalty_back, map to camel-case fields such as
      // loyaltyBack; the error message shows the underscore resource name.
      id = R.id.loyalty_back;
      LinearLayout loyaltyBack = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBack == null) {
        break missingId;
      }

      id = R.id.loyalty_back_image;
      ImageView loyaltyBackImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBackImage == null) {
        break missingId;
      }

      // loyalty_card, loyalty_front, loyalty_back and their images are each checked on their own,
      // since every id is searched among the root's descendants; this lookup does not require any
      // nesting between them.
      id = R.id.loyalty_card;
      FrameLayout loyaltyCard = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCard == null) {
        break missingId;
      }

      id = R.id.loyalty_front;
      LinearLayout loyaltyFront = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFront == null) {
        break missingId;
      }

      id = R.id.loyalty_front_image;
      ImageView loyaltyFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFrontImage == null) {
        break missingId;
      }

      // This field is the root itself: rootView is cast rather than searched, so there is no null
      // check, and a root of another type throws ClassCastException here, after the earlier
      // lookups and before tabLayoutDots is looked up.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.tabLayoutDots;
      TabLayout tabLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDots == null) {
        break missingId;
      }

      id = R.id.tvAppeals;
      TextView tvAppeals = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeals == null) {
        break missingId;
      }

      id = R.id.tvAutoGarant;
      TextView tvAutoGarant = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoGarant == null) {
        break missingId;
      }

      id = R.id.tvAutoGarantArrow;
      ImageView tvAutoGarantArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoGarantArrow == null) {
        break missingId;
      }

      id = R.id.tvDocuments;
      TextView tvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFines;
      TextView tvFines = ViewBindings.findChildViewById(rootView, id);
      if (tvFines == null) {
        break missingId;
      }

      id = R.id.tvFinesCount;
      TextView tvFinesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinesCount == null) {
        break missingId;
      }

      id = R.id.tvLogInText;
      TextView tvLogInText = ViewBindings.findChildViewById(rootView, id);
      if (tvLogInText == null) {
        break missingId;
      }

      id = R.id.tvTireStorageContracts;
      TextView tvTireStorageContracts = ViewBindings.findChildViewById(rootView, id);
      if (tvTireStorageContracts == null) {
        break missingId;
      }

      id = R.id.tvTireStorageContractsArrow;
      ImageView tvTireStorageContractsArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTireStorageContractsArrow == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the root is cast again and passed first as
      // rootView and later as nestedScrollView, so both fields hold the same object.
      return new ScreenProfileBinding((NestedScrollView) rootView, autoGarantTitle, bonusCardView,
          btnAboutApplication, btnAboutCompany, btnAppeals, btnAutoGarant, btnComparisons,
          btnDocuments, btnFavorites, btnFeedBack, btnFines, btnLogIn, btnSearches,
          btnTireStorageContracts, cardPager, cardsContainer, edmCard, fines, garageView,
          groupLogIn, groupLoggedIn, guide, horizontalScrollViewCards, ivAutoGarant, ivFines,
          ivFinesArrow, ivTireStorageContracts, ivTireStorageContractsTime, loyalty, loyaltyBack,
          loyaltyBackImage, loyaltyCard, loyaltyFront, loyaltyFrontImage, nestedScrollView,
          tabLayoutDots, tvAppeals, tvAutoGarant, tvAutoGarantArrow, tvDocuments, tvFeedback,
          tvFines, tvFinesCount, tvLogInText, tvTireStorageContracts, tvTireStorageContractsArrow);
    }
    // Example: if tvFinesCount is missing, every lookup before it succeeded, id equals
    // R.id.tvFinesCount, and getResourceName yields a package:id/tvFinesCount name that ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so a layout lacking several required views fails once
    // per missing view as each is added back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
