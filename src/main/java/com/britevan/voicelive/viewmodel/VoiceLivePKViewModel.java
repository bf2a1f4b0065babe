package com.britevan.voicelive.viewmodel;

import androidx.databinding.ObservableField;

import com.britevan.libuser.model.VoicePkVO;

/**
 * The 1v1 PK panel's state: the PK as last received.
 */
public class VoiceLivePKViewModel {

    public final ObservableField<VoicePkVO> pkInfo = new ObservableField<>();
}
