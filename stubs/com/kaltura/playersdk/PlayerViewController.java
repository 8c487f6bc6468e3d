// Stand-in for the old Kaltura player SDK (com.kaltura.playersdk), which no registry serves. A video player is
// not rebuilt here: this lets the app's player screen run (it loads a configuration, reports its states, keeps a
// playback position) and plays nothing.
package com.kaltura.playersdk;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kaltura.playersdk.events.KPErrorEventListener;
import com.kaltura.playersdk.events.KPFullScreenToggledEventListener;
import com.kaltura.playersdk.events.KPPlayheadUpdateEventListener;
import com.kaltura.playersdk.events.KPStateChangedEventListener;
import com.kaltura.playersdk.events.KPlayerState;
import com.kaltura.playersdk.interfaces.KMediaControl;
import com.kaltura.playersdk.types.KPError;

import java.util.HashMap;
import java.util.Map;

/** The player view: loads a configuration, reports LOADED, and keeps the playhead that seek and pause set. */
public class PlayerViewController extends FrameLayout {
    private Activity activity;
    private KPPlayerConfig config;
    private final Map<String, String> attributes = new HashMap<>();
    private KPErrorEventListener errorListener;
    private KPFullScreenToggledEventListener fullScreenListener;
    private KPPlayheadUpdateEventListener playheadListener;
    private KPStateChangedEventListener stateListener;
    private double currentTime;
    private double savedTime;
    private boolean playing;

    private final KMediaControl mediaControl = new KMediaControl() {
        @Override public void start() {
            if (config == null) return;
            playing = true;
            changeState(KPlayerState.PLAYING);
        }

        @Override public void pause() {
            if (!playing) return;
            playing = false;
            changeState(KPlayerState.PAUSED);
        }

        @Override public void seek(double seconds) {
            currentTime = Math.max(0, seconds);
            if (playheadListener != null) playheadListener.onKPlayerPlayheadUpdate(PlayerViewController.this, (long) (currentTime * 1000));
        }

        @Override public boolean isPlaying() { return playing; }
    };

    public PlayerViewController(Context context) { super(context); }

    public PlayerViewController(Context context, AttributeSet attrs) { super(context, attrs); }

    public PlayerViewController(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void loadPlayerIntoActivity(Activity activity) { this.activity = activity; }

    /** Loads the media named by [config]; without an activity to play in, the error listener hears of it. */
    public void initWithConfiguration(KPPlayerConfig config) {
        if (activity == null) {
            if (errorListener != null) errorListener.onKPlayerError(this, new KPError("Player is not loaded into an activity"));
            return;
        }
        this.config = config;
        currentTime = 0;
        post(() -> { if (this.config == config) changeState(KPlayerState.LOADED); });
    }

    public void setKDPAttribute(String pluginName, String propertyName, String value) {
        attributes.put(pluginName + "." + propertyName, value);
    }

    public KMediaControl getMediaControl() { return mediaControl; }

    /** Playhead in seconds. */
    public double getCurrentPlaybackTime() { return currentTime; }

    public void releaseAndSavePosition(boolean shouldPause) {
        savedTime = currentTime;
        if (shouldPause) mediaControl.pause();
    }

    public void resumeState() { currentTime = savedTime; }

    public void resumePlayer() {
        if (config != null && "true".equals(attributes.get("configProxy.flashvars.autoPlay"))) mediaControl.start();
    }

    public void removePlayer() {
        playing = false;
        config = null;
        activity = null;
    }

    private void changeState(KPlayerState state) {
        if (stateListener != null) stateListener.onKPlayerStateChanged(this, state);
    }

    public void setOnKPErrorEventListener(KPErrorEventListener listener) { errorListener = listener; }

    public void setOnKPFullScreenToggledEventListener(KPFullScreenToggledEventListener listener) { fullScreenListener = listener; }

    public void setOnKPPlayheadUpdateEventListener(KPPlayheadUpdateEventListener listener) { playheadListener = listener; }

    public void setOnKPStateChangedEventListener(KPStateChangedEventListener listener) { stateListener = listener; }
}
