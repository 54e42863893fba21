/*
 * Stand-in for com.appyvet:materialrangebar (not served): formats the value shown for a thumb.
 */
package com.appyvet.materialrangebar;

public interface IRangeBarFormatter {
    String format(String value);
}
