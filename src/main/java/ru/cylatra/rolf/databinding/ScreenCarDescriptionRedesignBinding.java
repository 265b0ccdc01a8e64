/*
 * Binds the layout R.layout.screen_car_description_redesign to typed view references. inflate
 * builds the view tree and hands its root to bind. bind looks up each required descendant by its
 * R.id value, and only when every one is present does it pass them all, in a fixed order, to the
 * private constructor. The result exposes each view as a public final field, plus the root through
 * getRoot, so callers reach views without their own lookups. Each binding holds only references
 * taken from the one tree it was built from, and no state is shared between instances. A missing
 * view stops binding with a NullPointerException naming the first absent ID.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenCarDescriptionRedesignBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object here and into the
   * public field root, so the two always refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * RecyclerView found under R.id.additional_benefits; nothing in this class sets an adapter or
   * layout manager on it, so it lists no items until a caller attaches them.
   */
  @NonNull
  public final RecyclerView additionalBenefits;

  /**
   * LinearLayout under R.id.additional_benefits_block, bound apart from the additionalBenefits
   * list above; bind does not check whether one lies inside the other.
   */
  @NonNull
  public final LinearLayout additionalBenefitsBlock;

  @NonNull
  public final LinearLayout advantagesBlock;

  /**
   * Typed as a ConstraintLayout Barrier; a Barrier is itself a View, so bind finds it by id like
   * any other entry, and its spelling matches the id R.id.barier.
   */
  @NonNull
  public final Barrier barier;

  @NonNull
  public final TextView benefitsLabel;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView bodyColor;

  @NonNull
  public final TextView bodyColorLabel;

  @NonNull
  public final TextView bodyLabel;

  /**
   * Declared as a plain View, so any view class placed under R.id.bottom_additional satisfies the
   * lookup in bind; the same holds for the other bottom fields typed View.
   */
  @NonNull
  public final View bottomAdditional;

  @NonNull
  public final View bottomCharacteristic;

  @NonNull
  public final View bottomComplectation;

  /**
   * Unlike the neighbouring bottom fields, this one is a Barrier, so a view under
   * R.id.bottom_credit that is not a Barrier makes bind fail with a ClassCastException instead of
   * binding.
   */
  @NonNull
  public final Barrier bottomCredit;

  @NonNull
  public final View bottomDealer;

  @NonNull
  public final View bottomReport;

  @NonNull
  public final View bottomTestDriveBlock;

  /**
   * Spelled as in R.id.bottom_waranty, the id bind looks up for it.
   */
  @NonNull
  public final View bottomWaranty;

  @NonNull
  public final TextView calculatingInsurance;

  /**
   * A MaterialCardView, while calculatingInsurance above is a TextView; both are found from the
   * root by their own ids, with no check that one contains the other.
   */
  @NonNull
  public final MaterialCardView calculatingInsuranceBlock;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView carCost;

  @NonNull
  public final TextView carNameAndYear;

  @NonNull
  public final TextView characteristicLabel;

  /**
   * Bound as a container only; bind finds every field by searching from the root and never from
   * inside this view, so moving a child in or out of it does not change how that child is found.
   */
  @NonNull
  public final ConstraintLayout characteristicsBlock;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView comments;

  @NonNull
  public final LinearLayout commentsBlock;

  @NonNull
  public final TextView compare;

  /**
   * RecyclerView under R.id.complectation; complectationBlock just below is a separate
   * LinearLayout found under its own id.
   */
  @NonNull
  public final RecyclerView complectation;

  @NonNull
  public final LinearLayout complectationBlock;

  @NonNull
  public final MaterialButton credit;

  /**
   * creditMonthPayNew and creditMonthPayUsed are two separate TextViews that are both always
   * bound; nothing in this class decides which one is shown.
   */
  @NonNull
  public final TextView creditMonthPayNew;

  @NonNull
  public final TextView creditMonthPayUsed;

  @NonNull
  public final ConstraintLayout dealerBlock;

  @NonNull
  public final TextView dealerCenter;

  @NonNull
  public final TextView dealerCenterLabel;

  /**
   * ImageView under R.id.dealer_locate; the binding sets no click listener on it or on any other
   * view, so all behaviour is attached by the code that uses the binding.
   */
  @NonNull
  public final ImageView dealerLocate;

  @NonNull
  public final TextView drive;

  @NonNull
  public final TextView driveLabel;

  @NonNull
  public final TextView engine;

  @NonNull
  public final TextView engineLabel;

  @NonNull
  public final TextView engineVolume;

  @NonNull
  public final TextView engineVolumeLabel;

  @NonNull
  public final TextView epts;

  @NonNull
  public final View eptsSeparator;

  @NonNull
  public final TextView equipment;

  @NonNull
  public final TextView equipmentLabel;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final TextView findCost;

  @NonNull
  public final TextView findCostInsurance;

  @NonNull
  public final TextView generation;

  @NonNull
  public final TextView generationLabel;

  /**
   * Found under R.id.getReadyReport, a camelCase id like the field name, unlike the snake_case ids
   * most other fields use; nestedScrollView, priceClarificationIcon, progressBar, reportGroup and
   * sendButton follow the same camelCase pattern.
   */
  @NonNull
  public final MaterialCardView getReadyReport;

  @NonNull
  public final TextView guarantee;

  @NonNull
  public final View guaranteeSeparator;

  /**
   * Despite its name this is a Barrier, while importerGuide is the Guideline; a view of another
   * helper class under R.id.guide fails the cast in bind.
   */
  @NonNull
  public final Barrier guide;

  @NonNull
  public final TextView helm;

  @NonNull
  public final TextView helmLabel;

  /**
   * imagesBottomTab and imagesViewpager are bound separately; nothing in this class connects the
   * tabs to the pager's pages.
   */
  @NonNull
  public final TabLayout imagesBottomTab;

  @NonNull
  public final ViewPager2 imagesViewpager;

  /**
   * The only Guideline in the binding; guide above, despite its name, is a Barrier.
   */
  @NonNull
  public final Guideline importerGuide;

  @NonNull
  public final MaterialCardView importerProgramBlock;

  @NonNull
  public final TextView importerProgramDescription;

  @NonNull
  public final ImageView importerProgramIcon;

  @NonNull
  public final TextView importerProgramLabel;

  @NonNull
  public final TextView importerProgramMore;

  @NonNull
  public final ImageView insuranceIcon;

  /**
   * An ImageView reference, not a boolean; the binding records no state about the car itself, only
   * the view under R.id.is_new_car.
   */
  @NonNull
  public final ImageView isNewCar;

  @NonNull
  public final MaterialCardView leasingCard;

  @NonNull
  public final TextView maxDiscount;

  @NonNull
  public final TextView maxDiscountLabel;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final TextView mileageAdvantage;

  @NonNull
  public final TextView mileageLabel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView owner;

  @NonNull
  public final View ownerSeparator;

  @NonNull
  public final TextView owners;

  @NonNull
  public final TextView ownersLabel;

  /**
   * Barrier under R.id.panorama_barrier, one of four Barrier fields together with barier,
   * bottomCredit and guide.
   */
  @NonNull
  public final Barrier panoramaBarrier;

  @NonNull
  public final ImageView panoramaBodywork;

  @NonNull
  public final ImageView panoramaInterior;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView powerLabel;

  /**
   * A CheckBox, so it carries a checked state that a click toggles, even though the name calls it
   * an icon.
   */
  @NonNull
  public final CheckBox priceClarificationIcon;

  @NonNull
  public final TextView productionYear;

  @NonNull
  public final TextView productionYearLabel;

  /**
   * Typed RelativeLayout, not ProgressBar, so only RelativeLayout and View methods are reachable
   * through it; showing or hiding it can be done through View visibility.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView pts;

  @NonNull
  public final View ptsSeparator;

  @NonNull
  public final TextView purchaseInLeasing;

  @NonNull
  public final ImageView purchaseInLeasingIcon;

  @NonNull
  public final TextView purchaseInLeasingLabel;

  @NonNull
  public final TextView ratingCost;

  @NonNull
  public final TextView receiveCalculation;

  @NonNull
  public final LinearLayout reportGroup;

  @NonNull
  public final MaterialButton reserve;

  /**
   * Public alias of the root. bind sets it by casting rootView, not by an id lookup, so it is the
   * very object getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * A LinearLayout, not a button, unlike sendRequest and sendRequestAdditional, which are
   * MaterialButtons; a click listener set on it applies to the whole container.
   */
  @NonNull
  public final LinearLayout sendButton;

  @NonNull
  public final MaterialButton sendRequest;

  @NonNull
  public final MaterialButton sendRequestAdditional;

  @NonNull
  public final TextView similarAutoLabel;

  /**
   * RecyclerView under R.id.similar_auto_list; as with additionalBenefits and complectation, no
   * adapter is set on it in this class.
   */
  @NonNull
  public final RecyclerView similarAutoList;

  @NonNull
  public final TextView soonInSale;

  @NonNull
  public final MaterialCardView testDriveBlock;

  @NonNull
  public final ImageView testDriveIcon;

  @NonNull
  public final TextView testDriveSignup;

  @NonNull
  public final TextView testDriveSignupLabel;

  @NonNull
  public final TextView testingAuto;

  @NonNull
  public final TextView transmission;

  @NonNull
  public final TextView transmissionLabel;

  /**
   * Only stores its arguments: it does no null checks of its own and relies on bind having
   * rejected every null first. Many parameters share a type, so swapping two TextView arguments
   * here or in bind's call would still compile yet bind each field to the other's view; the order
   * must match field by field.
   */
  private ScreenCarDescriptionRedesignBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView additionalBenefits, @NonNull LinearLayout additionalBenefitsBlock,
      @NonNull LinearLayout advantagesBlock, @NonNull Barrier barier,
      @NonNull TextView benefitsLabel, @NonNull TextView body, @NonNull TextView bodyColor,
      @NonNull TextView bodyColorLabel, @NonNull TextView bodyLabel, @NonNull View bottomAdditional,
      @NonNull View bottomCharacteristic, @NonNull View bottomComplectation,
      @NonNull Barrier bottomCredit, @NonNull View bottomDealer, @NonNull View bottomReport,
      @NonNull View bottomTestDriveBlock, @NonNull View bottomWaranty,
      @NonNull TextView calculatingInsurance, @NonNull MaterialCardView calculatingInsuranceBlock,
      @NonNull TextView call, @NonNull TextView carCost, @NonNull TextView carNameAndYear,
      @NonNull TextView characteristicLabel, @NonNull ConstraintLayout characteristicsBlock,
      @NonNull TextView chat, @NonNull TextView comments, @NonNull LinearLayout commentsBlock,
      @NonNull TextView compare, @NonNull RecyclerView complectation,
      @NonNull LinearLayout complectationBlock, @NonNull MaterialButton credit,
      @NonNull TextView creditMonthPayNew, @NonNull TextView creditMonthPayUsed,
      @NonNull ConstraintLayout dealerBlock, @NonNull TextView dealerCenter,
      @NonNull TextView dealerCenterLabel, @NonNull ImageView dealerLocate, @NonNull TextView drive,
      @NonNull TextView driveLabel, @NonNull TextView engine, @NonNull TextView engineLabel,
      @NonNull TextView engineVolume, @NonNull TextView engineVolumeLabel, @NonNull TextView epts,
      @NonNull View eptsSeparator, @NonNull TextView equipment, @NonNull TextView equipmentLabel,
      @NonNull TextView favorite, @NonNull TextView findCost, @NonNull TextView findCostInsurance,
      @NonNull TextView generation, @NonNull TextView generationLabel,
      @NonNull MaterialCardView getReadyReport, @NonNull TextView guarantee,
      @NonNull View guaranteeSeparator, @NonNull Barrier guide, @NonNull TextView helm,
      @NonNull TextView helmLabel, @NonNull TabLayout imagesBottomTab,
      @NonNull ViewPager2 imagesViewpager, @NonNull Guideline importerGuide,
      @NonNull MaterialCardView importerProgramBlock,
      @NonNull TextView importerProgramDescription, @NonNull ImageView importerProgramIcon,
      @NonNull TextView importerProgramLabel, @NonNull TextView importerProgramMore,
      @NonNull ImageView insuranceIcon, @NonNull ImageView isNewCar,
      @NonNull MaterialCardView leasingCard, @NonNull TextView maxDiscount,
      @NonNull TextView maxDiscountLabel, @NonNull TextView mileage,
      @NonNull TextView mileageAdvantage, @NonNull TextView mileageLabel,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView owner,
      @NonNull View ownerSeparator, @NonNull TextView owners, @NonNull TextView ownersLabel,
      @NonNull Barrier panoramaBarrier, @NonNull ImageView panoramaBodywork,
      @NonNull ImageView panoramaInterior, @NonNull TextView power, @NonNull TextView powerLabel,
      @NonNull CheckBox priceClarificationIcon, @NonNull TextView productionYear,
      @NonNull TextView productionYearLabel, @NonNull RelativeLayout progressBar,
      @NonNull TextView pts, @NonNull View ptsSeparator, @NonNull TextView purchaseInLeasing,
      @NonNull ImageView purchaseInLeasingIcon, @NonNull TextView purchaseInLeasingLabel,
      @NonNull TextView ratingCost, @NonNull TextView receiveCalculation,
      @NonNull LinearLayout reportGroup, @NonNull MaterialButton reserve,
      @NonNull FrameLayout root, @NonNull LinearLayout sendButton,
      @NonNull MaterialButton sendRequest, @NonNull MaterialButton sendRequestAdditional,
      @NonNull TextView similarAutoLabel, @NonNull RecyclerView similarAutoList,
      @NonNull TextView soonInSale, @NonNull MaterialCardView testDriveBlock,
      @NonNull ImageView testDriveIcon, @NonNull TextView testDriveSignup,
      @NonNull TextView testDriveSignupLabel, @NonNull TextView testingAuto,
      @NonNull TextView transmission, @NonNull TextView transmissionLabel) {
    // Saved for getRoot; this argument and root receive the same object from bind.
    this.rootView = rootView;
    this.additionalBenefits = additionalBenefits;
    this.additionalBenefitsBlock = additionalBenefitsBlock;
    this.advantagesBlock = advantagesBlock;
    this.barier = barier;
    this.benefitsLabel = benefitsLabel;
    this.body = body;
    this.bodyColor = bodyColor;
    this.bodyColorLabel = bodyColorLabel;
    this.bodyLabel = bodyLabel;
    this.bottomAdditional = bottomAdditional;
    this.bottomCharacteristic = bottomCharacteristic;
    this.bottomComplectation = bottomComplectation;
    // Parameter and field types agree for every entry, Barrier here included, so the constructor
    // needs no casts; all type checking happened during the lookups in bind.
    this.bottomCredit = bottomCredit;
    this.bottomDealer = bottomDealer;
    this.bottomReport = bottomReport;
    this.bottomTestDriveBlock = bottomTestDriveBlock;
    this.bottomWaranty = bottomWaranty;
    this.calculatingInsurance = calculatingInsurance;
    this.calculatingInsuranceBlock = calculatingInsuranceBlock;
    this.call = call;
    this.carCost = carCost;
    this.carNameAndYear = carNameAndYear;
    this.characteristicLabel = characteristicLabel;
    this.characteristicsBlock = characteristicsBlock;
    this.chat = chat;
    this.comments = comments;
    this.commentsBlock = commentsBlock;
    this.compare = compare;
    this.complectation = complectation;
    this.complectationBlock = complectationBlock;
    this.credit = credit;
    this.creditMonthPayNew = creditMonthPayNew;
    this.creditMonthPayUsed = creditMonthPayUsed;
    this.dealerBlock = dealerBlock;
    this.dealerCenter = dealerCenter;
    this.dealerCenterLabel = dealerCenterLabel;
    this.dealerLocate = dealerLocate;
    this.drive = drive;
    this.driveLabel = driveLabel;
    this.engine = engine;
    this.engineLabel = engineLabel;
    this.engineVolume = engineVolume;
    this.engineVolumeLabel = engineVolumeLabel;
    this.epts = epts;
    this.eptsSeparator = eptsSeparator;
    this.equipment = equipment;
    this.equipmentLabel = equipmentLabel;
    this.favorite = favorite;
    this.findCost = findCost;
    this.findCostInsurance = findCostInsurance;
    this.generation = generation;
    this.generationLabel = generationLabel;
    this.getReadyReport = getReadyReport;
    this.guarantee = guarantee;
    this.guaranteeSeparator = guaranteeSeparator;
    this.guide = guide;
    this.helm = helm;
    this.helmLabel = helmLabel;
    this.imagesBottomTab = imagesBottomTab;
    this.imagesViewpager = imagesViewpager;
    this.importerGuide = importerGuide;
    this.importerProgramBlock = importerProgramBlock;
    this.importerProgramDescription = importerProgramDescription;
    this.importerProgramIcon = importerProgramIcon;
    this.importerProgramLabel = importerProgramLabel;
    this.importerProgramMore = importerProgramMore;
    this.insuranceIcon = insuranceIcon;
    this.isNewCar = isNewCar;
    this.leasingCard = leasingCard;
    this.maxDiscount = maxDiscount;
    this.maxDiscountLabel = maxDiscountLabel;
    this.mileage = mileage;
    this.mileageAdvantage = mileageAdvantage;
    this.mileageLabel = mileageLabel;
    this.nestedScrollView = nestedScrollView;
    this.owner = owner;
    this.ownerSeparator = ownerSeparator;
    this.owners = owners;
    this.ownersLabel = ownersLabel;
    this.panoramaBarrier = panoramaBarrier;
    this.panoramaBodywork = panoramaBodywork;
    this.panoramaInterior = panoramaInterior;
    this.power = power;
    this.powerLabel = powerLabel;
    this.priceClarificationIcon = priceClarificationIcon;
    this.productionYear = productionYear;
    this.productionYearLabel = productionYearLabel;
    this.progressBar = progressBar;
    this.pts = pts;
    this.ptsSeparator = ptsSeparator;
    this.purchaseInLeasing = purchaseInLeasing;
    this.purchaseInLeasingIcon = purchaseInLeasingIcon;
    this.purchaseInLeasingLabel = purchaseInLeasingLabel;
    this.ratingCost = ratingCost;
    this.receiveCalculation = receiveCalculation;
    this.reportGroup = reportGroup;
    this.reserve = reserve;
    // Same object as rootView, stored a second time under a public name.
    this.root = root;
    this.sendButton = sendButton;
    this.sendRequest = sendRequest;
    this.sendRequestAdditional = sendRequestAdditional;
    this.similarAutoLabel = similarAutoLabel;
    this.similarAutoList = similarAutoList;
    this.soonInSale = soonInSale;
    this.testDriveBlock = testDriveBlock;
    this.testDriveIcon = testDriveIcon;
    this.testDriveSignup = testDriveSignup;
    this.testDriveSignupLabel = testDriveSignupLabel;
    this.testingAuto = testingAuto;
    this.transmission = transmission;
    this.transmissionLabel = transmissionLabel;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type FrameLayout, so callers need no
   * cast; it returns the stored root and does no lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root are dropped; a container that
   * later adds the root without parameters of its own gives it default ones.
   */
  @NonNull
  public static ScreenCarDescriptionRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which keeps the three-argument form
    // from ever touching parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView. With a null parent and false, it behaves like the one-argument form.
   */
  @NonNull
  public static ScreenCarDescriptionRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters are built from it, but always with attach
    // false; that way inflate returns the layout's own root rather than the parent, and that root
    // is what bind needs as the FrameLayout.
    View root = inflater.inflate(R.layout.screen_car_description_redesign, parent, false);
    // Attaching happens only after inflation. For example, with attachToParent true the new root
    // becomes the last child of parent, and the binding still wraps that root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on a tree that already exists, including one inflated elsewhere. It searches rootView
   * for every required id in the order written, stops at the first one it cannot find, and builds
   * the binding only when all are present. rootView itself must also be a FrameLayout.
   */
  @NonNull
  public static ScreenCarDescriptionRedesignBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for the error message.
    int id;
    // Labeled block used as a single exit: every failed lookup breaks out of it to the shared
    // throw below, while success returns from inside it and never reaches that code.
    missingId: {
      // id is set before each search, never after, so it always names the view being searched when
      // a break happens.
      id = R.id.additional_benefits;
      // findChildViewById searches the views under rootView. Its return type is inferred from this
      // variable, so a view found under the id but of another class throws ClassCastException at
      // this assignment instead of breaking out.
      RecyclerView additionalBenefits = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this id; the break skips all later
      // lookups, so only the first missing id is ever reported.
      if (additionalBenefits == null) {
        break missingId;
      }

      id = R.id.additional_benefits_block;
      LinearLayout additionalBenefitsBlock = ViewBindings.findChildViewById(rootView, id);
      if (additionalBenefitsBlock == null) {
        break missingId;
      }

      id = R.id.advantages_block;
      LinearLayout advantagesBlock = ViewBindings.findChildViewById(rootView, id);
      if (advantagesBlock == null) {
        break missingId;
      }

      id = R.id.barier;
      Barrier barier = ViewBindings.findChildViewById(rootView, id);
      if (barier == null) {
        break missingId;
      }

      id = R.id.benefits_label;
      TextView benefitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLabel == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.body_color;
      TextView bodyColor = ViewBindings.findChildViewById(rootView, id);
      if (bodyColor == null) {
        break missingId;
      }

      id = R.id.body_color_label;
      TextView bodyColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyColorLabel == null) {
        break missingId;
      }

      id = R.id.body_label;
      TextView bodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      // Any View subclass passes this lookup because the variable is typed View; only the absence
      // of the id fails it.
      id = R.id.bottom_additional;
      View bottomAdditional = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdditional == null) {
        break missingId;
      }

      id = R.id.bottom_characteristic;
      View bottomCharacteristic = ViewBindings.findChildViewById(rootView, id);
      if (bottomCharacteristic == null) {
        break missingId;
      }

      id = R.id.bottom_complectation;
      View bottomComplectation = ViewBindings.findChildViewById(rootView, id);
      if (bottomComplectation == null) {
        break missingId;
      }

      // Here the expected class is Barrier, so this lookup is stricter than the View-typed bottom
      // entries around it.
      id = R.id.bottom_credit;
      Barrier bottomCredit = ViewBindings.findChildViewById(rootView, id);
      if (bottomCredit == null) {
        break missingId;
      }

      id = R.id.bottom_dealer;
      View bottomDealer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDealer == null) {
        break missingId;
      }

      id = R.id.bottom_report;
      View bottomReport = ViewBindings.findChildViewById(rootView, id);
      if (bottomReport == null) {
        break missingId;
      }

      id = R.id.bottom_test_drive_block;
      View bottomTestDriveBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomTestDriveBlock == null) {
        break missingId;
      }

      id = R.id.bottom_waranty;
      View bottomWaranty = ViewBindings.findChildViewById(rootView, id);
      if (bottomWaranty == null) {
        break missingId;
      }

      id = R.id.calculating_insurance;
      TextView calculatingInsurance = ViewBindings.findChildViewById(rootView, id);
      if (calculatingInsurance == null) {
        break missingId;
      }

      id = R.id.calculating_insurance_block;
      MaterialCardView calculatingInsuranceBlock = ViewBindings.findChildViewById(rootView, id);
      if (calculatingInsuranceBlock == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.car_cost;
      TextView carCost = ViewBindings.findChildViewById(rootView, id);
      if (carCost == null) {
        break missingId;
      }

      id = R.id.car_name_and_year;
      TextView carNameAndYear = ViewBindings.findChildViewById(rootView, id);
      if (carNameAndYear == null) {
        break missingId;
      }

      id = R.id.characteristic_label;
      TextView characteristicLabel = ViewBindings.findChildViewById(rootView, id);
      if (characteristicLabel == null) {
        break missingId;
      }

      id = R.id.characteristics_block;
      ConstraintLayout characteristicsBlock = ViewBindings.findChildViewById(rootView, id);
      if (characteristicsBlock == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      // Order decides which error is seen. If both R.id.comments and R.id.comments_block were
      // absent, this lookup fails first, id still holds R.id.comments, and the message names
      // comments only.
      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.comments_block;
      LinearLayout commentsBlock = ViewBindings.findChildViewById(rootView, id);
      if (commentsBlock == null) {
        break missingId;
      }

      id = R.id.compare;
      TextView compare = ViewBindings.findChildViewById(rootView, id);
      if (compare == null) {
        break missingId;
      }

      id = R.id.complectation;
      RecyclerView complectation = ViewBindings.findChildViewById(rootView, id);
      if (complectation == null) {
        break missingId;
      }

      id = R.id.complectation_block;
      LinearLayout complectationBlock = ViewBindings.findChildViewById(rootView, id);
      if (complectationBlock == null) {
        break missingId;
      }

      id = R.id.credit;
      MaterialButton credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.credit_month_pay_new;
      TextView creditMonthPayNew = ViewBindings.findChildViewById(rootView, id);
      if (creditMonthPayNew == null) {
        break missingId;
      }

      id = R.id.credit_month_pay_used;
      TextView creditMonthPayUsed = ViewBindings.findChildViewById(rootView, id);
      if (creditMonthPayUsed == null) {
        break missingId;
      }

      id = R.id.dealer_block;
      ConstraintLayout dealerBlock = ViewBindings.findChildViewById(rootView, id);
      if (dealerBlock == null) {
        break missingId;
      }

      id = R.id.dealer_center;
      TextView dealerCenter = ViewBindings.findChildViewById(rootView, id);
      if (dealerCenter == null) {
        break missingId;
      }

      id = R.id.dealer_center_label;
      TextView dealerCenterLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerCenterLabel == null) {
        break missingId;
      }

      id = R.id.dealer_locate;
      ImageView dealerLocate = ViewBindings.findChildViewById(rootView, id);
      if (dealerLocate == null) {
        break missingId;
      }

      id = R.id.drive;
      TextView drive = ViewBindings.findChildViewById(rootView, id);
      if (drive == null) {
        break missingId;
      }

      id = R.id.drive_label;
      TextView driveLabel = ViewBindings.findChildViewById(rootView, id);
      if (driveLabel == null) {
        break missingId;
      }

      id = R.id.engine;
      TextView engine = ViewBindings.findChildViewById(rootView, id);
      if (engine == null) {
        break missingId;
      }

      id = R.id.engine_label;
      TextView engineLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineLabel == null) {
        break missingId;
      }

      id = R.id.engine_volume;
      TextView engineVolume = ViewBindings.findChildViewById(rootView, id);
      if (engineVolume == null) {
        break missingId;
      }

      id = R.id.engine_volume_label;
      TextView engineVolumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineVolumeLabel == null) {
        break missingId;
      }

      id = R.id.epts;
      TextView epts = ViewBindings.findChildViewById(rootView, id);
      if (epts == null) {
        break missingId;
      }

      id = R.id.epts_separator;
      View eptsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (eptsSeparator == null) {
        break missingId;
      }

      id = R.id.equipment;
      TextView equipment = ViewBindings.findChildViewById(rootView, id);
      if (equipment == null) {
        break missingId;
      }

      id = R.id.equipment_label;
      TextView equipmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (equipmentLabel == null) {
        break missingId;
      }

      id = R.id.favorite;
      TextView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.find_cost;
      TextView findCost = ViewBindings.findChildViewById(rootView, id);
      if (findCost == null) {
        break missingId;
      }

      id = R.id.find_cost_insurance;
      TextView findCostInsurance = ViewBindings.findChildViewById(rootView, id);
      if (findCostInsurance == null) {
        break missingId;
      }

      id = R.id.generation;
      TextView generation = ViewBindings.findChildViewById(rootView, id);
      if (generation == null) {
        break missingId;
      }

      id = R.id.generation_label;
      TextView generationLabel = ViewBindings.findChildViewById(rootView, id);
      if (generationLabel == null) {
        break missingId;
      }

      // Uses the camelCase id R.id.getReadyReport, which must match the layout's id exactly.
      id = R.id.getReadyReport;
      MaterialCardView getReadyReport = ViewBindings.findChildViewById(rootView, id);
      if (getReadyReport == null) {
        break missingId;
      }

      id = R.id.guarantee;
      TextView guarantee = ViewBindings.findChildViewById(rootView, id);
      if (guarantee == null) {
        break missingId;
      }

      id = R.id.guarantee_separator;
      View guaranteeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeSeparator == null) {
        break missingId;
      }

      // Expects a Barrier under R.id.guide, not a Guideline; the Guideline is the importerGuide
      // lookup further down.
      id = R.id.guide;
      Barrier guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.helm;
      TextView helm = ViewBindings.findChildViewById(rootView, id);
      if (helm == null) {
        break missingId;
      }

      id = R.id.helm_label;
      TextView helmLabel = ViewBindings.findChildViewById(rootView, id);
      if (helmLabel == null) {
        break missingId;
      }

      id = R.id.images_bottom_tab;
      TabLayout imagesBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (imagesBottomTab == null) {
        break missingId;
      }

      id = R.id.images_viewpager;
      ViewPager2 imagesViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewpager == null) {
        break missingId;
      }

      // A Guideline is a View as well, so it is found and checked exactly like visible widgets,
      // although it draws nothing.
      id = R.id.importer_guide;
      Guideline importerGuide = ViewBindings.findChildViewById(rootView, id);
      if (importerGuide == null) {
        break missingId;
      }

      id = R.id.importer_program_block;
      MaterialCardView importerProgramBlock = ViewBindings.findChildViewById(rootView, id);
      if (importerProgramBlock == null) {
        break missingId;
      }

      id = R.id.importer_program_description;
      TextView importerProgramDescription = ViewBindings.findChildViewById(rootView, id);
      if (importerProgramDescription == null) {
        break missingId;
      }

      id = R.id.importer_program_icon;
      ImageView importerProgramIcon = ViewBindings.findChildViewById(rootView, id);
      if (importerProgramIcon == null) {
        break missingId;
      }

      id = R.id.importer_program_label;
      TextView importerProgramLabel = ViewBindings.findChildViewById(rootView, id);
      if (importerProgramLabel == null) {
        break missingId;
      }

      id = R.id.importer_program_more;
      TextView importerProgramMore = ViewBindings.findChildViewById(rootView, id);
      if (importerProgramMore == null) {
        break missingId;
      }

      id = R.id.insurance_icon;
      ImageView insuranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (insuranceIcon == null) {
        break missingId;
      }

      id = R.id.is_new_car;
      ImageView isNewCar = ViewBindings.findChildViewById(rootView, id);
      if (isNewCar == null) {
        break missingId;
      }

      id = R.id.leasing_card;
      MaterialCardView leasingCard = ViewBindings.findChildViewById(rootView, id);
      if (leasingCard == null) {
        break missingId;
      }

      id = R.id.max_discount;
      TextView maxDiscount = ViewBindings.findChildViewById(rootView, id);
      if (maxDiscount == null) {
        break missingId;
      }

      id = R.id.max_discount_label;
      TextView maxDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxDiscountLabel == null) {
        break missingId;
      }

      id = R.id.mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.mileage_advantage;
      TextView mileageAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (mileageAdvantage == null) {
        break missingId;
      }

      id = R.id.mileage_label;
      TextView mileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageLabel == null) {
        break missingId;
      }

      // The scroll container is searched like any other descendant; views inside it are still
      // found from rootView, because each search covers every level below the root.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.owner_separator;
      View ownerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ownerSeparator == null) {
        break missingId;
      }

      id = R.id.owners;
      TextView owners = ViewBindings.findChildViewById(rootView, id);
      if (owners == null) {
        break missingId;
      }

      id = R.id.owners_label;
      TextView ownersLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownersLabel == null) {
        break missingId;
      }

      id = R.id.panorama_barrier;
      Barrier panoramaBarrier = ViewBindings.findChildViewById(rootView, id);
      if (panoramaBarrier == null) {
        break missingId;
      }

      id = R.id.panorama_bodywork;
      ImageView panoramaBodywork = ViewBindings.findChildViewById(rootView, id);
      if (panoramaBodywork == null) {
        break missingId;
      }

      id = R.id.panorama_interior;
      ImageView panoramaInterior = ViewBindings.findChildViewById(rootView, id);
      if (panoramaInterior == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.power_label;
      TextView powerLabel = ViewBindings.findChildViewById(rootView, id);
      if (powerLabel == null) {
        break missingId;
      }

      // A CheckBox is expected here; a plain ImageView under this id would fail the cast despite
      // the icon in the field name.
      id = R.id.priceClarificationIcon;
      CheckBox priceClarificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceClarificationIcon == null) {
        break missingId;
      }

      id = R.id.production_year;
      TextView productionYear = ViewBindings.findChildViewById(rootView, id);
      if (productionYear == null) {
        break missingId;
      }

      id = R.id.production_year_label;
      TextView productionYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (productionYearLabel == null) {
        break missingId;
      }

      // RelativeLayout is expected, so an actual ProgressBar under R.id.progressBar would fail
      // this cast.
      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pts;
      TextView pts = ViewBindings.findChildViewById(rootView, id);
      if (pts == null) {
        break missingId;
      }

      id = R.id.pts_separator;
      View ptsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ptsSeparator == null) {
        break missingId;
      }

      id = R.id.purchase_in_leasing;
      TextView purchaseInLeasing = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInLeasing == null) {
        break missingId;
      }

      id = R.id.purchase_in_leasing_icon;
      ImageView purchaseInLeasingIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInLeasingIcon == null) {
        break missingId;
      }

      id = R.id.purchase_in_leasing_label;
      TextView purchaseInLeasingLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInLeasingLabel == null) {
        break missingId;
      }

      id = R.id.rating_cost;
      TextView ratingCost = ViewBindings.findChildViewById(rootView, id);
      if (ratingCost == null) {
        break missingId;
      }

      id = R.id.receive_calculation;
      TextView receiveCalculation = ViewBindings.findChildViewById(rootView, id);
      if (receiveCalculation == null) {
        break missingId;
      }

      id = R.id.reportGroup;
      LinearLayout reportGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportGroup == null) {
        break missingId;
      }

      id = R.id.reserve;
      MaterialButton reserve = ViewBindings.findChildViewById(rootView, id);
      if (reserve == null) {
        break missingId;
      }

      // The root is cast, not searched for. A rootView that is not a FrameLayout throws
      // ClassCastException here, but only after every lookup above has succeeded; if one of those
      // failed first, the missing-view error wins instead.
      FrameLayout root = (FrameLayout) rootView;

      // Lookups resume after the cast; from here a failure still reports the missing id, with the
      // root already known to be a FrameLayout.
      id = R.id.sendButton;
      LinearLayout sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_request;
      MaterialButton sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      id = R.id.send_request_additional;
      MaterialButton sendRequestAdditional = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestAdditional == null) {
        break missingId;
      }

      id = R.id.similar_auto_label;
      TextView similarAutoLabel = ViewBindings.findChildViewById(rootView, id);
      if (similarAutoLabel == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters, so this one comes before
      // testDriveBlock, and a layout missing both reports similar_auto_list.
      id = R.id.similar_auto_list;
      RecyclerView similarAutoList = ViewBindings.findChildViewById(rootView, id);
      if (similarAutoList == null) {
        break missingId;
      }

      id = R.id.soon_in_sale;
      TextView soonInSale = ViewBindings.findChildViewById(rootView, id);
      if (soonInSale == null) {
        break missingId;
      }

      id = R.id.test_drive_block;
      MaterialCardView testDriveBlock = ViewBindings.findChildViewById(rootView, id);
      if (testDriveBlock == null) {
        break missingId;
      }

      id = R.id.test_drive_icon;
      ImageView testDriveIcon = ViewBindings.findChildViewById(rootView, id);
      if (testDriveIcon == null) {
        break missingId;
      }

      id = R.id.test_drive_signup;
      TextView testDriveSignup = ViewBindings.findChildViewById(rootView, id);
      if (testDriveSignup == null) {
        break missingId;
      }

      id = R.id.test_drive_signup_label;
      TextView testDriveSignupLabel = ViewBindings.findChildViewById(rootView, id);
      if (testDriveSignupLabel == null) {
        break missingId;
      }

      id = R.id.testing_auto;
      TextView testingAuto = ViewBindings.findChildViewById(rootView, id);
      if (testingAuto == null) {
        break missingId;
      }

      id = R.id.transmission;
      TextView transmission = ViewBindings.findChildViewById(rootView, id);
      if (transmission == null) {
        break missingId;
      }

      // Last required view; reaching the return below means every lookup in the block found a view
      // of its expected class.
      id = R.id.transmission_label;
      TextView transmissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (transmissionLabel == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing root; both casts yield the same object, which
      // the constructor stores as rootView and as root. The arguments follow the constructor's
      // parameter order exactly.
      return new ScreenCarDescriptionRedesignBinding((FrameLayout) rootView, additionalBenefits,
          additionalBenefitsBlock, advantagesBlock, barier, benefitsLabel, body, bodyColor,
          bodyColorLabel, bodyLabel, bottomAdditional, bottomCharacteristic, bottomComplectation,
          bottomCredit, bottomDealer, bottomReport, bottomTestDriveBlock, bottomWaranty,
          calculatingInsurance, calculatingInsuranceBlock, call, carCost, carNameAndYear,
          characteristicLabel, characteristicsBlock, chat, comments, commentsBlock, compare,
          complectation, complectationBlock, credit, creditMonthPayNew, creditMonthPayUsed,
          dealerBlock, dealerCenter, dealerCenterLabel, dealerLocate, drive, driveLabel, engine,
          engineLabel, engineVolume, engineVolumeLabel, epts, eptsSeparator, equipment,
          equipmentLabel, favorite, findCost, findCostInsurance, generation, generationLabel,
          getReadyReport, guarantee, guaranteeSeparator, guide, helm, helmLabel, imagesBottomTab,
          imagesViewpager, importerGuide, importerProgramBlock, importerProgramDescription,
          importerProgramIcon, importerProgramLabel, importerProgramMore, insuranceIcon, isNewCar,
          leasingCard, maxDiscount, maxDiscountLabel, mileage, mileageAdvantage, mileageLabel,
          nestedScrollView, owner, ownerSeparator, owners, ownersLabel, panoramaBarrier,
          panoramaBodywork, panoramaInterior, power, powerLabel, priceClarificationIcon,
          productionYear, productionYearLabel, progressBar, pts, ptsSeparator, purchaseInLeasing,
          purchaseInLeasingIcon, purchaseInLeasingLabel, ratingCost, receiveCalculation,
          reportGroup, reserve, root, sendButton, sendRequest, sendRequestAdditional,
          similarAutoLabel, similarAutoList, soonInSale, testDriveBlock, testDriveIcon,
          testDriveSignup, testDriveSignupLabel, testingAuto, transmission, transmissionLabel);
    }
    // Reached only through a break. getResourceName turns the failed id into a readable name of
    // the form package:type/entry; for example, a missing R.id.chat gives a name ending in
    // id/chat.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate get no compile-time
    // signal. The message holds only the first missing id, appended to the fixed prefix, for
    // example the prefix followed by a name ending in id/chat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
