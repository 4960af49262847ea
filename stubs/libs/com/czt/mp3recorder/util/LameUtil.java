// Stand-in for the mp3recorder library (not served by any registry): the library encodes MP3 with
// a native LAME build, which is not available here; this stand-in only keeps the recording's sample
// rate and channel count, and the recording is written as 16-bit PCM in a WAV file.
package com.czt.mp3recorder.util;

public final class LameUtil {
    private static int sSampleRate = 44100;
    private static int sChannels = 1;

    private LameUtil() {}

    public static void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate, int quality) {
        sSampleRate = inSampleRate;
        sChannels = outChannel;
    }

    public static int getSampleRate() {
        return sSampleRate;
    }

    public static int getChannels() {
        return sChannels;
    }
}
