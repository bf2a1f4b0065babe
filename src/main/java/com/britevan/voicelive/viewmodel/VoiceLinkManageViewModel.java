package com.britevan.voicelive.viewmodel;

/**
 * The view model of VoiceLinkManageFragment; the tab keeps no state in it.
 */
public class VoiceLinkManageViewModel {
}
