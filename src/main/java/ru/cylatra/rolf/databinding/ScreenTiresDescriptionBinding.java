/*
 * Holds typed references to the 83 child views of the screen_tires_description layout and to its
 * ConstraintLayout root, so callers reach views through fields instead of repeated id lookups.
 * Control enters through one of the two inflate methods or directly through bind. inflate builds
 * the view tree from R.layout.screen_tires_description, optionally adds it to a parent, and hands
 * the root to bind. bind looks up every child id in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
 * Instances carry no state beyond these final references, so each one reflects exactly the tree it
 * was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

/**
 * Final, with a private constructor, so the static inflate and bind factories are the only ways to
 * get an instance, and every field below then refers to a view found under the same root.
 */
public final class ScreenTiresDescriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; bind
   * casts the passed view to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ImageView fields are looked up by the ids arrow_characteristics, arrow_dealer and
   * arrow_description; this class assigns no images or listeners to them.
   */
  @NonNull
  public final ImageView arrowCharacteristics;

  @NonNull
  public final ImageView arrowDealer;

  @NonNull
  public final ImageView arrowDescription;

  /**
   * Each field name is the camelCase form of its id, so countHoles comes from R.id.count_holes and
   * countHolesLabelWheel from R.id.count_holes_label_wheel; renaming an id in the layout without
   * renaming it in bind makes bind fail to compile, because the old R.id constant no longer
   * exists.
   */
  @NonNull
  public final TextView countHoles;

  @NonNull
  public final TextView countHolesLabel;

  @NonNull
  public final TextView countHolesLabelWheel;

  @NonNull
  public final TextView countHolesWheel;

  /**
   * The dealer-related text views are plain TextView references; this class sets no text and no
   * click behaviour on them, so both are left to whoever holds the binding.
   */
  @NonNull
  public final TextView dealer;

  /**
   * Declared as plain View, so any view class that carries the id dealer_bottom_separator in the
   * layout satisfies bind; only the View API is reachable through this field.
   */
  @NonNull
  public final View dealerBottomSeparator;

  /**
   * One of four ConstraintLayout fields besides the root, alongside diskCharacteristics,
   * tiresCharacteristics and wheelCharacteristics; bind finds these containers and anything inside
   * them by searching below the root, so how deeply a view is nested does not change its lookup.
   */
  @NonNull
  public final ConstraintLayout dealerGroup;

  @NonNull
  public final TextView dealerLabel;

  @NonNull
  public final TextView dealerPhone;

  @NonNull
  public final TextView dealerPhoneLabel;

  @NonNull
  public final TextView description;

  /**
   * A ConstraintLayout Group holds no children of its own; it applies its visibility and elevation
   * to the views it references, so a visibility set directly on one of those views can be
   * overridden when the Group's state is applied.
   */
  @NonNull
  public final Group descriptionGroup;

  /**
   * The diameter fields come in plain, Label, Disc, LabelDisc, Wheel and LabelWheel forms, each
   * bound to its own id; they are separate TextView instances, so text written to one does not
   * appear in any other.
   */
  @NonNull
  public final TextView diameter;

  @NonNull
  public final TextView diameterDisc;

  @NonNull
  public final TextView diameterHoles;

  @NonNull
  public final TextView diameterHolesLabel;

  @NonNull
  public final TextView diameterHolesLabelWheel;

  @NonNull
  public final TextView diameterHolesWheel;

  @NonNull
  public final TextView diameterLabel;

  @NonNull
  public final TextView diameterLabelDisc;

  @NonNull
  public final TextView diameterLabelWheel;

  @NonNull
  public final TextView diameterWheel;

  /**
   * Found by the id disk_characteristics; like the other nested containers it is a descendant of
   * rootView and not the root itself.
   */
  @NonNull
  public final ConstraintLayout diskCharacteristics;

  @NonNull
  public final TextView diskOverhangDisc;

  @NonNull
  public final TextView diskOverhangLabelDisc;

  @NonNull
  public final TextView diskOverhangLabelWheel;

  @NonNull
  public final TextView diskOverhangWheel;

  /**
   * Plain View, like dealerBottomSeparator and whisper, so bind accepts any view class with this
   * id.
   */
  @NonNull
  public final View dividerCharacteristics;

  /**
   * The four Guideline fields are ConstraintLayout helpers that position other views and are not
   * drawn; they are exposed so a caller can move them, for example with Guideline.setGuidePercent.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guideDealer;

  @NonNull
  public final Guideline guideDisc;

  @NonNull
  public final Guideline guideWheel;

  /**
   * imagePager is the only id that is not in snake_case, so the field and R.id.imagePager share
   * one spelling. This class sets neither an adapter nor a layout manager, and a RecyclerView
   * without a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView imagePager;

  /**
   * loadIndex, loadIndexLabel, loadIndexLabelWheel and loadIndexWheel follow the four-field
   * pattern shared by manufacturer, profileHeight, profileWidth, seasonality, speedIndex, type and
   * wearout: a plain value and its label, plus Wheel variants of both, each with its own id.
   */
  @NonNull
  public final TextView loadIndex;

  @NonNull
  public final TextView loadIndexLabel;

  @NonNull
  public final TextView loadIndexLabelWheel;

  @NonNull
  public final TextView loadIndexWheel;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the edge of the views it
   * references; bind does nothing with it beyond the lookup.
   */
  @NonNull
  public final Barrier mainCatalogBarrier;

  @NonNull
  public final TextView manufacturer;

  @NonNull
  public final TextView manufacturerLabel;

  @NonNull
  public final TextView manufacturerLabelWheel;

  @NonNull
  public final TextView manufacturerWheel;

  /**
   * partsCost and partsNameAndSize have no Label partners among the fields, unlike most of the
   * text views around them.
   */
  @NonNull
  public final TextView partsCost;

  @NonNull
  public final TextView partsNameAndSize;

  @NonNull
  public final TextView profileHeight;

  @NonNull
  public final TextView profileHeightLabel;

  @NonNull
  public final TextView profileHeightLabelWheel;

  @NonNull
  public final TextView profileHeightWheel;

  @NonNull
  public final TextView profileWidth;

  @NonNull
  public final TextView profileWidthLabel;

  @NonNull
  public final TextView profileWidthLabelWheel;

  @NonNull
  public final TextView profileWidthWheel;

  /**
   * The rim width set differs from the four-field pattern: it has rimWidthLabelDisc and
   * rimWidthLabelWheel but no rimWidthLabel, so code that walks every attribute as the same four
   * fields has to treat it separately.
   */
  @NonNull
  public final TextView rimWidth;

  @NonNull
  public final TextView rimWidthLabelDisc;

  @NonNull
  public final TextView rimWidthLabelWheel;

  @NonNull
  public final TextView rimWidthWheel;

  @NonNull
  public final TextView seasonality;

  @NonNull
  public final TextView seasonalityLabel;

  @NonNull
  public final TextView seasonalityLabelWheel;

  @NonNull
  public final TextView seasonalityWheel;

  /**
   * A MaterialButton with the id send_request; this class attaches no click listener to it.
   */
  @NonNull
  public final MaterialButton sendRequest;

  @NonNull
  public final TextView speedIndex;

  @NonNull
  public final TextView speedIndexLabel;

  @NonNull
  public final TextView speedIndexLabelWheel;

  @NonNull
  public final TextView speedIndexWheel;

  /**
   * Found by the id tires_characteristics and typed as ConstraintLayout, like wheelCharacteristics
   * and diskCharacteristics.
   */
  @NonNull
  public final ConstraintLayout tiresCharacteristics;

  /**
   * tvCharacteristics, tvDealer and tvDescription carry the tv prefix in both the field and the
   * id, as in R.id.tv_dealer.
   */
  @NonNull
  public final TextView tvCharacteristics;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView typeLabelWheel;

  @NonNull
  public final TextView typeWheel;

  @NonNull
  public final TextView uid;

  @NonNull
  public final TextView wearout;

  @NonNull
  public final TextView wearoutLabel;

  @NonNull
  public final TextView wearoutLabelWheel;

  @NonNull
  public final TextView wearoutWheel;

  @NonNull
  public final ConstraintLayout wheelCharacteristics;

  /**
   * Last field in both declaration and lookup order; declared as plain View, so any view class
   * with the id whisper satisfies bind.
   */
  @NonNull
  public final View whisper;

  /**
   * Private and purely positional. Most parameters are TextView, so swapping two of them in the
   * call inside bind still compiles and silently binds the wrong views. The parameter order
   * follows the alphabetical order of the field names, which bind's lookups also follow.
   */
  private ScreenTiresDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowCharacteristics, @NonNull ImageView arrowDealer,
      @NonNull ImageView arrowDescription, @NonNull TextView countHoles,
      @NonNull TextView countHolesLabel, @NonNull TextView countHolesLabelWheel,
      @NonNull TextView countHolesWheel, @NonNull TextView dealer,
      @NonNull View dealerBottomSeparator, @NonNull ConstraintLayout dealerGroup,
      @NonNull TextView dealerLabel, @NonNull TextView dealerPhone,
      @NonNull TextView dealerPhoneLabel, @NonNull TextView description,
      @NonNull Group descriptionGroup, @NonNull TextView diameter, @NonNull TextView diameterDisc,
      @NonNull TextView diameterHoles, @NonNull TextView diameterHolesLabel,
      @NonNull TextView diameterHolesLabelWheel, @NonNull TextView diameterHolesWheel,
      @NonNull TextView diameterLabel, @NonNull TextView diameterLabelDisc,
      @NonNull TextView diameterLabelWheel, @NonNull TextView diameterWheel,
      @NonNull ConstraintLayout diskCharacteristics, @NonNull TextView diskOverhangDisc,
      @NonNull TextView diskOverhangLabelDisc, @NonNull TextView diskOverhangLabelWheel,
      @NonNull TextView diskOverhangWheel, @NonNull View dividerCharacteristics,
      @NonNull Guideline guide, @NonNull Guideline guideDealer, @NonNull Guideline guideDisc,
      @NonNull Guideline guideWheel, @NonNull RecyclerView imagePager, @NonNull TextView loadIndex,
      @NonNull TextView loadIndexLabel, @NonNull TextView loadIndexLabelWheel,
      @NonNull TextView loadIndexWheel, @NonNull Barrier mainCatalogBarrier,
      @NonNull TextView manufacturer, @NonNull TextView manufacturerLabel,
      @NonNull TextView manufacturerLabelWheel, @NonNull TextView manufacturerWheel,
      @NonNull TextView partsCost, @NonNull TextView partsNameAndSize,
      @NonNull TextView profileHeight, @NonNull TextView profileHeightLabel,
      @NonNull TextView profileHeightLabelWheel, @NonNull TextView profileHeightWheel,
      @NonNull TextView profileWidth, @NonNull TextView profileWidthLabel,
      @NonNull TextView profileWidthLabelWheel, @NonNull TextView profileWidthWheel,
      @NonNull TextView rimWidth, @NonNull TextView rimWidthLabelDisc,
      @NonNull TextView rimWidthLabelWheel, @NonNull TextView rimWidthWheel,
      @NonNull TextView seasonality, @NonNull TextView seasonalityLabel,
      @NonNull TextView seasonalityLabelWheel, @NonNull TextView seasonalityWheel,
      @NonNull MaterialButton sendRequest, @NonNull TextView speedIndex,
      @NonNull TextView speedIndexLabel, @NonNull TextView speedIndexLabelWheel,
      @NonNull TextView speedIndexWheel, @NonNull ConstraintLayout tiresCharacteristics,
      @NonNull TextView tvCharacteristics, @NonNull TextView tvDealer,
      @NonNull TextView tvDescription, @NonNull TextView type, @NonNull TextView typeLabel,
      @NonNull TextView typeLabelWheel, @NonNull TextView typeWheel, @NonNull TextView uid,
      @NonNull TextView wearout, @NonNull TextView wearoutLabel,
      @NonNull TextView wearoutLabelWheel, @NonNull TextView wearoutWheel,
      @NonNull ConstraintLayout wheelCharacteristics, @NonNull View whisper) {
    // No null checks here; the @NonNull contract rests on bind, which calls this constructor only
    // after every lookup has succeeded.
    this.rootView = rootView;
    this.arrowCharacteristics = arrowCharacteristics;
    this.arrowDealer = arrowDealer;
    this.arrowDescription = arrowDescription;
    this.countHoles = countHoles;
    this.countHolesLabel = countHolesLabel;
    this.countHolesLabelWheel = countHolesLabelWheel;
    this.countHolesWheel = countHolesWheel;
    this.dealer = dealer;
    this.dealerBottomSeparator = dealerBottomSeparator;
    this.dealerGroup = dealerGroup;
    this.dealerLabel = dealerLabel;
    this.dealerPhone = dealerPhone;
    this.dealerPhoneLabel = dealerPhoneLabel;
    this.description = description;
    this.descriptionGroup = descriptionGroup;
    this.diameter = diameter;
    this.diameterDisc = diameterDisc;
    this.diameterHoles = diameterHoles;
    this.diameterHolesLabel = diameterHolesLabel;
    this.diameterHolesLabelWheel = diameterHolesLabelWheel;
    this.diameterHolesWheel = diameterHolesWheel;
    this.diameterLabel = diameterLabel;
    this.diameterLabelDisc = diameterLabelDisc;
    this.diameterLabelWheel = diameterLabelWheel;
    this.diameterWheel = diameterWheel;
    this.diskCharacteristics = diskCharacteristics;
    this.diskOverhangDisc = diskOverhangDisc;
    this.diskOverhangLabelDisc = diskOverhangLabelDisc;
    this.diskOverhangLabelWheel = diskOverhangLabelWheel;
    this.diskOverhangWheel = diskOverhangWheel;
    this.dividerCharacteristics = dividerCharacteristics;
    this.guide = guide;
    this.guideDealer = guideDealer;
    this.guideDisc = guideDisc;
    this.guideWheel = guideWheel;
    this.imagePager = imagePager;
    this.loadIndex = loadIndex;
    this.loadIndexLabel = loadIndexLabel;
    this.loadIndexLabelWheel = loadIndexLabelWheel;
    this.loadIndexWheel = loadIndexWheel;
    this.mainCatalogBarrier = mainCatalogBarrier;
    this.manufacturer = manufacturer;
    this.manufacturerLabel = manufacturerLabel;
    this.manufacturerLabelWheel = manufacturerLabelWheel;
    this.manufacturerWheel = manufacturerWheel;
    this.partsCost = partsCost;
    this.partsNameAndSize = partsNameAndSize;
    this.profileHeight = profileHeight;
    this.profileHeightLabel = profileHeightLabel;
    this.profileHeightLabelWheel = profileHeightLabelWheel;
    this.profileHeightWheel = profileHeightWheel;
    this.profileWidth = profileWidth;
    this.profileWidthLabel = profileWidthLabel;
    this.profileWidthLabelWheel = profileWidthLabelWheel;
    this.profileWidthWheel = profileWidthWheel;
    this.rimWidth = rimWidth;
    this.rimWidthLabelDisc = rimWidthLabelDisc;
    this.rimWidthLabelWheel = rimWidthLabelWheel;
    this.rimWidthWheel = rimWidthWheel;
    this.seasonality = seasonality;
    this.seasonalityLabel = seasonalityLabel;
    this.seasonalityLabelWheel = seasonalityLabelWheel;
    this.seasonalityWheel = seasonalityWheel;
    this.sendRequest = sendRequest;
    this.speedIndex = speedIndex;
    this.speedIndexLabel = speedIndexLabel;
    this.speedIndexLabelWheel = speedIndexLabelWheel;
    this.speedIndexWheel = speedIndexWheel;
    this.tiresCharacteristics = tiresCharacteristics;
    this.tvCharacteristics = tvCharacteristics;
    this.tvDealer = tvDealer;
    this.tvDescription = tvDescription;
    this.type = type;
    this.typeLabel = typeLabel;
    this.typeLabelWheel = typeLabelWheel;
    this.typeWheel = typeWheel;
    this.uid = uid;
    this.wearout = wearout;
    this.wearoutLabel = wearoutLabel;
    this.wearoutLabelWheel = wearoutLabelWheel;
    this.wearoutWheel = wearoutWheel;
    this.wheelCharacteristics = wheelCharacteristics;
    this.whisper = whisper;
  }

  /**
   * Returns the same ConstraintLayout on every call, the one bind cast and stored; this is the
   * view a caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the returned root is detached, and the caller must add it to
   * a view hierarchy.
   */
  @NonNull
  public static ScreenTiresDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root element's layout_ attributes into
    // layout params, and a later addView without params falls back to the parent's defaults.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when attachToParent is true and parent
   * is null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ScreenTiresDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root instead of parent, which
    // LayoutInflater returns when it attaches; bind needs that root, and its ConstraintLayout cast
    // would fail on parent. A non-null parent is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.screen_tires_description, parent, false);
    // Attaching here, after inflation, keeps the layout params built from parent, because
    // addView(View) uses a child's existing params when it has them.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so when a view is missing the exception is
    // thrown after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere. rootView must be a ConstraintLayout,
   * or the cast in the final constructor call throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static ScreenTiresDescriptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code with a single
    // break. The success path leaves only through the return at the block's end, so the code after
    // the block runs only when a view is missing.
    missingId: {
      // Only the first missing id in this order is reported, and the ids after it are never
      // checked, so fixing one missing view can reveal the next one on the following run.
      id = R.id.arrow_characteristics;
      // findChildViewById is generic, so its target type comes from this variable; a view with the
      // right id but an unrelated class throws ClassCastException at this line instead of
      // producing null.
      ImageView arrowCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (arrowCharacteristics == null) {
        break missingId;
      }

      id = R.id.arrow_dealer;
      ImageView arrowDealer = ViewBindings.findChildViewById(rootView, id);
      if (arrowDealer == null) {
        break missingId;
      }

      id = R.id.arrow_description;
      ImageView arrowDescription = ViewBindings.findChildViewById(rootView, id);
      if (arrowDescription == null) {
        break missingId;
      }

      id = R.id.count_holes;
      TextView countHoles = ViewBindings.findChildViewById(rootView, id);
      if (countHoles == null) {
        break missingId;
      }

      id = R.id.count_holes_label;
      TextView countHolesLabel = ViewBindings.findChildViewById(rootView, id);
      if (countHolesLabel == null) {
        break missingId;
      }

      id = R.id.count_holes_label_wheel;
      TextView countHolesLabelWheel = ViewBindings.findChildViewById(rootView, id);
      if (countHolesLabelWheel == null) {
        break missingId;
      }

      id = R.id.count_holes_wheel;
      TextView countHolesWheel = ViewBindings.findChildViewById(rootView, id);
      if (countHolesWheel == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      // Typed as View, so this lookup can fail only because the view is absent, never through a
      // class mismatch.
      id = R.id.dealer_bottom_separator;
      View dealerBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dealerBottomSeparator == null) {
        break missingId;
      }

      id = R.id.dealer_group;
      ConstraintLayout dealerGroup = ViewBindings.findChildViewById(rootView, id);
      if (dealerGroup == null) {
        break missingId;
      }

      id = R.id.dealer_label;
      TextView dealerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerLabel == null) {
        break missingId;
      }

      id = R.id.dealer_phone;
      TextView dealerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dealerPhone == null) {
        break missingId;
      }

      id = R.id.dealer_phone_label;
      TextView dealerPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerPhoneLabel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The Group is found like any other view; the ids it references are resolved by
      // ConstraintLayout itself and are not checked here.
      id = R.id.description_group;
      Group descriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGroup == null) {
        break missingId;
      }

      id = R.id.diameter;
      TextView diameter = ViewBindings.findChildViewById(rootView, id);
      if (diameter == null) {
        break missingId;
      }

      id = R.id.diameter_disc;
      TextView diameterDisc = ViewBindings.findChildViewById(rootView, id);
      if (diameterDisc == null) {
        break missingId;
      }

      id = R.id.diameter_holes;
      TextView diameterHoles = ViewBindings.findChildViewById(rootView, id);
      if (diameterHoles == null) {
        break missingId;
      }

      id = R.id.diameter_holes_label;
      TextView diameterHolesLabel = ViewBindings.findChildViewById(rootView, id);
      if (diameterHolesLabel == null) {
        break missingId;
      }

      id = R.id.diameter_holes_label_wheel;
      TextView diameterHolesLabelWheel = ViewBindings.findChildViewById(rootView, id);
      if (diameterHolesLabelWheel == null) {
        break missingId;
      }

      id = R.id.diameter_holes_wheel;
      TextView diameterHolesWheel = ViewBindings.findChildViewById(rootView, id);
      if (diameterHolesWheel == null) {
        break missingId;
      }

      id = R.id.diameter_label;
      TextView diameterLabel = ViewBindings.findChildViewById(rootView, id);
      if (diameterLabel == null) {
        break missingId;
      }

      id = R.id.diameter_label_disc;
      TextView diameterLabelDisc = ViewBindings.findChildViewById(rootView, id);
      if (diameterLabelDisc == null) {
        break missingId;
      }

      id = R.id.diameter_label_wheel;
      TextView diameterLabelWheel = ViewBindings.findChildViewById(rootView, id);
      if (diameterLabelWheel == null) {
        break missingId;
      }

      id = R.id.diameter_wheel;
      TextView diameterWheel = ViewBindings.findChildViewById(rootView, id);
      if (diameterWheel == null) {
        break missingId;
      }

      id = R.id.disk_characteristics;
      ConstraintLayout diskCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (diskCharacteristics == null) {
        break missingId;
      }

      id = R.id.disk_overhang_disc;
      TextView diskOverhangDisc = ViewBindings.findChildViewById(rootView, id);
      if (diskOverhangDisc == null) {
        break missingId;
      }

      id = R.id.disk_overhang_label_disc;
      TextView diskOverhangLabelDisc = ViewBindings.findChildViewById(rootView, id);
      if (diskOverhangLabelDisc == null) {
        break missingId;
      }

      id = R.id.disk_overhang_label_wheel;
      TextView diskOverhangLabelWheel = ViewBindings.findChildViewById(rootView, id);
      if (diskOverhangLabelWheel == null) {
        break missingId;
      }

      id = R.id.disk_overhang_wheel;
      TextView diskOverhangWheel = ViewBindings.findChildViewById(rootView, id);
      if (diskOverhangWheel == null) {
        break missingId;
      }

      id = R.id.divider_characteristics;
      View dividerCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (dividerCharacteristics == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide_dealer;
      Guideline guideDealer = ViewBindings.findChildViewById(rootView, id);
      if (guideDealer == null) {
        break missingId;
      }

      id = R.id.guide_disc;
      Guideline guideDisc = ViewBindings.findChildViewById(rootView, id);
      if (guideDisc == null) {
        break missingId;
      }

      id = R.id.guide_wheel;
      Guideline guideWheel = ViewBindings.findChildViewById(rootView, id);
      if (guideWheel == null) {
        break missingId;
      }

      // The id is spelled R.id.imagePager, so a layout that renames it to image_pager breaks
      // compilation at this line instead of failing at runtime.
      id = R.id.imagePager;
      RecyclerView imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.load_index;
      TextView loadIndex = ViewBindings.findChildViewById(rootView, id);
      if (loadIndex == null) {
        break missingId;
      }

      id = R.id.load_index_label;
      TextView loadIndexLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadIndexLabel == null) {
        break missingId;
      }

      id = R.id.load_index_label_wheel;
      TextView loadIndexLabelWheel = ViewBindings.findChildViewById(rootView, id);
      if (loadIndexLabelWheel == null) {
        break missingId;
      }

      id = R.id.load_index_wheel;
      TextView loadIndexWheel = ViewBindings.findChildViewById(rootView, id);
      if (loadIndexWheel == null) {
        break missingId;
      }

      id = R.id.main_catalog_barrier;
      Barrier mainCatalogBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mainCatalogBarrier == null) {
        break missingId;
      }

      id = R.id.manufacturer;
      TextView manufacturer = ViewBindings.findChildViewById(rootView, id);
      if (manufacturer == null) {
        break missingId;
      }

      id = R.id.manufacturer_label;
      TextView manufacturerLabel = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerLabel == null) {
        break missingId;
      }

      id = R.id.manufacturer_label_wheel;
      TextView manufacturerLabelWheel = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerLabelWheel == null) {
        break missingId;
      }

      id = R.id.manufacturer_wheel;
      TextView manufacturerWheel = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerWheel == null) {
        break missingId;
      }

      id = R.id.parts_cost;
      TextView partsCost = ViewBindings.findChildViewById(rootView, id);
      if (partsCost == null) {
        break missingId;
      }

      id = R.id.parts_name_and_size;
      TextView partsNameAndSize = ViewBindings.findChildViewById(rootView, id);
      if (partsNameAndSize == null) {
        break missingId;
      }

      id = R.id.profile_height;
      TextView profileHeight = ViewBindings.findChildViewById(rootView, id);
      if (profileHeight == null) {
        break missingId;
      }

      id = R.id.profile_height_label;
      TextView profileHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHeightLabel == null) {
        break missingId;
      }

      id = R.id.profile_height_label_wheel;
      TextView profileHeightLabelWheel = ViewBindings.findChildViewById(rootView, id);
      if (profileHeightLabelWheel == null) {
        break missingId;
      }

      id = R.id.profile_height_wheel;
      TextView profileHeightWheel = ViewBindings.findChildViewById(rootView, id);
      if (profileHeightWheel == null) {
        break missingId;
      }

      id = R.id.profile_width;
      TextView profileWidth = ViewBindings.findChildViewById(rootView, id);
      if (profileWidth == null) {
        break missingId;
      }

      id = R.id.profile_width_label;
      TextView profileWidthLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileWidthLabel == null) {
        break missingId;
      }

      id = R.id.profile_width_label_wheel;
      TextView profileWidthLabelWheel = ViewBindings.findChildViewById(rootView, id);
      if (profileWidthLabelWheel == null) {
        break missingId;
      }

      id = R.id.profile_width_wheel;
      TextView profileWidthWheel = ViewBindings.findChildViewById(rootView, id);
      if (profileWidthWheel == null) {
        break missingId;
      }

      id = R.id.rim_width;
      TextView rimWidth = ViewBindings.findChildViewById(rootView, id);
      if (rimWidth == null) {
        break missingId;
      }

      id = R.id.rim_width_label_disc;
      TextView rimWidthLabelDisc = ViewBindings.findChildViewById(rootView, id);
      if (rimWidthLabelDisc == null) {
        break missingId;
      }

      id = R.id.rim_width_label_wheel;
      TextView rimWidthLabelWheel = ViewBindings.findChildViewById(rootView, id);
      if (rimWidthLabelWheel == null) {
        break missingId;
      }

      id = R.id.rim_width_wheel;
      TextView rimWidthWheel = ViewBindings.findChildViewById(rootView, id);
      if (rimWidthWheel == null) {
        break missingId;
      }

      id = R.id.seasonality;
      TextView seasonality = ViewBindings.findChildViewById(rootView, id);
      if (seasonality == null) {
        break missingId;
      }

      id = R.id.seasonality_label;
      TextView seasonalityLabel = ViewBindings.findChildViewById(rootView, id);
      if (seasonalityLabel == null) {
        break missingId;
      }

      id = R.id.seasonality_label_wheel;
      TextView seasonalityLabelWheel = ViewBindings.findChildViewById(rootView, id);
      if (seasonalityLabelWheel == null) {
        break missingId;
      }

      id = R.id.seasonality_wheel;
      TextView seasonalityWheel = ViewBindings.findChildViewById(rootView, id);
      if (seasonalityWheel == null) {
        break missingId;
      }

      // MaterialButton extends AppCompatButton, so a plain Button with this id passes the null
      // check but fails the cast at the assignment.
      id = R.id.send_request;
      MaterialButton sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      id = R.id.speed_index;
      TextView speedIndex = ViewBindings.findChildViewById(rootView, id);
      if (speedIndex == null) {
        break missingId;
      }

      id = R.id.speed_index_label;
      TextView speedIndexLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedIndexLabel == null) {
        break missingId;
      }

      id = R.id.speed_index_label_wheel;
      TextView speedIndexLabelWheel = ViewBindings.findChildViewById(rootView, id);
      if (speedIndexLabelWheel == null) {
        break missingId;
      }

      id = R.id.speed_index_wheel;
      TextView speedIndexWheel = ViewBindings.findChildViewById(rootView, id);
      if (speedIndexWheel == null) {
        break missingId;
      }

      id = R.id.tires_characteristics;
      ConstraintLayout tiresCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (tiresCharacteristics == null) {
        break missingId;
      }

      id = R.id.tv_characteristics;
      TextView tvCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacteristics == null) {
        break missingId;
      }

      id = R.id.tv_dealer;
      TextView tvDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvDealer == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.type_label_wheel;
      TextView typeLabelWheel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabelWheel == null) {
        break missingId;
      }

      id = R.id.type_wheel;
      TextView typeWheel = ViewBindings.findChildViewById(rootView, id);
      if (typeWheel == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.wearout;
      TextView wearout = ViewBindings.findChildViewById(rootView, id);
      if (wearout == null) {
        break missingId;
      }

      id = R.id.wearout_label;
      TextView wearoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (wearoutLabel == null) {
        break missingId;
      }

      id = R.id.wearout_label_wheel;
      TextView wearoutLabelWheel = ViewBindings.findChildViewById(rootView, id);
      if (wearoutLabelWheel == null) {
        break missingId;
      }

      id = R.id.wearout_wheel;
      TextView wearoutWheel = ViewBindings.findChildViewById(rootView, id);
      if (wearoutWheel == null) {
        break missingId;
      }

      id = R.id.wheel_characteristics;
      ConstraintLayout wheelCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (wheelCharacteristics == null) {
        break missingId;
      }

      // Last of the 83 lookups; reaching the return below means every field is non-null.
      id = R.id.whisper;
      View whisper = ViewBindings.findChildViewById(rootView, id);
      if (whisper == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. A root of another
      // ViewGroup type can pass every search and still throw ClassCastException at this point. The
      // arguments must match the constructor's order exactly.
      return new ScreenTiresDescriptionBinding((ConstraintLayout) rootView, arrowCharacteristics,
          arrowDealer, arrowDescription, countHoles, countHolesLabel, countHolesLabelWheel,
          countHolesWheel, dealer, dealerBottomSeparator, dealerGroup, dealerLabel, dealerPhone,
          dealerPhoneLabel, description, descriptionGroup, diameter, diameterDisc, diameterHoles,
          diameterHolesLabel, diameterHolesLabelWheel, diameterHolesWheel, diameterLabel,
          diameterLabelDisc, diameterLabelWheel, diameterWheel, diskCharacteristics,
          diskOverhangDisc, diskOverhangLabelDisc, diskOverhangLabelWheel, diskOverhangWheel,
          dividerCharacteristics, guide, guideDealer, guideDisc, guideWheel, imagePager, loadIndex,
          loadIndexLabel, loadIndexLabelWheel, loadIndexWheel, mainCatalogBarrier, manufacturer,
          manufacturerLabel, manufacturerLabelWheel, manufacturerWheel, partsCost, partsNameAndSize,
          profileHeight, profileHeightLabel, profileHeightLabelWheel, profileHeightWheel,
          profileWidth, profileWidthLabel, profileWidthLabelWheel, profileWidthWheel, rimWidth,
          rimWidthLabelDisc, rimWidthLabelWheel, rimWidthWheel, seasonality, seasonalityLabel,
          seasonalityLabelWheel, seasonalityWheel, sendRequest, speedIndex, speedIndexLabel,
          speedIndexLabelWheel, speedIndexWheel, tiresCharacteristics, tvCharacteristics, tvDealer,
          tvDescription, type, typeLabel, typeLabelWheel, typeWheel, uid, wearout, wearoutLabel,
          wearoutLabelWheel, wearoutWheel, wheelCharacteristics, whisper);
    }
    // Resolves the numeric id to its full resource name for the message, for example
    // "ru.cylatra.rolf:id/dealer" for the dealer view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither inflate nor bind declares it; a
    // caller that wants to recover must catch NullPointerException around the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
