/*
 * Binds the layout R.layout.axs_tickets_mobile_id_ticket_details_view, whose root must be a
 * LinearLayout, to seven child views: a content container, a ViewPager2, a pager indicator, two
 * buttons, a loader and a text view. Both inflate overloads pass the new tree to bind. bind looks
 * up each id in order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.base.utils.widgets.RecyclerViewPagerIndicator;

@SuppressWarnings("unused")
public final class AxsTicketsMobileIdTicketDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This inner LinearLayout is a different view from the root LinearLayout, and getRoot returns
   * the outer one.
   */
  @NonNull
  public final LinearLayout axsUserMobileIdContent;

  @NonNull
  public final ViewPager2 axsUserMobileIdTicketPager;

  /**
   * The view at this id must be a RecyclerViewPagerIndicator; any other class fails the inferred
   * cast in bind.
   */
  @NonNull
  public final RecyclerViewPagerIndicator axsUserMobileIdTicketIndicator;

  @NonNull
  public final Button axsUserMobileIdTransfer;

  @NonNull
  public final Button axsUserMobileIdSell;

  @NonNull
  public final ProgressBar axsUserMobileIdSellLoader;

  @NonNull
  public final TextView axsUserMobileIdFaq;

  /**
   * Private, so bind is the only way to get an instance, and every field is guaranteed to hold a
   * found view.
   */
  private AxsTicketsMobileIdTicketDetailsViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout axsUserMobileIdContent, @NonNull ViewPager2 axsUserMobileIdTicketPager, @NonNull RecyclerViewPagerIndicator axsUserMobileIdTicketIndicator, @NonNull Button axsUserMobileIdTransfer, @NonNull Button axsUserMobileIdSell, @NonNull ProgressBar axsUserMobileIdSellLoader, @NonNull TextView axsUserMobileIdFaq) {
    this.rootView = rootView;
    this.axsUserMobileIdContent = axsUserMobileIdContent;
    this.axsUserMobileIdTicketPager = axsUserMobileIdTicketPager;
    this.axsUserMobileIdTicketIndicator = axsUserMobileIdTicketIndicator;
    this.axsUserMobileIdTransfer = axsUserMobileIdTransfer;
    this.axsUserMobileIdSell = axsUserMobileIdSell;
    this.axsUserMobileIdSellLoader = axsUserMobileIdSellLoader;
    this.axsUserMobileIdFaq = axsUserMobileIdFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsMobileIdTicketDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTicketsMobileIdTicketDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's root; attaching, when requested, is done
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.axs_tickets_mobile_id_ticket_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsMobileIdTicketDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it naming the failed view. With the
    // pager present but the indicator absent, id stays at axs_user_mobile_id_ticket_indicator and
    // the transfer, sell, loader and FAQ lookups never run.
    missingId: {
      id = R.id.axs_user_mobile_id_content;
      LinearLayout axsUserMobileIdContent = ViewBindings.findChildViewById(rootView, id);
      if (axsUserMobileIdContent == null) {
        break missingId;
      }

      id = R.id.axs_user_mobile_id_ticket_pager;
      ViewPager2 axsUserMobileIdTicketPager = ViewBindings.findChildViewById(rootView, id);
      if (axsUserMobileIdTicketPager == null) {
        break missingId;
      }

      id = R.id.axs_user_mobile_id_ticket_indicator;
      RecyclerViewPagerIndicator axsUserMobileIdTicketIndicator = ViewBindings.findChildViewById(rootView, id);
      if (axsUserMobileIdTicketIndicator == null) {
        break missingId;
      }

      id = R.id.axs_user_mobile_id_transfer;
      Button axsUserMobileIdTransfer = ViewBindings.findChildViewById(rootView, id);
      if (axsUserMobileIdTransfer == null) {
        break missingId;
      }

      id = R.id.axs_user_mobile_id_sell;
      Button axsUserMobileIdSell = ViewBindings.findChildViewById(rootView, id);
      if (axsUserMobileIdSell == null) {
        break missingId;
      }

      id = R.id.axs_user_mobile_id_sell_loader;
      ProgressBar axsUserMobileIdSellLoader = ViewBindings.findChildViewById(rootView, id);
      if (axsUserMobileIdSellLoader == null) {
        break missingId;
      }

      id = R.id.axs_user_mobile_id_faq;
      TextView axsUserMobileIdFaq = ViewBindings.findChildViewById(rootView, id);
      if (axsUserMobileIdFaq == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AxsTicketsMobileIdTicketDetailsViewBinding((LinearLayout) rootView, axsUserMobileIdContent, axsUserMobileIdTicketPager, axsUserMobileIdTicketIndicator, axsUserMobileIdTransfer, axsUserMobileIdSell, axsUserMobileIdSellLoader, axsUserMobileIdFaq);
    }
    // Builds the message from the failed id's resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
