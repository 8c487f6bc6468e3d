/*
 * Displays a single zoomable photo and tells its host activity when it is ready. The host must
 * implement OnFragmentReadyListener: onAttach captures it and onResume notifies it. onUpdate takes
 * an image URL and loads the image with Glide. Once the drawable arrives, it refreshes the
 * PhotoViewAttacher so that zoom and pan match the new picture.
 */
package com.alriza.core.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alriza.core.R;
import com.rendarex.common.fragment.CliveFragment;
import com.rendarex.common.util.GlideUtils;
import com.rendarex.data.util.model.FirebaseInfo;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoWallDetailFragment extends CliveFragment {

    /**
     * Host activity captured in onAttach; it is null until then.
     */
    OnFragmentReadyListener mCallback;

    private PhotoView contentImageView;

    private PhotoViewAttacher attacher;

    /**
     * Implemented by the host activity and invoked from onResume.
     */
    public interface OnFragmentReadyListener {
        void onFragmentLoaded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A failing cast is rethrown with a message naming the activity, so a host that does
            // not implement the interface crashes at attach time.
            mCallback = (OnFragmentReadyListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentReadyListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photo_wall_detail, container, false);

        contentImageView = rootView.findViewById(R.id.live_wall_detail_content);
        // The attacher supplies zoom and pan for the PhotoView and must be told whenever its
        // drawable changes.
        attacher = new PhotoViewAttacher(contentImageView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, not only the first, so the host can receive it more than once.
        mCallback.onFragmentLoaded();
    }

    public void onUpdate(String url) {
        // A null URL is ignored, which leaves the current image in place.
        if (url != null) {

            RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Re-syncs the attacher with the new drawable; returning false lets Glide
                    // finish setting the image in its default way.
                    attacher.update();
                    return false;
                }
            };

            GlideUtils.updateImageWithListener(getContext(), contentImageView, url, requestListener);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firebaseAnalytics.logEvent(FirebaseInfo.FirebaseAnalyticsFrag.PHOTO_WALL_DETAIL_VIEW.getType(), null);
    }
}
