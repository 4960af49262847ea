// Stand-in for the mp3recorder library (not served by any registry): the thread that writes the
// recorded samples to the output file. Samples handed over with addTask() are written whenever the
// AudioRecord reports a period, and sendStopMessage() writes the rest and closes the file. The file holds 16-bit
// PCM in a WAV container (there is no MP3 encoder here; see LameUtil).
package com.czt.mp3recorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.czt.mp3recorder.util.LameUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class DataEncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {
    private static final int HEADER_SIZE = 44;

    private final RandomAccessFile mFile;
    private final List<short[]> mTasks = new ArrayList<>();
    private Handler mHandler;

    public DataEncodeThread(File file, int bufferSize) throws IOException {
        super("DataEncodeThread");
        mFile = new RandomAccessFile(file, "rw");
        mFile.setLength(0);
        mFile.write(new byte[HEADER_SIZE]);
    }

    /** The handler of this thread, on which the AudioRecord reports its periods. */
    public synchronized Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler(getLooper());
        }
        return mHandler;
    }

    /** Queues the first size samples of data for writing. */
    public void addTask(short[] data, int size) {
        short[] copy = new short[size];
        System.arraycopy(data, 0, copy, 0, size);
        synchronized (mTasks) {
            mTasks.add(copy);
        }
    }

    /** Writes what is queued, completes the WAV header, closes the file and ends the thread. */
    public void sendStopMessage() {
        getHandler().post(() -> {
            try {
                writeQueued();
                writeHeader();
                mFile.close();
            } catch (IOException e) {
                Log.e("DataEncodeThread", "write failed", e);
            }
            quitSafely();
        });
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        try {
            writeQueued();
        } catch (IOException e) {
            Log.e("DataEncodeThread", "write failed", e);
        }
    }

    private void writeQueued() throws IOException {
        List<short[]> tasks;
        synchronized (mTasks) {
            tasks = new ArrayList<>(mTasks);
            mTasks.clear();
        }
        for (short[] samples : tasks) {
            ByteBuffer bytes = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
            bytes.asShortBuffer().put(samples);
            mFile.write(bytes.array());
        }
    }

    private void writeHeader() throws IOException {
        int dataSize = (int) mFile.length() - HEADER_SIZE;
        int rate = LameUtil.getSampleRate();
        int channels = LameUtil.getChannels();
        ByteBuffer h = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
        h.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(rate).putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        h.put("data".getBytes()).putInt(dataSize);
        mFile.seek(0);
        mFile.write(h.array());
    }
}
