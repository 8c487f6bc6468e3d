/*
 * Binds the three views of one row in the card-choice list under a LinearLayout root. Both inflate
 * overloads inflate axs_sell_choose_card_list_item and pass the root to bind. bind resolves each
 * child in order and either builds the binding or throws, naming the first absent id.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsSellChooseCardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView axsListItemCreditCardTypeImg;

  @NonNull
  public final TextView axsListItemCreditCardTitle;

  @NonNull
  public final RadioButton axsListItemCreditCardRadioBtn;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private AxsSellChooseCardListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView axsListItemCreditCardTypeImg, @NonNull TextView axsListItemCreditCardTitle, @NonNull RadioButton axsListItemCreditCardRadioBtn) {
    this.rootView = rootView;
    this.axsListItemCreditCardTypeImg = axsListItemCreditCardTypeImg;
    this.axsListItemCreditCardTitle = axsListItemCreditCardTitle;
    this.axsListItemCreditCardRadioBtn = axsListItemCreditCardRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsSellChooseCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row root is built with no container layout params
    // and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsSellChooseCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params to the inflater. Attaching is a separate step,
    // and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.axs_sell_choose_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsSellChooseCardListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read after the labeled block to name the
    // missing view.
    int id;
    missingId: {
      id = R.id.axs_list_item_credit_card_type_img;
      ImageView axsListItemCreditCardTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemCreditCardTypeImg == null) {
        break missingId;
      }

      id = R.id.axs_list_item_credit_card_title;
      TextView axsListItemCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemCreditCardTitle == null) {
        break missingId;
      }

      id = R.id.axs_list_item_credit_card_radio_btn;
      RadioButton axsListItemCreditCardRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemCreditCardRadioBtn == null) {
        break missingId;
      }

      // All three views were found. The root must be a LinearLayout for this cast to succeed.
      return new AxsSellChooseCardListItemBinding((LinearLayout) rootView, axsListItemCreditCardTypeImg, axsListItemCreditCardTitle, axsListItemCreditCardRadioBtn);
    }
    // For instance, if only the radio button is absent, id still holds
    // R.id.axs_list_item_credit_card_radio_btn, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
