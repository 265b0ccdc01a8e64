/*
 * Holds typed references to the views that the fragment_auto_garant_request layout must contain,
 * so callers use fields instead of repeated ID lookups. A caller gets an instance from inflate,
 * which inflates the layout and then delegates to bind, or from bind directly on a view tree it
 * already has. bind looks up each required ID under the root in a fixed order. Only when every
 * lookup succeeds does it pass the views, with the root cast to CoordinatorLayout, to the private
 * constructor, which stores them in final fields. If any lookup fails, no instance is created and
 * a NullPointerException names the first missing ID.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

/**
 * Implements ViewBinding, whose only method is getRoot; all other access goes through public final
 * fields that are set once in the constructor, so an instance stays tied to the single view tree
 * it was built from.
 */
public final class FragmentAutoGarantRequestBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the exact view object bind received rather
   * than a child found by ID, so no ID is required for it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView applyTv;

  /**
   * Declared as FrameLayout, so the view under this ID must be a FrameLayout or subclass; a view
   * of another class is not reported as missing but fails the typed assignment in bind.
   */
  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Typed MaterialButton rather than Button, so a plain Button under this ID would fail the typed
   * assignment in bind with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final MaterialButton btnAutoGarantRequestContinue;

  /**
   * MaterialCardView from the Material library; any card styling is not touched here, the field
   * only gives direct access to the view.
   */
  @NonNull
  public final MaterialCardView cardUserInfo;

  @NonNull
  public final ImageView cityArrowIv;

  @NonNull
  public final ConstraintLayout cityCl;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView cityTvDescription;

  @NonNull
  public final ConstraintLayout clAutogarantRequestItems;

  @NonNull
  public final ImageView clearPromocodeIv;

  /**
   * CollapsingToolbarLayout and toolbar are bound as separate fields, so code can reach either one
   * without navigating the hierarchy between them.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView dealerCenterArrowIv;

  @NonNull
  public final ConstraintLayout dealerCenterCl;

  @NonNull
  public final TextView dealerCenterTv;

  @NonNull
  public final TextView dealerCenterTvDescription;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup; the same holds
   * for the other three View fields that follow.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final View delimiterCity;

  @NonNull
  public final View delimiterName;

  @NonNull
  public final View delimiterPhone;

  /**
   * AppCompatEditText rather than EditText, so the view under this ID must be that AppCompat class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etPromocode;

  /**
   * Bound separately from etFirstName; TextInputLayout holds hint and error state, while the typed
   * text is read from an EditText, so both fields may be needed to validate one input.
   */
  @NonNull
  public final TextInputLayout firstNameLabel;

  /**
   * A ConstraintLayout Group draws nothing itself; ConstraintLayout applies the Group's visibility
   * to every view the Group references, which can override visibility set directly on those views.
   */
  @NonNull
  public final Group groupChosenItemsAndPrices;

  /**
   * Same Group behaviour as groupChosenItemsAndPrices: toggling this one changes the visibility of
   * all views it references together.
   */
  @NonNull
  public final Group groupServiceCall;

  /**
   * Narrower type than the TextView fields: the view under header_title must be an
   * AppCompatTextView, and the assignment in bind enforces this.
   */
  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final ConstraintLayout helpBlock;

  @NonNull
  public final ImageView icPromocodeInfo;

  @NonNull
  public final ImageView ivAddRequestItem;

  @NonNull
  public final ImageView ivServiceCall;

  @NonNull
  public final ImageView ivServiceChat;

  /**
   * Bound as a NestedScrollView, which lets scrolling inside it coordinate with the surrounding
   * CoordinatorLayout and app bar through nested scrolling.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout phoneLabel;

  @NonNull
  public final ImageView programArrow;

  @NonNull
  public final ConstraintLayout programBlock;

  @NonNull
  public final ImageView programIcon;

  @NonNull
  public final TextView programSubtitle;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final ConstraintLayout promocodeCl;

  @NonNull
  public final ImageView promocodeIcon;

  /**
   * Despite the name, this is a TextInputLayout and not a text view, so it exposes hint and error
   * state rather than a value to read with getText.
   */
  @NonNull
  public final TextInputLayout promocodeValue;

  /**
   * Only the view reference is provided; no adapter or layout manager is set anywhere in this
   * class, so code using it must attach both.
   */
  @NonNull
  public final RecyclerView rvAutoGarantRequestItems;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar under
   * this ID would fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain TextView; this class never sets text or visibility on it or on the other message and
   * price fields below.
   */
  @NonNull
  public final TextView tvMessageEmptyList;

  @NonNull
  public final TextView tvMessageSum;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvPriceBlack;

  @NonNull
  public final TextView tvPriceGreen;

  @NonNull
  public final TextView tvPriceGrey;

  @NonNull
  public final TextView tvPromocodeDifferent;

  @NonNull
  public final TextView tvPromocodesum;

  @NonNull
  public final TextView tvServiceCallMessage;

  @NonNull
  public final TextView tvServiceChatMessage;

  /**
   * Like headerTitle, declared as AppCompatTextView, so the view under tv_subtitle must be that
   * class, unlike the sibling tv_title field, which accepts any TextView.
   */
  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalVat;

  /**
   * Private, so instances come only from bind after all lookups succeed. Parameters follow the
   * field order and the argument order of the call in bind. Many neighbouring parameters share a
   * type, so a swapped pair would still compile but bind the wrong views. Adding a view therefore
   * means changing the field, this signature, the assignment and the call in bind together.
   */
  private FragmentAutoGarantRequestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView applyTv,
      @NonNull FrameLayout bottomContainer, @NonNull MaterialButton btnAutoGarantRequestContinue,
      @NonNull MaterialCardView cardUserInfo, @NonNull ImageView cityArrowIv,
      @NonNull ConstraintLayout cityCl, @NonNull TextView cityTv, @NonNull TextView cityTvDescription,
      @NonNull ConstraintLayout clAutogarantRequestItems, @NonNull ImageView clearPromocodeIv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView dealerCenterArrowIv,
      @NonNull ConstraintLayout dealerCenterCl, @NonNull TextView dealerCenterTv,
      @NonNull TextView dealerCenterTvDescription, @NonNull View delimiter,
      @NonNull View delimiterCity, @NonNull View delimiterName, @NonNull View delimiterPhone,
      @NonNull AppCompatEditText etFirstName, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etPromocode, @NonNull TextInputLayout firstNameLabel,
      @NonNull Group groupChosenItemsAndPrices, @NonNull Group groupServiceCall,
      @NonNull AppCompatTextView headerTitle, @NonNull ConstraintLayout helpBlock,
      @NonNull ImageView icPromocodeInfo, @NonNull ImageView ivAddRequestItem,
      @NonNull ImageView ivServiceCall, @NonNull ImageView ivServiceChat,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputLayout phoneLabel,
      @NonNull ImageView programArrow, @NonNull ConstraintLayout programBlock,
      @NonNull ImageView programIcon, @NonNull TextView programSubtitle,
      @NonNull TextView programTitle, @NonNull ConstraintLayout promocodeCl,
      @NonNull ImageView promocodeIcon, @NonNull TextInputLayout promocodeValue,
      @NonNull RecyclerView rvAutoGarantRequestItems, @NonNull Toolbar toolbar,
      @NonNull TextView tvMessageEmptyList, @NonNull TextView tvMessageSum,
      @NonNull TextView tvNeedHelp, @NonNull TextView tvPriceBlack, @NonNull TextView tvPriceGreen,
      @NonNull TextView tvPriceGrey, @NonNull TextView tvPromocodeDifferent,
      @NonNull TextView tvPromocodesum, @NonNull TextView tvServiceCallMessage,
      @NonNull TextView tvServiceChatMessage, @NonNull AppCompatTextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalVat) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyTv = applyTv;
    this.bottomContainer = bottomContainer;
    this.btnAutoGarantRequestContinue = btnAutoGarantRequestContinue;
    this.cardUserInfo = cardUserInfo;
    this.cityArrowIv = cityArrowIv;
    this.cityCl = cityCl;
    this.cityTv = cityTv;
    this.cityTvDescription = cityTvDescription;
    this.clAutogarantRequestItems = clAutogarantRequestItems;
    this.clearPromocodeIv = clearPromocodeIv;
    this.collapsingToolbar = collapsingToolbar;
    this.dealerCenterArrowIv = dealerCenterArrowIv;
    this.dealerCenterCl = dealerCenterCl;
    this.dealerCenterTv = dealerCenterTv;
    this.dealerCenterTvDescription = dealerCenterTvDescription;
    this.delimiter = delimiter;
    this.delimiterCity = delimiterCity;
    this.delimiterName = delimiterName;
    this.delimiterPhone = delimiterPhone;
    this.etFirstName = etFirstName;
    this.etPhone = etPhone;
    this.etPromocode = etPromocode;
    this.firstNameLabel = firstNameLabel;
    this.groupChosenItemsAndPrices = groupChosenItemsAndPrices;
    this.groupServiceCall = groupServiceCall;
    this.headerTitle = headerTitle;
    this.helpBlock = helpBlock;
    this.icPromocodeInfo = icPromocodeInfo;
    this.ivAddRequestItem = ivAddRequestItem;
    this.ivServiceCall = ivServiceCall;
    this.ivServiceChat = ivServiceChat;
    this.nestedScrollView = nestedScrollView;
    this.phoneLabel = phoneLabel;
    this.programArrow = programArrow;
    this.programBlock = programBlock;
    this.programIcon = programIcon;
    this.programSubtitle = programSubtitle;
    this.programTitle = programTitle;
    this.promocodeCl = promocodeCl;
    this.promocodeIcon = promocodeIcon;
    this.promocodeValue = promocodeValue;
    this.rvAutoGarantRequestItems = rvAutoGarantRequestItems;
    this.toolbar = toolbar;
    this.tvMessageEmptyList = tvMessageEmptyList;
    this.tvMessageSum = tvMessageSum;
    this.tvNeedHelp = tvNeedHelp;
    this.tvPriceBlack = tvPriceBlack;
    this.tvPriceGreen = tvPriceGreen;
    this.tvPriceGrey = tvPriceGrey;
    this.tvPromocodeDifferent = tvPromocodeDifferent;
    this.tvPromocodesum = tvPromocodesum;
    this.tvServiceCallMessage = tvServiceCallMessage;
    this.tvServiceChatMessage = tvServiceChatMessage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTotalVat = tvTotalVat;
  }

  /**
   * Returns the root with its concrete CoordinatorLayout type, which is the type bind cast it to;
   * this is the view a caller places into its hierarchy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflater ignores the root element's layout_ attributes;
   * the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentAutoGarantRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater still uses it to build layout params for the root even
   * though it is told not to attach. Attaching is done afterwards with addView, so this method can
   * return the binding instead of the parent that LayoutInflater returns when it attaches.
   */
  @NonNull
  public static FragmentAutoGarantRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_garant_request, parent, false);
    // attachToParent set to true requires a non-null parent: with a null parent, addView is
    // invoked on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing; it works on any existing tree whose root is a CoordinatorLayout holding
   * every required ID. For example, if apply_tv is absent, the appBarLayout lookup succeeds, id
   * becomes R.id.apply_tv, that lookup returns null, and the break skips the return. The exception
   * then names apply_tv, and no later IDs are checked.
   */
  @NonNull
  public static FragmentAutoGarantRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Labeled block instead of a loop: each break missingId leaves the block, skipping the
    // remaining lookups and the constructor call, and lands on the error path. The return inside
    // the block is the only normal exit.
    missingId: {
      // id is assigned before each lookup so the error path reports the view that failed.
      // Assigning it after findChildViewById would still report the previous ID.
      id = R.id.appBarLayout;
      // findChildViewById searches beneath rootView and returns null when the ID is not found
      // there. Its generic return type means the local's declared type acts as an unchecked cast.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_tv;
      TextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // The declared MaterialButton type makes this assignment a runtime type check: a found view
      // of another class throws ClassCastException here rather than taking the null branch.
      id = R.id.btn_auto_garant_request_continue;
      MaterialButton btnAutoGarantRequestContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoGarantRequestContinue == null) {
        break missingId;
      }

      id = R.id.card_user_info;
      MaterialCardView cardUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardUserInfo == null) {
        break missingId;
      }

      id = R.id.city_arrow_iv;
      ImageView cityArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (cityArrowIv == null) {
        break missingId;
      }

      id = R.id.city_cl;
      ConstraintLayout cityCl = ViewBindings.findChildViewById(rootView, id);
      if (cityCl == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.city_tv_description;
      TextView cityTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (cityTvDescription == null) {
        break missingId;
      }

      id = R.id.cl_autogarant_request_items;
      ConstraintLayout clAutogarantRequestItems = ViewBindings.findChildViewById(rootView, id);
      if (clAutogarantRequestItems == null) {
        break missingId;
      }

      id = R.id.clear_promocode_iv;
      ImageView clearPromocodeIv = ViewBindings.findChildViewById(rootView, id);
      if (clearPromocodeIv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dealer_center_arrow_iv;
      ImageView dealerCenterArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (dealerCenterArrowIv == null) {
        break missingId;
      }

      id = R.id.dealer_center_cl;
      ConstraintLayout dealerCenterCl = ViewBindings.findChildViewById(rootView, id);
      if (dealerCenterCl == null) {
        break missingId;
      }

      id = R.id.dealer_center_tv;
      TextView dealerCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (dealerCenterTv == null) {
        break missingId;
      }

      id = R.id.dealer_center_tv_description;
      TextView dealerCenterTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (dealerCenterTvDescription == null) {
        break missingId;
      }

      // Declared as View, so this lookup can fail only by absence, never by type.
      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.delimiter_city;
      View delimiterCity = ViewBindings.findChildViewById(rootView, id);
      if (delimiterCity == null) {
        break missingId;
      }

      id = R.id.delimiter_name;
      View delimiterName = ViewBindings.findChildViewById(rootView, id);
      if (delimiterName == null) {
        break missingId;
      }

      id = R.id.delimiter_phone;
      View delimiterPhone = ViewBindings.findChildViewById(rootView, id);
      if (delimiterPhone == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      AppCompatEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_promocode;
      AppCompatEditText etPromocode = ViewBindings.findChildViewById(rootView, id);
      if (etPromocode == null) {
        break missingId;
      }

      id = R.id.first_name_label;
      TextInputLayout firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      // A Group is a real view in the hierarchy with its own ID, so it is found the same way as
      // visible widgets.
      id = R.id.group_chosen_items_and_prices;
      Group groupChosenItemsAndPrices = ViewBindings.findChildViewById(rootView, id);
      if (groupChosenItemsAndPrices == null) {
        break missingId;
      }

      id = R.id.group_service_call;
      Group groupServiceCall = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceCall == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.help_block;
      ConstraintLayout helpBlock = ViewBindings.findChildViewById(rootView, id);
      if (helpBlock == null) {
        break missingId;
      }

      id = R.id.ic_promocode_info;
      ImageView icPromocodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (icPromocodeInfo == null) {
        break missingId;
      }

      id = R.id.iv_add_request_item;
      ImageView ivAddRequestItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRequestItem == null) {
        break missingId;
      }

      id = R.id.iv_service_call;
      ImageView ivServiceCall = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCall == null) {
        break missingId;
      }

      id = R.id.iv_service_chat;
      ImageView ivServiceChat = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceChat == null) {
        break missingId;
      }

      // Order of lookups does not affect the result when all views exist; it only decides which ID
      // is reported when several are missing.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextInputLayout phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.program_arrow;
      ImageView programArrow = ViewBindings.findChildViewById(rootView, id);
      if (programArrow == null) {
        break missingId;
      }

      id = R.id.program_block;
      ConstraintLayout programBlock = ViewBindings.findChildViewById(rootView, id);
      if (programBlock == null) {
        break missingId;
      }

      id = R.id.program_icon;
      ImageView programIcon = ViewBindings.findChildViewById(rootView, id);
      if (programIcon == null) {
        break missingId;
      }

      id = R.id.program_subtitle;
      TextView programSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (programSubtitle == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.promocode_cl;
      ConstraintLayout promocodeCl = ViewBindings.findChildViewById(rootView, id);
      if (promocodeCl == null) {
        break missingId;
      }

      id = R.id.promocode_icon;
      ImageView promocodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (promocodeIcon == null) {
        break missingId;
      }

      id = R.id.promocode_value;
      TextInputLayout promocodeValue = ViewBindings.findChildViewById(rootView, id);
      if (promocodeValue == null) {
        break missingId;
      }

      id = R.id.rv_auto_garant_request_items;
      RecyclerView rvAutoGarantRequestItems = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoGarantRequestItems == null) {
        break missingId;
      }

      // Typed against androidx.appcompat.widget.Toolbar, so the same mismatch rule as for the
      // button applies to the toolbar class used in the layout.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_message_empty_list;
      TextView tvMessageEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_message_sum;
      TextView tvMessageSum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSum == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tv_price_black;
      TextView tvPriceBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBlack == null) {
        break missingId;
      }

      id = R.id.tv_price_green;
      TextView tvPriceGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGreen == null) {
        break missingId;
      }

      id = R.id.tv_price_grey;
      TextView tvPriceGrey = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGrey == null) {
        break missingId;
      }

      id = R.id.tv_promocode_different;
      TextView tvPromocodeDifferent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromocodeDifferent == null) {
        break missingId;
      }

      id = R.id.tv_promocodesum;
      TextView tvPromocodesum = ViewBindings.findChildViewById(rootView, id);
      if (tvPromocodesum == null) {
        break missingId;
      }

      id = R.id.tv_service_call_message;
      TextView tvServiceCallMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCallMessage == null) {
        break missingId;
      }

      id = R.id.tv_service_chat_message;
      TextView tvServiceChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChatMessage == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required lookup; passing this check means every local handed to the constructor is
      // non-null.
      id = R.id.tv_total_vat;
      TextView tvTotalVat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVat == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups, so a root of another class with all
      // IDs present passes every check and then fails here with ClassCastException, not the
      // missing-view message.
      return new FragmentAutoGarantRequestBinding((CoordinatorLayout) rootView, appBarLayout,
          applyTv, bottomContainer, btnAutoGarantRequestContinue, cardUserInfo, cityArrowIv, cityCl,
          cityTv, cityTvDescription, clAutogarantRequestItems, clearPromocodeIv, collapsingToolbar,
          dealerCenterArrowIv, dealerCenterCl, dealerCenterTv, dealerCenterTvDescription, delimiter,
          delimiterCity, delimiterName, delimiterPhone, etFirstName, etPhone, etPromocode,
          firstNameLabel, groupChosenItemsAndPrices, groupServiceCall, headerTitle, helpBlock,
          icPromocodeInfo, ivAddRequestItem, ivServiceCall, ivServiceChat, nestedScrollView,
          phoneLabel, programArrow, programBlock, programIcon, programSubtitle, programTitle,
          promocodeCl, promocodeIcon, promocodeValue, rvAutoGarantRequestItems, toolbar,
          tvMessageEmptyList, tvMessageSum, tvNeedHelp, tvPriceBlack, tvPriceGreen, tvPriceGrey,
          tvPromocodeDifferent, tvPromocodesum, tvServiceCallMessage, tvServiceChatMessage,
          tvSubtitle, tvTitle, tvTotalVat);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry resource name, and throws Resources.NotFoundException instead if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException, so callers of inflate and bind need no throws clause; the
    // message names only the first missing ID even when others are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
