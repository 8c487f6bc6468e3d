/*
 * Binds the ticket_dialog_layout, a ScrollView root, to eleven typed references: TextView entries,
 * two LinearLayout containers, an ImageView, two MaterialEditText inputs and a ProgressBar.
 * inflate creates the tree and defers to bind, which resolves each child in a fixed order and
 * throws on the first one missing. The binding holds only these references, so any text,
 * visibility or listener change made through a field acts directly on the live view.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class TicketDialogLayoutBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ScrollView, so the layout's root must be that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as TextView, not Button, so only the TextView API is available through this field.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * A container; its description and icon are also bound on their own as separate fields.
   */
  @NonNull
  public final LinearLayout loyaltyConfirm;

  @NonNull
  public final TextView loyaltyConfirmDescription;

  @NonNull
  public final ImageView loyaltyConfirmIcon;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextView ticketDescription;

  /**
   * The view under this id must be a MaterialEditText; a different class fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final MaterialEditText ticketEmail;

  /**
   * Bound as a LinearLayout, so bind requires a view of that class under this id.
   */
  @NonNull
  public final LinearLayout ticketLoginLinearLayout;

  @NonNull
  public final MaterialEditText ticketPassword;

  /**
   * Required like the other views, so the layout must contain it even if it is hidden.
   */
  @NonNull
  public final ProgressBar ticketProgress;

  @NonNull
  public final TextView ticketTitle;

  /**
   * Private; bind is the only caller, after all eleven lookups have succeeded.
   */
  private TicketDialogLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView cancelButton,
      @NonNull LinearLayout loyaltyConfirm, @NonNull TextView loyaltyConfirmDescription,
      @NonNull ImageView loyaltyConfirmIcon, @NonNull TextView signInButton,
      @NonNull TextView ticketDescription, @NonNull MaterialEditText ticketEmail,
      @NonNull LinearLayout ticketLoginLinearLayout, @NonNull MaterialEditText ticketPassword,
      @NonNull ProgressBar ticketProgress, @NonNull TextView ticketTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.loyaltyConfirm = loyaltyConfirm;
    this.loyaltyConfirmDescription = loyaltyConfirmDescription;
    this.loyaltyConfirmIcon = loyaltyConfirmIcon;
    this.signInButton = signInButton;
    this.ticketDescription = ticketDescription;
    this.ticketEmail = ticketEmail;
    this.ticketLoginLinearLayout = ticketLoginLinearLayout;
    this.ticketPassword = ticketPassword;
    this.ticketProgress = ticketProgress;
    this.ticketTitle = ticketTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent to the inflater only for layout params; the attach happens below, so bind still
    // gets the inflated root.
    View root = inflater.inflate(R.layout.ticket_dialog_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is not found.
    int id;
    missingId: {
      // Checks run in this order, so when several views are missing the message names the earliest
      // one reached, here cancelButton.
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.loyaltyConfirm;
      LinearLayout loyaltyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyConfirm == null) {
        break missingId;
      }

      id = R.id.loyaltyConfirmDescription;
      TextView loyaltyConfirmDescription = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyConfirmDescription == null) {
        break missingId;
      }

      id = R.id.loyaltyConfirmIcon;
      ImageView loyaltyConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyConfirmIcon == null) {
        break missingId;
      }

      id = R.id.signInButton;
      TextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.ticketDescription;
      TextView ticketDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketDescription == null) {
        break missingId;
      }

      id = R.id.ticketEmail;
      // The typed assignment casts the found view, so a plain EditText under this id throws
      // ClassCastException.
      MaterialEditText ticketEmail = ViewBindings.findChildViewById(rootView, id);
      if (ticketEmail == null) {
        break missingId;
      }

      id = R.id.ticketLoginLinearLayout;
      LinearLayout ticketLoginLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLoginLinearLayout == null) {
        break missingId;
      }

      id = R.id.ticketPassword;
      MaterialEditText ticketPassword = ViewBindings.findChildViewById(rootView, id);
      if (ticketPassword == null) {
        break missingId;
      }

      id = R.id.ticketProgress;
      ProgressBar ticketProgress = ViewBindings.findChildViewById(rootView, id);
      if (ticketProgress == null) {
        break missingId;
      }

      id = R.id.ticketTitle;
      TextView ticketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      // The root cast to ScrollView happens only after every lookup has passed.
      return new TicketDialogLayoutBinding((ScrollView) rootView, cancelButton, loyaltyConfirm,
          loyaltyConfirmDescription, loyaltyConfirmIcon, signInButton, ticketDescription,
          ticketEmail, ticketLoginLinearLayout, ticketPassword, ticketProgress, ticketTitle);
    }
    // Reached only by break; the id left from the failed lookup becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
