/*
 * Gives typed access to the views of the screen_profile_car_description layout, one final field
 * per view id that the lookup code asks for, so screen code can use those views as fields without
 * searching by id. Control runs from either inflate overload into bind, which looks up 105 ids
 * under a root view in a fixed order and passes them to the private constructor. If any id is not
 * found, bind stops at the first absent one and throws a NullPointerException naming that
 * resource. No binding is built in that case. The root view must be a RelativeLayout, because bind
 * casts it before construction. After construction the object only holds references, and every
 * field is final.
 */
package ru.cylatra.rolf.databinding;

import aglibs.loading.skeleton.layout.SkeletonLinearLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.CarDescriptionViewItem;
import ru.cylatra.rolf.core.ui.LoadingCard2;

/**
 * Implementing ViewBinding lets code that handles bindings in general call getRoot without knowing
 * this class. Everything else a caller needs is in the public fields. The class holds no
 * listeners, adapters or other state of its own, so two bindings over the same root share the same
 * views.
 */
public final class ScreenProfileCarDescriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout. The type comes from the cast in bind, so a layout whose top element is not a
   * RelativeLayout fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled from one id lookup in bind. A view can sit anywhere below the
   * root, in any container, because the lookup searches the whole subtree. The layout can
   * therefore move a view between parents without a change here, as long as its id and class stay
   * the same. The NonNull mark holds only because bind refuses to construct when a lookup returns
   * null; the constructor itself checks nothing.
   */
  @NonNull
  public final MaterialButton addDocumentProfileCar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout auto;

  /**
   * The bottom fields, from bottomBorderHistoryOrder through bottomRolfWarrantyBlock, are typed as
   * plain View, so any view class at those ids passes the lookup. Changing their element type in
   * the layout needs no change in this class. That is not true for the more specific fields, where
   * the class must match.
   */
  @NonNull
  public final View bottomBorderHistoryOrder;

  @NonNull
  public final View bottomBorderHistoryRequest;

  @NonNull
  public final View bottomCharacteristicsBlock;

  @NonNull
  public final View bottomFactoryWarrantyBlock;

  @NonNull
  public final View bottomImporterWarrantyBlock;

  @NonNull
  public final View bottomMainBlock;

  @NonNull
  public final View bottomRolfWarrantyBlock;

  /**
   * A container and the list inside it are found as two separate fields, here campaignsGroup and
   * campaignsList. The binding never checks that one actually contains the other, so that relation
   * exists only in the layout file. The binding sets no adapter on any RecyclerView field; screen
   * code has to attach its own.
   */
  @NonNull
  public final FrameLayout campaignsGroup;

  @NonNull
  public final RecyclerView campaignsList;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final ImageView characteristicsArrow;

  @NonNull
  public final LinearLayout documentsEmpty;

  @NonNull
  public final LinearLayout documentsError;

  /**
   * The lookup result is assigned to a LoadingCard2 variable, so the element at documents_loading
   * must be that class or a subclass. A plain view with that id produces a ClassCastException
   * inside bind, not the missing-view NullPointerException. The same applies to mdsLoading and to
   * every other field whose type is more specific than View.
   */
  @NonNull
  public final LoadingCard2 documentsLoading;

  @NonNull
  public final LinearLayout emptyCampaigns;

  @NonNull
  public final LinearLayout emptyInvitations;

  @NonNull
  public final LinearLayout emptyRecommendations;

  @NonNull
  public final FrameLayout error;

  @NonNull
  public final TextView errorRetry;

  @NonNull
  public final ImageView factoryWarrantyArrow;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final ConstraintLayout groupCharacteristics;

  /**
   * These Group fields are ConstraintLayout helpers that draw nothing themselves. Setting
   * visibility on one applies it to the views whose ids the Group references in the layout. The
   * binding does not know which views those are; it only holds the helper.
   */
  @NonNull
  public final Group groupCharacteristicsDescription;

  @NonNull
  public final ConstraintLayout groupFactoryWarranty;

  @NonNull
  public final Group groupFactoryWarrantyDescription;

  @NonNull
  public final ConstraintLayout groupHistoryOrder;

  @NonNull
  public final ConstraintLayout groupHistoryRequest;

  @NonNull
  public final ConstraintLayout groupImporterWarranty;

  @NonNull
  public final Group groupImporterWarrantyDescription;

  @NonNull
  public final ConstraintLayout groupRolfWarranty;

  @NonNull
  public final Group groupRolfWarrantyDescription;

  @NonNull
  public final TextView historyEmptyList;

  @NonNull
  public final RecyclerView historyOrder;

  @NonNull
  public final ImageView historyOrderArrow;

  @NonNull
  public final TextView historyOrderEmptyList;

  @NonNull
  public final FrameLayout historyOrderFrame;

  @NonNull
  public final RecyclerView historyRequest;

  @NonNull
  public final ImageView historyRequestArrow;

  @NonNull
  public final FrameLayout historyRequestFrame;

  @NonNull
  public final ImageView importerWarrantyArrow;

  /**
   * Each indicator card and its count text are separate fields. The text is found by its own id
   * rather than through the card, so code may update the count text without touching the card.
   */
  @NonNull
  public final MaterialCardView indicatorLeft;

  @NonNull
  public final TextView indicatorLeftCount;

  @NonNull
  public final MaterialCardView indicatorRight;

  @NonNull
  public final TextView indicatorRightCount;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final RecyclerView invitations;

  @NonNull
  public final FrameLayout invitesGroup;

  /**
   * There are sixteen CarDescriptionViewItem fields, from itemBody through itemYear. Because they
   * share one type, a swap of two of them in the constructor call compiles cleanly and silently
   * shows data in the wrong row. Order matters whenever one of them is added or removed.
   */
  @NonNull
  public final CarDescriptionViewItem itemBody;

  @NonNull
  public final CarDescriptionViewItem itemDealership;

  @NonNull
  public final CarDescriptionViewItem itemEngineType;

  @NonNull
  public final CarDescriptionViewItem itemFactoryWarrantyMaxMileage;

  @NonNull
  public final CarDescriptionViewItem itemFactoryWarrantyPeriod;

  @NonNull
  public final CarDescriptionViewItem itemGeneration;

  @NonNull
  public final CarDescriptionViewItem itemImporterName;

  @NonNull
  public final CarDescriptionViewItem itemImporterWarrantyMaxMileage;

  @NonNull
  public final CarDescriptionViewItem itemImporterWarrantyPeriod;

  @NonNull
  public final CarDescriptionViewItem itemMileage;

  @NonNull
  public final CarDescriptionViewItem itemRolfWarrantyLevel;

  @NonNull
  public final CarDescriptionViewItem itemRolfWarrantyPeriod;

  @NonNull
  public final CarDescriptionViewItem itemSaleDate;

  @NonNull
  public final CarDescriptionViewItem itemVIN;

  @NonNull
  public final CarDescriptionViewItem itemWheelDrive;

  @NonNull
  public final CarDescriptionViewItem itemYear;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView maintenanceClose;

  @NonNull
  public final TextView maintenanceDate;

  @NonNull
  public final ConstraintLayout maintenanceGroup;

  @NonNull
  public final TextView maintenanceTitle;

  @NonNull
  public final ConstraintLayout mdsCard;

  @NonNull
  public final ImageView mdsClose;

  @NonNull
  public final TextView mdsCost;

  @NonNull
  public final LinearLayout mdsError;

  @NonNull
  public final FrameLayout mdsGroup;

  @NonNull
  public final LoadingCard2 mdsLoading;

  @NonNull
  public final MaterialButton priceProposal;

  @NonNull
  public final TextView recommendationsChooseAll;

  @NonNull
  public final FrameLayout recommendationsGroup;

  @NonNull
  public final RecyclerView recommendationsList;

  @NonNull
  public final LinearLayout recommendationsListGroup;

  @NonNull
  public final MaterialButton recommendationsSubscribe;

  @NonNull
  public final ImageView rolfWarrantyArrow;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final TextView sale;

  /**
   * The screen's scrolling container is exposed as a NestedScrollView. Code that saves or restores
   * scroll position reaches it through this field, and the binding stores no position itself.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView service;

  @NonNull
  public final LinearLayout serviceHistoryGroup;

  @NonNull
  public final MaterialButton serviceRequest;

  @NonNull
  public final CardView services;

  @NonNull
  public final LinearLayout skeleton;

  /**
   * Two SkeletonLinearLayout views from the aglibs loading library are held here alongside the
   * plain skeleton LinearLayout. Each is found under its own id, so none of the three is reached
   * through another.
   */
  @NonNull
  public final SkeletonLinearLayout skeletonLoadingFirst;

  @NonNull
  public final SkeletonLinearLayout skeletonLoadingSecond;

  @NonNull
  public final TextView textViewBuyoutFillForm;

  @NonNull
  public final TextView textViewCostMessage;

  @NonNull
  public final TextView tvCharacteristics;

  @NonNull
  public final TextView tvDocuments;

  @NonNull
  public final TextView tvFactoryWarranty;

  @NonNull
  public final TextView tvHistoryOrder;

  @NonNull
  public final TextView tvHistoryRequest;

  @NonNull
  public final TextView tvImporterWarranty;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvRolfWarranty;

  /**
   * Private, so bind is the only way to build an instance, and the checks in bind are the only
   * guard on the NonNull fields. Parameters must stay in exactly the order of the call in bind.
   * Many neighbours share a type (TextView, View, CarDescriptionViewItem, ConstraintLayout), so a
   * misplaced argument still compiles and wires a field to the wrong view.
   */
  private ScreenProfileCarDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addDocumentProfileCar, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout auto, @NonNull View bottomBorderHistoryOrder,
      @NonNull View bottomBorderHistoryRequest, @NonNull View bottomCharacteristicsBlock,
      @NonNull View bottomFactoryWarrantyBlock, @NonNull View bottomImporterWarrantyBlock,
      @NonNull View bottomMainBlock, @NonNull View bottomRolfWarrantyBlock,
      @NonNull FrameLayout campaignsGroup, @NonNull RecyclerView campaignsList,
      @NonNull RecyclerView categories, @NonNull ImageView characteristicsArrow,
      @NonNull LinearLayout documentsEmpty, @NonNull LinearLayout documentsError,
      @NonNull LoadingCard2 documentsLoading, @NonNull LinearLayout emptyCampaigns,
      @NonNull LinearLayout emptyInvitations, @NonNull LinearLayout emptyRecommendations,
      @NonNull FrameLayout error, @NonNull TextView errorRetry,
      @NonNull ImageView factoryWarrantyArrow, @NonNull MaterialToolbar fragmentToolbar,
      @NonNull ConstraintLayout groupCharacteristics,
      @NonNull Group groupCharacteristicsDescription,
      @NonNull ConstraintLayout groupFactoryWarranty,
      @NonNull Group groupFactoryWarrantyDescription, @NonNull ConstraintLayout groupHistoryOrder,
      @NonNull ConstraintLayout groupHistoryRequest,
      @NonNull ConstraintLayout groupImporterWarranty,
      @NonNull Group groupImporterWarrantyDescription, @NonNull ConstraintLayout groupRolfWarranty,
      @NonNull Group groupRolfWarrantyDescription, @NonNull TextView historyEmptyList,
      @NonNull RecyclerView historyOrder, @NonNull ImageView historyOrderArrow,
      @NonNull TextView historyOrderEmptyList, @NonNull FrameLayout historyOrderFrame,
      @NonNull RecyclerView historyRequest, @NonNull ImageView historyRequestArrow,
      @NonNull FrameLayout historyRequestFrame, @NonNull ImageView importerWarrantyArrow,
      @NonNull MaterialCardView indicatorLeft, @NonNull TextView indicatorLeftCount,
      @NonNull MaterialCardView indicatorRight, @NonNull TextView indicatorRightCount,
      @NonNull TextView insurance, @NonNull RecyclerView invitations,
      @NonNull FrameLayout invitesGroup, @NonNull CarDescriptionViewItem itemBody,
      @NonNull CarDescriptionViewItem itemDealership,
      @NonNull CarDescriptionViewItem itemEngineType,
      @NonNull CarDescriptionViewItem itemFactoryWarrantyMaxMileage,
      @NonNull CarDescriptionViewItem itemFactoryWarrantyPeriod,
      @NonNull CarDescriptionViewItem itemGeneration,
      @NonNull CarDescriptionViewItem itemImporterName,
      @NonNull CarDescriptionViewItem itemImporterWarrantyMaxMileage,
      @NonNull CarDescriptionViewItem itemImporterWarrantyPeriod,
      @NonNull CarDescriptionViewItem itemMileage,
      @NonNull CarDescriptionViewItem itemRolfWarrantyLevel,
      @NonNull CarDescriptionViewItem itemRolfWarrantyPeriod,
      @NonNull CarDescriptionViewItem itemSaleDate, @NonNull CarDescriptionViewItem itemVIN,
      @NonNull CarDescriptionViewItem itemWheelDrive, @NonNull CarDescriptionViewItem itemYear,
      @NonNull ImageView ivBrand, @NonNull ImageView maintenanceClose,
      @NonNull TextView maintenanceDate, @NonNull ConstraintLayout maintenanceGroup,
      @NonNull TextView maintenanceTitle, @NonNull ConstraintLayout mdsCard,
      @NonNull ImageView mdsClose, @NonNull TextView mdsCost, @NonNull LinearLayout mdsError,
      @NonNull FrameLayout mdsGroup, @NonNull LoadingCard2 mdsLoading,
      @NonNull MaterialButton priceProposal, @NonNull TextView recommendationsChooseAll,
      @NonNull FrameLayout recommendationsGroup, @NonNull RecyclerView recommendationsList,
      @NonNull LinearLayout recommendationsListGroup,
      @NonNull MaterialButton recommendationsSubscribe, @NonNull ImageView rolfWarrantyArrow,
      @NonNull RecyclerView rvDocuments, @NonNull TextView sale, @NonNull NestedScrollView scroll,
      @NonNull TextView service, @NonNull LinearLayout serviceHistoryGroup,
      @NonNull MaterialButton serviceRequest, @NonNull CardView services,
      @NonNull LinearLayout skeleton, @NonNull SkeletonLinearLayout skeletonLoadingFirst,
      @NonNull SkeletonLinearLayout skeletonLoadingSecond,
      @NonNull TextView textViewBuyoutFillForm, @NonNull TextView textViewCostMessage,
      @NonNull TextView tvCharacteristics, @NonNull TextView tvDocuments,
      @NonNull TextView tvFactoryWarranty, @NonNull TextView tvHistoryOrder,
      @NonNull TextView tvHistoryRequest, @NonNull TextView tvImporterWarranty,
      @NonNull TextView tvLicenseNumber, @NonNull TextView tvModel,
      @NonNull TextView tvRolfWarranty) {
    // Only stores references and does no lookup, copying or validation. The field named rootView
    // keeps the same object bind received, cast to RelativeLayout.
    this.rootView = rootView;
    this.addDocumentProfileCar = addDocumentProfileCar;
    this.appbar = appbar;
    this.auto = auto;
    this.bottomBorderHistoryOrder = bottomBorderHistoryOrder;
    this.bottomBorderHistoryRequest = bottomBorderHistoryRequest;
    this.bottomCharacteristicsBlock = bottomCharacteristicsBlock;
    this.bottomFactoryWarrantyBlock = bottomFactoryWarrantyBlock;
    this.bottomImporterWarrantyBlock = bottomImporterWarrantyBlock;
    this.bottomMainBlock = bottomMainBlock;
    this.bottomRolfWarrantyBlock = bottomRolfWarrantyBlock;
    this.campaignsGroup = campaignsGroup;
    this.campaignsList = campaignsList;
    this.categories = categories;
    this.characteristicsArrow = characteristicsArrow;
    this.documentsEmpty = documentsEmpty;
    this.documentsError = documentsError;
    this.documentsLoading = documentsLoading;
    this.emptyCampaigns = emptyCampaigns;
    this.emptyInvitations = emptyInvitations;
    this.emptyRecommendations = emptyRecommendations;
    this.error = error;
    this.errorRetry = errorRetry;
    this.factoryWarrantyArrow = factoryWarrantyArrow;
    this.fragmentToolbar = fragmentToolbar;
    this.groupCharacteristics = groupCharacteristics;
    this.groupCharacteristicsDescription = groupCharacteristicsDescription;
    this.groupFactoryWarranty = groupFactoryWarranty;
    this.groupFactoryWarrantyDescription = groupFactoryWarrantyDescription;
    this.groupHistoryOrder = groupHistoryOrder;
    this.groupHistoryRequest = groupHistoryRequest;
    this.groupImporterWarranty = groupImporterWarranty;
    this.groupImporterWarrantyDescription = groupImporterWarrantyDescription;
    this.groupRolfWarranty = groupRolfWarranty;
    this.groupRolfWarrantyDescription = groupRolfWarrantyDescription;
    this.historyEmptyList = historyEmptyList;
    this.historyOrder = historyOrder;
    this.historyOrderArrow = historyOrderArrow;
    this.historyOrderEmptyList = historyOrderEmptyList;
    this.historyOrderFrame = historyOrderFrame;
    this.historyRequest = historyRequest;
    this.historyRequestArrow = historyRequestArrow;
    this.historyRequestFrame = historyRequestFrame;
    this.importerWarrantyArrow = importerWarrantyArrow;
    this.indicatorLeft = indicatorLeft;
    this.indicatorLeftCount = indicatorLeftCount;
    this.indicatorRight = indicatorRight;
    this.indicatorRightCount = indicatorRightCount;
    this.insurance = insurance;
    this.invitations = invitations;
    this.invitesGroup = invitesGroup;
    this.itemBody = itemBody;
    this.itemDealership = itemDealership;
    this.itemEngineType = itemEngineType;
    this.itemFactoryWarrantyMaxMileage = itemFactoryWarrantyMaxMileage;
    this.itemFactoryWarrantyPeriod = itemFactoryWarrantyPeriod;
    this.itemGeneration = itemGeneration;
    this.itemImporterName = itemImporterName;
    this.itemImporterWarrantyMaxMileage = itemImporterWarrantyMaxMileage;
    this.itemImporterWarrantyPeriod = itemImporterWarrantyPeriod;
    this.itemMileage = itemMileage;
    this.itemRolfWarrantyLevel = itemRolfWarrantyLevel;
    this.itemRolfWarrantyPeriod = itemRolfWarrantyPeriod;
    this.itemSaleDate = itemSaleDate;
    this.itemVIN = itemVIN;
    this.itemWheelDrive = itemWheelDrive;
    this.itemYear = itemYear;
    this.ivBrand = ivBrand;
    this.maintenanceClose = maintenanceClose;
    this.maintenanceDate = maintenanceDate;
    this.maintenanceGroup = maintenanceGroup;
    this.maintenanceTitle = maintenanceTitle;
    this.mdsCard = mdsCard;
    this.mdsClose = mdsClose;
    this.mdsCost = mdsCost;
    this.mdsError = mdsError;
    this.mdsGroup = mdsGroup;
    this.mdsLoading = mdsLoading;
    this.priceProposal = priceProposal;
    this.recommendationsChooseAll = recommendationsChooseAll;
    this.recommendationsGroup = recommendationsGroup;
    this.recommendationsList = recommendationsList;
    this.recommendationsListGroup = recommendationsListGroup;
    this.recommendationsSubscribe = recommendationsSubscribe;
    this.rolfWarrantyArrow = rolfWarrantyArrow;
    this.rvDocuments = rvDocuments;
    this.sale = sale;
    this.scroll = scroll;
    this.service = service;
    this.serviceHistoryGroup = serviceHistoryGroup;
    this.serviceRequest = serviceRequest;
    this.services = services;
    this.skeleton = skeleton;
    this.skeletonLoadingFirst = skeletonLoadingFirst;
    this.skeletonLoadingSecond = skeletonLoadingSecond;
    this.textViewBuyoutFillForm = textViewBuyoutFillForm;
    this.textViewCostMessage = textViewCostMessage;
    this.tvCharacteristics = tvCharacteristics;
    this.tvDocuments = tvDocuments;
    this.tvFactoryWarranty = tvFactoryWarranty;
    this.tvHistoryOrder = tvHistoryOrder;
    this.tvHistoryRequest = tvHistoryRequest;
    this.tvImporterWarranty = tvImporterWarranty;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvModel = tvModel;
    this.tvRolfWarranty = tvRolfWarranty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, that is, the view the layout was inflated
    // into. Callers hand this to the platform as the screen's content or as a fragment's view.
    return rootView;
  }

  @NonNull
  public static ScreenProfileCarDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to resolve against
    // and are dropped by LayoutInflater. The caller then gets a detached root to place wherever it
    // needs. Passing false here is required, since attaching needs a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProfileCarDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes are turned into LayoutParams for that
    // parent type. The flag is always false so that inflate returns the layout's own root rather
    // than the parent, and bind therefore searches the right subtree. A true flag here would
    // return the parent, and bind would cast the parent.
    View root = inflater.inflate(R.layout.screen_profile_car_description, parent, false);
    // Attaching happens by hand after inflation. A true attachToParent needs a non-null parent,
    // because parent.addView is called on it directly. The view is added before bind runs, so if
    // bind throws, the root stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind searches the freshly inflated root. Inflating and binding go through the same path, so
    // a layout that lacks a required id fails on the first inflate rather than later when a field
    // is used.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, such as a view created elsewhere, provided
   * it is a RelativeLayout. Every lookup runs on each call, so binding the same root twice yields
   * two objects holding the same view instances.
   */
  @NonNull
  public static ScreenProfileCarDescriptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. When a lookup fails and control breaks out of the
    // block, this variable still names the failing id, which the error message after the block
    // relies on.
    int id;
    // Labeled block. A break from any null check jumps past the return to the error code below.
    // Finishing the block normally is impossible, because its last statement returns. With this
    // structure one error path serves all 105 checks.
    missingId: {
      id = R.id.add_document_profile_car;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, so the root's own id is never matched. If an id appears more than once,
      // the first match in child order is used. The generic return is cast to the declared type at
      // this assignment.
      MaterialButton addDocumentProfileCar = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentProfileCar == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure. If both appbar and tvModel were
      // missing, the exception would name only appbar, and tvModel would surface only after appbar
      // is restored.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.auto;
      ConstraintLayout auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      // Ids keep the spelling used in the layout, and field names are the camelCase form. This id
      // is already camelCase, so it matches its field exactly. The snake_case ids map differently,
      // for example bottom_characteristics_block becoming bottomCharacteristicsBlock.
      id = R.id.bottomBorderHistoryOrder;
      View bottomBorderHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorderHistoryOrder == null) {
        break missingId;
      }

      id = R.id.bottomBorderHistoryRequest;
      View bottomBorderHistoryRequest = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorderHistoryRequest == null) {
        break missingId;
      }

      // Example of the snake_case form: R.id.bottom_characteristics_block becomes the field
      // bottomCharacteristicsBlock. Renaming either side means editing both this lookup and the
      // field name.
      id = R.id.bottom_characteristics_block;
      View bottomCharacteristicsBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomCharacteristicsBlock == null) {
        break missingId;
      }

      id = R.id.bottom_factory_warranty_block;
      View bottomFactoryWarrantyBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomFactoryWarrantyBlock == null) {
        break missingId;
      }

      id = R.id.bottom_importer_warranty_block;
      View bottomImporterWarrantyBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomImporterWarrantyBlock == null) {
        break missingId;
      }

      id = R.id.bottom_main_block;
      View bottomMainBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomMainBlock == null) {
        break missingId;
      }

      id = R.id.bottom_rolf_warranty_block;
      View bottomRolfWarrantyBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomRolfWarrantyBlock == null) {
        break missingId;
      }

      id = R.id.campaigns_group;
      FrameLayout campaignsGroup = ViewBindings.findChildViewById(rootView, id);
      if (campaignsGroup == null) {
        break missingId;
      }

      id = R.id.campaigns_list;
      RecyclerView campaignsList = ViewBindings.findChildViewById(rootView, id);
      if (campaignsList == null) {
        break missingId;
      }

      // The ids in this class are resolved only under this root, so a view with the same id in
      // another layout never matches here. This holds for R.id.categories and for every other
      // lookup.
      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.characteristics_arrow;
      ImageView characteristicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (characteristicsArrow == null) {
        break missingId;
      }

      id = R.id.documents_empty;
      LinearLayout documentsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (documentsEmpty == null) {
        break missingId;
      }

      id = R.id.documents_error;
      LinearLayout documentsError = ViewBindings.findChildViewById(rootView, id);
      if (documentsError == null) {
        break missingId;
      }

      id = R.id.documents_loading;
      // A view found at documents_loading that is not a LoadingCard2 fails at this assignment with
      // a ClassCastException. That exception bypasses the missing-id message, because the null
      // check never runs.
      LoadingCard2 documentsLoading = ViewBindings.findChildViewById(rootView, id);
      if (documentsLoading == null) {
        break missingId;
      }

      id = R.id.empty_campaigns;
      LinearLayout emptyCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (emptyCampaigns == null) {
        break missingId;
      }

      id = R.id.empty_invitations;
      LinearLayout emptyInvitations = ViewBindings.findChildViewById(rootView, id);
      if (emptyInvitations == null) {
        break missingId;
      }

      id = R.id.empty_recommendations;
      LinearLayout emptyRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecommendations == null) {
        break missingId;
      }

      // The view at R.id.error is bound to a field called error, typed FrameLayout. It is found by
      // its own id and is unrelated to the exception path of this method.
      id = R.id.error;
      FrameLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_retry;
      TextView errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.factory_warranty_arrow;
      ImageView factoryWarrantyArrow = ViewBindings.findChildViewById(rootView, id);
      if (factoryWarrantyArrow == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar;
      MaterialToolbar fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }

      id = R.id.groupCharacteristics;
      ConstraintLayout groupCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (groupCharacteristics == null) {
        break missingId;
      }

      id = R.id.groupCharacteristicsDescription;
      // A ConstraintLayout Group is a View subclass, so it is found by id like any other view.
      // Because of that, a missing Group fails with the same missing-id exception.
      Group groupCharacteristicsDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupCharacteristicsDescription == null) {
        break missingId;
      }

      id = R.id.groupFactoryWarranty;
      ConstraintLayout groupFactoryWarranty = ViewBindings.findChildViewById(rootView, id);
      if (groupFactoryWarranty == null) {
        break missingId;
      }

      id = R.id.groupFactoryWarrantyDescription;
      Group groupFactoryWarrantyDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupFactoryWarrantyDescription == null) {
        break missingId;
      }

      id = R.id.groupHistoryOrder;
      ConstraintLayout groupHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupHistoryOrder == null) {
        break missingId;
      }

      id = R.id.groupHistoryRequest;
      ConstraintLayout groupHistoryRequest = ViewBindings.findChildViewById(rootView, id);
      if (groupHistoryRequest == null) {
        break missingId;
      }

      id = R.id.groupImporterWarranty;
      ConstraintLayout groupImporterWarranty = ViewBindings.findChildViewById(rootView, id);
      if (groupImporterWarranty == null) {
        break missingId;
      }

      id = R.id.groupImporterWarrantyDescription;
      Group groupImporterWarrantyDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupImporterWarrantyDescription == null) {
        break missingId;
      }

      id = R.id.groupRolfWarranty;
      ConstraintLayout groupRolfWarranty = ViewBindings.findChildViewById(rootView, id);
      if (groupRolfWarranty == null) {
        break missingId;
      }

      id = R.id.groupRolfWarrantyDescription;
      Group groupRolfWarrantyDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupRolfWarrantyDescription == null) {
        break missingId;
      }

      id = R.id.historyEmptyList;
      TextView historyEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (historyEmptyList == null) {
        break missingId;
      }

      id = R.id.historyOrder;
      RecyclerView historyOrder = ViewBindings.findChildViewById(rootView, id);
      if (historyOrder == null) {
        break missingId;
      }

      id = R.id.historyOrderArrow;
      ImageView historyOrderArrow = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderArrow == null) {
        break missingId;
      }

      id = R.id.historyOrderEmptyList;
      TextView historyOrderEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderEmptyList == null) {
        break missingId;
      }

      id = R.id.historyOrderFrame;
      FrameLayout historyOrderFrame = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderFrame == null) {
        break missingId;
      }

      id = R.id.historyRequest;
      RecyclerView historyRequest = ViewBindings.findChildViewById(rootView, id);
      if (historyRequest == null) {
        break missingId;
      }

      id = R.id.historyRequestArrow;
      ImageView historyRequestArrow = ViewBindings.findChildViewById(rootView, id);
      if (historyRequestArrow == null) {
        break missingId;
      }

      id = R.id.historyRequestFrame;
      FrameLayout historyRequestFrame = ViewBindings.findChildViewById(rootView, id);
      if (historyRequestFrame == null) {
        break missingId;
      }

      id = R.id.importer_warranty_arrow;
      ImageView importerWarrantyArrow = ViewBindings.findChildViewById(rootView, id);
      if (importerWarrantyArrow == null) {
        break missingId;
      }

      id = R.id.indicator_left;
      MaterialCardView indicatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLeft == null) {
        break missingId;
      }

      id = R.id.indicator_left_count;
      TextView indicatorLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLeftCount == null) {
        break missingId;
      }

      id = R.id.indicator_right;
      MaterialCardView indicatorRight = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRight == null) {
        break missingId;
      }

      id = R.id.indicator_right_count;
      TextView indicatorRightCount = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRightCount == null) {
        break missingId;
      }

      id = R.id.insurance;
      TextView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.invitations;
      RecyclerView invitations = ViewBindings.findChildViewById(rootView, id);
      if (invitations == null) {
        break missingId;
      }

      id = R.id.invites_group;
      FrameLayout invitesGroup = ViewBindings.findChildViewById(rootView, id);
      if (invitesGroup == null) {
        break missingId;
      }

      id = R.id.itemBody;
      // This is the first of sixteen lookups typed CarDescriptionViewItem. Each is found by its
      // own id, so a row missing from the layout fails here by name instead of leaving a gap.
      CarDescriptionViewItem itemBody = ViewBindings.findChildViewById(rootView, id);
      if (itemBody == null) {
        break missingId;
      }

      id = R.id.itemDealership;
      CarDescriptionViewItem itemDealership = ViewBindings.findChildViewById(rootView, id);
      if (itemDealership == null) {
        break missingId;
      }

      id = R.id.itemEngineType;
      CarDescriptionViewItem itemEngineType = ViewBindings.findChildViewById(rootView, id);
      if (itemEngineType == null) {
        break missingId;
      }

      id = R.id.itemFactoryWarrantyMaxMileage;
      CarDescriptionViewItem itemFactoryWarrantyMaxMileage = ViewBindings.findChildViewById(rootView, id);
      if (itemFactoryWarrantyMaxMileage == null) {
        break missingId;
      }

      id = R.id.itemFactoryWarrantyPeriod;
      CarDescriptionViewItem itemFactoryWarrantyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (itemFactoryWarrantyPeriod == null) {
        break missingId;
      }

      id = R.id.itemGeneration;
      CarDescriptionViewItem itemGeneration = ViewBindings.findChildViewById(rootView, id);
      if (itemGeneration == null) {
        break missingId;
      }

      id = R.id.itemImporterName;
      CarDescriptionViewItem itemImporterName = ViewBindings.findChildViewById(rootView, id);
      if (itemImporterName == null) {
        break missingId;
      }

      id = R.id.itemImporterWarrantyMaxMileage;
      CarDescriptionViewItem itemImporterWarrantyMaxMileage = ViewBindings.findChildViewById(rootView, id);
      if (itemImporterWarrantyMaxMileage == null) {
        break missingId;
      }

      id = R.id.itemImporterWarrantyPeriod;
      CarDescriptionViewItem itemImporterWarrantyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (itemImporterWarrantyPeriod == null) {
        break missingId;
      }

      id = R.id.itemMileage;
      CarDescriptionViewItem itemMileage = ViewBindings.findChildViewById(rootView, id);
      if (itemMileage == null) {
        break missingId;
      }

      id = R.id.itemRolfWarrantyLevel;
      CarDescriptionViewItem itemRolfWarrantyLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemRolfWarrantyLevel == null) {
        break missingId;
      }

      id = R.id.itemRolfWarrantyPeriod;
      CarDescriptionViewItem itemRolfWarrantyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (itemRolfWarrantyPeriod == null) {
        break missingId;
      }

      id = R.id.itemSaleDate;
      CarDescriptionViewItem itemSaleDate = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleDate == null) {
        break missingId;
      }

      // Some ids keep capital letters, such as itemVIN and ivBrand. The field name copies the id
      // as it is, with no case change.
      id = R.id.itemVIN;
      CarDescriptionViewItem itemVIN = ViewBindings.findChildViewById(rootView, id);
      if (itemVIN == null) {
        break missingId;
      }

      id = R.id.itemWheelDrive;
      CarDescriptionViewItem itemWheelDrive = ViewBindings.findChildViewById(rootView, id);
      if (itemWheelDrive == null) {
        break missingId;
      }

      id = R.id.itemYear;
      CarDescriptionViewItem itemYear = ViewBindings.findChildViewById(rootView, id);
      if (itemYear == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.maintenance_close;
      ImageView maintenanceClose = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceClose == null) {
        break missingId;
      }

      id = R.id.maintenance_date;
      TextView maintenanceDate = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDate == null) {
        break missingId;
      }

      id = R.id.maintenance_group;
      ConstraintLayout maintenanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceGroup == null) {
        break missingId;
      }

      id = R.id.maintenance_title;
      TextView maintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTitle == null) {
        break missingId;
      }

      id = R.id.mds_card;
      ConstraintLayout mdsCard = ViewBindings.findChildViewById(rootView, id);
      if (mdsCard == null) {
        break missingId;
      }

      id = R.id.mds_close;
      ImageView mdsClose = ViewBindings.findChildViewById(rootView, id);
      if (mdsClose == null) {
        break missingId;
      }

      id = R.id.mds_cost;
      TextView mdsCost = ViewBindings.findChildViewById(rootView, id);
      if (mdsCost == null) {
        break missingId;
      }

      id = R.id.mds_error;
      LinearLayout mdsError = ViewBindings.findChildViewById(rootView, id);
      if (mdsError == null) {
        break missingId;
      }

      id = R.id.mds_group;
      FrameLayout mdsGroup = ViewBindings.findChildViewById(rootView, id);
      if (mdsGroup == null) {
        break missingId;
      }

      id = R.id.mds_loading;
      LoadingCard2 mdsLoading = ViewBindings.findChildViewById(rootView, id);
      if (mdsLoading == null) {
        break missingId;
      }

      id = R.id.price_proposal;
      MaterialButton priceProposal = ViewBindings.findChildViewById(rootView, id);
      if (priceProposal == null) {
        break missingId;
      }

      id = R.id.recommendations_choose_all;
      TextView recommendationsChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsChooseAll == null) {
        break missingId;
      }

      id = R.id.recommendations_group;
      FrameLayout recommendationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsGroup == null) {
        break missingId;
      }

      id = R.id.recommendations_list;
      RecyclerView recommendationsList = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsList == null) {
        break missingId;
      }

      id = R.id.recommendations_list_group;
      LinearLayout recommendationsListGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsListGroup == null) {
        break missingId;
      }

      id = R.id.recommendations_subscribe;
      MaterialButton recommendationsSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsSubscribe == null) {
        break missingId;
      }

      id = R.id.rolf_warranty_arrow;
      ImageView rolfWarrantyArrow = ViewBindings.findChildViewById(rootView, id);
      if (rolfWarrantyArrow == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The scroll container is looked up like any other view. Views inside it are still found by
      // the earlier and later lookups, because the search descends through every child subtree.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.serviceHistoryGroup;
      LinearLayout serviceHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceHistoryGroup == null) {
        break missingId;
      }

      id = R.id.serviceRequest;
      MaterialButton serviceRequest = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequest == null) {
        break missingId;
      }

      id = R.id.services;
      CardView services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      id = R.id.skeleton;
      LinearLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_loading_first;
      // The two SkeletonLinearLayout fields are cast to the aglibs class, so replacing them in the
      // layout with a plain LinearLayout would fail at these assignments.
      SkeletonLinearLayout skeletonLoadingFirst = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoadingFirst == null) {
        break missingId;
      }

      id = R.id.skeleton_loading_second;
      SkeletonLinearLayout skeletonLoadingSecond = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoadingSecond == null) {
        break missingId;
      }

      id = R.id.textViewBuyoutFillForm;
      TextView textViewBuyoutFillForm = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuyoutFillForm == null) {
        break missingId;
      }

      id = R.id.textViewCostMessage;
      TextView textViewCostMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCostMessage == null) {
        break missingId;
      }

      id = R.id.tvCharacteristics;
      TextView tvCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacteristics == null) {
        break missingId;
      }

      id = R.id.tvDocuments;
      TextView tvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments == null) {
        break missingId;
      }

      id = R.id.tvFactoryWarranty;
      TextView tvFactoryWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryWarranty == null) {
        break missingId;
      }

      id = R.id.tvHistoryOrder;
      TextView tvHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryOrder == null) {
        break missingId;
      }

      id = R.id.tvHistoryRequest;
      TextView tvHistoryRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRequest == null) {
        break missingId;
      }

      id = R.id.tvImporterWarranty;
      TextView tvImporterWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvImporterWarranty == null) {
        break missingId;
      }

      id = R.id.tvLicenseNumber;
      TextView tvLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all 105 ids were found with the
      // expected classes, which is the condition that makes every NonNull field hold.
      id = R.id.tvRolfWarranty;
      TextView tvRolfWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvRolfWarranty == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed, so a root of the wrong
      // class with missing ids reports the missing id first. The argument order must match the
      // constructor's parameter list exactly; see the constructor for why a mistake can compile.
      return new ScreenProfileCarDescriptionBinding((RelativeLayout) rootView,
          addDocumentProfileCar, appbar, auto, bottomBorderHistoryOrder,
          bottomBorderHistoryRequest, bottomCharacteristicsBlock, bottomFactoryWarrantyBlock,
          bottomImporterWarrantyBlock, bottomMainBlock, bottomRolfWarrantyBlock, campaignsGroup,
          campaignsList, categories, characteristicsArrow, documentsEmpty, documentsError,
          documentsLoading, emptyCampaigns, emptyInvitations, emptyRecommendations, error,
          errorRetry, factoryWarrantyArrow, fragmentToolbar, groupCharacteristics,
          groupCharacteristicsDescription, groupFactoryWarranty, groupFactoryWarrantyDescription,
          groupHistoryOrder, groupHistoryRequest, groupImporterWarranty,
          groupImporterWarrantyDescription, groupRolfWarranty, groupRolfWarrantyDescription,
          historyEmptyList, historyOrder, historyOrderArrow, historyOrderEmptyList,
          historyOrderFrame, historyRequest, historyRequestArrow, historyRequestFrame,
          importerWarrantyArrow, indicatorLeft, indicatorLeftCount, indicatorRight,
          indicatorRightCount, insurance, invitations, invitesGroup, itemBody, itemDealership,
          itemEngineType, itemFactoryWarrantyMaxMileage, itemFactoryWarrantyPeriod,
          itemGeneration, itemImporterName, itemImporterWarrantyMaxMileage,
          itemImporterWarrantyPeriod, itemMileage, itemRolfWarrantyLevel, itemRolfWarrantyPeriod,
          itemSaleDate, itemVIN, itemWheelDrive, itemYear, ivBrand, maintenanceClose,
          maintenanceDate, maintenanceGroup, maintenanceTitle, mdsCard, mdsClose, mdsCost, mdsError,
          mdsGroup, mdsLoading, priceProposal, recommendationsChooseAll, recommendationsGroup,
          recommendationsList, recommendationsListGroup, recommendationsSubscribe,
          rolfWarrantyArrow, rvDocuments, sale, scroll, service, serviceHistoryGroup,
          serviceRequest, services, skeleton, skeletonLoadingFirst, skeletonLoadingSecond,
          textViewBuyoutFillForm, textViewCostMessage, tvCharacteristics, tvDocuments,
          tvFactoryWarranty, tvHistoryOrder, tvHistoryRequest, tvImporterWarranty, tvLicenseNumber,
          tvModel, tvRolfWarranty);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    // getResourceName gives the full name in package:type/entry form, for example something like
    // package:id/appbar, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads are not
    // forced to handle it. When it is thrown, no binding exists, and any root already added to a
    // parent by inflate remains there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
