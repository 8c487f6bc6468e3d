/*
 * Binds the event_details_artist layout: a LinearLayout holding a content text, a read-more text
 * and this SDK's SocialLinksView. bind finds the three children in that order, throws
 * NullPointerException with the resource name of the first one absent, and otherwise passes them
 * to the private constructor. inflate creates the tree and defers to bind.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;
import com.rendarex.sdk.view.SocialLinksView;

public final class EventDetailsArtistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventDetailContent;

  @NonNull
  public final TextView eventDetailReadMore;

  /**
   * findChildViewById returns its result typed by the assignment, so a view with this id but of
   * another class fails with ClassCastException at that assignment, not with the missing-view
   * error.
   */
  @NonNull
  public final SocialLinksView socialLinks;

  private EventDetailsArtistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventDetailContent, @NonNull TextView eventDetailReadMore,
      @NonNull SocialLinksView socialLinks) {
    this.rootView = rootView;
    this.eventDetailContent = eventDetailContent;
    this.eventDetailReadMore = eventDetailReadMore;
    this.socialLinks = socialLinks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes layout params. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.event_details_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailsArtistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Resource ids are snake_case (event_detail_content) while the fields are camelCase.
      // Renaming an id in the layout means changing this lookup and its field together.
      id = R.id.event_detail_content;
      TextView eventDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailContent == null) {
        break missingId;
      }

      id = R.id.event_detail_read_more;
      TextView eventDetailReadMore = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailReadMore == null) {
        break missingId;
      }

      id = R.id.social_links;
      SocialLinksView socialLinks = ViewBindings.findChildViewById(rootView, id);
      if (socialLinks == null) {
        break missingId;
      }

      return new EventDetailsArtistBinding((LinearLayout) rootView, eventDetailContent,
          eventDetailReadMore, socialLinks);
    }
    // Example: with social_links absent, id holds R.id.social_links and the message ends with a
    // name of the form package:id/social_links.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
