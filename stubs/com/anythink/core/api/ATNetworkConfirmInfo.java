// Stand-in for the TopOn/AnyThink ad mediation SDK (com.anythink), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.anythink.core.api;

/** What a download ad asks to confirm; the stand-in's ads offer no download. */
public class ATNetworkConfirmInfo {
}
