// Stand-in for the mp3recorder library (not served by any registry): the PCM sample format recorded.
package com.czt.mp3recorder;

import android.media.AudioFormat;

public enum PCMFormat {
    PCM_16BIT(2, AudioFormat.ENCODING_PCM_16BIT);

    private final int bytesPerFrame;
    private final int audioFormat;

    PCMFormat(int bytesPerFrame, int audioFormat) {
        this.bytesPerFrame = bytesPerFrame;
        this.audioFormat = audioFormat;
    }

    /** The AudioFormat encoding constant. */
    public int getAudioFormat() {
        return audioFormat;
    }

    /** Bytes per frame of one channel. */
    public int getBytesPerFrame() {
        return bytesPerFrame;
    }
}
