/*
 * Binds the views of the order details layout to typed, final fields so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_order_details and pass its root to bind. bind looks up each required child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find. Only
 * bind calls the private constructor, so every instance it returns holds a non-null reference in
 * each field. The layout root must be a ConstraintLayout, because bind casts it and also exposes
 * it as rootLayout.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;
import com.rendarex.sdk.activity.purchase.fbOrder.views.CheckInButton;
import com.rendarex.sdk.activity.purchase.fbOrder.views.orderPickUpView.OrderPickUpInfoView;

/**
 * Instances are fixed holders: each field is final, set once in the constructor, and points into
 * the single tree that was passed to bind.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomNoteBody;

  @NonNull
  public final LinearLayout bottomNoteLayout;

  @NonNull
  public final TextView bottomNoteTitle;

  @NonNull
  public final CheckInButton checkInButton;

  @NonNull
  public final AppCompatImageView closeOrderDetailButton;

  @NonNull
  public final LinearLayout contactInformationLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout estimatedPickUpTimeLayout;

  @NonNull
  public final TextView estimatedTimeCaptionTextView;

  @NonNull
  public final TextView estimatedTimeTextView;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View listDivider;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView orderDate;

  /**
   * A ConstraintLayout Group: changing its visibility applies that visibility to every view it
   * references in the layout, so those views show or hide together.
   */
  @NonNull
  public final Group orderIdGroup;

  @NonNull
  public final TextView orderIdLabel;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final RecyclerView orderItemsRecyclerView;

  @NonNull
  public final OrderPickUpInfoView orderPickUpInfo;

  @NonNull
  public final ConstraintLayout orderQrCodes;

  @NonNull
  public final ParameterizableCardView orderQrCodesCardView;

  @NonNull
  public final ImageView orderQrOne;

  @NonNull
  public final ImageView orderQrThree;

  @NonNull
  public final ImageView orderQrTwo;

  @NonNull
  public final ScrollView orderScrollView;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderStatusLabel;

  @NonNull
  public final ParameterizableCardView orderStatusRootLayout;

  @NonNull
  public final TextView orderStatusSubtitleTextView;

  @NonNull
  public final EmojiTextView orderStatusTitleTextView;

  /**
   * Also a Group, so its visibility carries over to the views it references.
   */
  @NonNull
  public final Group orderTotalGroup;

  @NonNull
  public final View pickupTimeDivider;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalOrderLabel;

  @NonNull
  public final TextView totalValue;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type, such as
   * the TextViews and the three QR ImageViews, so the compiler cannot catch two swapped arguments.
   * The order here must match bind's call exactly; note that orderQrThree comes before orderQrTwo.
   */
  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomNoteBody, @NonNull LinearLayout bottomNoteLayout,
      @NonNull TextView bottomNoteTitle, @NonNull CheckInButton checkInButton,
      @NonNull AppCompatImageView closeOrderDetailButton,
      @NonNull LinearLayout contactInformationLayout, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull ConstraintLayout estimatedPickUpTimeLayout,
      @NonNull TextView estimatedTimeCaptionTextView, @NonNull TextView estimatedTimeTextView,
      @NonNull View footerDivider, @NonNull View listDivider, @NonNull TextView listTitle,
      @NonNull TextView orderDate, @NonNull Group orderIdGroup, @NonNull TextView orderIdLabel,
      @NonNull TextView orderIdTextView, @NonNull RecyclerView orderItemsRecyclerView,
      @NonNull OrderPickUpInfoView orderPickUpInfo, @NonNull ConstraintLayout orderQrCodes,
      @NonNull ParameterizableCardView orderQrCodesCardView, @NonNull ImageView orderQrOne,
      @NonNull ImageView orderQrThree, @NonNull ImageView orderQrTwo,
      @NonNull ScrollView orderScrollView, @NonNull TextView orderStatus,
      @NonNull TextView orderStatusLabel,
      @NonNull ParameterizableCardView orderStatusRootLayout,
      @NonNull TextView orderStatusSubtitleTextView,
      @NonNull EmojiTextView orderStatusTitleTextView, @NonNull Group orderTotalGroup,
      @NonNull View pickupTimeDivider, @NonNull ConstraintLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull TextView totalOrderLabel, @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.bottomNoteBody = bottomNoteBody;
    this.bottomNoteLayout = bottomNoteLayout;
    this.bottomNoteTitle = bottomNoteTitle;
    this.checkInButton = checkInButton;
    this.closeOrderDetailButton = closeOrderDetailButton;
    this.contactInformationLayout = contactInformationLayout;
    this.container = container;
    this.divider = divider;
    this.estimatedPickUpTimeLayout = estimatedPickUpTimeLayout;
    this.estimatedTimeCaptionTextView = estimatedTimeCaptionTextView;
    this.estimatedTimeTextView = estimatedTimeTextView;
    this.footerDivider = footerDivider;
    this.listDivider = listDivider;
    this.listTitle = listTitle;
    this.orderDate = orderDate;
    this.orderIdGroup = orderIdGroup;
    this.orderIdLabel = orderIdLabel;
    this.orderIdTextView = orderIdTextView;
    this.orderItemsRecyclerView = orderItemsRecyclerView;
    this.orderPickUpInfo = orderPickUpInfo;
    this.orderQrCodes = orderQrCodes;
    this.orderQrCodesCardView = orderQrCodesCardView;
    this.orderQrOne = orderQrOne;
    this.orderQrThree = orderQrThree;
    this.orderQrTwo = orderQrTwo;
    this.orderScrollView = orderScrollView;
    this.orderStatus = orderStatus;
    this.orderStatusLabel = orderStatusLabel;
    this.orderStatusRootLayout = orderStatusRootLayout;
    this.orderStatusSubtitleTextView = orderStatusSubtitleTextView;
    this.orderStatusTitleTextView = orderStatusTitleTextView;
    this.orderTotalGroup = orderTotalGroup;
    this.pickupTimeDivider = pickupTimeDivider;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.totalOrderLabel = totalOrderLabel;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is never attached, and no parent is available to
    // turn the root's layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own root rather than the parent. The addView
    // below does the attaching, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, root has already been added to parent by this point, so a
    // failing bind leaves it attached.
    return bind(root);
  }

  /**
   * Works on any already inflated tree. A child whose id matches but whose type differs from the
   * declared one fails with ClassCastException at its assignment, not with the
   * NullPointerException below.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // Every successful path returns from inside this block, so control reaches the code after it
    // only through a break. id is reassigned before each lookup, so at that point it holds the id
    // that failed.
    missingId: {
      id = R.id.bottomNoteBody;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Its generic result is cast to the declared type at this assignment.
      TextView bottomNoteBody = ViewBindings.findChildViewById(rootView, id);
      if (bottomNoteBody == null) {
        break missingId;
      }

      id = R.id.bottomNoteLayout;
      LinearLayout bottomNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNoteLayout == null) {
        break missingId;
      }

      id = R.id.bottomNoteTitle;
      TextView bottomNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomNoteTitle == null) {
        break missingId;
      }

      id = R.id.checkInButton;
      CheckInButton checkInButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.closeOrderDetailButton;
      AppCompatImageView closeOrderDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (closeOrderDetailButton == null) {
        break missingId;
      }

      id = R.id.contactInformationLayout;
      LinearLayout contactInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.estimatedPickUpTimeLayout;
      ConstraintLayout estimatedPickUpTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPickUpTimeLayout == null) {
        break missingId;
      }

      id = R.id.estimatedTimeCaptionTextView;
      TextView estimatedTimeCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeCaptionTextView == null) {
        break missingId;
      }

      id = R.id.estimatedTimeTextView;
      TextView estimatedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeTextView == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.listDivider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderIdGroup;
      Group orderIdGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderIdGroup == null) {
        break missingId;
      }

      id = R.id.orderIdLabel;
      TextView orderIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderIdLabel == null) {
        break missingId;
      }

      id = R.id.orderIdTextView;
      TextView orderIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextView == null) {
        break missingId;
      }

      id = R.id.orderItemsRecyclerView;
      RecyclerView orderItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderPickUpInfo;
      OrderPickUpInfoView orderPickUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderPickUpInfo == null) {
        break missingId;
      }

      id = R.id.orderQrCodes;
      ConstraintLayout orderQrCodes = ViewBindings.findChildViewById(rootView, id);
      if (orderQrCodes == null) {
        break missingId;
      }

      id = R.id.orderQrCodesCardView;
      ParameterizableCardView orderQrCodesCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderQrCodesCardView == null) {
        break missingId;
      }

      id = R.id.orderQrOne;
      ImageView orderQrOne = ViewBindings.findChildViewById(rootView, id);
      if (orderQrOne == null) {
        break missingId;
      }

      id = R.id.orderQrThree;
      ImageView orderQrThree = ViewBindings.findChildViewById(rootView, id);
      if (orderQrThree == null) {
        break missingId;
      }

      id = R.id.orderQrTwo;
      ImageView orderQrTwo = ViewBindings.findChildViewById(rootView, id);
      if (orderQrTwo == null) {
        break missingId;
      }

      id = R.id.orderScrollView;
      ScrollView orderScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderScrollView == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderStatusLabel;
      TextView orderStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLabel == null) {
        break missingId;
      }

      id = R.id.orderStatusRootLayout;
      ParameterizableCardView orderStatusRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusRootLayout == null) {
        break missingId;
      }

      id = R.id.orderStatusSubtitleTextView;
      TextView orderStatusSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.orderStatusTitleTextView;
      EmojiTextView orderStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderTotalGroup;
      Group orderTotalGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalGroup == null) {
        break missingId;
      }

      id = R.id.pickupTimeDivider;
      View pickupTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeDivider == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, because the lookup searches only
      // descendants and would not match the root itself. This cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalOrderLabel;
      TextView totalOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderLabel == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every required view was found, which is why
      // no field can be null.
      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // Argument order must match the constructor. rootView is cast again here and is the same
      // object as rootLayout.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, bottomNoteBody,
          bottomNoteLayout, bottomNoteTitle, checkInButton, closeOrderDetailButton,
          contactInformationLayout, container, divider, estimatedPickUpTimeLayout,
          estimatedTimeCaptionTextView, estimatedTimeTextView, footerDivider, listDivider, listTitle,
          orderDate, orderIdGroup, orderIdLabel, orderIdTextView, orderItemsRecyclerView,
          orderPickUpInfo, orderQrCodes, orderQrCodesCardView, orderQrOne, orderQrThree, orderQrTwo,
          orderScrollView, orderStatus, orderStatusLabel, orderStatusRootLayout,
          orderStatusSubtitleTextView, orderStatusTitleTextView, orderTotalGroup,
          pickupTimeDivider, rootLayout, swipeRefreshLayout, title, totalOrderLabel, totalValue);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. For
    // example, a missing totalValue gives "Missing required view with ID:
    // <package>:id/totalValue".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; later lookups are never attempted, so a layout lacking
    // several views needs several runs to reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
