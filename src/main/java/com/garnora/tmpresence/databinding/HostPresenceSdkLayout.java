package com.garnora.tmpresence.databinding;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.garnora.tmpresence.R;

/**
 * Builds the activity_host_presence_sdk view tree in code: a toolbar above the container the
 * presence SDK fills. This module's R holds the fixed ids of its own feature package (0x7d...),
 * which the app's resource table does not hold, so the layout is not read from resources; the views
 * take those ids directly, and findViewById and the SDK's fragment container find them.
 */
final class HostPresenceSdkLayout {
  private HostPresenceSdkLayout() {}

  static LinearLayout create(Context context) {
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    Toolbar toolbar = new Toolbar(context);
    toolbar.setId(R.id.tm_host_toolbar);
    root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    FrameLayout presenceSdk = new FrameLayout(context);
    presenceSdk.setId(R.id.presenceSDK);
    root.addView(presenceSdk, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    return root;
  }
}
