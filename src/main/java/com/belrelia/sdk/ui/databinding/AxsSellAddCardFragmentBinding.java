/*
 * Binds the add-card layout: a banner, a nested scroll view wrapping a content column, and the
 * card and address inputs, two spinners, a state group, a save button and its progress bar.
 * inflate builds the tree and passes it to bind. bind resolves fifteen IDs in declaration order,
 * and only when all are found does it build the binding. A missing ID throws, so callers get
 * either a full binding or an exception.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner;
import com.belrelia.sdk.ui.template.AXSBanner;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public final class AxsSellAddCardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsAddCreditCardBanner;

  /**
   * The scroll view and the column inside it are bound separately. Both must carry their own IDs,
   * and finding the scroll view does not satisfy the lookup for the column.
   */
  @NonNull
  public final NestedScrollView axsAddCreditCardContentGroup;

  @NonNull
  public final LinearLayout axsAddCreditCardContentRoot;

  @NonNull
  public final TextInputLayout axsAddCreditCardNumber;

  @NonNull
  public final TextInputLayout axsAddCreditCardNameOnCard;

  /**
   * Unlike its neighbours, the expiration date is a plain TextView and not a TextInputLayout, so
   * it has no wrapped edit text to read from.
   */
  @NonNull
  public final TextView axsAddCreditCardExpirationDate;

  @NonNull
  public final TextInputLayout axsAddCreditCardAddress1;

  @NonNull
  public final TextInputLayout axsAddCreditCardAddress2;

  @NonNull
  public final TextInputLayout axsAddCreditCardCity;

  @NonNull
  public final ExtendSpinner axsAddCreditCardCountrySpinner;

  /**
   * The state group and the state spinner inside it are both required. Lookups go by ID and not
   * visibility, so they must exist in the layout even while hidden.
   */
  @NonNull
  public final LinearLayout axsAddCreditCardStateGroup;

  @NonNull
  public final ExtendSpinner axsAddCreditCardStateSpinner;

  @NonNull
  public final TextInputLayout axsAddCreditCardZip;

  @NonNull
  public final Button axsAddCreditCardSaveBtn;

  @NonNull
  public final ProgressBar axsAddCreditCardSaveProgress;

  private AxsSellAddCardFragmentBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsAddCreditCardBanner, @NonNull NestedScrollView axsAddCreditCardContentGroup, @NonNull LinearLayout axsAddCreditCardContentRoot, @NonNull TextInputLayout axsAddCreditCardNumber, @NonNull TextInputLayout axsAddCreditCardNameOnCard, @NonNull TextView axsAddCreditCardExpirationDate, @NonNull TextInputLayout axsAddCreditCardAddress1, @NonNull TextInputLayout axsAddCreditCardAddress2, @NonNull TextInputLayout axsAddCreditCardCity, @NonNull ExtendSpinner axsAddCreditCardCountrySpinner, @NonNull LinearLayout axsAddCreditCardStateGroup, @NonNull ExtendSpinner axsAddCreditCardStateSpinner, @NonNull TextInputLayout axsAddCreditCardZip, @NonNull Button axsAddCreditCardSaveBtn, @NonNull ProgressBar axsAddCreditCardSaveProgress) {
    this.rootView = rootView;
    this.axsAddCreditCardBanner = axsAddCreditCardBanner;
    this.axsAddCreditCardContentGroup = axsAddCreditCardContentGroup;
    this.axsAddCreditCardContentRoot = axsAddCreditCardContentRoot;
    this.axsAddCreditCardNumber = axsAddCreditCardNumber;
    this.axsAddCreditCardNameOnCard = axsAddCreditCardNameOnCard;
    this.axsAddCreditCardExpirationDate = axsAddCreditCardExpirationDate;
    this.axsAddCreditCardAddress1 = axsAddCreditCardAddress1;
    this.axsAddCreditCardAddress2 = axsAddCreditCardAddress2;
    this.axsAddCreditCardCity = axsAddCreditCardCity;
    this.axsAddCreditCardCountrySpinner = axsAddCreditCardCountrySpinner;
    this.axsAddCreditCardStateGroup = axsAddCreditCardStateGroup;
    this.axsAddCreditCardStateSpinner = axsAddCreditCardStateSpinner;
    this.axsAddCreditCardZip = axsAddCreditCardZip;
    this.axsAddCreditCardSaveBtn = axsAddCreditCardSaveBtn;
    this.axsAddCreditCardSaveProgress = axsAddCreditCardSaveProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsSellAddCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no parent layout params; the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsSellAddCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root that bind needs;
    // addView then attaches it when asked. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.axs_sell_add_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsSellAddCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each missed lookup below breaks out of this block. id then holds the first missing ID in
    // declaration order, which the code after the block reports.
    missingId: {
      id = R.id.axs_add_credit_card_banner;
      AXSBanner axsAddCreditCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardBanner == null) {
        break missingId;
      }

      id = R.id.axs_add_credit_card_content_group;
      NestedScrollView axsAddCreditCardContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardContentGroup == null) {
        break missingId;
      }

      id = R.id.axs_add_credit_card_content_root;
      LinearLayout axsAddCreditCardContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardContentRoot == null) {
        break missingId;
      }

      id = R.id.axs_add_credit_card_number;
      TextInputLayout axsAddCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.axs_add_credit_card_name_on_card;
      TextInputLayout axsAddCreditCardNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardNameOnCard == null) {
        break missingId;
      }

      // If the view with this ID is not a TextView, the generic lookup's assignment throws
      // ClassCastException instead of reaching the null check.
      id = R.id.axs_add_credit_card_expiration_date;
      TextView axsAddCreditCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.axs_add_credit_card_address1;
      TextInputLayout axsAddCreditCardAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardAddress1 == null) {
        break missingId;
      }

      id = R.id.axs_add_credit_card_address2;
      TextInputLayout axsAddCreditCardAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardAddress2 == null) {
        break missingId;
      }

      id = R.id.axs_add_credit_card_city;
      TextInputLayout axsAddCreditCardCity = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardCity == null) {
        break missingId;
      }

      id = R.id.axs_add_credit_card_country_spinner;
      // Both spinners use the same custom spinner type and are looked up by ID like any other
      // view. Filling them with items is not done here.
      ExtendSpinner axsAddCreditCardCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardCountrySpinner == null) {
        break missingId;
      }

      id = R.id.axs_add_credit_card_state_group;
      LinearLayout axsAddCreditCardStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardStateGroup == null) {
        break missingId;
      }

      id = R.id.axs_add_credit_card_state_spinner;
      ExtendSpinner axsAddCreditCardStateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardStateSpinner == null) {
        break missingId;
      }

      id = R.id.axs_add_credit_card_zip;
      TextInputLayout axsAddCreditCardZip = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardZip == null) {
        break missingId;
      }

      id = R.id.axs_add_credit_card_save_btn;
      Button axsAddCreditCardSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardSaveBtn == null) {
        break missingId;
      }

      id = R.id.axs_add_credit_card_save_progress;
      ProgressBar axsAddCreditCardSaveProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsAddCreditCardSaveProgress == null) {
        break missingId;
      }

      // Fifteen views plus the root go to the private constructor in field order. This is the only
      // way an instance is created, and the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new AxsSellAddCardFragmentBinding((LinearLayout) rootView, axsAddCreditCardBanner, axsAddCreditCardContentGroup, axsAddCreditCardContentRoot, axsAddCreditCardNumber, axsAddCreditCardNameOnCard, axsAddCreditCardExpirationDate, axsAddCreditCardAddress1, axsAddCreditCardAddress2, axsAddCreditCardCity, axsAddCreditCardCountrySpinner, axsAddCreditCardStateGroup, axsAddCreditCardStateSpinner, axsAddCreditCardZip, axsAddCreditCardSaveBtn, axsAddCreditCardSaveProgress);
    }
    // Example: if the zip input and the save button are both missing, twelve lookups succeed and
    // the thirteenth breaks out. The message then names the resource ending in
    // id/axs_add_credit_card_zip, and the save button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
