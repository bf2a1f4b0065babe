package com.britevan.voicelive.viewmodel;

/**
 * The seat grid's view model: the grid keeps its state in its adapter, so it holds nothing.
 */
public class VoiceLiveMikeViewModel {
}
