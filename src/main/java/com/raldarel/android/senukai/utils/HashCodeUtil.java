package com.raldarel.android.senukai.utils;

import java.lang.reflect.Array;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 Collected methods which allow easy implementation of <code>hashCode</code>.
 */
public final class HashCodeUtil {

    /**
     * Hashcodes as MD5 String
     */
    public static String md5(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on that charset.
            md5.update(str.getBytes());
            byte[] messageDigest = md5.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i=0; i<messageDigest.length; i++) {
                String hex = Integer.toHexString(0xFF & messageDigest[i]);
                // Pads each byte to two hex digits, e.g. 0x0A becomes "0a", giving 32 characters
                // for the 16-byte digest.
                while(hex.length() < 2) {
                    hex = "0" + hex;
                }
                hexString.append(hex);
            }

            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable.
        return "";
    }

    /**
     booleans.
     */
    public static int hash( int aSeed, boolean aBoolean ) {
        return firstTerm( aSeed ) + (aBoolean ? 1 : 0);
    }

    /**
     char.
     */
    public static int hash( int aSeed , char aChar ) {
        return firstTerm( aSeed ) + (int)aChar;
    }

    /**
     <tt>int</tt>.
     */
    public static int hash( int aSeed , int aInt ) {
        /*
        * Implementation Note
        * Note that byte and short are handled by this method, through
        * implicit conversion.
        */
        return firstTerm( aSeed ) + aInt;
    }

    /**
     <tt>long</tt>.
     */
    public static int hash( int aSeed , long aLong ) {
        // Folds the high and low 32 bits together, the same way Long.hashCode does.
        return firstTerm(aSeed)  + (int)( aLong ^ (aLong >>> 32) );
    }

    /**
     <tt>float</tt>.
     */
    public static int hash( int aSeed , float aFloat ) {
        return hash( aSeed, Float.floatToIntBits(aFloat) );
    }

    /**
     <tt>double</tt>.
     */
    public static int hash( int aSeed , double aDouble ) {
        return hash( aSeed, Double.doubleToLongBits(aDouble) );
    }

    /**
     <tt>aObject</tt> is a possibly-null object field, and possibly an array.
     If <tt>aObject</tt> is an array, then each element may be a primitive
     or a possibly-null object.
     */
    public static int hash( int aSeed , Object aObject ) {
        // Each term is seed * 37 + value, e.g. hash(17, 5) = 629 + 5 = 634.
        int result = aSeed;
        if ( aObject == null) {
            // Null contributes the int 0.
            result = hash( result, 0 );
        }
        else if ( !isArray(aObject) ) {
            result = hash( result, aObject.hashCode());
        }
        else {
            int length = Array.getLength(aObject);
            for (int idx = 0; idx < length; ++idx) {
                Object item = Array.get(aObject, idx);
                //recursive call!
                if (item != aObject) {
                    result = hash(result, item);
                }
            }
        }
        return result;
    }

    /// PRIVATE ///
    private static final int fODD_PRIME_NUMBER = 37;

    private static int firstTerm( int aSeed ){
        return fODD_PRIME_NUMBER * aSeed;
    }

    private static boolean isArray(Object aObject){
        return aObject.getClass().isArray();
    }
}
