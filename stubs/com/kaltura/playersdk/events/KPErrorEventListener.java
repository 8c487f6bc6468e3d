// Stand-in for the old Kaltura player SDK (com.kaltura.playersdk), which no registry serves. A video player is
// not rebuilt here: this lets the app's player screen run (it loads a configuration, reports its states, keeps a
// playback position) and plays nothing.
package com.kaltura.playersdk.events;

import com.kaltura.playersdk.PlayerViewController;
import com.kaltura.playersdk.types.KPError;

public interface KPErrorEventListener {
    void onKPlayerError(PlayerViewController playerViewController, KPError error);
}
