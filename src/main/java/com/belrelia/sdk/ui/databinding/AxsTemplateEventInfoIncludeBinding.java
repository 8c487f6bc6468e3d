/*
 * Wraps the axs_template_event_info_include layout, whose LinearLayout root must contain a single
 * AXSEventView. Inflating and binding an existing view both end in bind, which fails unless that
 * view is found below the root.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSEventView;

@SuppressWarnings("unused")
public final class AxsTemplateEventInfoIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSEventView event;

  /**
   * Called only from bind, once the event view has been found.
   */
  private AxsTemplateEventInfoIncludeBinding(@NonNull LinearLayout rootView, @NonNull AXSEventView event) {
    this.rootView = rootView;
    this.event = event;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTemplateEventInfoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTemplateEventInfoIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When the caller asks for it, the root is
    // added to the parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.axs_template_event_info_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTemplateEventInfoIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With just one lookup, any failure reports this id.
      id = R.id.event;
      AXSEventView event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout, or this cast throws.
      return new AxsTemplateEventInfoIncludeBinding((LinearLayout) rootView, event);
    }
    // Converts the numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
