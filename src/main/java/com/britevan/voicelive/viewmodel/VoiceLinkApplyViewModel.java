package com.britevan.voicelive.viewmodel;

/**
 * The view model of VoiceLinkApplyFragment; the tab keeps no state in it.
 */
public class VoiceLinkApplyViewModel {
}
