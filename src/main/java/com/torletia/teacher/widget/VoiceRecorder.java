/*
 * Records 16-bit mono audio at 44100 Hz from the microphone and passes the samples to an MP3
 * encoding thread that writes the given file. start2 prepares the AudioRecord and the encoder,
 * then starts a background thread that reads blocks, queues them for encoding and updates a volume
 * level. stop clears the recording flag. That thread then stops and releases the recorder and
 * tells the encoder to finish.
 */
package com.torletia.teacher.widget;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Process;

import com.czt.mp3recorder.DataEncodeThread;
import com.czt.mp3recorder.PCMFormat;
import com.czt.mp3recorder.util.LameUtil;

import java.io.File;
import java.io.IOException;

/**
 * @description 语音录制
 */
public class VoiceRecorder {
    private static final PCMFormat format = PCMFormat.PCM_16BIT;
    private volatile AudioRecord audioRecord = null;
    /**
     * It is volatile because stop writes it on the caller's thread while the reading thread polls
     * it.
     */
    private volatile boolean recording = false;
    private File outputFile;
    private short[] buffer;
    private int bufferSize;
    private DataEncodeThread mp3Encoder;
    private int volume;

    public VoiceRecorder(File outputFile) {
        this.outputFile = outputFile;
        this.audioRecord = null;
        this.recording = false;
    }

    private void prepare() throws IOException {
        // This is the smallest buffer, in bytes, that the platform accepts for these settings.
        bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, format.getAudioFormat());
        int bytesPerFrame = format.getBytesPerFrame();
        int frameSize = bufferSize / bytesPerFrame;

        // round the frame count up to a multiple of the notification period
        if (frameSize % 160 != 0) {
            // With 2 bytes per frame, a 3584-byte minimum is 1792 frames. 1792 % 160 is 32, so 128
            // frames are added to reach 1920 frames, a 3840-byte buffer.
            frameSize += (160 - frameSize % 160);
            bufferSize = frameSize * bytesPerFrame;
        }
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                44100, AudioFormat.CHANNEL_IN_MONO, format.getAudioFormat(), bufferSize);
        buffer = new short[bufferSize];

        boolean started = false;
        try {
            LameUtil.init(44100, 1, 44100, 32, 7);
            mp3Encoder = new DataEncodeThread(this.outputFile, bufferSize);
            mp3Encoder.start();
            started = true;
        } finally {
            if (!started) {
                audioRecord.release();
                audioRecord = null;
            }
        }

        audioRecord.setRecordPositionUpdateListener(mp3Encoder, mp3Encoder.getHandler());
        // The encoder gets a position callback every 160 frames, the same period used to round the
        // buffer.
        audioRecord.setPositionNotificationPeriod(160);
    }

    public void start2() throws IOException {
        if (recording) {
            return;
        }
        // The flag is set before preparing so a second call returns at once. It is cleared again
        // if prepare throws, so a later call can retry.
        recording = true;
        boolean prepared = false;
        try {
            prepare();
            prepared = true;
        } finally {
            if (!prepared) {
                recording = false;
            }
        }
        audioRecord.startRecording();
        final AudioRecord record = audioRecord;
        final DataEncodeThread encoder = mp3Encoder;
        final short[] data = buffer;
        Thread thread = new Thread() {
            @Override
            public void run() {
                int readSize = 0;
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                // The loop also ends if audioRecord was replaced, so an older thread stops reading
                // once a newer session stores its own recorder.
                while (recording && audioRecord == record) {
                    readSize = record.read(data, 0, bufferSize);
                    if (readSize > 0) {
                        encoder.addTask(data, readSize);
                        calculateVolume(data, readSize);
                    }
                }
                record.stop();
                record.release();
                // The field is cleared only if no newer recorder was stored in the meantime.
                if (audioRecord == record) {
                    audioRecord = null;
                }
                encoder.sendStopMessage();
            }

            private void calculateVolume(short[] rawData, int readSize) {
                // Volume is the root mean square of the block. For samples 3 and -4, the squares
                // sum to 25, the mean is 12.5 and the square root is about 3.54, stored as 3.
                double sum = 0;
                double amplitude = 0;
                for (int i = 0; i < readSize; i++) {
                    sum += rawData[i] * rawData[i];
                }
                if (readSize > 0) {
                    amplitude = sum / readSize;
                    volume = (int) Math.sqrt(amplitude);
                }
            }
        };
        thread.start();
    }

    public void stop() {
        // This only clears the flag. The reading thread does the release and the encoder shutdown
        // after its current read returns.
        recording = false;
    }

}
