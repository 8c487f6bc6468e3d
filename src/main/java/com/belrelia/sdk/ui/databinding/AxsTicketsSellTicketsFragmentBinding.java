/*
 * Gives typed access to the seventeen required children of
 * R.layout.axs_tickets_sell_tickets_fragment, whose root is a FrameLayout. inflate builds the tree
 * and hands its root to bind, and callers holding an already inflated tree can call bind directly.
 * bind resolves the children one at a time in a fixed order and constructs the binding only when
 * every lookup succeeds, so it never returns a partially bound instance. The first missing id
 * stops bind with a NullPointerException naming it, and a root of another type fails the final
 * cast.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner;
import com.belrelia.sdk.ui.template.AXSEventView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All references are final and set once by the private constructor, so a binding stays tied to a
 * single inflated tree; a new tree needs a new bind call.
 */
@SuppressWarnings("unused")
public final class AxsTicketsSellTicketsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView axsSellTicketsScroll;

  @NonNull
  public final LinearLayout axsSellTicketsContent;

  @NonNull
  public final AXSEventView axsSellTicketsEvent;

  @NonNull
  public final TextView axsSellTicketsStepOne;

  @NonNull
  public final TextView axsSellTicketsStepOneDescription;

  @NonNull
  public final LinearLayout axsSellTicketsListGroup;

  @NonNull
  public final RecyclerView axsSellTicketsList;

  @NonNull
  public final LinearLayout axsSellTicketsOptionsGroup;

  @NonNull
  public final TextView axsSellTicketsStepTwo;

  /**
   * TextInputLayout is the Material wrapper around an edit field, so the entered text is reached
   * through its getEditText rather than directly from this field.
   */
  @NonNull
  public final TextInputLayout axsSellTicketsPrice;

  @NonNull
  public final LinearLayout axsSellTicketsPriceRangeGroup;

  @NonNull
  public final TextView axsSellTicketsPriceRange;

  /**
   * Both spinners share the ExtendSpinner type, so only their ids distinguish them; swapping the
   * constructor arguments would compile but bind the wrong spinner.
   */
  @NonNull
  public final ExtendSpinner axsSellTicketsSplitTypeSpinner;

  @NonNull
  public final ExtendSpinner axsSellTicketsExpirationTypeSpinner;

  /**
   * A second TextInputLayout; like the price field, its text is read through the wrapped edit
   * field.
   */
  @NonNull
  public final TextInputLayout axsSellTicketsMessage;

  @NonNull
  public final Button axsSellTicketsNextBtn;

  @NonNull
  public final ProgressBar axsSellTicketsConversionProgress;

  /**
   * Takes eighteen parameters, several of the same type (TextView, LinearLayout, ExtendSpinner,
   * TextInputLayout). Their order must match the call in bind, because mismatches between equal
   * types compile silently.
   */
  private AxsTicketsSellTicketsFragmentBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView axsSellTicketsScroll, @NonNull LinearLayout axsSellTicketsContent, @NonNull AXSEventView axsSellTicketsEvent, @NonNull TextView axsSellTicketsStepOne, @NonNull TextView axsSellTicketsStepOneDescription, @NonNull LinearLayout axsSellTicketsListGroup, @NonNull RecyclerView axsSellTicketsList, @NonNull LinearLayout axsSellTicketsOptionsGroup, @NonNull TextView axsSellTicketsStepTwo, @NonNull TextInputLayout axsSellTicketsPrice, @NonNull LinearLayout axsSellTicketsPriceRangeGroup, @NonNull TextView axsSellTicketsPriceRange, @NonNull ExtendSpinner axsSellTicketsSplitTypeSpinner, @NonNull ExtendSpinner axsSellTicketsExpirationTypeSpinner, @NonNull TextInputLayout axsSellTicketsMessage, @NonNull Button axsSellTicketsNextBtn, @NonNull ProgressBar axsSellTicketsConversionProgress) {
    this.rootView = rootView;
    this.axsSellTicketsScroll = axsSellTicketsScroll;
    this.axsSellTicketsContent = axsSellTicketsContent;
    this.axsSellTicketsEvent = axsSellTicketsEvent;
    this.axsSellTicketsStepOne = axsSellTicketsStepOne;
    this.axsSellTicketsStepOneDescription = axsSellTicketsStepOneDescription;
    this.axsSellTicketsListGroup = axsSellTicketsListGroup;
    this.axsSellTicketsList = axsSellTicketsList;
    this.axsSellTicketsOptionsGroup = axsSellTicketsOptionsGroup;
    this.axsSellTicketsStepTwo = axsSellTicketsStepTwo;
    this.axsSellTicketsPrice = axsSellTicketsPrice;
    this.axsSellTicketsPriceRangeGroup = axsSellTicketsPriceRangeGroup;
    this.axsSellTicketsPriceRange = axsSellTicketsPriceRange;
    this.axsSellTicketsSplitTypeSpinner = axsSellTicketsSplitTypeSpinner;
    this.axsSellTicketsExpirationTypeSpinner = axsSellTicketsExpirationTypeSpinner;
    this.axsSellTicketsMessage = axsSellTicketsMessage;
    this.axsSellTicketsNextBtn = axsSellTicketsNextBtn;
    this.axsSellTicketsConversionProgress = axsSellTicketsConversionProgress;
  }

  /**
   * Returns the root with its FrameLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root receives no parent-derived layout
   * parameters.
   */
  @NonNull
  public static AxsTicketsSellTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTicketsSellTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot false makes inflate return
    // this layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.axs_tickets_sell_tickets_fragment, parent, false);
    // Attachment is done here instead; with attachToParent true, a null parent throws at this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsSellTicketsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; a break leaves it at the missing one for the message
    // below.
    int id;
    missingId: {
      // The scroll container is checked first, so it is reported first when several ids are
      // absent.
      id = R.id.axs_sell_tickets_scroll;
      NestedScrollView axsSellTicketsScroll = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsScroll == null) {
        break missingId;
      }

      id = R.id.axs_sell_tickets_content;
      LinearLayout axsSellTicketsContent = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsContent == null) {
        break missingId;
      }

      id = R.id.axs_sell_tickets_event;
      AXSEventView axsSellTicketsEvent = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsEvent == null) {
        break missingId;
      }

      id = R.id.axs_sell_tickets_step_one;
      TextView axsSellTicketsStepOne = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsStepOne == null) {
        break missingId;
      }

      id = R.id.axs_sell_tickets_step_one_description;
      TextView axsSellTicketsStepOneDescription = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsStepOneDescription == null) {
        break missingId;
      }

      id = R.id.axs_sell_tickets_list_group;
      LinearLayout axsSellTicketsListGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsListGroup == null) {
        break missingId;
      }

      // findChildViewById infers RecyclerView from the assignment, so a view with this id of
      // another class throws ClassCastException rather than taking the missing-id path.
      id = R.id.axs_sell_tickets_list;
      RecyclerView axsSellTicketsList = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsList == null) {
        break missingId;
      }

      id = R.id.axs_sell_tickets_options_group;
      LinearLayout axsSellTicketsOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsOptionsGroup == null) {
        break missingId;
      }

      id = R.id.axs_sell_tickets_step_two;
      TextView axsSellTicketsStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsStepTwo == null) {
        break missingId;
      }

      id = R.id.axs_sell_tickets_price;
      TextInputLayout axsSellTicketsPrice = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsPrice == null) {
        break missingId;
      }

      id = R.id.axs_sell_tickets_price_range_group;
      LinearLayout axsSellTicketsPriceRangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsPriceRangeGroup == null) {
        break missingId;
      }

      id = R.id.axs_sell_tickets_price_range;
      TextView axsSellTicketsPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsPriceRange == null) {
        break missingId;
      }

      id = R.id.axs_sell_tickets_split_type_spinner;
      ExtendSpinner axsSellTicketsSplitTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsSplitTypeSpinner == null) {
        break missingId;
      }

      id = R.id.axs_sell_tickets_expiration_type_spinner;
      ExtendSpinner axsSellTicketsExpirationTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsExpirationTypeSpinner == null) {
        break missingId;
      }

      id = R.id.axs_sell_tickets_message;
      TextInputLayout axsSellTicketsMessage = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsMessage == null) {
        break missingId;
      }

      id = R.id.axs_sell_tickets_next_btn;
      Button axsSellTicketsNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsNextBtn == null) {
        break missingId;
      }

      // This is the last lookup: the constructor runs only if it also succeeds, so no binding
      // exists with a null field.
      id = R.id.axs_sell_tickets_conversion_progress;
      ProgressBar axsSellTicketsConversionProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsSellTicketsConversionProgress == null) {
        break missingId;
      }

      // The FrameLayout cast limits bind to roots of this layout; any other root type throws
      // ClassCastException.
      return new AxsTicketsSellTicketsFragmentBinding((FrameLayout) rootView, axsSellTicketsScroll, axsSellTicketsContent, axsSellTicketsEvent, axsSellTicketsStepOne, axsSellTicketsStepOneDescription, axsSellTicketsListGroup, axsSellTicketsList, axsSellTicketsOptionsGroup, axsSellTicketsStepTwo, axsSellTicketsPrice, axsSellTicketsPriceRangeGroup, axsSellTicketsPriceRange, axsSellTicketsSplitTypeSpinner, axsSellTicketsExpirationTypeSpinner, axsSellTicketsMessage, axsSellTicketsNextBtn, axsSellTicketsConversionProgress);
    }
    // Example: if the price input is missing, the lookups stop at it, id holds the price id, and
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
