/*
 * Static helpers for media screens: string checks, compact count text, grade-name mapping, and
 * moving audio between Base64 text and files. saveBase64Audio uses generateFileName to give each
 * decoded clip its own .mp3 file under external storage, and encodeFileBase64 reads a whole file
 * back into Base64 text.
 */
package app.media.service;

import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class AudioUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String getPrefix(String str) {
        // Needs at least three characters; a shorter string makes substring throw
        // StringIndexOutOfBoundsException.
        return str.substring(0, 3);
    }

    public static String generateFileName() {
        String fileName = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        // A 14-digit timestamp is followed by a random 0–999 suffix that is not zero-padded, so 15
        // to 17 digits come before ".mp3".
        fileName = simpleDateFormat.format(date) + new Random().nextInt(1000);
        return fileName + ".mp3";
    }

    public static String formatCount(int startCnt, Integer precision) {
        // Below 100000, negatives included, the number is returned as is; above that it is shown
        // in ten-thousands, e.g. 123456 gives "12.3万" with precision 1, or "12.3456万" when
        // precision is null.
        if (startCnt < 100000) {
            return String.valueOf(startCnt);
        }

        double count = (double) startCnt;
        count = count / 10000d;

        if (precision != null) {
            return String.format("%." + precision + "f", count) + "万";
        }

        return count + "万";
    }

    public static int gradeToLevel(String grade) {
        // Only the nine exact grade names give 1–9 and anything else gives 0; a null grade makes
        // the string switch throw NullPointerException.
        switch (grade) {
            case "一年级":
                return 1;
            case "二年级":
                return 2;
            case "三年级":
                return 3;
            case "四年级":
                return 4;
            case "五年级":
                return 5;
            case "六年级":
                return 6;
            case "七年级":
                return 7;
            case "八年级":
                return 8;
            case "九年级":
                return 9;
            default:
                return 0;
        }
    }

    //保存下载的音频文件,并返回对应路径
    public static String saveBase64Audio(String base64String) {
        String directoryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Yun/Sounds/";

        File directory = new File(directoryPath);

        if (!directory.exists()) {
            directory.mkdirs();
        }

        // Decoding happens outside the try, so malformed Base64 throws IllegalArgumentException to
        // the caller rather than returning null.
        String filePath = directoryPath + AudioUtils.generateFileName();

        // 解码成byte[]
        byte[] audioData = Base64.decode(base64String, Base64.DEFAULT);

        try {
            try (FileOutputStream fos = new FileOutputStream(filePath)) {
                fos.write(audioData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write leaves no file, or a partial one: it is removed and no path comes back.
            new File(filePath).delete();
            return null;
        }
        return filePath;
    }

    public static String encodeFileBase64(String filepath) throws Exception {
        File file = new File(filepath);
        byte[] buffer;
        try (FileInputStream inputFile = new FileInputStream(file)) {
            buffer = new byte[(int) file.length()];
            int off = 0;
            // One read may return fewer bytes than asked, so the loop keeps reading until the
            // buffer is full or the stream ends.
            while (off < buffer.length) {
                int n = inputFile.read(buffer, off, buffer.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        }
        return android.util.Base64.encodeToString(buffer, Base64.DEFAULT);
    }

}
