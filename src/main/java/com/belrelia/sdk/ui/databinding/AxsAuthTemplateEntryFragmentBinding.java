/*
 * Wraps the auth entry layout, whose only required child is a nested loader, and exposes that
 * loader as its own binding. Either inflate builds the view tree and passes it to bind, or a
 * caller binds a root it already holds. bind looks up the one required ID and throws if it is
 * absent, so any instance that exists has both fields filled.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsAuthTemplateEntryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AxsTemplateLoadableScreenBinding axsAuthEntryLoader;

  private AxsAuthTemplateEntryFragmentBinding(@NonNull FrameLayout rootView, @NonNull AxsTemplateLoadableScreenBinding axsAuthEntryLoader) {
    this.rootView = rootView;
    this.axsAuthEntryLoader = axsAuthEntryLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAuthTemplateEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAuthTemplateEntryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false here: parent supplies layout params while attaching stays
    // a separate step, so one bind path serves both cases. If attachToParent is true and parent is
    // null, the call fails at addView.
    View root = inflater.inflate(R.layout.axs_auth_template_entry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAuthTemplateEntryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.axs_auth_entry_loader;
      // A missing loader makes the block exit with id still set, so the code after the block can
      // name the exact missing view.
      View axsAuthEntryLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (axsAuthEntryLoaderView == null) {
        break missingId;
      }
      // The found view goes to the included layout's own binding, which does its own lookups
      // inside that subtree and may throw in the same way.
      AxsTemplateLoadableScreenBinding axsAuthEntryLoader = AxsTemplateLoadableScreenBinding.bind(axsAuthEntryLoaderView);

      // The cast expects the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AxsAuthTemplateEntryFragmentBinding((FrameLayout) rootView, axsAuthEntryLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
