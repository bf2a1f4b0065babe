package com.britevan.voicelive.viewmodel;

/**
 * The view model of VoiceLinkOnlineFragment; the tab keeps no state in it.
 */
public class VoiceLinkOnlineViewModel {
}
