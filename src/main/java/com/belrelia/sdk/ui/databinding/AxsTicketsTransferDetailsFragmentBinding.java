/*
 * Gives typed access to the eleven required child views of the transfer-details layout and to its
 * LinearLayout root. The inflate overloads load that layout and hand the root to bind. bind
 * resolves every child by ID in a fixed order and only then calls the private constructor, so a
 * binding never exists with a view missing. Every field is final and assigned once, and getRoot
 * returns the root as passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSBanner;
import com.belrelia.sdk.ui.template.AXSEventView;
import com.belrelia.sdk.ui.template.AXSListItem;

@SuppressWarnings("unused")
public final class AxsTicketsTransferDetailsFragmentBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so binding a root that is not a LinearLayout
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsTransferDetailsBanner;

  @NonNull
  public final AXSEventView axsTransferDetailsEventInfo;

  @NonNull
  public final TextView axsTransferDetailsPending;

  @NonNull
  public final AXSListItem axsTransferDetailsRecipient;

  @NonNull
  public final TextView axsTransferDetailsMessage;

  @NonNull
  public final RecyclerView axsTransferDetailsList;

  @NonNull
  public final TextView axsTransferDetailsStepThree;

  @NonNull
  public final LinearLayout axsTransferDetailsButtonsGroup;

  @NonNull
  public final Button axsTransferDetailsConfirmBtn;

  @NonNull
  public final Button axsTransferDetailsRecallBtn;

  @NonNull
  public final ProgressBar axsTransferDetailsProgress;

  /**
   * The constructor is private: instances come only from bind, which has already checked each
   * argument for null.
   */
  private AxsTicketsTransferDetailsFragmentBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsTransferDetailsBanner, @NonNull AXSEventView axsTransferDetailsEventInfo, @NonNull TextView axsTransferDetailsPending, @NonNull AXSListItem axsTransferDetailsRecipient, @NonNull TextView axsTransferDetailsMessage, @NonNull RecyclerView axsTransferDetailsList, @NonNull TextView axsTransferDetailsStepThree, @NonNull LinearLayout axsTransferDetailsButtonsGroup, @NonNull Button axsTransferDetailsConfirmBtn, @NonNull Button axsTransferDetailsRecallBtn, @NonNull ProgressBar axsTransferDetailsProgress) {
    this.rootView = rootView;
    this.axsTransferDetailsBanner = axsTransferDetailsBanner;
    this.axsTransferDetailsEventInfo = axsTransferDetailsEventInfo;
    this.axsTransferDetailsPending = axsTransferDetailsPending;
    this.axsTransferDetailsRecipient = axsTransferDetailsRecipient;
    this.axsTransferDetailsMessage = axsTransferDetailsMessage;
    this.axsTransferDetailsList = axsTransferDetailsList;
    this.axsTransferDetailsStepThree = axsTransferDetailsStepThree;
    this.axsTransferDetailsButtonsGroup = axsTransferDetailsButtonsGroup;
    this.axsTransferDetailsConfirmBtn = axsTransferDetailsConfirmBtn;
    this.axsTransferDetailsRecallBtn = axsTransferDetailsRecallBtn;
    this.axsTransferDetailsProgress = axsTransferDetailsProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsTransferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_* attributes have no container to turn
    // them into LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTicketsTransferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.axs_tickets_transfer_details_fragment, parent, false);
    if (attachToParent) {
      // The root is added at the end of the parent's children with the params generated during
      // inflation. This happens before bind, so if bind throws, the root stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsTransferDetailsFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was missing;
    // only the first missing one in this order is reported.
    int id;
    missingId: {
      id = R.id.axs_transfer_details_banner;
      // The generic result takes the variable's type, so a view with this ID but of another class
      // fails here with a ClassCastException instead of yielding null.
      AXSBanner axsTransferDetailsBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferDetailsBanner == null) {
        break missingId;
      }

      id = R.id.axs_transfer_details_event_info;
      AXSEventView axsTransferDetailsEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferDetailsEventInfo == null) {
        break missingId;
      }

      id = R.id.axs_transfer_details_pending;
      TextView axsTransferDetailsPending = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferDetailsPending == null) {
        break missingId;
      }

      id = R.id.axs_transfer_details_recipient;
      AXSListItem axsTransferDetailsRecipient = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferDetailsRecipient == null) {
        break missingId;
      }

      id = R.id.axs_transfer_details_message;
      TextView axsTransferDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferDetailsMessage == null) {
        break missingId;
      }

      id = R.id.axs_transfer_details_list;
      RecyclerView axsTransferDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferDetailsList == null) {
        break missingId;
      }

      id = R.id.axs_transfer_details_step_three;
      TextView axsTransferDetailsStepThree = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferDetailsStepThree == null) {
        break missingId;
      }

      id = R.id.axs_transfer_details_buttons_group;
      LinearLayout axsTransferDetailsButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferDetailsButtonsGroup == null) {
        break missingId;
      }

      id = R.id.axs_transfer_details_confirm_btn;
      Button axsTransferDetailsConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferDetailsConfirmBtn == null) {
        break missingId;
      }

      id = R.id.axs_transfer_details_recall_btn;
      Button axsTransferDetailsRecallBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferDetailsRecallBtn == null) {
        break missingId;
      }

      id = R.id.axs_transfer_details_progress;
      ProgressBar axsTransferDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferDetailsProgress == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups found views. Arguments must follow the
      // constructor's order: several share a type (three TextViews, two Buttons), so a swap would
      // still compile but bind the wrong views.
      return new AxsTicketsTransferDetailsFragmentBinding((LinearLayout) rootView, axsTransferDetailsBanner, axsTransferDetailsEventInfo, axsTransferDetailsPending, axsTransferDetailsRecipient, axsTransferDetailsMessage, axsTransferDetailsList, axsTransferDetailsStepThree, axsTransferDetailsButtonsGroup, axsTransferDetailsConfirmBtn, axsTransferDetailsRecallBtn, axsTransferDetailsProgress);
    }
    // The ID is turned into its resource name for the message. For example, if the recall button
    // is missing, the text ends in <package>:id/axs_transfer_details_recall_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
