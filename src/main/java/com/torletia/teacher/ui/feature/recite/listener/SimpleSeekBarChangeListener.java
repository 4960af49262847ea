/*
 * Empty bodies for all three SeekBar callbacks, so a subclass overrides only those it needs; it
 * adds no state.
 */
package com.torletia.teacher.ui.feature.recite.listener;

import android.widget.SeekBar;

public abstract class SimpleSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
