/*
 * Binds a tree inflated from R.layout.axs_tickets_no_upcoming_event_fs_no_internet_fragment to
 * typed references, including several widget types from this SDK. Callers either use inflate,
 * which builds the tree and calls bind on its root, or call bind on an already inflated root. bind
 * checks six required children one by one and constructs the binding only when every lookup
 * succeeds. A missing child aborts with a NullPointerException that names its id. Nothing is
 * cached between calls, so each call produces a fresh instance tied to one tree.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.base.utils.widgets.RecyclerViewPagerIndicator;
import com.belrelia.sdk.ui.template.AXSBanner;
import com.belrelia.sdk.ui.template.AXSFlashUserInfo;
import com.belrelia.sdk.ui.template.mobileid.AXSMobileIdView;

/**
 * Holds one final reference per required child plus the root. Because the constructor is private,
 * bind is the only place those references are validated.
 */
@SuppressWarnings("unused")
public final class AxsTicketsNoUpcomingEventFsNoInternetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton axsNoUpcomingEventsFsNoInternetHome;

  @NonNull
  public final AXSBanner axsNoUpcomingEventsFsNoInternetBanner;

  @NonNull
  public final TextView axsNoUpcomingEventsFsNoInternetLabel;

  @NonNull
  public final AXSFlashUserInfo axsNoUpcomingEventsFsNoInternetUserInfo;

  @NonNull
  public final AXSMobileIdView axsNoUpcomingEventsFsNoInternetBarcodes;

  @NonNull
  public final RecyclerViewPagerIndicator axsNoUpcomingEventsFsNoInternetPagerIndicator;

  /**
   * Performs no checks itself; it relies on bind having rejected any null lookup before calling
   * it.
   */
  private AxsTicketsNoUpcomingEventFsNoInternetFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton axsNoUpcomingEventsFsNoInternetHome, @NonNull AXSBanner axsNoUpcomingEventsFsNoInternetBanner, @NonNull TextView axsNoUpcomingEventsFsNoInternetLabel, @NonNull AXSFlashUserInfo axsNoUpcomingEventsFsNoInternetUserInfo, @NonNull AXSMobileIdView axsNoUpcomingEventsFsNoInternetBarcodes, @NonNull RecyclerViewPagerIndicator axsNoUpcomingEventsFsNoInternetPagerIndicator) {
    this.rootView = rootView;
    this.axsNoUpcomingEventsFsNoInternetHome = axsNoUpcomingEventsFsNoInternetHome;
    this.axsNoUpcomingEventsFsNoInternetBanner = axsNoUpcomingEventsFsNoInternetBanner;
    this.axsNoUpcomingEventsFsNoInternetLabel = axsNoUpcomingEventsFsNoInternetLabel;
    this.axsNoUpcomingEventsFsNoInternetUserInfo = axsNoUpcomingEventsFsNoInternetUserInfo;
    this.axsNoUpcomingEventsFsNoInternetBarcodes = axsNoUpcomingEventsFsNoInternetBarcodes;
    this.axsNoUpcomingEventsFsNoInternetPagerIndicator = axsNoUpcomingEventsFsNoInternetPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root is created without
   * parent-derived layout parameters and stays detached.
   */
  @NonNull
  public static AxsTicketsNoUpcomingEventFsNoInternetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTicketsNoUpcomingEventFsNoInternetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Attachment,
    // when asked for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.axs_tickets_no_upcoming_event_fs_no_internet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsNoUpcomingEventFsNoInternetFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // failed lookup.
    int id;
    missingId: {
      id = R.id.axs_no_upcoming_events_fs_no_internet_home;
      ImageButton axsNoUpcomingEventsFsNoInternetHome = ViewBindings.findChildViewById(rootView, id);
      if (axsNoUpcomingEventsFsNoInternetHome == null) {
        break missingId;
      }

      // Each lookup is generic in its result type, so a view that has this id but is of another
      // class fails with ClassCastException here instead of reaching the missing-id path.
      id = R.id.axs_no_upcoming_events_fs_no_internet_banner;
      AXSBanner axsNoUpcomingEventsFsNoInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsNoUpcomingEventsFsNoInternetBanner == null) {
        break missingId;
      }

      id = R.id.axs_no_upcoming_events_fs_no_internet_label;
      TextView axsNoUpcomingEventsFsNoInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (axsNoUpcomingEventsFsNoInternetLabel == null) {
        break missingId;
      }

      id = R.id.axs_no_upcoming_events_fs_no_internet_user_info;
      AXSFlashUserInfo axsNoUpcomingEventsFsNoInternetUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (axsNoUpcomingEventsFsNoInternetUserInfo == null) {
        break missingId;
      }

      id = R.id.axs_no_upcoming_events_fs_no_internet_barcodes;
      AXSMobileIdView axsNoUpcomingEventsFsNoInternetBarcodes = ViewBindings.findChildViewById(rootView, id);
      if (axsNoUpcomingEventsFsNoInternetBarcodes == null) {
        break missingId;
      }

      id = R.id.axs_no_upcoming_events_fs_no_internet_pager_indicator;
      RecyclerViewPagerIndicator axsNoUpcomingEventsFsNoInternetPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (axsNoUpcomingEventsFsNoInternetPagerIndicator == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast requires rootView to be
      // a LinearLayout.
      return new AxsTicketsNoUpcomingEventFsNoInternetFragmentBinding((LinearLayout) rootView, axsNoUpcomingEventsFsNoInternetHome, axsNoUpcomingEventsFsNoInternetBanner, axsNoUpcomingEventsFsNoInternetLabel, axsNoUpcomingEventsFsNoInternetUserInfo, axsNoUpcomingEventsFsNoInternetBarcodes, axsNoUpcomingEventsFsNoInternetPagerIndicator);
    }
    // For example, if the banner is absent, id still holds the banner id and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
