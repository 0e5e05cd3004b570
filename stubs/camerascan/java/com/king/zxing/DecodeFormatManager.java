// Stand-in for ZXingLite (com.github.jenly1314:zxing-lite), whose dependencies no registry here
// serves: the decode hints the app hands to ZXing's MultiFormatReader.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class DecodeFormatManager {
    private DecodeFormatManager() {
    }

    public static final Map<DecodeHintType, Object> DEFAULT_HINTS;

    static {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.values()));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        DEFAULT_HINTS = Collections.unmodifiableMap(hints);
    }
}
