// Stand-in for the old Kaltura player SDK (com.kaltura.playersdk), which no registry serves. A video player is
// not rebuilt here: this lets the app's player screen run (it loads a configuration, reports its states, keeps a
// playback position) and plays nothing.
package com.kaltura.playersdk;

/** Which media the player loads: server, UI configuration, partner and entry. */
public class KPPlayerConfig {
    private final String serverURL;
    private final String uiConfId;
    private final String partnerId;
    private String entryId;

    public KPPlayerConfig(String serverURL, String uiConfId, String partnerId) {
        this.serverURL = serverURL;
        this.uiConfId = uiConfId;
        this.partnerId = partnerId;
    }

    public KPPlayerConfig setEntryId(String entryId) {
        this.entryId = entryId;
        return this;
    }

    public String getServerURL() { return serverURL; }

    public String getUiConfId() { return uiConfId; }

    public String getPartnerId() { return partnerId; }

    public String getEntryId() { return entryId; }
}
