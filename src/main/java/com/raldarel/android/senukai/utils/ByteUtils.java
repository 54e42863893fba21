/*
 * Converts a long to and from big-endian two's-complement bytes through BigInteger. The array has
 * minimal length, for example 1L becomes one byte.
 */
package com.raldarel.android.senukai.utils;

import java.math.BigInteger;

public class ByteUtils {

    public static long byteArrayToLong(byte[] bytes) {
        BigInteger bi = new BigInteger(bytes);
        return bi.longValue();
    }

    public static byte[] longToByteArray(long l) {
        BigInteger bi = BigInteger.valueOf(l);

        return bi.toByteArray();
    }

}
