/*
 * Gives typed, final references to the views of the product detail layout, so callers reach each
 * one without doing their own id lookups. The inflate methods build the view tree from the layout
 * resource, optionally add it to a parent, and pass its root to bind, which looks up each required
 * child by id in a fixed order. Only when every lookup succeeds does bind call the private
 * constructor, so an instance holds a non-null view in every field. On the first failed lookup it
 * throws instead, naming that id. The root must be a ConstraintLayout, and it doubles as
 * productContainer.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. Fields never change after construction, so a binding stays tied to the one view tree it
 * was built from.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind sets both this and productContainer to the
   * same object, so the two names refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParameterizableButton addToBasket;

  @NonNull
  public final ProgressBar addToBasketProgressBar;

  @NonNull
  public final TextView addedToBasketMessage;

  @NonNull
  public final TextView addedToBasketTitle;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView basketIcon;

  @NonNull
  public final ConstraintLayout basketInterstitial;

  @NonNull
  public final ParameterizableButton buyNow;

  @NonNull
  public final ProgressBar buyNowProgressBar;

  @NonNull
  public final ImageView editInfo;

  @NonNull
  public final TextView locationDetails;

  @NonNull
  public final RecyclerView modifiersList;

  @NonNull
  public final LinearLayout modifiersTitleView;

  @NonNull
  public final TextView moreInformation;

  @NonNull
  public final ParameterizableCardView pickupInfoCardView;

  @NonNull
  public final ConstraintLayout pickupLocationContainer;

  @NonNull
  public final TextView pickupPrice;

  @NonNull
  public final TextView pickupTitle;

  @NonNull
  public final AppCompatImageButton productAddQuantity;

  @NonNull
  public final AppCompatImageButton productAddVariant;

  /**
   * Unlike the other fields, this one is not found by id: bind casts the root view itself into it,
   * so it is always identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNavBarTitle;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final AppCompatImageButton productRemoveQuantity;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ParameterizableCardView quantityCard;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ParameterizableButton updateButton;

  @NonNull
  public final ProgressBar updateButtonProgressBar;

  @NonNull
  public final ParameterizableCardView variantCard;

  @NonNull
  public final AppCompatImageButton variantRemoveQuantity;

  @NonNull
  public final TextView variantTitle;

  private FragmentProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParameterizableButton addToBasket, @NonNull ProgressBar addToBasketProgressBar,
      @NonNull TextView addedToBasketMessage, @NonNull TextView addedToBasketTitle,
      @NonNull AppBarLayout appbar, @NonNull ImageView backButton, @NonNull ImageView basketIcon,
      @NonNull ConstraintLayout basketInterstitial, @NonNull ParameterizableButton buyNow,
      @NonNull ProgressBar buyNowProgressBar, @NonNull ImageView editInfo,
      @NonNull TextView locationDetails, @NonNull RecyclerView modifiersList,
      @NonNull LinearLayout modifiersTitleView, @NonNull TextView moreInformation,
      @NonNull ParameterizableCardView pickupInfoCardView,
      @NonNull ConstraintLayout pickupLocationContainer, @NonNull TextView pickupPrice,
      @NonNull TextView pickupTitle, @NonNull AppCompatImageButton productAddQuantity,
      @NonNull AppCompatImageButton productAddVariant, @NonNull ConstraintLayout productContainer,
      @NonNull TextView productDescription, @NonNull ImageView productImage,
      @NonNull TextView productNavBarTitle, @NonNull TextView productPrice,
      @NonNull TextView productQuantity, @NonNull AppCompatImageButton productRemoveQuantity,
      @NonNull TextView productTitle, @NonNull ParameterizableCardView quantityCard,
      @NonNull NestedScrollView scrollContainer, @NonNull Toolbar toolbar,
      @NonNull ParameterizableButton updateButton, @NonNull ProgressBar updateButtonProgressBar,
      @NonNull ParameterizableCardView variantCard,
      @NonNull AppCompatImageButton variantRemoveQuantity, @NonNull TextView variantTitle) {
    this.rootView = rootView;
    this.addToBasket = addToBasket;
    this.addToBasketProgressBar = addToBasketProgressBar;
    this.addedToBasketMessage = addedToBasketMessage;
    this.addedToBasketTitle = addedToBasketTitle;
    this.appbar = appbar;
    this.backButton = backButton;
    this.basketIcon = basketIcon;
    this.basketInterstitial = basketInterstitial;
    this.buyNow = buyNow;
    this.buyNowProgressBar = buyNowProgressBar;
    this.editInfo = editInfo;
    this.locationDetails = locationDetails;
    this.modifiersList = modifiersList;
    this.modifiersTitleView = modifiersTitleView;
    this.moreInformation = moreInformation;
    this.pickupInfoCardView = pickupInfoCardView;
    this.pickupLocationContainer = pickupLocationContainer;
    this.pickupPrice = pickupPrice;
    this.pickupTitle = pickupTitle;
    this.productAddQuantity = productAddQuantity;
    this.productAddVariant = productAddVariant;
    this.productContainer = productContainer;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productNavBarTitle = productNavBarTitle;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
    this.productRemoveQuantity = productRemoveQuantity;
    this.productTitle = productTitle;
    this.quantityCard = quantityCard;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
    this.updateButton = updateButton;
    this.updateButtonProgressBar = updateButtonProgressBar;
    this.variantCard = variantCard;
    this.variantRemoveQuantity = variantRemoveQuantity;
    this.variantTitle = variantTitle;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type, so callers can
   * use layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater has
   * no container from which to resolve the root's layout parameters.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated detached and only added afterwards when asked, so the binding is
   * built the same way in both cases. Passing attachToParent as true with a null parent throws
   * from parent.addView, so attaching requires a parent.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent to produce layout
    // parameters for the root. It still returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // Adding the view here, instead of through the inflater, keeps root pointing at the inflated
    // layout, so bind receives it either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, the exception from bind propagates out of inflate. When
    // attaching, the view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate. The tree must contain every id looked up
   * below, and its root must be a ConstraintLayout; otherwise the cast throws ClassCastException
   * once the lookups before it have succeeded.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // The labeled block lets every failed lookup share the single error path below. The return
    // inside is reached only if all checks pass, so falling out of the block always means a view
    // was missing.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several views are absent the
      // exception names whichever comes earliest here. For example, if both buyNow and toolbar are
      // missing, the message names buyNow.
      id = R.id.addToBasket;
      // findChildViewById returns null when no descendant has the id. Its result type is inferred
      // from the local variable, so a view of the wrong class fails with ClassCastException rather
      // than null.
      ParameterizableButton addToBasket = ViewBindings.findChildViewById(rootView, id);
      if (addToBasket == null) {
        break missingId;
      }

      id = R.id.addToBasketProgressBar;
      ProgressBar addToBasketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketProgressBar == null) {
        break missingId;
      }

      id = R.id.addedToBasketMessage;
      TextView addedToBasketMessage = ViewBindings.findChildViewById(rootView, id);
      if (addedToBasketMessage == null) {
        break missingId;
      }

      id = R.id.addedToBasketTitle;
      TextView addedToBasketTitle = ViewBindings.findChildViewById(rootView, id);
      if (addedToBasketTitle == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.basketIcon;
      ImageView basketIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketIcon == null) {
        break missingId;
      }

      id = R.id.basketInterstitial;
      ConstraintLayout basketInterstitial = ViewBindings.findChildViewById(rootView, id);
      if (basketInterstitial == null) {
        break missingId;
      }

      id = R.id.buyNow;
      ParameterizableButton buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.buyNowProgressBar;
      ProgressBar buyNowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (buyNowProgressBar == null) {
        break missingId;
      }

      id = R.id.editInfo;
      ImageView editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.locationDetails;
      TextView locationDetails = ViewBindings.findChildViewById(rootView, id);
      if (locationDetails == null) {
        break missingId;
      }

      id = R.id.modifiersList;
      RecyclerView modifiersList = ViewBindings.findChildViewById(rootView, id);
      if (modifiersList == null) {
        break missingId;
      }

      id = R.id.modifiersTitleView;
      LinearLayout modifiersTitleView = ViewBindings.findChildViewById(rootView, id);
      if (modifiersTitleView == null) {
        break missingId;
      }

      id = R.id.moreInformation;
      TextView moreInformation = ViewBindings.findChildViewById(rootView, id);
      if (moreInformation == null) {
        break missingId;
      }

      id = R.id.pickupInfoCardView;
      ParameterizableCardView pickupInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (pickupInfoCardView == null) {
        break missingId;
      }

      id = R.id.pickupLocationContainer;
      ConstraintLayout pickupLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationContainer == null) {
        break missingId;
      }

      id = R.id.pickupPrice;
      TextView pickupPrice = ViewBindings.findChildViewById(rootView, id);
      if (pickupPrice == null) {
        break missingId;
      }

      id = R.id.pickupTitle;
      TextView pickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupTitle == null) {
        break missingId;
      }

      id = R.id.productAddQuantity;
      AppCompatImageButton productAddQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productAddQuantity == null) {
        break missingId;
      }

      id = R.id.productAddVariant;
      AppCompatImageButton productAddVariant = ViewBindings.findChildViewById(rootView, id);
      if (productAddVariant == null) {
        break missingId;
      }

      // The root view itself serves as productContainer, so no lookup or null check is needed.
      // This cast runs before the remaining lookups, so a root of the wrong type fails here even
      // if a later view is also missing.
      ConstraintLayout productContainer = (ConstraintLayout) rootView;

      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productNavBarTitle;
      TextView productNavBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (productNavBarTitle == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.productRemoveQuantity;
      AppCompatImageButton productRemoveQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productRemoveQuantity == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.quantityCard;
      ParameterizableCardView quantityCard = ViewBindings.findChildViewById(rootView, id);
      if (quantityCard == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateButton;
      ParameterizableButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateButtonProgressBar;
      ProgressBar updateButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.variantCard;
      ParameterizableCardView variantCard = ViewBindings.findChildViewById(rootView, id);
      if (variantCard == null) {
        break missingId;
      }

      id = R.id.variantRemoveQuantity;
      AppCompatImageButton variantRemoveQuantity = ViewBindings.findChildViewById(rootView, id);
      if (variantRemoveQuantity == null) {
        break missingId;
      }

      id = R.id.variantTitle;
      TextView variantTitle = ViewBindings.findChildViewById(rootView, id);
      if (variantTitle == null) {
        break missingId;
      }

      // Reached only when every required view was found. The root is cast again for the rootView
      // field, giving the same object as productContainer.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, addToBasket,
          addToBasketProgressBar, addedToBasketMessage, addedToBasketTitle, appbar, backButton,
          basketIcon, basketInterstitial, buyNow, buyNowProgressBar, editInfo, locationDetails,
          modifiersList, modifiersTitleView, moreInformation, pickupInfoCardView,
          pickupLocationContainer, pickupPrice, pickupTitle, productAddQuantity, productAddVariant,
          productContainer, productDescription, productImage, productNavBarTitle, productPrice,
          productQuantity, productRemoveQuantity, productTitle, quantityCard, scrollContainer,
          toolbar, updateButton, updateButtonProgressBar, variantCard, variantRemoveQuantity,
          variantTitle);
    }
    // Turns the saved numeric id back into its full resource name, so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that wants to handle a mismatched
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
