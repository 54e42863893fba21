/*
 * Stand-in for Firebase Dynamic Links (firebase-dynamic-links, not served): a received link. The app
 * only asks whether there is one, so it holds nothing.
 */
package com.google.firebase.dynamiclinks;

public class PendingDynamicLinkData {
}
