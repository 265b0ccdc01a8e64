/*
 * Wraps the view tree of the confirm_service_request layout and exposes each required child as a
 * typed public field, so callers reach those views without repeated lookups. Either inflate
 * overload builds the tree from that layout, optionally adds it to a parent, and passes the root
 * to bind. bind looks up every required child by id in a fixed order, then either hands all of
 * them to the private constructor or throws, naming the first id it could not find. The root must
 * be a NestedScrollView, and that same instance is also exposed as nestedScrollView. After
 * construction the binding only holds view references and keeps no other state.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

/**
 * Instances are created only through bind, directly or via inflate, so every field refers to a
 * view that bind actually found in the tree.
 */
public final class ConfirmServiceRequestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView rather
   * than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView carArrowIv;

  @NonNull
  public final ConstraintLayout carCl;

  @NonNull
  public final TextView carTv;

  @NonNull
  public final TextView carTvDescription;

  @NonNull
  public final ConstraintLayout commentCl;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView commentTvDescription;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final ConstraintLayout dateCl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dateTvDescription;

  @NonNull
  public final ImageView dealerArrowIv;

  @NonNull
  public final ConstraintLayout dealerCl;

  @NonNull
  public final TextView dealerTv;

  @NonNull
  public final TextView dealerTvDescription;

  @NonNull
  public final View delimiter;

  @NonNull
  public final View delimiterComment;

  @NonNull
  public final View delimiterDealer;

  @NonNull
  public final View delimiterDeliveryWay;

  @NonNull
  public final View delimiterMaster;

  @NonNull
  public final ConstraintLayout deliveryCl;

  @NonNull
  public final TextView deliveryTv;

  @NonNull
  public final TextView deliveryTvDescription;

  /**
   * A ConstraintLayout Group, which is a helper in the layout rather than a drawn view, so changes
   * to its visibility can reach the views it references.
   */
  @NonNull
  public final Group groupServiceCall;

  @NonNull
  public final ImageView ivServiceCall;

  @NonNull
  public final ImageView ivServiceChat;

  @NonNull
  public final ImageView masterArrowIv;

  /**
   * Not looked up by id: bind casts the root itself, so this field and rootView hold the same
   * object.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout promocodeCl;

  @NonNull
  public final AppCompatEditText promocodeEt;

  @NonNull
  public final TextInputLayout promocodeInputLayout;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvServiceCallMessage;

  @NonNull
  public final TextView tvServiceChatMessage;

  /**
   * Only stores the views it is given; it checks nothing, so the non-null guarantee rests entirely
   * on bind.
   */
  private ConfirmServiceRequestBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView carArrowIv, @NonNull ConstraintLayout carCl, @NonNull TextView carTv,
      @NonNull TextView carTvDescription, @NonNull ConstraintLayout commentCl,
      @NonNull TextView commentTv, @NonNull TextView commentTvDescription,
      @NonNull MaterialButton confirm, @NonNull ConstraintLayout dateCl, @NonNull TextView dateTv,
      @NonNull TextView dateTvDescription, @NonNull ImageView dealerArrowIv,
      @NonNull ConstraintLayout dealerCl, @NonNull TextView dealerTv,
      @NonNull TextView dealerTvDescription, @NonNull View delimiter,
      @NonNull View delimiterComment, @NonNull View delimiterDealer,
      @NonNull View delimiterDeliveryWay, @NonNull View delimiterMaster,
      @NonNull ConstraintLayout deliveryCl, @NonNull TextView deliveryTv,
      @NonNull TextView deliveryTvDescription, @NonNull Group groupServiceCall,
      @NonNull ImageView ivServiceCall, @NonNull ImageView ivServiceChat,
      @NonNull ImageView masterArrowIv, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout promocodeCl, @NonNull AppCompatEditText promocodeEt,
      @NonNull TextInputLayout promocodeInputLayout, @NonNull TextView tvNeedHelp,
      @NonNull TextView tvServiceCallMessage, @NonNull TextView tvServiceChatMessage) {
    this.rootView = rootView;
    this.carArrowIv = carArrowIv;
    this.carCl = carCl;
    this.carTv = carTv;
    this.carTvDescription = carTvDescription;
    this.commentCl = commentCl;
    this.commentTv = commentTv;
    this.commentTvDescription = commentTvDescription;
    this.confirm = confirm;
    this.dateCl = dateCl;
    this.dateTv = dateTv;
    this.dateTvDescription = dateTvDescription;
    this.dealerArrowIv = dealerArrowIv;
    this.dealerCl = dealerCl;
    this.dealerTv = dealerTv;
    this.dealerTvDescription = dealerTvDescription;
    this.delimiter = delimiter;
    this.delimiterComment = delimiterComment;
    this.delimiterDealer = delimiterDealer;
    this.delimiterDeliveryWay = delimiterDeliveryWay;
    this.delimiterMaster = delimiterMaster;
    this.deliveryCl = deliveryCl;
    this.deliveryTv = deliveryTv;
    this.deliveryTvDescription = deliveryTvDescription;
    this.groupServiceCall = groupServiceCall;
    this.ivServiceCall = ivServiceCall;
    this.ivServiceChat = ivServiceChat;
    this.masterArrowIv = masterArrowIv;
    this.nestedScrollView = nestedScrollView;
    this.promocodeCl = promocodeCl;
    this.promocodeEt = promocodeEt;
    this.promocodeInputLayout = promocodeInputLayout;
    this.tvNeedHelp = tvNeedHelp;
    this.tvServiceCallMessage = tvServiceCallMessage;
    this.tvServiceChatMessage = tvServiceChatMessage;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view of the layout; attach this view, not an
   * inner field, when placing the layout on screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and false, so the returned root is not attached
   * anywhere and the caller must add it.
   */
  @NonNull
  public static ConfirmServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is used only for its layout
    // parameters; attachment is done by hand below so that bind always receives the inflated root
    // and never the parent.
    View root = inflater.inflate(R.layout.confirm_service_request, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException whose message names the missing view, for example "Missing
   * required view with ID: ru.cylatra.rolf:id/car_cl" when the car_cl lookup fails. A child found
   * with an id but of the wrong class fails with a ClassCastException at its assignment instead.
   */
  @NonNull
  public static ConfirmServiceRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw that follows it, and only
    // the code path that found every view reaches the return inside it.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id that failed;
      // lookups after the first failure are never tried, so only one missing id is ever reported.
      id = R.id.car_arrow_iv;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none matches, which is what drives the break.
      ImageView carArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (carArrowIv == null) {
        break missingId;
      }

      id = R.id.car_cl;
      ConstraintLayout carCl = ViewBindings.findChildViewById(rootView, id);
      if (carCl == null) {
        break missingId;
      }

      id = R.id.car_tv;
      TextView carTv = ViewBindings.findChildViewById(rootView, id);
      if (carTv == null) {
        break missingId;
      }

      id = R.id.car_tv_description;
      TextView carTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (carTvDescription == null) {
        break missingId;
      }

      id = R.id.comment_cl;
      ConstraintLayout commentCl = ViewBindings.findChildViewById(rootView, id);
      if (commentCl == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.comment_tv_description;
      TextView commentTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (commentTvDescription == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.date_cl;
      ConstraintLayout dateCl = ViewBindings.findChildViewById(rootView, id);
      if (dateCl == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.date_tv_description;
      TextView dateTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (dateTvDescription == null) {
        break missingId;
      }

      id = R.id.dealer_arrow_iv;
      ImageView dealerArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (dealerArrowIv == null) {
        break missingId;
      }

      id = R.id.dealer_cl;
      ConstraintLayout dealerCl = ViewBindings.findChildViewById(rootView, id);
      if (dealerCl == null) {
        break missingId;
      }

      id = R.id.dealer_tv;
      TextView dealerTv = ViewBindings.findChildViewById(rootView, id);
      if (dealerTv == null) {
        break missingId;
      }

      id = R.id.dealer_tv_description;
      TextView dealerTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (dealerTvDescription == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.delimiter_comment;
      View delimiterComment = ViewBindings.findChildViewById(rootView, id);
      if (delimiterComment == null) {
        break missingId;
      }

      id = R.id.delimiter_dealer;
      View delimiterDealer = ViewBindings.findChildViewById(rootView, id);
      if (delimiterDealer == null) {
        break missingId;
      }

      id = R.id.delimiter_delivery_way;
      View delimiterDeliveryWay = ViewBindings.findChildViewById(rootView, id);
      if (delimiterDeliveryWay == null) {
        break missingId;
      }

      id = R.id.delimiter_master;
      View delimiterMaster = ViewBindings.findChildViewById(rootView, id);
      if (delimiterMaster == null) {
        break missingId;
      }

      id = R.id.delivery_cl;
      ConstraintLayout deliveryCl = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCl == null) {
        break missingId;
      }

      id = R.id.delivery_tv;
      TextView deliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTv == null) {
        break missingId;
      }

      id = R.id.delivery_tv_description;
      TextView deliveryTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTvDescription == null) {
        break missingId;
      }

      id = R.id.group_service_call;
      Group groupServiceCall = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceCall == null) {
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

      id = R.id.master_arrow_iv;
      ImageView masterArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (masterArrowIv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a NestedScrollView throws
      // a ClassCastException here instead of the missing-id error.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.promocode_cl;
      ConstraintLayout promocodeCl = ViewBindings.findChildViewById(rootView, id);
      if (promocodeCl == null) {
        break missingId;
      }

      id = R.id.promocode_et;
      AppCompatEditText promocodeEt = ViewBindings.findChildViewById(rootView, id);
      if (promocodeEt == null) {
        break missingId;
      }

      id = R.id.promocode_input_layout;
      TextInputLayout promocodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promocodeInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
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

      // Reached only after all lookups succeed; the argument order must match the constructor's
      // parameter order, which the compiler checks only by type, so swapping two views of the same
      // type would go unnoticed.
      return new ConfirmServiceRequestBinding((NestedScrollView) rootView, carArrowIv, carCl, carTv,
          carTvDescription, commentCl, commentTv, commentTvDescription, confirm, dateCl, dateTv,
          dateTvDescription, dealerArrowIv, dealerCl, dealerTv, dealerTvDescription, delimiter,
          delimiterComment, delimiterDealer, delimiterDeliveryWay, delimiterMaster, deliveryCl,
          deliveryTv, deliveryTvDescription, groupServiceCall, ivServiceCall, ivServiceChat,
          masterArrowIv, nestedScrollView, promocodeCl, promocodeEt, promocodeInputLayout,
          tvNeedHelp, tvServiceCallMessage, tvServiceChatMessage);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message;
    // Resources.getResourceName throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat appends the name to the fixed prefix; the NullPointerException type matches
    // what Kotlin callers expect from a non-null view that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
