/*
 * Holds final, typed references to the child views of the axs_sell_choose_card_fragment layout,
 * whose root is a LinearLayout. There are two ways in. Either inflate overload builds the view
 * tree and hands its root to bind, or a caller passes an already inflated view straight to bind.
 * bind looks up every required child in a fixed order. It either returns a fully populated binding
 * or throws, naming the first view it could not find, so a binding never holds a null view.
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

@SuppressWarnings("unused")
public final class AxsSellChooseCardFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot. bind fills it by casting the view it
   * was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsChooseCreditCardBanner;

  @NonNull
  public final TextView axsChooseCreditCardExplanation;

  @NonNull
  public final ProgressBar axsChooseCreditCardProgress;

  @NonNull
  public final RecyclerView axsChooseCreditCardList;

  @NonNull
  public final Button axsChooseCreditCardReviewListingBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AxsSellChooseCardFragmentBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsChooseCreditCardBanner, @NonNull TextView axsChooseCreditCardExplanation, @NonNull ProgressBar axsChooseCreditCardProgress, @NonNull RecyclerView axsChooseCreditCardList, @NonNull Button axsChooseCreditCardReviewListingBtn) {
    this.rootView = rootView;
    this.axsChooseCreditCardBanner = axsChooseCreditCardBanner;
    this.axsChooseCreditCardExplanation = axsChooseCreditCardExplanation;
    this.axsChooseCreditCardProgress = axsChooseCreditCardProgress;
    this.axsChooseCreditCardList = axsChooseCreditCardList;
    this.axsChooseCreditCardReviewListingBtn = axsChooseCreditCardReviewListingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsSellChooseCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and a false flag, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsSellChooseCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent only supplies layout params here,
    // which keeps the returned view the layout's own root rather than the parent. Attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.axs_sell_choose_card_fragment, parent, false);
    // A true flag requires a non-null parent. bind then still runs against the inflated root, not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsSellChooseCardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its resource id here first. When the labeled block exits early, this
    // variable therefore names the view that was missing.
    int id;
    missingId: {
      id = R.id.axs_choose_credit_card_banner;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // by this assignment, so an id given to a different view type throws ClassCastException.
      AXSBanner axsChooseCreditCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsChooseCreditCardBanner == null) {
        break missingId;
      }

      id = R.id.axs_choose_credit_card_explanation;
      TextView axsChooseCreditCardExplanation = ViewBindings.findChildViewById(rootView, id);
      if (axsChooseCreditCardExplanation == null) {
        break missingId;
      }

      id = R.id.axs_choose_credit_card_progress;
      ProgressBar axsChooseCreditCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsChooseCreditCardProgress == null) {
        break missingId;
      }

      id = R.id.axs_choose_credit_card_list;
      RecyclerView axsChooseCreditCardList = ViewBindings.findChildViewById(rootView, id);
      if (axsChooseCreditCardList == null) {
        break missingId;
      }

      id = R.id.axs_choose_credit_card_review_listing_btn;
      Button axsChooseCreditCardReviewListingBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsChooseCreditCardReviewListingBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws if the passed root is not a
      // LinearLayout.
      return new AxsSellChooseCardFragmentBinding((LinearLayout) rootView, axsChooseCreditCardBanner, axsChooseCreditCardExplanation, axsChooseCreditCardProgress, axsChooseCreditCardList, axsChooseCreditCardReviewListingBtn);
    }
    // getResourceName turns the numeric id into a package:id/entry string. For example, if the
    // list alone were absent, the message would end with id/axs_choose_credit_card_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
