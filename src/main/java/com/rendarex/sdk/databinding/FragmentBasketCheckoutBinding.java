/*
 * Holds typed references to the views of the basket checkout screen, which are its pick-up info,
 * totals, collection instructions, estimated time, map image, payment views, checkout button and
 * separators, so callers need no repeated id lookups. The inflate methods build the tree from the
 * layout resource and pass it to bind, or a caller can call bind directly on a tree it already
 * has. bind looks up each required child by id in a fixed order and builds the object only when
 * every lookup succeeds. Otherwise it throws, naming the first missing id. An instance holds only
 * these final view references.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;
import com.rendarex.sdk.activity.purchase.fbOrder.views.orderPickUpView.OrderPickUpInfoView;
import com.rendarex.sdk.view.payment.PaymentMethodView;

public final class FragmentBasketCheckoutBinding implements ViewBinding {
  /**
   * The top of the bound tree, which getRoot returns. bind passes this same object again as
   * checkoutBasketLayout, so both fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * bind never searches for this view by id. It casts the root to ConstraintLayout, so the
   * layout's top element must be that type or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout checkoutBasketLayout;

  @NonNull
  public final ParameterizableButton checkoutButton;

  @NonNull
  public final OrderPickUpInfoView checkoutPickUpInfo;

  @NonNull
  public final ScrollView checkoutScrollView;

  @NonNull
  public final AppCompatTextView checkoutTotalAmount;

  @NonNull
  public final AppCompatTextView checkoutTotalText;

  @NonNull
  public final AppCompatTextView collectionInstructions;

  @NonNull
  public final AppCompatTextView collectionInstructionsTitle;

  @NonNull
  public final ConstraintLayout estimatedTimeLayout;

  @NonNull
  public final AppCompatTextView estimatedTimeText;

  @NonNull
  public final AppCompatTextView estimatedTimeTitle;

  @NonNull
  public final ImageView imageMap;

  @NonNull
  public final ParameterizableCardView imageMapWrapper;

  @NonNull
  public final PaymentMethodView paymentMethod;

  @NonNull
  public final AppCompatImageView paymentProvider;

  @NonNull
  public final AppCompatImageView pickupPreferenceIcon;

  @NonNull
  public final ConstraintLayout pickupPreferenceLayout;

  @NonNull
  public final AppCompatTextView pickupPreferenceText;

  @NonNull
  public final AppCompatTextView pickupPreferenceTitle;

  /**
   * The four separators are typed as plain View, so callers get only View methods, such as
   * visibility, without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup returned
   * non-null.
   */
  private FragmentBasketCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ConstraintLayout checkoutBasketLayout,
      @NonNull ParameterizableButton checkoutButton,
      @NonNull OrderPickUpInfoView checkoutPickUpInfo, @NonNull ScrollView checkoutScrollView,
      @NonNull AppCompatTextView checkoutTotalAmount, @NonNull AppCompatTextView checkoutTotalText,
      @NonNull AppCompatTextView collectionInstructions,
      @NonNull AppCompatTextView collectionInstructionsTitle,
      @NonNull ConstraintLayout estimatedTimeLayout, @NonNull AppCompatTextView estimatedTimeText,
      @NonNull AppCompatTextView estimatedTimeTitle, @NonNull ImageView imageMap,
      @NonNull ParameterizableCardView imageMapWrapper, @NonNull PaymentMethodView paymentMethod,
      @NonNull AppCompatImageView paymentProvider, @NonNull AppCompatImageView pickupPreferenceIcon,
      @NonNull ConstraintLayout pickupPreferenceLayout,
      @NonNull AppCompatTextView pickupPreferenceText,
      @NonNull AppCompatTextView pickupPreferenceTitle, @NonNull View separator,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.checkoutBasketLayout = checkoutBasketLayout;
    this.checkoutButton = checkoutButton;
    this.checkoutPickUpInfo = checkoutPickUpInfo;
    this.checkoutScrollView = checkoutScrollView;
    this.checkoutTotalAmount = checkoutTotalAmount;
    this.checkoutTotalText = checkoutTotalText;
    this.collectionInstructions = collectionInstructions;
    this.collectionInstructionsTitle = collectionInstructionsTitle;
    this.estimatedTimeLayout = estimatedTimeLayout;
    this.estimatedTimeText = estimatedTimeText;
    this.estimatedTimeTitle = estimatedTimeTitle;
    this.imageMap = imageMap;
    this.imageMapWrapper = imageMapWrapper;
    this.paymentMethod = paymentMethod;
    this.paymentProvider = paymentProvider;
    this.pickupPreferenceIcon = pickupPreferenceIcon;
    this.pickupPreferenceLayout = pickupPreferenceLayout;
    this.pickupPreferenceText = pickupPreferenceText;
    this.pickupPreferenceTitle = pickupPreferenceTitle;
    this.separator = separator;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
   * caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentBasketCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it.
   */
  @NonNull
  public static FragmentBasketCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build LayoutParams for
    // the root from parent. Adding the root is left to the check below, and the tree is bound
    // either way.
    View root = inflater.inflate(R.layout.fragment_basket_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree holds every id looked up below. Lookups run in
   * field order and stop at the first null, so only one missing id is reported even when several
   * views are absent.
   */
  @NonNull
  public static FragmentBasketCheckoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. At
    // that point id holds the id whose lookup failed.
    missingId: {
      id = R.id.bottomContainer;
      // findChildViewById returns null when no view with the id exists below the root, and that is
      // the only failure checked here. A view of the wrong type instead fails with a
      // ClassCastException at this assignment.
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root of another type that also lacks
      // bottomContainer is reported as a missing view, not as a ClassCastException.
      ConstraintLayout checkoutBasketLayout = (ConstraintLayout) rootView;

      // Example: if only checkoutButton is absent, bottomContainer is found, id is
      // R.id.checkoutButton when the break fires, and the exception names that id.
      id = R.id.checkoutButton;
      ParameterizableButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkoutPickUpInfo;
      OrderPickUpInfoView checkoutPickUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPickUpInfo == null) {
        break missingId;
      }

      id = R.id.checkoutScrollView;
      ScrollView checkoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutScrollView == null) {
        break missingId;
      }

      id = R.id.checkoutTotalAmount;
      AppCompatTextView checkoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTotalAmount == null) {
        break missingId;
      }

      id = R.id.checkoutTotalText;
      AppCompatTextView checkoutTotalText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTotalText == null) {
        break missingId;
      }

      id = R.id.collectionInstructions;
      AppCompatTextView collectionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (collectionInstructions == null) {
        break missingId;
      }

      id = R.id.collectionInstructionsTitle;
      AppCompatTextView collectionInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.estimatedTimeLayout;
      ConstraintLayout estimatedTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeLayout == null) {
        break missingId;
      }

      id = R.id.estimatedTimeText;
      AppCompatTextView estimatedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeText == null) {
        break missingId;
      }

      id = R.id.estimatedTimeTitle;
      AppCompatTextView estimatedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeTitle == null) {
        break missingId;
      }

      id = R.id.imageMap;
      ImageView imageMap = ViewBindings.findChildViewById(rootView, id);
      if (imageMap == null) {
        break missingId;
      }

      id = R.id.imageMapWrapper;
      ParameterizableCardView imageMapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageMapWrapper == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      PaymentMethodView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentProvider;
      AppCompatImageView paymentProvider = ViewBindings.findChildViewById(rootView, id);
      if (paymentProvider == null) {
        break missingId;
      }

      id = R.id.pickupPreferenceIcon;
      AppCompatImageView pickupPreferenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupPreferenceIcon == null) {
        break missingId;
      }

      id = R.id.pickupPreferenceLayout;
      ConstraintLayout pickupPreferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupPreferenceLayout == null) {
        break missingId;
      }

      id = R.id.pickupPreferenceText;
      AppCompatTextView pickupPreferenceText = ViewBindings.findChildViewById(rootView, id);
      if (pickupPreferenceText == null) {
        break missingId;
      }

      id = R.id.pickupPreferenceTitle;
      AppCompatTextView pickupPreferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupPreferenceTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The root is cast again for rootView
      // and passed alongside the same object as checkoutBasketLayout.
      return new FragmentBasketCheckoutBinding((ConstraintLayout) rootView, bottomContainer,
          checkoutBasketLayout, checkoutButton, checkoutPickUpInfo, checkoutScrollView,
          checkoutTotalAmount, checkoutTotalText, collectionInstructions,
          collectionInstructionsTitle, estimatedTimeLayout, estimatedTimeText, estimatedTimeTitle,
          imageMap, imageMapWrapper, paymentMethod, paymentProvider, pickupPreferenceIcon,
          pickupPreferenceLayout, pickupPreferenceText, pickupPreferenceTitle, separator,
          separator1, separator2, separator3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout that drops or renames a required id makes every bind and inflate call throw here,
    // so the layout and this field set must change together.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
