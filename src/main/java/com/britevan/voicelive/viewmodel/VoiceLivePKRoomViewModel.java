package com.britevan.voicelive.viewmodel;

import androidx.databinding.ObservableField;

import com.britevan.libuser.model.VoicePkVO;

/**
 * The room PK panel's state: the PK as last received.
 */
public class VoiceLivePKRoomViewModel {

    public final ObservableField<VoicePkVO> pkInfo = new ObservableField<>();
}
