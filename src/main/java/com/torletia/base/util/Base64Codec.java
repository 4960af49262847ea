package com.torletia.base.util;

//BASE64编解码
public class Base64Codec {
    /**
     * Inserted after every 76 output characters when encodeWithBreaks is asked for line breaks.
     */
    static final byte[] lineSeparator = "\r\n".getBytes();

    /**
     * This array is a lookup table that translates characters of the Base64 alphabet into their 6-bit positive
     * integer equivalents. Characters that are not in the Base64 alphabet but fall within the bounds of the array
     * are translated to -1.
     */
    private static byte[] decodeTable = new byte[255];
    private static byte[] encodeTable = new byte[64];

    static {
        // Every slot starts at -1, so any byte not filled in below is rejected by isBase64Char.
        for (int i = 0; i < 255; i++) {
            decodeTable[i] = -1;
        }

        // 'A'-'Z' --> 0-25
        for (int i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A');
        }

        // 'a'-'z' --> 26-51
        for (int i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }

        // '0'-'9' --> 52-61
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }

        // '+' --> 62
        decodeTable['+'] = 62;
        // '/' --> 63
        decodeTable['/'] = 63;

        // 0-25 --> 'A'-'Z'
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (byte) ('A' + i);
        }

        // 26-51 --> 'a'-'z'
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            encodeTable[i] = (byte) ('a' + j);
        }

        // 52-61 --> '0'-'9'
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            encodeTable[i] = (byte) ('0' + j);
        }
        encodeTable[62] = (byte) '+';
        encodeTable[63] = (byte) '/';
    }

    /**
     * Decodes bytes that are framed with the Base64 encoding scheme.
     * 把Base64的加密数据解密成字节数组
     *
     * @param input The bytes to be decoded
     * @return The decoded bytes
     */
    public static byte[] decode(final byte[] input) {
        // Only alphabet bytes and '=' survive, so line breaks and other bytes may appear anywhere
        // in the input.
        final byte[] cleaned = removeNonBase64Chars(input);

        // Empty data should return empty array.
        if (0 == cleaned.length) {
            return new byte[0];
        }

        // Only whole four-character groups are decoded; one to three trailing characters are
        // ignored.
        final int numDecodedChunks = cleaned.length / 4;

        int outputLength = numDecodedChunks * 4;

        // Figure out how many '=' padding characters appear at the end of the argument.
        while (outputLength > 0 && cleaned[outputLength - 1] == '=') {
            outputLength--;

            // Input consisting only of '=' padding characters.
            if (0 == outputLength) {
                return new byte[0];
            }
        }

        // Every four-character chunk yields one byte less than its number of non-padding characters.
        final byte[] decodedData = new byte[outputLength - numDecodedChunks];

        int outputIndex = 0;
        for (int i = 0; i < numDecodedChunks; i++) {
            // Partition this chunk into four 6-bit groups, indexed as b0, b1, b2, b3.
            final byte b0 = cleaned[i * 4];
            final byte b1 = cleaned[i * 4 + 1];
            final byte b2 = cleaned[i * 4 + 2];
            final byte b3 = cleaned[i * 4 + 3];
            final byte e0 = decodeTable[b0];
            final byte e1 = decodeTable[b1];

            // Two '=' in a chunk yield one byte, and one '=' yields two bytes.
            if ((b2 == '=') || (b3 == '=')) {
                if (b2 == '=') {
                    decodedData[outputIndex] = (byte) ((e0 << 2) | (e1 >> 4));
                } else if (b3 == '=') {
                    final byte e2 = decodeTable[b2];
                    decodedData[outputIndex] = (byte) ((e0 << 2) | (e1 >> 4));
                    decodedData[outputIndex + 1] = (byte) ((e1 & 0x0F) << 4 | ((e2 >> 2) & 0x0F));
                }
            } else {
                // No '=' padding - decode as three bytes.
                final byte e2 = decodeTable[b2];
                final byte e3 = decodeTable[b3];
                decodedData[outputIndex] = (byte) ((e0 << 2) | (e1 >> 4));
                decodedData[outputIndex + 1] = (byte) (((e1 & 0x0F) << 4) | ((e2 >> 2) & 0x0F));
                decodedData[outputIndex + 2] = (byte) ((e2 << 6) | e3);
            }

            // This advances by three even after a padded chunk, because decodedData is already
            // sized for the shorter final chunk.
            outputIndex += 3;
        }

        return decodedData;
    }

    /**
     * Reads and trims all characters not specified in the Base64 Alphabet from the {@code input} byte array
     *
     * @param input The bytes to trim
     * @return The input bytes with non Base64-Alphabet characters trimmed.
     */
    static byte[] removeNonBase64Chars(final byte[] input) {
        // Keep only the Base64 alphabet bytes and '=' of the data array.
        final byte[] dirty = new byte[input.length];

        int writePos = 0;
        for (int i = 0; i < input.length; i++) {
            if (isBase64Char(input[i])) {
                // Bytes are compacted in place and keep their order.
                dirty[writePos++] = input[i];
            }
        }
        final byte[] clean = new byte[writePos];
        System.arraycopy(dirty, 0, clean, 0, writePos);
        return clean;
    }

    /**
     * Encodes the byte array with the Base64 encoding scheme.
     * 将二进制文件转换成Base64字符串
     *
     * @param input The bytes to encode
     * @return The encoded bytes
     */
    public static byte[] encode(final byte[] input) {
        return encodeWithBreaks(input, false);
    }

    /**
     * Encodes the byte array with the Base64 encoding scheme.
     *
     * @param input          The bytes to encode
     * @param lineSeparating Where to add line-break character or not
     * @return The encoded bytes
     */
    public static byte[] encodeWithBreaks(final byte[] input, boolean lineSeparating) {
        int numBits = input.length * 8;
        // Bits are rounded up to whole 24-bit groups, so 5 bytes (40 bits) become 2 groups, or 8
        // characters.
        int numBase64Bytes = (numBits % 24 != 0 ? numBits / 24 + 1 : numBits / 24) * 4;

        int breaksCnt = -1;
        if (lineSeparating) {
            // One separator goes after each started 76-character line, so 100 characters need 2
            // breaks and 104 bytes in all.
            breaksCnt = (lineSeparator.length == 0) ? 0 : (int) Math.ceil((float) numBase64Bytes / 76);
            numBase64Bytes += lineSeparator.length * breaksCnt;
        }

        final byte[] returnData = new byte[numBase64Bytes];

        int nextSeparatorIdx = 0;
        int nextSeparatorPos = 76;

        int y = 0;
        int wholeCount;
        for (wholeCount = 0; wholeCount < input.length / 3; wholeCount++) {

            final int inWholeIdx = wholeCount * 3;

            final byte b0 = input[inWholeIdx];
            final byte b1 = input[inWholeIdx + 1];
            final byte b2 = input[inWholeIdx + 2];

            final byte f = (byte) (b1 & 0x0F);
            final byte l = (byte) (b0 & 0x03);
            // Java sign-extends shifts of negative bytes, and the XOR clears the copied high bits.
            // For 0xFF, (-1 >> 2) ^ 0xC0 cast to byte gives 63.
            final byte c0 = (byte) ((b0 & 0x80) == 0 ? b0 >> 2 : (b0 >> 2) ^ 0xC0);
            final byte c1 = (byte) ((b1 & 0x80) == 0 ? b1 >> 4 : (b1 >> 4) ^ 0xF0);
            final byte c2 = (byte) ((b2 & 0x80) == 0 ? b2 >> 6 : (b2 >> 6) ^ 0xFC);

            returnData[y] = encodeTable[c0];
            returnData[y + 1] = encodeTable[(l << 4) | c1];
            returnData[y + 2] = encodeTable[(f << 2) | c2];
            returnData[y + 3] = encodeTable[b2 & 0x3F];

            y += 4;

            if (lineSeparating && (y == nextSeparatorPos)) {
                System.arraycopy(lineSeparator, 0, returnData, y, lineSeparator.length);
                nextSeparatorIdx++;
                // Each position counts the separators already written, so with CRLF the second one
                // lands at 2 + 152 = 154.
                nextSeparatorPos = nextSeparatorIdx * lineSeparator.length + (nextSeparatorIdx + 1) * 76;
                y += lineSeparator.length;
            }
        }

        int inWholeIdx = wholeCount * 3;

        byte b0, b1;
        // This is 0, 8 or 16. A value of 0 needs no padded tail.
        final int remainingBits = numBits % 24;
        switch (remainingBits) {
            case 16:
                b0 = input[inWholeIdx];
                b1 = input[inWholeIdx + 1];
                final byte f = (byte) (b1 & 0x0F);
                final byte l = (byte) (b0 & 0x03);
                final byte c0 = (byte) ((b0 & 0x80) == 0 ? b0 >> 2 : (b0 >> 2) ^ 0xC0);
                final byte c1 = (byte) ((b1 & 0x80) == 0 ? b1 >> 4 : (b1 >> 4) ^ 0xF0);

                returnData[y] = encodeTable[c0];
                returnData[y + 1] = encodeTable[(l << 4) | c1];
                returnData[y + 2] = encodeTable[f << 2];
                returnData[y + 3] = '=';
                break;

            case 8:
                b0 = input[inWholeIdx];
                final byte ll = (byte) (b0 & 0x03);
                final byte cc0 = (byte) ((b0 & 0x80) == 0 ? b0 >> 2 : (b0 >> 2) ^ 0xC0);

                returnData[y] = encodeTable[cc0];
                returnData[y + 1] = encodeTable[ll << 4];
                returnData[y + 2] = '=';
                returnData[y + 3] = '=';
                break;
        }

        if (lineSeparating) {
            // When the last line is shorter than 76 characters, the loop never writes its
            // separator, so it goes at the very end.
            if (nextSeparatorIdx < breaksCnt) {
                System.arraycopy(lineSeparator, 0, returnData, numBase64Bytes - lineSeparator.length,
                        lineSeparator.length);
            }
        }

        return returnData;
    }

    /**
     * Returns false if the argument is neither '=' nor part of the Base64 Alphabet.
     *
     * @param octect The value to test
     *
     * @return false if the octect is not in the Base64 Alphabet
     */
    private static boolean isBase64Char(final byte octect) {
        // '=' is kept so that decode can still detect the padding.
        return octect == '=' ? true : octect < 0 || decodeTable[octect] == -1 ? false : true;
    }
}
