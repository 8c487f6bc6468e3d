/*
 * Binds the tree inflated from R.layout.axs_tickets_outbox_fragment, whose root is a
 * CoordinatorLayout, to typed references. One child is an included layout: bind finds its root
 * view and hands it to AxsTicketsBaseTicketDetailsIncludeBinding.bind, storing the nested binding
 * rather than the raw view. The remaining four children are then looked up in order, and the
 * binding is constructed only when all are present. Otherwise a NullPointerException names the
 * first missing id.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.base.utils.widgets.RecyclerViewPagerIndicator;

@SuppressWarnings("unused")
public final class AxsTicketsOutboxFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, so callers reach the included layout's views through this object rather than
   * through the outer binding's own fields.
   */
  @NonNull
  public final AxsTicketsBaseTicketDetailsIncludeBinding axsOutboxSharedContent;

  @NonNull
  public final LinearLayout axsOutboxContent;

  @NonNull
  public final TextView axsOutboxLastUpdated;

  @NonNull
  public final ViewPager2 axsOutboxBarcodeList;

  @NonNull
  public final RecyclerViewPagerIndicator axsOutboxBarcodeIndicator;

  private AxsTicketsOutboxFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AxsTicketsBaseTicketDetailsIncludeBinding axsOutboxSharedContent, @NonNull LinearLayout axsOutboxContent, @NonNull TextView axsOutboxLastUpdated, @NonNull ViewPager2 axsOutboxBarcodeList, @NonNull RecyclerViewPagerIndicator axsOutboxBarcodeIndicator) {
    this.rootView = rootView;
    this.axsOutboxSharedContent = axsOutboxSharedContent;
    this.axsOutboxContent = axsOutboxContent;
    this.axsOutboxLastUpdated = axsOutboxLastUpdated;
    this.axsOutboxBarcodeList = axsOutboxBarcodeList;
    this.axsOutboxBarcodeIndicator = axsOutboxBarcodeIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsOutboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTicketsOutboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.axs_tickets_outbox_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsOutboxFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.axs_outbox_shared_content;
      // Looked up as a plain View because it is only passed on to the nested bind below.
      View axsOutboxSharedContentView = ViewBindings.findChildViewById(rootView, id);
      if (axsOutboxSharedContentView == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception the nested bind throws surfaces before the
      // other four ids are checked.
      AxsTicketsBaseTicketDetailsIncludeBinding axsOutboxSharedContent = AxsTicketsBaseTicketDetailsIncludeBinding.bind(axsOutboxSharedContentView);

      // id is reassigned only after the nested bind returns, so a later missing view is reported
      // under its own id, not the include's.
      id = R.id.axs_outbox_content;
      LinearLayout axsOutboxContent = ViewBindings.findChildViewById(rootView, id);
      if (axsOutboxContent == null) {
        break missingId;
      }

      id = R.id.axs_outbox_last_updated;
      TextView axsOutboxLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (axsOutboxLastUpdated == null) {
        break missingId;
      }

      id = R.id.axs_outbox_barcode_list;
      ViewPager2 axsOutboxBarcodeList = ViewBindings.findChildViewById(rootView, id);
      if (axsOutboxBarcodeList == null) {
        break missingId;
      }

      id = R.id.axs_outbox_barcode_indicator;
      RecyclerViewPagerIndicator axsOutboxBarcodeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (axsOutboxBarcodeIndicator == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, the root type of this layout, or the cast throws.
      return new AxsTicketsOutboxFragmentBinding((CoordinatorLayout) rootView, axsOutboxSharedContent, axsOutboxContent, axsOutboxLastUpdated, axsOutboxBarcodeList, axsOutboxBarcodeIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
