/*
 * Binds the listing details layout R.layout.axs_tickets_listing_details_fragment, whose root must
 * be a LinearLayout, to thirty-six child views held in public final fields. bind checks the ids
 * one after another in field order and builds a binding only when every one is found, so a layout
 * that lacks any of these ids makes bind throw. Nothing here sets text, visibility or listeners.
 * The fields only give the caller direct references, and all state lives in the views themselves.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSBanner;
import com.belrelia.sdk.ui.template.AXSEventView;

@SuppressWarnings("unused")
public final class AxsTicketsListingDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the other fields are public for direct access.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsListingDetailsBanner;

  @NonNull
  public final AXSEventView axsListingDetailsEventInfo;

  @NonNull
  public final TextView axsListingDetailsStatus;

  @NonNull
  public final TextView axsListingDetailsSection;

  @NonNull
  public final TextView axsListingDetailsRow;

  @NonNull
  public final TextView axsListingDetailsSeat;

  @NonNull
  public final TextView axsListingDetailsQuantity;

  @NonNull
  public final TextView axsListingDetailsMyPrice;

  @NonNull
  public final TextView axsListingDetailsExpiration;

  @NonNull
  public final TextView axsListingDetailsNotes;

  @NonNull
  public final TextView axsListingDetailsTransferringNote;

  /**
   * The loader and the group below are both required fields. bind does not choose between them, so
   * both ids must exist in the layout at the same time.
   */
  @NonNull
  public final ProgressBar axsListingDetailsFeesLoader;

  @NonNull
  public final LinearLayout axsListingDetailsFeesGroup;

  @NonNull
  public final TextView axsListingDetailsSubtotal;

  @NonNull
  public final TextView axsListingDetailsConnectionFee;

  @NonNull
  public final LinearLayout axsListingDetailsTaxOnFeeGroup;

  @NonNull
  public final TextView axsListingDetailsTaxOnFee;

  @NonNull
  public final LinearLayout axsListingDetailsAdmissionTaxGroup;

  @NonNull
  public final TextView axsListingDetailsAdmissionTax;

  @NonNull
  public final TextView axsListingDetailsTotalPrice;

  @NonNull
  public final LinearLayout axsListingDetailsCardInfo;

  @NonNull
  public final ImageView axsListingDetailsCreditCardImg;

  @NonNull
  public final TextView axsListingDetailsCreditCardName;

  @NonNull
  public final TextView axsListingDetailsCreditCardExpiration;

  @NonNull
  public final Button axsListingDetailsCreditCardChangeBtn;

  /**
   * Unlike most fields, this one and the next match their ids' camelCase spelling, as seen in
   * bind.
   */
  @NonNull
  public final LinearLayout axsListingDetailsIRS;

  @NonNull
  public final TextView axsListingDetailsIRSLink;

  @NonNull
  public final LinearLayout axsResaleTermsAndConditionsContainer;

  @NonNull
  public final CheckBox axsResaleTermsAndConditionsCheckbox;

  @NonNull
  public final TextView axsResaleTermsAndConditionsDescription;

  @NonNull
  public final FrameLayout axsListingDetailsBtnFrame;

  @NonNull
  public final Button axsListingDetailsRetractBtn;

  @NonNull
  public final ProgressBar axsListingDetailsOperationProgress;

  @NonNull
  public final FrameLayout axsPreviewListingDetailsBtnFrame;

  @NonNull
  public final Button axsPreviewListingDetailsListBtn;

  @NonNull
  public final ProgressBar axsPreviewListingDetailsOperationProgress;

  /**
   * Takes the root plus all thirty-six views as positional arguments in field order. Adding a view
   * means extending the field list, this parameter list and the argument list in bind together,
   * keeping the same order, since same-typed neighbours such as the many TextViews would compile
   * even if swapped.
   */
  private AxsTicketsListingDetailsFragmentBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsListingDetailsBanner, @NonNull AXSEventView axsListingDetailsEventInfo, @NonNull TextView axsListingDetailsStatus, @NonNull TextView axsListingDetailsSection, @NonNull TextView axsListingDetailsRow, @NonNull TextView axsListingDetailsSeat, @NonNull TextView axsListingDetailsQuantity, @NonNull TextView axsListingDetailsMyPrice, @NonNull TextView axsListingDetailsExpiration, @NonNull TextView axsListingDetailsNotes, @NonNull TextView axsListingDetailsTransferringNote, @NonNull ProgressBar axsListingDetailsFeesLoader, @NonNull LinearLayout axsListingDetailsFeesGroup, @NonNull TextView axsListingDetailsSubtotal, @NonNull TextView axsListingDetailsConnectionFee, @NonNull LinearLayout axsListingDetailsTaxOnFeeGroup, @NonNull TextView axsListingDetailsTaxOnFee, @NonNull LinearLayout axsListingDetailsAdmissionTaxGroup, @NonNull TextView axsListingDetailsAdmissionTax, @NonNull TextView axsListingDetailsTotalPrice, @NonNull LinearLayout axsListingDetailsCardInfo, @NonNull ImageView axsListingDetailsCreditCardImg, @NonNull TextView axsListingDetailsCreditCardName, @NonNull TextView axsListingDetailsCreditCardExpiration, @NonNull Button axsListingDetailsCreditCardChangeBtn, @NonNull LinearLayout axsListingDetailsIRS, @NonNull TextView axsListingDetailsIRSLink, @NonNull LinearLayout axsResaleTermsAndConditionsContainer, @NonNull CheckBox axsResaleTermsAndConditionsCheckbox, @NonNull TextView axsResaleTermsAndConditionsDescription, @NonNull FrameLayout axsListingDetailsBtnFrame, @NonNull Button axsListingDetailsRetractBtn, @NonNull ProgressBar axsListingDetailsOperationProgress, @NonNull FrameLayout axsPreviewListingDetailsBtnFrame, @NonNull Button axsPreviewListingDetailsListBtn, @NonNull ProgressBar axsPreviewListingDetailsOperationProgress) {
    this.rootView = rootView;
    this.axsListingDetailsBanner = axsListingDetailsBanner;
    this.axsListingDetailsEventInfo = axsListingDetailsEventInfo;
    this.axsListingDetailsStatus = axsListingDetailsStatus;
    this.axsListingDetailsSection = axsListingDetailsSection;
    this.axsListingDetailsRow = axsListingDetailsRow;
    this.axsListingDetailsSeat = axsListingDetailsSeat;
    this.axsListingDetailsQuantity = axsListingDetailsQuantity;
    this.axsListingDetailsMyPrice = axsListingDetailsMyPrice;
    this.axsListingDetailsExpiration = axsListingDetailsExpiration;
    this.axsListingDetailsNotes = axsListingDetailsNotes;
    this.axsListingDetailsTransferringNote = axsListingDetailsTransferringNote;
    this.axsListingDetailsFeesLoader = axsListingDetailsFeesLoader;
    this.axsListingDetailsFeesGroup = axsListingDetailsFeesGroup;
    this.axsListingDetailsSubtotal = axsListingDetailsSubtotal;
    this.axsListingDetailsConnectionFee = axsListingDetailsConnectionFee;
    this.axsListingDetailsTaxOnFeeGroup = axsListingDetailsTaxOnFeeGroup;
    this.axsListingDetailsTaxOnFee = axsListingDetailsTaxOnFee;
    this.axsListingDetailsAdmissionTaxGroup = axsListingDetailsAdmissionTaxGroup;
    this.axsListingDetailsAdmissionTax = axsListingDetailsAdmissionTax;
    this.axsListingDetailsTotalPrice = axsListingDetailsTotalPrice;
    this.axsListingDetailsCardInfo = axsListingDetailsCardInfo;
    this.axsListingDetailsCreditCardImg = axsListingDetailsCreditCardImg;
    this.axsListingDetailsCreditCardName = axsListingDetailsCreditCardName;
    this.axsListingDetailsCreditCardExpiration = axsListingDetailsCreditCardExpiration;
    this.axsListingDetailsCreditCardChangeBtn = axsListingDetailsCreditCardChangeBtn;
    this.axsListingDetailsIRS = axsListingDetailsIRS;
    this.axsListingDetailsIRSLink = axsListingDetailsIRSLink;
    this.axsResaleTermsAndConditionsContainer = axsResaleTermsAndConditionsContainer;
    this.axsResaleTermsAndConditionsCheckbox = axsResaleTermsAndConditionsCheckbox;
    this.axsResaleTermsAndConditionsDescription = axsResaleTermsAndConditionsDescription;
    this.axsListingDetailsBtnFrame = axsListingDetailsBtnFrame;
    this.axsListingDetailsRetractBtn = axsListingDetailsRetractBtn;
    this.axsListingDetailsOperationProgress = axsListingDetailsOperationProgress;
    this.axsPreviewListingDetailsBtnFrame = axsPreviewListingDetailsBtnFrame;
    this.axsPreviewListingDetailsListBtn = axsPreviewListingDetailsListBtn;
    this.axsPreviewListingDetailsOperationProgress = axsPreviewListingDetailsOperationProgress;
  }

  /**
   * Narrows the return type from View to LinearLayout, so callers can use LinearLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsListingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's own layout attributes are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTicketsListingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root rather than the parent; attaching,
    // when asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.axs_tickets_listing_details_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsListingDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its search, so a break out of this labeled block leaves id
    // naming the first view that was not found. For example, if the banner is present but the
    // event view is absent, id ends as axs_listing_details_event_info and none of the later
    // thirty-four lookups run.
    missingId: {
      id = R.id.axs_listing_details_banner;
      // findChildViewById infers its return type from this variable, so a view of another class at
      // this id fails with ClassCastException rather than a null result.
      AXSBanner axsListingDetailsBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsBanner == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_event_info;
      // The same type rule holds for AXSEventView: the view at this id must be an instance of it.
      AXSEventView axsListingDetailsEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsEventInfo == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_status;
      // The seven TextViews from status to notes are checked in this fixed order. The reported id
      // is always the earliest missing one, even when several are absent.
      TextView axsListingDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsStatus == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_section;
      TextView axsListingDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsSection == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_row;
      TextView axsListingDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsRow == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_seat;
      TextView axsListingDetailsSeat = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsSeat == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_quantity;
      TextView axsListingDetailsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsQuantity == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_my_price;
      TextView axsListingDetailsMyPrice = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsMyPrice == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_expiration;
      TextView axsListingDetailsExpiration = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsExpiration == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_notes;
      TextView axsListingDetailsNotes = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsNotes == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_transferring_note;
      TextView axsListingDetailsTransferringNote = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsTransferringNote == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_fees_loader;
      // Only presence is checked here, not visibility, so a hidden loader still satisfies bind.
      ProgressBar axsListingDetailsFeesLoader = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsFeesLoader == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_fees_group;
      LinearLayout axsListingDetailsFeesGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsFeesGroup == null) {
        break missingId;
      }

      // Subtotal and the other rows are searched from the root, not from inside the fees group.
      // Moving one of them into or out of that LinearLayout in the layout does not affect binding
      // as long as it stays under the root.
      id = R.id.axs_listing_details_subtotal;
      TextView axsListingDetailsSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsSubtotal == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_connection_fee;
      TextView axsListingDetailsConnectionFee = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsConnectionFee == null) {
        break missingId;
      }

      // Each group and its TextView are looked up separately. If both the tax-on-fee group and the
      // admission tax group were missing, the message would name
      // axs_listing_details_tax_on_fee_group, because it is checked first.
      id = R.id.axs_listing_details_tax_on_fee_group;
      LinearLayout axsListingDetailsTaxOnFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsTaxOnFeeGroup == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_tax_on_fee;
      TextView axsListingDetailsTaxOnFee = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsTaxOnFee == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_admission_tax_group;
      LinearLayout axsListingDetailsAdmissionTaxGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsAdmissionTaxGroup == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_admission_tax;
      TextView axsListingDetailsAdmissionTax = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsAdmissionTax == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_total_price;
      TextView axsListingDetailsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsTotalPrice == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_card_info;
      // The card info container and the four views after it are independent lookups. Finding the
      // container does not mean its children are found, and each id is checked on its own.
      LinearLayout axsListingDetailsCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsCardInfo == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_credit_card_img;
      ImageView axsListingDetailsCreditCardImg = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsCreditCardImg == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_credit_card_name;
      TextView axsListingDetailsCreditCardName = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsCreditCardName == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_credit_card_expiration;
      TextView axsListingDetailsCreditCardExpiration = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsCreditCardExpiration == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_credit_card_change_btn;
      Button axsListingDetailsCreditCardChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsCreditCardChangeBtn == null) {
        break missingId;
      }

      // Unlike the surrounding snake_case ids, this id and the next are referenced in camelCase,
      // so a rename in the layout must match this spelling exactly.
      id = R.id.axsListingDetailsIRS;
      LinearLayout axsListingDetailsIRS = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsIRS == null) {
        break missingId;
      }

      id = R.id.axsListingDetailsIRSLink;
      TextView axsListingDetailsIRSLink = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsIRSLink == null) {
        break missingId;
      }

      id = R.id.axs_resale_terms_and_conditions_container;
      LinearLayout axsResaleTermsAndConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (axsResaleTermsAndConditionsContainer == null) {
        break missingId;
      }

      id = R.id.axs_resale_terms_and_conditions_checkbox;
      // A CheckBox is required here. A plain TextView or another widget at this id would fail the
      // inferred cast.
      CheckBox axsResaleTermsAndConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (axsResaleTermsAndConditionsCheckbox == null) {
        break missingId;
      }

      id = R.id.axs_resale_terms_and_conditions_description;
      TextView axsResaleTermsAndConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (axsResaleTermsAndConditionsDescription == null) {
        break missingId;
      }

      // Two button frames follow, each with a Button and a ProgressBar. All six ids are required,
      // so a layout showing only one set must still contain the other.
      id = R.id.axs_listing_details_btn_frame;
      FrameLayout axsListingDetailsBtnFrame = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsBtnFrame == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_retract_btn;
      Button axsListingDetailsRetractBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsRetractBtn == null) {
        break missingId;
      }

      id = R.id.axs_listing_details_operation_progress;
      ProgressBar axsListingDetailsOperationProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsListingDetailsOperationProgress == null) {
        break missingId;
      }

      id = R.id.axs_preview_listing_details_btn_frame;
      FrameLayout axsPreviewListingDetailsBtnFrame = ViewBindings.findChildViewById(rootView, id);
      if (axsPreviewListingDetailsBtnFrame == null) {
        break missingId;
      }

      id = R.id.axs_preview_listing_details_list_btn;
      Button axsPreviewListingDetailsListBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsPreviewListingDetailsListBtn == null) {
        break missingId;
      }

      id = R.id.axs_preview_listing_details_operation_progress;
      ProgressBar axsPreviewListingDetailsOperationProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsPreviewListingDetailsOperationProgress == null) {
        break missingId;
      }

      // This cast is reached only after all thirty-six lookups succeed. It throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new AxsTicketsListingDetailsFragmentBinding((LinearLayout) rootView, axsListingDetailsBanner, axsListingDetailsEventInfo, axsListingDetailsStatus, axsListingDetailsSection, axsListingDetailsRow, axsListingDetailsSeat, axsListingDetailsQuantity, axsListingDetailsMyPrice, axsListingDetailsExpiration, axsListingDetailsNotes, axsListingDetailsTransferringNote, axsListingDetailsFeesLoader, axsListingDetailsFeesGroup, axsListingDetailsSubtotal, axsListingDetailsConnectionFee, axsListingDetailsTaxOnFeeGroup, axsListingDetailsTaxOnFee, axsListingDetailsAdmissionTaxGroup, axsListingDetailsAdmissionTax, axsListingDetailsTotalPrice, axsListingDetailsCardInfo, axsListingDetailsCreditCardImg, axsListingDetailsCreditCardName, axsListingDetailsCreditCardExpiration, axsListingDetailsCreditCardChangeBtn, axsListingDetailsIRS, axsListingDetailsIRSLink, axsResaleTermsAndConditionsContainer, axsResaleTermsAndConditionsCheckbox, axsResaleTermsAndConditionsDescription, axsListingDetailsBtnFrame, axsListingDetailsRetractBtn, axsListingDetailsOperationProgress, axsPreviewListingDetailsBtnFrame, axsPreviewListingDetailsListBtn, axsPreviewListingDetailsOperationProgress);
    }
    // getResourceName formats the failed id as package:type/entry, so the message names the layout
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
