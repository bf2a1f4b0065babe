package com.britevan.voicelive.viewmodel;

import androidx.databinding.ObservableField;

import com.britevan.libuser.model.VoicePkVO;

/**
 * The team PK panel's state: the PK as last received.
 */
public class VoiceLivePKTeamViewModel {

    public final ObservableField<VoicePkVO> pkData = new ObservableField<>();
}
