package com.raldarel.android.senukai.ui.lobby;

/**
 * The lobby's bottom tabs. The declaration order is the pager order: LobbyActivity uses ordinal()
 * as the page index. Enums are Serializable, so a tab travels as an Intent extra.
 */
public enum LobbyTab {
    HOME("home"),
    CATEGORIES("categories"),
    PROFILE("profile"),
    CART("cart"),
    MORE("more");

    private final String trackingName;

    LobbyTab(String trackingName) {
        this.trackingName = trackingName;
    }

    public String toFirebaseTrackingString() {
        return trackingName;
    }
}
