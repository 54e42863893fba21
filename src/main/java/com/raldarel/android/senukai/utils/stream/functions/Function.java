/*
 * Empty marker type shared by the stream callback interfaces.
 */
package com.raldarel.android.senukai.utils.stream.functions;

public interface Function {
}
