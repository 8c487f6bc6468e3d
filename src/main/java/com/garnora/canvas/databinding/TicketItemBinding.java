/*
 * Gives typed access to the views with ids in the ticket_item layout, and creates such objects
 * either by inflating that layout or by attaching to a view that is already inflated. Every field
 * is final and is set once, in the constructor, which a concrete subclass calls with the views it
 * has already found. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.ticket_item. Both bind overloads end in ViewDataBinding.bind with the same layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so callers
 * normally never supply one.
 */
package com.garnora.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendarex.common.view.ParameterizableCardView;
import com.garnora.canvas.R;
import com.garnora.canvas.presentation.views.ticket.TicketAdditionalField;

/**
 * Abstract, so instances only come from the static inflate and bind methods below, which return
 * the concrete subclass that the data binding library associates with R.layout.ticket_item. Field
 * names follow the view ids; googlePassButton is the one that differs from its id spelling.
 */
public abstract class TicketItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView acn;

  @NonNull
  public final TextView acnLabel;

  @NonNull
  public final LinearLayout blockContainer;

  @NonNull
  public final TextView blockNumber;

  @NonNull
  public final TextView blockText;

  @NonNull
  public final TextView clientRef;

  @NonNull
  public final TextView clientRefLabel;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView customerLabel;

  @NonNull
  public final LinearLayout entranceContainer;

  @NonNull
  public final TextView entranceNumber;

  @NonNull
  public final TextView entranceText;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventTime;

  /**
   * Four TicketAdditionalField slots are exposed as separate fields rather than a list, so a
   * caller filling them must address each one by name.
   */
  @NonNull
  public final TicketAdditionalField extraField1;

  @NonNull
  public final TicketAdditionalField extraField2;

  @NonNull
  public final TicketAdditionalField extraField3;

  @NonNull
  public final TicketAdditionalField extraField4;

  @NonNull
  public final ImageButton googlePassButton;

  @NonNull
  public final LinearLayout horizontalExtraFieldsLayout;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final TextView moreInformation;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final TextView restrictedPrintMessage;

  @NonNull
  public final ParameterizableCardView restrictedPrintMessageLayout;

  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView rowNumber;

  @NonNull
  public final TextView rowText;

  @NonNull
  public final LinearLayout seatContainer;

  @NonNull
  public final TextView seatNumber;

  @NonNull
  public final TextView seatText;

  @NonNull
  public final TextView standTicketSectorName;

  @NonNull
  public final TextView standTicketSectorNameLabel;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView termsAndConditionsLabel;

  @NonNull
  public final ConstraintLayout ticketContainer;

  @NonNull
  public final LinearLayout ticketPlace;

  @NonNull
  public final LinearLayout ticketQrCodes;

  @NonNull
  public final ImageView ticketQrOne;

  @NonNull
  public final ImageView ticketQrThree;

  @NonNull
  public final ImageView ticketQrTwo;

  @NonNull
  public final ImageView ticketSecurityAnimation;

  @NonNull
  public final TextView venueName;

  @NonNull
  public final TextView venueRoom;

  @NonNull
  public final TextView venueRoomLabel;

  /**
   * Parameters arrive in alphabetical order of the field names, not in layout order. Many share
   * the type TextView, so a caller that swaps two arguments still compiles but wires labels to the
   * wrong views. The _localFieldCount value goes straight to ViewDataBinding and sets how many
   * observable fields it tracks.
   */
  protected TicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acn, TextView acnLabel, LinearLayout blockContainer, TextView blockNumber,
      TextView blockText, TextView clientRef, TextView clientRefLabel, TextView customer,
      TextView customerLabel, LinearLayout entranceContainer, TextView entranceNumber,
      TextView entranceText, TextView eventDate, TextView eventName, TextView eventTime,
      TicketAdditionalField extraField1, TicketAdditionalField extraField2,
      TicketAdditionalField extraField3, TicketAdditionalField extraField4,
      ImageButton googlePassButton, LinearLayout horizontalExtraFieldsLayout, ImageView mapIcon,
      TextView mapTitle, TextView moreInformation, TextView priceType, LinearLayout qrCodeLayout,
      TextView restrictedPrintMessage, ParameterizableCardView restrictedPrintMessageLayout,
      LinearLayout rowContainer, TextView rowNumber, TextView rowText, LinearLayout seatContainer,
      TextView seatNumber, TextView seatText, TextView standTicketSectorName,
      TextView standTicketSectorNameLabel, TextView termsAndConditions,
      TextView termsAndConditionsLabel, ConstraintLayout ticketContainer, LinearLayout ticketPlace,
      LinearLayout ticketQrCodes, ImageView ticketQrOne, ImageView ticketQrThree,
      ImageView ticketQrTwo, ImageView ticketSecurityAnimation, TextView venueName,
      TextView venueRoom, TextView venueRoomLabel) {
    // Java requires the superclass constructor to run first, so the root and component are
    // registered with ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acn = acn;
    this.acnLabel = acnLabel;
    this.blockContainer = blockContainer;
    this.blockNumber = blockNumber;
    this.blockText = blockText;
    this.clientRef = clientRef;
    this.clientRefLabel = clientRefLabel;
    this.customer = customer;
    this.customerLabel = customerLabel;
    this.entranceContainer = entranceContainer;
    this.entranceNumber = entranceNumber;
    this.entranceText = entranceText;
    this.eventDate = eventDate;
    this.eventName = eventName;
    this.eventTime = eventTime;
    this.extraField1 = extraField1;
    this.extraField2 = extraField2;
    this.extraField3 = extraField3;
    this.extraField4 = extraField4;
    this.googlePassButton = googlePassButton;
    this.horizontalExtraFieldsLayout = horizontalExtraFieldsLayout;
    this.mapIcon = mapIcon;
    this.mapTitle = mapTitle;
    this.moreInformation = moreInformation;
    this.priceType = priceType;
    this.qrCodeLayout = qrCodeLayout;
    this.restrictedPrintMessage = restrictedPrintMessage;
    this.restrictedPrintMessageLayout = restrictedPrintMessageLayout;
    this.rowContainer = rowContainer;
    this.rowNumber = rowNumber;
    this.rowText = rowText;
    this.seatContainer = seatContainer;
    this.seatNumber = seatNumber;
    this.seatText = seatText;
    this.standTicketSectorName = standTicketSectorName;
    this.standTicketSectorNameLabel = standTicketSectorNameLabel;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsLabel = termsAndConditionsLabel;
    this.ticketContainer = ticketContainer;
    this.ticketPlace = ticketPlace;
    this.ticketQrCodes = ticketQrCodes;
    this.ticketQrOne = ticketQrOne;
    this.ticketQrThree = ticketQrThree;
    this.ticketQrTwo = ticketQrTwo;
    this.ticketSecurityAnimation = ticketSecurityAnimation;
    this.venueName = venueName;
    this.venueRoom = venueRoom;
    this.venueRoomLabel = venueRoomLabel;
  }

  /**
   * root may be null. When it is given, it supplies layout params, and attachToRoot decides
   * whether the inflated view is added to it.
   */
  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so only that overload actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ticket_item and returns the binding object for that
    // layout; the explicit type argument supplies the return type.
    return ViewDataBinding.<TicketItemBinding>inflateInternal(inflater, R.layout.ticket_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and false for attaching, matching the one-argument inflate above.
    return ViewDataBinding.<TicketItemBinding>inflateInternal(inflater, R.layout.ticket_item, null, false, component);
  }

  /**
   * Attaches to a view hierarchy inflated elsewhere; the view must be the root of a ticket_item
   * layout for the lookup to succeed.
   */
  public static TicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (TicketItemBinding)bind(component, view, R.layout.ticket_item);
  }
}
