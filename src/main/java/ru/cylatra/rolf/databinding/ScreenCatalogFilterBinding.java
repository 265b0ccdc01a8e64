/*
 * Gives screen code direct, typed references to the views of the screen_catalog_filter layout, so
 * its inputs, option lists, labels and the apply button can be reached without repeated id
 * lookups. An instance comes either from inflate, which creates the layout and hands its root to
 * bind, or from bind alone, on a root already inflated from that layout. bind resolves each
 * required id in a fixed order and builds the object only when all of them are found; otherwise it
 * throws a NullPointerException naming the first id it could not find. The root must be a
 * FrameLayout, because bind casts it before storing it. After construction the object only hands
 * out the views it was given and keeps no other state.
 */
package ru.cylatra.rolf.databinding;

import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

/**
 * Implements ViewBinding, so code written against that interface can take this object and call
 * getRoot on it. Each public field is final and set once by the private constructor. Because of
 * this, a view's field, its constructor parameter, its assignment and its lookup in bind have to
 * be added, removed or reordered together. The constructor takes them by position and many
 * neighbours share a type, so a slip in that order still compiles.
 */
public final class ScreenCatalogFilterBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The same object that was passed to bind, narrowed to FrameLayout; it stays private and is
   * reached only through getRoot.
   */
  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * The only button this binding exposes; nothing here attaches a click listener, so whatever
   * tapping it does is set up by the code holding the binding.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton apply;

  /**
   * Found by id only: no adapter or layout manager is set here, and a RecyclerView without a
   * layout manager shows nothing, so the caller must supply both.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView benefits;

  /**
   * Held as a plain View, so without a cast only View methods such as setVisibility are available;
   * every field typed View in this class works the same way.
   */
  @androidx.annotation.NonNull
  public final android.view.View benefitsBottom;

  @androidx.annotation.NonNull
  public final android.widget.TextView benefitsLabel;

  @androidx.annotation.NonNull
  public final android.view.View benefitsTopSeparator;

  /**
   * An AutoCompleteTextView shows no suggestions until an adapter is set on it, and this class
   * sets none, so the caller provides the choices.
   */
  @androidx.annotation.NonNull
  public final android.widget.AutoCompleteTextView body;

  /**
   * Hint, error text and end-icon state of a TextInputLayout are set on this object; bodyLabel and
   * body are related only through the layout, since nothing in this class links them.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout bodyLabel;

  @androidx.annotation.NonNull
  public final android.view.View bodySeparator;

  /**
   * Unlike category, city, drive and the other lists, brand has no label field here; only a
   * separator below it is bound.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView brand;

  @androidx.annotation.NonNull
  public final android.view.View brandBottomSeparator;

  /**
   * Another list bound without an adapter; its heading is the separate categoryLabel field.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView category;

  @androidx.annotation.NonNull
  public final android.widget.TextView categoryLabel;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView city;

  @androidx.annotation.NonNull
  public final android.widget.TextView cityLabel;

  /**
   * Bound as a ConstraintLayout container; lookups below also find views nested inside it, because
   * the search covers the whole subtree under the root.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout colorsBlock;

  @androidx.annotation.NonNull
  public final android.view.View colorsBottom;

  /**
   * A ConstraintLayout Group is a helper rather than a container: setting its visibility or
   * elevation applies to the views it references in the layout, not to children of its own.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group colorsGroup;

  /**
   * Typed as the Material variant of AutoCompleteTextView, while body, owners, warranty and the
   * year, price and engine-size inputs use the plain platform class.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView dealer;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout dealerLabel;

  @androidx.annotation.NonNull
  public final android.view.View dealerSeparator;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView drive;

  @androidx.annotation.NonNull
  public final android.widget.TextView driveLabel;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView engine;

  @androidx.annotation.NonNull
  public final android.widget.TextView engineLabel;

  /**
   * Typed ConstraintLayout, so the view with this id in the layout must be a ConstraintLayout or a
   * subclass; if it is not, bind fails with a ClassCastException, not the NullPointerException
   * used for missing ids.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout enginePowerBarrier;

  /**
   * A plain EditText, unlike engineSizeFrom, which is an AutoCompleteTextView. Its content is raw
   * text, and this class does no parsing or range checking between the from and to values.
   */
  @androidx.annotation.NonNull
  public final android.widget.EditText enginePowerFrom;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout enginePowerFromLabel;

  @androidx.annotation.NonNull
  public final android.view.View enginePowerFromSeparator;

  @androidx.annotation.NonNull
  public final android.widget.TextView enginePowerLabel;

  @androidx.annotation.NonNull
  public final android.widget.EditText enginePowerTo;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout enginePowerToLabel;

  @androidx.annotation.NonNull
  public final android.view.View enginePowerToSeparator;

  /**
   * Same rule as enginePowerBarrier: the view under this id must be a ConstraintLayout for bind to
   * succeed.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout engineSizeBarrier;

  @androidx.annotation.NonNull
  public final android.widget.AutoCompleteTextView engineSizeFrom;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout engineSizeFromLabel;

  @androidx.annotation.NonNull
  public final android.view.View engineSizeFromSeparator;

  @androidx.annotation.NonNull
  public final android.widget.TextView engineSizeLabel;

  @androidx.annotation.NonNull
  public final android.widget.AutoCompleteTextView engineSizeTo;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout engineSizeToLabel;

  @androidx.annotation.NonNull
  public final android.view.View engineSizeToSeparator;

  /**
   * Bound as an ImageView so callers can change its drawable or rotation directly; no state for it
   * is kept here.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconColorBlockArrow;

  /**
   * Mileage uses plain EditText fields for both ends, like engine power, so no suggestion list is
   * involved.
   */
  @androidx.annotation.NonNull
  public final android.widget.EditText mileageFrom;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout mileageFromLabel;

  @androidx.annotation.NonNull
  public final android.view.View mileageFromSeparator;

  /**
   * A ConstraintLayout container, not a constraint Group like colorsGroup, so hiding it hides its
   * own children and not a list of referenced views.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mileageGroup;

  @androidx.annotation.NonNull
  public final android.widget.TextView mileageLabel;

  @androidx.annotation.NonNull
  public final android.widget.EditText mileageTo;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout mileageToLabel;

  @androidx.annotation.NonNull
  public final android.view.View mileageToSeparator;

  /**
   * The field name matches the id exactly, because the layout id R.id.nestedScrollView is written
   * in camel case, unlike the snake_case ids used elsewhere.
   */
  @androidx.annotation.NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @androidx.annotation.NonNull
  public final android.widget.AutoCompleteTextView owners;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout ownersLabel;

  @androidx.annotation.NonNull
  public final android.view.View ownersSeparator;

  /**
   * Price has from and to inputs with their labels but, unlike year, mileage, engine power and
   * engine size, no separator fields.
   */
  @androidx.annotation.NonNull
  public final android.widget.AutoCompleteTextView priceFrom;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout priceFromLabel;

  @androidx.annotation.NonNull
  public final android.widget.TextView priceLabel;

  @androidx.annotation.NonNull
  public final android.widget.AutoCompleteTextView priceTo;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout priceToLabel;

  /**
   * An app-specific RecyclerView subclass from another package; bind needs the view under
   * recycle_colors to be of exactly this class or a subclass of it.
   */
  @androidx.annotation.NonNull
  public final ru.cylatra.rolf.service.request.ui.to_package.CustomRecyclerView recycleColors;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView special;

  @androidx.annotation.NonNull
  public final android.widget.TextView transmissionLabel;

  /**
   * Only the FlexboxLayout itself is bound; its children are not fields, so code that works with
   * them must reach them through this container.
   */
  @androidx.annotation.NonNull
  public final com.google.android.flexbox.FlexboxLayout transmissions;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvBodyColorTitle;

  /**
   * Typed EditText, not TextView, so editing methods and input listeners are available without a
   * cast.
   */
  @androidx.annotation.NonNull
  public final android.widget.EditText tvChooseColor;

  /**
   * A RecyclerView like the other option lists; the caller supplies its adapter and layout
   * manager.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView type;

  @androidx.annotation.NonNull
  public final android.widget.TextView typeLabel;

  /**
   * Another AutoCompleteTextView, with warrantyLabel and warrantySeparator as its companion
   * fields.
   */
  @androidx.annotation.NonNull
  public final android.widget.AutoCompleteTextView warranty;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout warrantyLabel;

  @androidx.annotation.NonNull
  public final android.view.View warrantySeparator;

  /**
   * Year bounds are AutoCompleteTextView fields, so a caller can offer a list of years through an
   * adapter; this class supplies none.
   */
  @androidx.annotation.NonNull
  public final android.widget.AutoCompleteTextView yearFrom;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout yearFromLabel;

  @androidx.annotation.NonNull
  public final android.view.View yearFromSeparator;

  @androidx.annotation.NonNull
  public final android.widget.TextView yearLabel;

  @androidx.annotation.NonNull
  public final android.widget.AutoCompleteTextView yearTo;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout yearToLabel;

  @androidx.annotation.NonNull
  public final android.view.View yearToSeparator;

  /**
   * Private, so bind is the only way to create an instance. The arguments arrive already checked
   * for null and are stored in the same order as the parameters.
   */
  private ScreenCatalogFilterBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.button.MaterialButton apply,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView benefits,
      @androidx.annotation.NonNull android.view.View benefitsBottom,
      @androidx.annotation.NonNull android.widget.TextView benefitsLabel,
      @androidx.annotation.NonNull android.view.View benefitsTopSeparator,
      @androidx.annotation.NonNull android.widget.AutoCompleteTextView body,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout bodyLabel,
      @androidx.annotation.NonNull android.view.View bodySeparator,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView brand,
      @androidx.annotation.NonNull android.view.View brandBottomSeparator,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView category,
      @androidx.annotation.NonNull android.widget.TextView categoryLabel,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView city,
      @androidx.annotation.NonNull android.widget.TextView cityLabel,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout colorsBlock,
      @androidx.annotation.NonNull android.view.View colorsBottom,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group colorsGroup,
      @androidx.annotation.NonNull com.google.android.material.textfield.MaterialAutoCompleteTextView dealer,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout dealerLabel,
      @androidx.annotation.NonNull android.view.View dealerSeparator,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView drive,
      @androidx.annotation.NonNull android.widget.TextView driveLabel,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView engine,
      @androidx.annotation.NonNull android.widget.TextView engineLabel,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout enginePowerBarrier,
      @androidx.annotation.NonNull android.widget.EditText enginePowerFrom,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout enginePowerFromLabel,
      @androidx.annotation.NonNull android.view.View enginePowerFromSeparator,
      @androidx.annotation.NonNull android.widget.TextView enginePowerLabel,
      @androidx.annotation.NonNull android.widget.EditText enginePowerTo,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout enginePowerToLabel,
      @androidx.annotation.NonNull android.view.View enginePowerToSeparator,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout engineSizeBarrier,
      @androidx.annotation.NonNull android.widget.AutoCompleteTextView engineSizeFrom,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout engineSizeFromLabel,
      @androidx.annotation.NonNull android.view.View engineSizeFromSeparator,
      @androidx.annotation.NonNull android.widget.TextView engineSizeLabel,
      @androidx.annotation.NonNull android.widget.AutoCompleteTextView engineSizeTo,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout engineSizeToLabel,
      @androidx.annotation.NonNull android.view.View engineSizeToSeparator,
      @androidx.annotation.NonNull android.widget.ImageView iconColorBlockArrow,
      @androidx.annotation.NonNull android.widget.EditText mileageFrom,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout mileageFromLabel,
      @androidx.annotation.NonNull android.view.View mileageFromSeparator,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout mileageGroup,
      @androidx.annotation.NonNull android.widget.TextView mileageLabel,
      @androidx.annotation.NonNull android.widget.EditText mileageTo,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout mileageToLabel,
      @androidx.annotation.NonNull android.view.View mileageToSeparator,
      @androidx.annotation.NonNull androidx.core.widget.NestedScrollView nestedScrollView,
      @androidx.annotation.NonNull android.widget.AutoCompleteTextView owners,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout ownersLabel,
      @androidx.annotation.NonNull android.view.View ownersSeparator,
      @androidx.annotation.NonNull android.widget.AutoCompleteTextView priceFrom,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout priceFromLabel,
      @androidx.annotation.NonNull android.widget.TextView priceLabel,
      @androidx.annotation.NonNull android.widget.AutoCompleteTextView priceTo,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout priceToLabel,
      @androidx.annotation.NonNull ru.cylatra.rolf.service.request.ui.to_package.CustomRecyclerView recycleColors,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView special,
      @androidx.annotation.NonNull android.widget.TextView transmissionLabel,
      @androidx.annotation.NonNull com.google.android.flexbox.FlexboxLayout transmissions,
      @androidx.annotation.NonNull android.widget.TextView tvBodyColorTitle,
      @androidx.annotation.NonNull android.widget.EditText tvChooseColor,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView type,
      @androidx.annotation.NonNull android.widget.TextView typeLabel,
      @androidx.annotation.NonNull android.widget.AutoCompleteTextView warranty,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout warrantyLabel,
      @androidx.annotation.NonNull android.view.View warrantySeparator,
      @androidx.annotation.NonNull android.widget.AutoCompleteTextView yearFrom,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout yearFromLabel,
      @androidx.annotation.NonNull android.view.View yearFromSeparator,
      @androidx.annotation.NonNull android.widget.TextView yearLabel,
      @androidx.annotation.NonNull android.widget.AutoCompleteTextView yearTo,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout yearToLabel,
      @androidx.annotation.NonNull android.view.View yearToSeparator) {
    // Nothing is validated here; bind has already returned early for every null lookup, which is
    // what the NonNull annotations on the fields rely on.
    this.rootView = rootView;
    this.apply = apply;
    this.benefits = benefits;
    this.benefitsBottom = benefitsBottom;
    this.benefitsLabel = benefitsLabel;
    this.benefitsTopSeparator = benefitsTopSeparator;
    this.body = body;
    this.bodyLabel = bodyLabel;
    this.bodySeparator = bodySeparator;
    this.brand = brand;
    this.brandBottomSeparator = brandBottomSeparator;
    this.category = category;
    this.categoryLabel = categoryLabel;
    this.city = city;
    this.cityLabel = cityLabel;
    this.colorsBlock = colorsBlock;
    this.colorsBottom = colorsBottom;
    this.colorsGroup = colorsGroup;
    this.dealer = dealer;
    this.dealerLabel = dealerLabel;
    this.dealerSeparator = dealerSeparator;
    this.drive = drive;
    this.driveLabel = driveLabel;
    this.engine = engine;
    this.engineLabel = engineLabel;
    this.enginePowerBarrier = enginePowerBarrier;
    this.enginePowerFrom = enginePowerFrom;
    this.enginePowerFromLabel = enginePowerFromLabel;
    this.enginePowerFromSeparator = enginePowerFromSeparator;
    this.enginePowerLabel = enginePowerLabel;
    this.enginePowerTo = enginePowerTo;
    this.enginePowerToLabel = enginePowerToLabel;
    this.enginePowerToSeparator = enginePowerToSeparator;
    this.engineSizeBarrier = engineSizeBarrier;
    this.engineSizeFrom = engineSizeFrom;
    this.engineSizeFromLabel = engineSizeFromLabel;
    this.engineSizeFromSeparator = engineSizeFromSeparator;
    this.engineSizeLabel = engineSizeLabel;
    this.engineSizeTo = engineSizeTo;
    this.engineSizeToLabel = engineSizeToLabel;
    this.engineSizeToSeparator = engineSizeToSeparator;
    this.iconColorBlockArrow = iconColorBlockArrow;
    this.mileageFrom = mileageFrom;
    this.mileageFromLabel = mileageFromLabel;
    this.mileageFromSeparator = mileageFromSeparator;
    this.mileageGroup = mileageGroup;
    this.mileageLabel = mileageLabel;
    this.mileageTo = mileageTo;
    this.mileageToLabel = mileageToLabel;
    this.mileageToSeparator = mileageToSeparator;
    this.nestedScrollView = nestedScrollView;
    this.owners = owners;
    this.ownersLabel = ownersLabel;
    this.ownersSeparator = ownersSeparator;
    this.priceFrom = priceFrom;
    this.priceFromLabel = priceFromLabel;
    this.priceLabel = priceLabel;
    this.priceTo = priceTo;
    this.priceToLabel = priceToLabel;
    this.recycleColors = recycleColors;
    this.special = special;
    this.transmissionLabel = transmissionLabel;
    this.transmissions = transmissions;
    this.tvBodyColorTitle = tvBodyColorTitle;
    this.tvChooseColor = tvChooseColor;
    this.type = type;
    this.typeLabel = typeLabel;
    this.warranty = warranty;
    this.warrantyLabel = warrantyLabel;
    this.warrantySeparator = warrantySeparator;
    this.yearFrom = yearFrom;
    this.yearFromLabel = yearFromLabel;
    this.yearFromSeparator = yearFromSeparator;
    this.yearLabel = yearLabel;
    this.yearTo = yearTo;
    this.yearToLabel = yearToLabel;
    this.yearToSeparator = yearToSeparator;
  }

  /**
   * Narrows the interface's View return type to FrameLayout, so callers can use FrameLayout
   * methods on the root without a cast.
   */
  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. LayoutInflater then ignores the layout_ params on the
   * layout's root element, so a caller that needs them should use the three-argument form with a
   * parent.
   */
  @androidx.annotation.NonNull
  public static ScreenCatalogFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply a parent for layout params and decide whether the root is added to it; if
   * attachToParent is true, parent must not be null, or the addView call throws a
   * NullPointerException.
   */
  @androidx.annotation.NonNull
  public static ScreenCatalogFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when the caller asked for it, so that the returned root is
    // the layout's own root view rather than parent. LayoutInflater returns parent when it
    // attaches, and bind would then search the wrong tree.
    android.view.View root = inflater.inflate(R.layout.screen_catalog_filter, parent, false);
    // Attachment is done by hand after inflation, giving the same result as attaching inside
    // inflate while keeping root pointing at the new view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the binding is built from the newly inflated root, so any missing view
    // surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one added to the screen earlier.
   * ViewBindings.findChildViewById looks only under the root's children, so a root that is not a
   * ViewGroup finds nothing, and the first check fails and reports R.id.apply.
   */
  @androidx.annotation.NonNull
  public static ScreenCatalogFilterBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // A labeled block rather than a loop, because each lookup has its own static type; the block
    // ends with a return, so only a break can reach the code that follows it.
    missingId: {
      // id is reassigned before every lookup, so whichever check breaks, the value read afterwards
      // is the id of that lookup. For example, if both apply and year_to are absent, the message
      // names apply, because it is checked first.
      id = R.id.apply;
      // The returned view is cast to the declared type at this assignment; if the layout has a
      // view with this id but of another class, a ClassCastException is thrown here instead of the
      // missing-id error.
      com.google.android.material.button.MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      // Any null means the id is absent under the root; the remaining lookups are skipped, so only
      // the first missing view is ever reported.
      if (apply == null) {
        break missingId;
      }

      id = R.id.benefits;
      // If two views under the root share this id, the one inside the earliest child subtree is
      // returned, because children are searched in order and the first match wins.
      androidx.recyclerview.widget.RecyclerView benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      id = R.id.benefits_bottom;
      android.view.View benefitsBottom = ViewBindings.findChildViewById(rootView, id);
      if (benefitsBottom == null) {
        break missingId;
      }

      id = R.id.benefits_label;
      android.widget.TextView benefitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLabel == null) {
        break missingId;
      }

      id = R.id.benefits_top_separator;
      android.view.View benefitsTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTopSeparator == null) {
        break missingId;
      }

      id = R.id.body;
      android.widget.AutoCompleteTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.body_label;
      com.google.android.material.textfield.TextInputLayout bodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.body_separator;
      android.view.View bodySeparator = ViewBindings.findChildViewById(rootView, id);
      if (bodySeparator == null) {
        break missingId;
      }

      id = R.id.brand;
      androidx.recyclerview.widget.RecyclerView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_bottom_separator;
      android.view.View brandBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (brandBottomSeparator == null) {
        break missingId;
      }

      id = R.id.category;
      androidx.recyclerview.widget.RecyclerView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_label;
      android.widget.TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.city;
      androidx.recyclerview.widget.RecyclerView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_label;
      android.widget.TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.colors_block;
      androidx.constraintlayout.widget.ConstraintLayout colorsBlock = ViewBindings.findChildViewById(rootView, id);
      if (colorsBlock == null) {
        break missingId;
      }

      id = R.id.colors_bottom;
      android.view.View colorsBottom = ViewBindings.findChildViewById(rootView, id);
      if (colorsBottom == null) {
        break missingId;
      }

      id = R.id.colors_group;
      // Looked up like any other view; for the lookup the Group only has to exist with this id,
      // whatever views it references.
      androidx.constraintlayout.widget.Group colorsGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorsGroup == null) {
        break missingId;
      }

      id = R.id.dealer;
      com.google.android.material.textfield.MaterialAutoCompleteTextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealer_label;
      com.google.android.material.textfield.TextInputLayout dealerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerLabel == null) {
        break missingId;
      }

      id = R.id.dealer_separator;
      android.view.View dealerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dealerSeparator == null) {
        break missingId;
      }

      id = R.id.drive;
      androidx.recyclerview.widget.RecyclerView drive = ViewBindings.findChildViewById(rootView, id);
      if (drive == null) {
        break missingId;
      }

      id = R.id.drive_label;
      android.widget.TextView driveLabel = ViewBindings.findChildViewById(rootView, id);
      if (driveLabel == null) {
        break missingId;
      }

      id = R.id.engine;
      androidx.recyclerview.widget.RecyclerView engine = ViewBindings.findChildViewById(rootView, id);
      if (engine == null) {
        break missingId;
      }

      id = R.id.engine_label;
      android.widget.TextView engineLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineLabel == null) {
        break missingId;
      }

      id = R.id.engine_power_barrier;
      // The lookup succeeds only if the view under this id is a ConstraintLayout; a view of
      // another type gives the ClassCastException described above, not a null.
      androidx.constraintlayout.widget.ConstraintLayout enginePowerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (enginePowerBarrier == null) {
        break missingId;
      }

      id = R.id.engine_power_from;
      android.widget.EditText enginePowerFrom = ViewBindings.findChildViewById(rootView, id);
      if (enginePowerFrom == null) {
        break missingId;
      }

      id = R.id.engine_power_from_label;
      com.google.android.material.textfield.TextInputLayout enginePowerFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (enginePowerFromLabel == null) {
        break missingId;
      }

      id = R.id.engine_power_from_separator;
      android.view.View enginePowerFromSeparator = ViewBindings.findChildViewById(rootView, id);
      if (enginePowerFromSeparator == null) {
        break missingId;
      }

      id = R.id.engine_power_label;
      android.widget.TextView enginePowerLabel = ViewBindings.findChildViewById(rootView, id);
      if (enginePowerLabel == null) {
        break missingId;
      }

      id = R.id.engine_power_to;
      android.widget.EditText enginePowerTo = ViewBindings.findChildViewById(rootView, id);
      if (enginePowerTo == null) {
        break missingId;
      }

      id = R.id.engine_power_to_label;
      com.google.android.material.textfield.TextInputLayout enginePowerToLabel = ViewBindings.findChildViewById(rootView, id);
      if (enginePowerToLabel == null) {
        break missingId;
      }

      id = R.id.engine_power_to_separator;
      android.view.View enginePowerToSeparator = ViewBindings.findChildViewById(rootView, id);
      if (enginePowerToSeparator == null) {
        break missingId;
      }

      id = R.id.engine_size_barrier;
      androidx.constraintlayout.widget.ConstraintLayout engineSizeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (engineSizeBarrier == null) {
        break missingId;
      }

      id = R.id.engine_size_from;
      android.widget.AutoCompleteTextView engineSizeFrom = ViewBindings.findChildViewById(rootView, id);
      if (engineSizeFrom == null) {
        break missingId;
      }

      id = R.id.engine_size_from_label;
      com.google.android.material.textfield.TextInputLayout engineSizeFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineSizeFromLabel == null) {
        break missingId;
      }

      id = R.id.engine_size_from_separator;
      android.view.View engineSizeFromSeparator = ViewBindings.findChildViewById(rootView, id);
      if (engineSizeFromSeparator == null) {
        break missingId;
      }

      id = R.id.engine_size_label;
      android.widget.TextView engineSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineSizeLabel == null) {
        break missingId;
      }

      id = R.id.engine_size_to;
      android.widget.AutoCompleteTextView engineSizeTo = ViewBindings.findChildViewById(rootView, id);
      if (engineSizeTo == null) {
        break missingId;
      }

      id = R.id.engine_size_to_label;
      com.google.android.material.textfield.TextInputLayout engineSizeToLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineSizeToLabel == null) {
        break missingId;
      }

      id = R.id.engine_size_to_separator;
      android.view.View engineSizeToSeparator = ViewBindings.findChildViewById(rootView, id);
      if (engineSizeToSeparator == null) {
        break missingId;
      }

      id = R.id.icon_color_block_arrow;
      android.widget.ImageView iconColorBlockArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconColorBlockArrow == null) {
        break missingId;
      }

      id = R.id.mileage_from;
      android.widget.EditText mileageFrom = ViewBindings.findChildViewById(rootView, id);
      if (mileageFrom == null) {
        break missingId;
      }

      id = R.id.mileage_from_label;
      com.google.android.material.textfield.TextInputLayout mileageFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageFromLabel == null) {
        break missingId;
      }

      id = R.id.mileage_from_separator;
      android.view.View mileageFromSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mileageFromSeparator == null) {
        break missingId;
      }

      id = R.id.mileage_group;
      androidx.constraintlayout.widget.ConstraintLayout mileageGroup = ViewBindings.findChildViewById(rootView, id);
      if (mileageGroup == null) {
        break missingId;
      }

      id = R.id.mileage_label;
      android.widget.TextView mileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageLabel == null) {
        break missingId;
      }

      id = R.id.mileage_to;
      android.widget.EditText mileageTo = ViewBindings.findChildViewById(rootView, id);
      if (mileageTo == null) {
        break missingId;
      }

      id = R.id.mileage_to_label;
      com.google.android.material.textfield.TextInputLayout mileageToLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageToLabel == null) {
        break missingId;
      }

      id = R.id.mileage_to_separator;
      android.view.View mileageToSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mileageToSeparator == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Found by id under the root like the other views; for the lookup it does not matter that
      // later views may sit inside this scroll container.
      androidx.core.widget.NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.owners;
      android.widget.AutoCompleteTextView owners = ViewBindings.findChildViewById(rootView, id);
      if (owners == null) {
        break missingId;
      }

      id = R.id.owners_label;
      com.google.android.material.textfield.TextInputLayout ownersLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownersLabel == null) {
        break missingId;
      }

      id = R.id.owners_separator;
      android.view.View ownersSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ownersSeparator == null) {
        break missingId;
      }

      id = R.id.price_from;
      android.widget.AutoCompleteTextView priceFrom = ViewBindings.findChildViewById(rootView, id);
      if (priceFrom == null) {
        break missingId;
      }

      id = R.id.price_from_label;
      com.google.android.material.textfield.TextInputLayout priceFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceFromLabel == null) {
        break missingId;
      }

      id = R.id.price_label;
      android.widget.TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_to;
      android.widget.AutoCompleteTextView priceTo = ViewBindings.findChildViewById(rootView, id);
      if (priceTo == null) {
        break missingId;
      }

      id = R.id.price_to_label;
      com.google.android.material.textfield.TextInputLayout priceToLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceToLabel == null) {
        break missingId;
      }

      id = R.id.recycle_colors;
      // The cast to the app's own class happens at this assignment, so a plain RecyclerView under
      // recycle_colors would fail here with a ClassCastException.
      ru.cylatra.rolf.service.request.ui.to_package.CustomRecyclerView recycleColors = ViewBindings.findChildViewById(rootView, id);
      if (recycleColors == null) {
        break missingId;
      }

      id = R.id.special;
      androidx.recyclerview.widget.RecyclerView special = ViewBindings.findChildViewById(rootView, id);
      if (special == null) {
        break missingId;
      }

      id = R.id.transmission_label;
      android.widget.TextView transmissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (transmissionLabel == null) {
        break missingId;
      }

      id = R.id.transmissions;
      // Requires the Flexbox library class at this id; its children are not looked up.
      com.google.android.flexbox.FlexboxLayout transmissions = ViewBindings.findChildViewById(rootView, id);
      if (transmissions == null) {
        break missingId;
      }

      id = R.id.tv_body_color_title;
      android.widget.TextView tvBodyColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_color;
      // A view under tv_choose_color that is only a TextView, not an EditText, fails the cast at
      // this assignment.
      android.widget.EditText tvChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseColor == null) {
        break missingId;
      }

      id = R.id.type;
      androidx.recyclerview.widget.RecyclerView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_label;
      android.widget.TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.warranty;
      android.widget.AutoCompleteTextView warranty = ViewBindings.findChildViewById(rootView, id);
      if (warranty == null) {
        break missingId;
      }

      id = R.id.warranty_label;
      com.google.android.material.textfield.TextInputLayout warrantyLabel = ViewBindings.findChildViewById(rootView, id);
      if (warrantyLabel == null) {
        break missingId;
      }

      id = R.id.warranty_separator;
      android.view.View warrantySeparator = ViewBindings.findChildViewById(rootView, id);
      if (warrantySeparator == null) {
        break missingId;
      }

      id = R.id.year_from;
      android.widget.AutoCompleteTextView yearFrom = ViewBindings.findChildViewById(rootView, id);
      if (yearFrom == null) {
        break missingId;
      }

      id = R.id.year_from_label;
      com.google.android.material.textfield.TextInputLayout yearFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearFromLabel == null) {
        break missingId;
      }

      id = R.id.year_from_separator;
      android.view.View yearFromSeparator = ViewBindings.findChildViewById(rootView, id);
      if (yearFromSeparator == null) {
        break missingId;
      }

      id = R.id.year_label;
      android.widget.TextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      id = R.id.year_to;
      android.widget.AutoCompleteTextView yearTo = ViewBindings.findChildViewById(rootView, id);
      if (yearTo == null) {
        break missingId;
      }

      id = R.id.year_to_label;
      com.google.android.material.textfield.TextInputLayout yearToLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearToLabel == null) {
        break missingId;
      }

      id = R.id.year_to_separator;
      // This is the last lookup, so reaching the return below means every required id was found.
      android.view.View yearToSeparator = ViewBindings.findChildViewById(rootView, id);
      if (yearToSeparator == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups pass, so a root of another
      // ViewGroup type fails here with a ClassCastException, not earlier. Arguments are passed by
      // position, and only their types are checked by the compiler.
      return new ScreenCatalogFilterBinding((android.widget.FrameLayout) rootView, apply, benefits,
          benefitsBottom, benefitsLabel, benefitsTopSeparator, body, bodyLabel, bodySeparator,
          brand, brandBottomSeparator, category, categoryLabel, city, cityLabel, colorsBlock,
          colorsBottom, colorsGroup, dealer, dealerLabel, dealerSeparator, drive, driveLabel,
          engine, engineLabel, enginePowerBarrier, enginePowerFrom, enginePowerFromLabel,
          enginePowerFromSeparator, enginePowerLabel, enginePowerTo, enginePowerToLabel,
          enginePowerToSeparator, engineSizeBarrier, engineSizeFrom, engineSizeFromLabel,
          engineSizeFromSeparator, engineSizeLabel, engineSizeTo, engineSizeToLabel,
          engineSizeToSeparator, iconColorBlockArrow, mileageFrom, mileageFromLabel,
          mileageFromSeparator, mileageGroup, mileageLabel, mileageTo, mileageToLabel,
          mileageToSeparator, nestedScrollView, owners, ownersLabel, ownersSeparator, priceFrom,
          priceFromLabel, priceLabel, priceTo, priceToLabel, recycleColors, special,
          transmissionLabel, transmissions, tvBodyColorTitle, tvChooseColor, type, typeLabel,
          warranty, warrantyLabel, warrantySeparator, yearFrom, yearFromLabel, yearFromSeparator,
          yearLabel, yearTo, yearToLabel, yearToSeparator);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName gives the full
    // package:type/entry name, such as a name ending in id/apply, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying that resource name; a caller
    // that wants to recover must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
