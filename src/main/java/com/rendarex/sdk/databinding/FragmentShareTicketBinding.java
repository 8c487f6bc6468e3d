/*
 * Binds the fragment_share_ticket layout, a NestedScrollView holding nine required children, to
 * typed final fields. Both inflate overloads build the view tree and hand it to bind, which can
 * also be called on a tree inflated elsewhere. bind looks up every child by id before calling the
 * private constructor, so a returned object never has a missing view. The first child not found
 * stops the lookups and raises a NullPointerException naming its id.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;

public final class FragmentShareTicketBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView ticketShareCode;

  @NonNull
  public final TextView ticketShareDescription;

  @NonNull
  public final ConstraintLayout ticketShareField;

  @NonNull
  public final ImageView ticketShareIcon;

  @NonNull
  public final TextView ticketShareInfo;

  @NonNull
  public final ParameterizableCardView ticketShareInfoCard;

  @NonNull
  public final TextView ticketShareTitle;

  /**
   * Private so instances come only from bind, after each argument has been found and null-checked.
   */
  private FragmentShareTicketBinding(@NonNull NestedScrollView rootView, @NonNull TextView done,
      @NonNull ImageView shareIcon, @NonNull TextView ticketShareCode,
      @NonNull TextView ticketShareDescription, @NonNull ConstraintLayout ticketShareField,
      @NonNull ImageView ticketShareIcon, @NonNull TextView ticketShareInfo,
      @NonNull ParameterizableCardView ticketShareInfoCard, @NonNull TextView ticketShareTitle) {
    this.rootView = rootView;
    this.done = done;
    this.shareIcon = shareIcon;
    this.ticketShareCode = ticketShareCode;
    this.ticketShareDescription = ticketShareDescription;
    this.ticketShareField = ticketShareField;
    this.ticketShareIcon = ticketShareIcon;
    this.ticketShareInfo = ticketShareInfo;
    this.ticketShareInfoCard = ticketShareInfoCard;
    this.ticketShareTitle = ticketShareTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive layout params from, so the root's own
    // layout attributes do not become params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call even when the caller asks for it; the parent only
    // supplies layout params, and the add happens below, which is why attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to just after this block with id still set to the id that failed, and
    // only a full pass returns from inside it; the order is fixed, so with done and shareIcon both
    // absent only done is reported.
    missingId: {
      id = R.id.done;
      // The generic result is assigned to TextView, so a view that has this id but another type
      // throws ClassCastException instead of breaking out.
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.ticketShareCode;
      TextView ticketShareCode = ViewBindings.findChildViewById(rootView, id);
      if (ticketShareCode == null) {
        break missingId;
      }

      id = R.id.ticketShareDescription;
      TextView ticketShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketShareDescription == null) {
        break missingId;
      }

      id = R.id.ticketShareField;
      ConstraintLayout ticketShareField = ViewBindings.findChildViewById(rootView, id);
      if (ticketShareField == null) {
        break missingId;
      }

      id = R.id.ticketShareIcon;
      ImageView ticketShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketShareIcon == null) {
        break missingId;
      }

      id = R.id.ticketShareInfo;
      TextView ticketShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketShareInfo == null) {
        break missingId;
      }

      id = R.id.ticketShareInfoCard;
      ParameterizableCardView ticketShareInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketShareInfoCard == null) {
        break missingId;
      }

      id = R.id.ticketShareTitle;
      TextView ticketShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketShareTitle == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new FragmentShareTicketBinding((NestedScrollView) rootView, done, shareIcon,
          ticketShareCode, ticketShareDescription, ticketShareField, ticketShareIcon,
          ticketShareInfo, ticketShareInfoCard, ticketShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
