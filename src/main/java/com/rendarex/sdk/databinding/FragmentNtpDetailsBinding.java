/*
 * Holds typed references to the views of the fragment_ntp_details layout and follows the same path
 * as the other bindings. inflate builds the view tree and passes the root to bind, or bind is
 * called directly on a view that is already inflated. bind resolves twenty-seven required children
 * one by one and stops at the first absent id, which it turns into a thrown NullPointerException
 * carrying that id's resource name. Only when all lookups succeed does the private constructor
 * store the views in final fields. Callers then read them as public fields and get the root
 * through getRoot.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;

public final class FragmentNtpDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed only through getRoot. bind's cast guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryButton;

  @NonNull
  public final ParameterizableCardView categoryCard;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ParameterizableCardView existingBasketCard;

  @NonNull
  public final AppCompatImageButton existingBasketChevron;

  @NonNull
  public final AppCompatImageButton existingBasketIcon;

  @NonNull
  public final TextView existingBasketTitle;

  @NonNull
  public final ParameterizableButton findTicketsButton;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView. bind needs a view of this
   * class under this id.
   */
  @NonNull
  public final ConstraintLayout findTicketsLayout;

  @NonNull
  public final ProgressBar findTicketsLoader;

  @NonNull
  public final ParameterizableCardView quantityCard;

  /**
   * A ScrollView looked up among the root's descendants, so it sits under the ConstraintLayout
   * root rather than being the root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final TextView sectionTitle;

  /**
   * separator1 and separator3 are independent required ids. Each must exist in the layout for bind
   * to succeed.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator3;

  @NonNull
  public final AppCompatImageButton ticketAddQuantity;

  @NonNull
  public final TextView ticketDate;

  @NonNull
  public final TextView ticketDescription;

  @NonNull
  public final TextView ticketDescriptionMore;

  @NonNull
  public final ImageView ticketImage;

  @NonNull
  public final ParameterizableCardView ticketImageCard;

  @NonNull
  public final TextView ticketQuantity;

  @NonNull
  public final AppCompatImageButton ticketRemoveQuantity;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final RecyclerView ticketsRecyclerView;

  /**
   * Reached only from bind after every lookup has returned non-null. The twenty-eight parameters
   * are matched by position, and same-typed ones such as the TextViews or AppCompatImageButtons
   * could be swapped without a compile error.
   */
  private FragmentNtpDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryButton, @NonNull ParameterizableCardView categoryCard,
      @NonNull TextView categoryLabel, @NonNull TextView categoryTitle,
      @NonNull ParameterizableCardView existingBasketCard,
      @NonNull AppCompatImageButton existingBasketChevron,
      @NonNull AppCompatImageButton existingBasketIcon, @NonNull TextView existingBasketTitle,
      @NonNull ParameterizableButton findTicketsButton, @NonNull ConstraintLayout findTicketsLayout,
      @NonNull ProgressBar findTicketsLoader, @NonNull ParameterizableCardView quantityCard,
      @NonNull ScrollView scrollView, @NonNull TextView sectionLabel,
      @NonNull TextView sectionTitle, @NonNull View separator1, @NonNull View separator3,
      @NonNull AppCompatImageButton ticketAddQuantity, @NonNull TextView ticketDate,
      @NonNull TextView ticketDescription, @NonNull TextView ticketDescriptionMore,
      @NonNull ImageView ticketImage, @NonNull ParameterizableCardView ticketImageCard,
      @NonNull TextView ticketQuantity, @NonNull AppCompatImageButton ticketRemoveQuantity,
      @NonNull TextView ticketTitle, @NonNull RecyclerView ticketsRecyclerView) {
    this.rootView = rootView;
    this.categoryButton = categoryButton;
    this.categoryCard = categoryCard;
    this.categoryLabel = categoryLabel;
    this.categoryTitle = categoryTitle;
    this.existingBasketCard = existingBasketCard;
    this.existingBasketChevron = existingBasketChevron;
    this.existingBasketIcon = existingBasketIcon;
    this.existingBasketTitle = existingBasketTitle;
    this.findTicketsButton = findTicketsButton;
    this.findTicketsLayout = findTicketsLayout;
    this.findTicketsLoader = findTicketsLoader;
    this.quantityCard = quantityCard;
    this.scrollView = scrollView;
    this.sectionLabel = sectionLabel;
    this.sectionTitle = sectionTitle;
    this.separator1 = separator1;
    this.separator3 = separator3;
    this.ticketAddQuantity = ticketAddQuantity;
    this.ticketDate = ticketDate;
    this.ticketDescription = ticketDescription;
    this.ticketDescriptionMore = ticketDescriptionMore;
    this.ticketImage = ticketImage;
    this.ticketImageCard = ticketImageCard;
    this.ticketQuantity = ticketQuantity;
    this.ticketRemoveQuantity = ticketRemoveQuantity;
    this.ticketTitle = ticketTitle;
    this.ticketsRecyclerView = ticketsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by bind rather than searching again, so repeated calls give the same
    // instance.
    return rootView;
  }

  @NonNull
  public static FragmentNtpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps only the layout params declared in its own XML,
    // and it stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNtpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, so the result is the layout's root and not the parent.
    // Adding it to the parent is a separate step below.
    View root = inflater.inflate(R.layout.fragment_ntp_details, parent, false);
    if (attachToParent) {
      // Dereferences parent with no check, so a null parent together with attachToParent true
      // fails here, before bind runs.
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the views are resolved with the root already
    // in place in its parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNtpDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup that comes back null breaks to the code after this block. A complete run
    // returns from inside, so the throw below is reached only when a view is missing.
    missingId: {
      // The order here decides which id is named when several are missing. For example, with both
      // categoryLabel and ticketDate absent, the exception names categoryLabel, because it is
      // checked first.
      id = R.id.categoryButton;
      // The generic lookup result is cast to ImageView on assignment. If this id belongs to a view
      // of another class, the cast throws ClassCastException rather than reaching the null check.
      ImageView categoryButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryButton == null) {
        break missingId;
      }

      id = R.id.categoryCard;
      ParameterizableCardView categoryCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryCard == null) {
        break missingId;
      }

      id = R.id.categoryLabel;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.existingBasketCard;
      ParameterizableCardView existingBasketCard = ViewBindings.findChildViewById(rootView, id);
      if (existingBasketCard == null) {
        break missingId;
      }

      id = R.id.existingBasketChevron;
      AppCompatImageButton existingBasketChevron = ViewBindings.findChildViewById(rootView, id);
      if (existingBasketChevron == null) {
        break missingId;
      }

      id = R.id.existingBasketIcon;
      AppCompatImageButton existingBasketIcon = ViewBindings.findChildViewById(rootView, id);
      if (existingBasketIcon == null) {
        break missingId;
      }

      id = R.id.existingBasketTitle;
      TextView existingBasketTitle = ViewBindings.findChildViewById(rootView, id);
      if (existingBasketTitle == null) {
        break missingId;
      }

      id = R.id.findTicketsButton;
      ParameterizableButton findTicketsButton = ViewBindings.findChildViewById(rootView, id);
      if (findTicketsButton == null) {
        break missingId;
      }

      id = R.id.findTicketsLayout;
      // The same type is required here as for the root, but this lookup searches beneath rootView,
      // so it resolves to a different, nested layout.
      ConstraintLayout findTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (findTicketsLayout == null) {
        break missingId;
      }

      id = R.id.findTicketsLoader;
      ProgressBar findTicketsLoader = ViewBindings.findChildViewById(rootView, id);
      if (findTicketsLoader == null) {
        break missingId;
      }

      id = R.id.quantityCard;
      ParameterizableCardView quantityCard = ViewBindings.findChildViewById(rootView, id);
      if (quantityCard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sectionLabel;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.ticketAddQuantity;
      AppCompatImageButton ticketAddQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ticketAddQuantity == null) {
        break missingId;
      }

      id = R.id.ticketDate;
      TextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticketDescription;
      TextView ticketDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketDescription == null) {
        break missingId;
      }

      id = R.id.ticketDescriptionMore;
      TextView ticketDescriptionMore = ViewBindings.findChildViewById(rootView, id);
      if (ticketDescriptionMore == null) {
        break missingId;
      }

      id = R.id.ticketImage;
      ImageView ticketImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketImage == null) {
        break missingId;
      }

      id = R.id.ticketImageCard;
      ParameterizableCardView ticketImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketImageCard == null) {
        break missingId;
      }

      id = R.id.ticketQuantity;
      TextView ticketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ticketQuantity == null) {
        break missingId;
      }

      id = R.id.ticketRemoveQuantity;
      AppCompatImageButton ticketRemoveQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ticketRemoveQuantity == null) {
        break missingId;
      }

      id = R.id.ticketTitle;
      TextView ticketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      id = R.id.ticketsRecyclerView;
      // The last check. Passing it means all twenty-seven views exist with the expected types.
      RecyclerView ticketsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerView == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has succeeded. A root of any other
      // class throws ClassCastException here, not the missing-view exception.
      return new FragmentNtpDetailsBinding((ConstraintLayout) rootView, categoryButton, categoryCard,
          categoryLabel, categoryTitle, existingBasketCard, existingBasketChevron,
          existingBasketIcon, existingBasketTitle, findTicketsButton, findTicketsLayout,
          findTicketsLoader, quantityCard, scrollView, sectionLabel, sectionTitle, separator1,
          separator3, ticketAddQuantity, ticketDate, ticketDescription, ticketDescriptionMore,
          ticketImage, ticketImageCard, ticketQuantity, ticketRemoveQuantity, ticketTitle,
          ticketsRecyclerView);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its package:type/entry form through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure surfaces as a NullPointerException with the resource name appended,
    // and the binding is not constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
