/*
 * Shows a postcard-style description screen whose button closes the hosting activity. Each time
 * the screen returns to the foreground, it records in Preferences that the selfie feature has been
 * used. Views are looked up once in onCreateView and kept in fields.
 */
package com.alriza.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alriza.core.R;
import com.rendarex.common.fragment.CliveFragment;

public class PhotoDescriptionFragment extends CliveFragment {

    private final static String SELFIE = "selfie";

    private ImageView postCardImageView;
    private TextView postCardTitleTextView;
    private TextView postCardContentTextView;

    public static PhotoDescriptionFragment newInstance() {
        return new PhotoDescriptionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_post_card_description, container, false);
        LinearLayout buttonEnterLiveWallLL = rootView.findViewById(R.id.photo_enter_layout);
        // Tapping the enter layout finishes the whole host activity rather than popping this
        // fragment.
        buttonEnterLiveWallLL.setOnClickListener(v -> getActivity().finish());
        postCardTitleTextView = rootView.findViewById(R.id.postcard_title);
        postCardContentTextView = rootView.findViewById(R.id.postcard_content);
        postCardImageView = rootView.findViewById(R.id.postcard_image);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preferences field comes from CliveFragment. The value written is always true, so
        // repeated resumes leave the flag unchanged.
        preferences.saveIsSelfieUsed(true);
    }
}
