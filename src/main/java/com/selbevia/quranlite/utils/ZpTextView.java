/*
 * Every setText overload ends in this one, so text from the layout and from code is converted with
 * Rabbit.uni2zg whenever MyanmarFontDetector reports no Unicode support.
 */
package com.selbevia.quranlite.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import fontdetect.MyanmarFontDetector;
import rabbit.Rabbit;

/**
 * A TextView for Myanmar text: on a device that does not show Myanmar Unicode, the text is shown
 * in the Zawgyi encoding.
 */
public class ZpTextView extends TextView {
    public ZpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null text is passed on unconverted, so clearing the view never calls the converter.
        super.setText(text != null && !MyanmarFontDetector.INSTANCE.isUnicode() ? Rabbit.uni2zg(text.toString()) : text, type);
    }
}
