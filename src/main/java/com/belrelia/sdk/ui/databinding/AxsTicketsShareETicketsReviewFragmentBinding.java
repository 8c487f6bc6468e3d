/*
 * Holds typed references to the views of the review screen for sharing e-tickets, so callers need
 * no ID lookups. Either inflate method loads the layout and passes its root to bind, which looks
 * up each required child by ID and only then builds the binding through the private constructor.
 * All six child fields are final and set once. A layout missing any of them makes bind throw
 * rather than return a partial binding. getRoot returns the outer LinearLayout.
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
import com.belrelia.sdk.ui.template.AXSListItem;

@SuppressWarnings("unused")
public final class AxsTicketsShareETicketsReviewFragmentBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a binding for the included event-info layout, built from the view found under
   * axs_review_share_event_info rather than the view itself.
   */
  @NonNull
  public final AxsTemplateEventInfoIncludeBinding axsReviewShareEventInfo;

  @NonNull
  public final AXSListItem axsReviewShareRecipient;

  @NonNull
  public final RecyclerView axsReviewShareList;

  @NonNull
  public final TextView axsReviewShareEventStepLabel;

  @NonNull
  public final Button axsReviewShareConfirmBtn;

  @NonNull
  public final ProgressBar axsReviewShareProgress;

  private AxsTicketsShareETicketsReviewFragmentBinding(@NonNull LinearLayout rootView, @NonNull AxsTemplateEventInfoIncludeBinding axsReviewShareEventInfo, @NonNull AXSListItem axsReviewShareRecipient, @NonNull RecyclerView axsReviewShareList, @NonNull TextView axsReviewShareEventStepLabel, @NonNull Button axsReviewShareConfirmBtn, @NonNull ProgressBar axsReviewShareProgress) {
    this.rootView = rootView;
    this.axsReviewShareEventInfo = axsReviewShareEventInfo;
    this.axsReviewShareRecipient = axsReviewShareRecipient;
    this.axsReviewShareList = axsReviewShareList;
    this.axsReviewShareEventStepLabel = axsReviewShareEventStepLabel;
    this.axsReviewShareConfirmBtn = axsReviewShareConfirmBtn;
    this.axsReviewShareProgress = axsReviewShareProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsShareETicketsReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to generate params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTicketsShareETicketsReviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets LayoutParams generated by the
    // parent, while attaching is done below instead. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.axs_tickets_share_e_tickets_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsShareETicketsReviewFragmentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID of the view that
    // was missing. The first missing view in this order is the only one reported.
    int id;
    missingId: {
      id = R.id.axs_review_share_event_info;
      View axsReviewShareEventInfoView = ViewBindings.findChildViewById(rootView, id);
      if (axsReviewShareEventInfoView == null) {
        break missingId;
      }
      // The include binding is made from the found view only after the null check, so it is never
      // handed a missing view.
      AxsTemplateEventInfoIncludeBinding axsReviewShareEventInfo = AxsTemplateEventInfoIncludeBinding.bind(axsReviewShareEventInfoView);

      id = R.id.axs_review_share_recipient;
      AXSListItem axsReviewShareRecipient = ViewBindings.findChildViewById(rootView, id);
      if (axsReviewShareRecipient == null) {
        break missingId;
      }

      id = R.id.axs_review_share_list;
      RecyclerView axsReviewShareList = ViewBindings.findChildViewById(rootView, id);
      if (axsReviewShareList == null) {
        break missingId;
      }

      id = R.id.axs_review_share_event_step_label;
      TextView axsReviewShareEventStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (axsReviewShareEventStepLabel == null) {
        break missingId;
      }

      id = R.id.axs_review_share_confirm_btn;
      Button axsReviewShareConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsReviewShareConfirmBtn == null) {
        break missingId;
      }

      id = R.id.axs_review_share_progress;
      ProgressBar axsReviewShareProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsReviewShareProgress == null) {
        break missingId;
      }

      return new AxsTicketsShareETicketsReviewFragmentBinding((LinearLayout) rootView, axsReviewShareEventInfo, axsReviewShareRecipient, axsReviewShareList, axsReviewShareEventStepLabel, axsReviewShareConfirmBtn, axsReviewShareProgress);
    }
    // This turns the numeric ID into its resource name for the message. For example, if the list
    // is the first missing view, the text ends in <package>:id/axs_review_share_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
