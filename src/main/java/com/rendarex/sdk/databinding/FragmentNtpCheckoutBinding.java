/*
 * Holds typed references to the views of the fragment_ntp_checkout layout, so callers can reach
 * them without repeated id lookups. Either inflate overload inflates the layout and hands its root
 * to bind, or a caller can call bind directly on an already inflated view. bind looks up nineteen
 * required children by id in a fixed order and builds the binding only when every one is found. If
 * one is absent, it throws an exception that names the first absent id. After construction no
 * field ever points to another view.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;
import com.rendarex.sdk.activity.purchase.ticketOrder.TicketPreview;
import com.rendarex.sdk.view.payment.PaymentMethodView;

public final class FragmentNtpCheckoutBinding implements ViewBinding {
  /**
   * The inflated layout's root, as received by bind. It is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingFee;

  @NonNull
  public final TextView bookingFeeTitle;

  @NonNull
  public final ParameterizableButton buyNowButton;

  @NonNull
  public final TicketPreview checkoutTicketDetail;

  @NonNull
  public final RecyclerView checkoutTicketsRecyclerView;

  @NonNull
  public final TextView checkoutTimer;

  @NonNull
  public final ParameterizableCardView checkoutTimerCard;

  @NonNull
  public final TextView checkoutTitle;

  @NonNull
  public final PaymentMethodView paymentMethod;

  @NonNull
  public final View separator1;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tAndCReadMore;

  @NonNull
  public final SwitchCompat tAndCSwitch;

  @NonNull
  public final TextView tAndCText;

  @NonNull
  public final TextView tAndCTitle;

  /**
   * A ConstraintLayout nested under the root. It is separate from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout tAndCView;

  @NonNull
  public final TextView ticketsCategory;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalTitle;

  private FragmentNtpCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingFee, @NonNull TextView bookingFeeTitle,
      @NonNull ParameterizableButton buyNowButton, @NonNull TicketPreview checkoutTicketDetail,
      @NonNull RecyclerView checkoutTicketsRecyclerView, @NonNull TextView checkoutTimer,
      @NonNull ParameterizableCardView checkoutTimerCard, @NonNull TextView checkoutTitle,
      @NonNull PaymentMethodView paymentMethod, @NonNull View separator1, @NonNull View space,
      @NonNull TextView tAndCReadMore, @NonNull SwitchCompat tAndCSwitch,
      @NonNull TextView tAndCText, @NonNull TextView tAndCTitle, @NonNull ConstraintLayout tAndCView,
      @NonNull TextView ticketsCategory, @NonNull TextView total, @NonNull TextView totalTitle) {
    this.rootView = rootView;
    this.bookingFee = bookingFee;
    this.bookingFeeTitle = bookingFeeTitle;
    this.buyNowButton = buyNowButton;
    this.checkoutTicketDetail = checkoutTicketDetail;
    this.checkoutTicketsRecyclerView = checkoutTicketsRecyclerView;
    this.checkoutTimer = checkoutTimer;
    this.checkoutTimerCard = checkoutTimerCard;
    this.checkoutTitle = checkoutTitle;
    this.paymentMethod = paymentMethod;
    this.separator1 = separator1;
    this.space = space;
    this.tAndCReadMore = tAndCReadMore;
    this.tAndCSwitch = tAndCSwitch;
    this.tAndCText = tAndCText;
    this.tAndCTitle = tAndCTitle;
    this.tAndCView = tAndCView;
    this.ticketsCategory = ticketsCategory;
    this.total = total;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentNtpCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNtpCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root equal to the layout's own root view, because inflating with
    // attach true returns the parent instead. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ntp_checkout, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNtpCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves the labeled block with a single break, with id still holding the
    // failing id. Getting through every check returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      // Lookups run in this order, so only the first absent view is reported. For example, if both
      // checkoutTimer and total are missing, the message names checkoutTimer.
      id = R.id.bookingFee;
      // findChildViewById is generic, so its result is cast to the local's declared type. A view
      // with this id but of another class throws ClassCastException instead of taking the break.
      TextView bookingFee = ViewBindings.findChildViewById(rootView, id);
      if (bookingFee == null) {
        break missingId;
      }

      id = R.id.bookingFeeTitle;
      TextView bookingFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingFeeTitle == null) {
        break missingId;
      }

      id = R.id.buyNowButton;
      ParameterizableButton buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.checkoutTicketDetail;
      TicketPreview checkoutTicketDetail = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTicketDetail == null) {
        break missingId;
      }

      id = R.id.checkoutTicketsRecyclerView;
      RecyclerView checkoutTicketsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTicketsRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkoutTimer;
      TextView checkoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTimer == null) {
        break missingId;
      }

      id = R.id.checkoutTimerCard;
      ParameterizableCardView checkoutTimerCard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTimerCard == null) {
        break missingId;
      }

      id = R.id.checkoutTitle;
      TextView checkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTitle == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      PaymentMethodView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tAndCReadMore;
      TextView tAndCReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tAndCReadMore == null) {
        break missingId;
      }

      id = R.id.tAndCSwitch;
      SwitchCompat tAndCSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tAndCSwitch == null) {
        break missingId;
      }

      id = R.id.tAndCText;
      TextView tAndCText = ViewBindings.findChildViewById(rootView, id);
      if (tAndCText == null) {
        break missingId;
      }

      id = R.id.tAndCTitle;
      TextView tAndCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tAndCTitle == null) {
        break missingId;
      }

      id = R.id.tAndCView;
      ConstraintLayout tAndCView = ViewBindings.findChildViewById(rootView, id);
      if (tAndCView == null) {
        break missingId;
      }

      id = R.id.ticketsCategory;
      TextView ticketsCategory = ViewBindings.findChildViewById(rootView, id);
      if (ticketsCategory == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type fails this cast only after
      // all the child lookups have succeeded.
      return new FragmentNtpCheckoutBinding((ConstraintLayout) rootView, bookingFee, bookingFeeTitle,
          buyNowButton, checkoutTicketDetail, checkoutTicketsRecyclerView, checkoutTimer,
          checkoutTimerCard, checkoutTitle, paymentMethod, separator1, space, tAndCReadMore,
          tAndCSwitch, tAndCText, tAndCTitle, tAndCView, ticketsCategory, total, totalTitle);
    }
    // Resolves the numeric id through the root's resources into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
