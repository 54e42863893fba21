/*
 * Converts between integer codes and the address type strings "courier", "pickup" and "company",
 * falling back to code 1 or "courier" for unknown input. Because codes 2 and 3 both map to
 * "pickup", a round trip turns 3 into "pickup" and then into 2.
 */
package com.raldarel.android.senukai.ui.address;

public class AddressUtils {

    public static int parseDisplayType(int value) {
        switch (value) {
            case 2:
                return 2;

            case 1:
            default:
                return 1;
        }
    }

    public static int parseCreationType(int value) {
        switch (value) {
            case 4:
                return 4;

            case 3:
                return 3;

            case 2:
                return 2;

            default:
            case 1:
                return 1;
        }
    }

    public static int parseType(String type) {
        // A null type throws a NullPointerException, because a Java string switch cannot take
        // null.
        switch (type) {
            case "pickup":
                return 2;

            case "company":
                return 4;

            case "courier":
            default:
                return 1;
        }
    }

    public static String parseType(int type) {
        switch (type) {
            case 4:
                return "company";
            case 3:
            case 2:
                return "pickup";
            case 1:
            default:
                return "courier";
        }
    }
}
