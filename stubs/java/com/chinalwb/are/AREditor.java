// Replacement for the rich-text editor of com.chinalwb.are (not served): a text field that reads
// and writes its text as HTML.
package com.chinalwb.are;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.EditText;

public class AREditor extends EditText {

    public AREditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fromHtml(String html) {
        setText(Html.fromHtml(html));
    }

    public String getHtml() {
        return Html.toHtml(getText());
    }

    /**
     * The plain text, without markup.
     */
    public String getOriString() {
        return getText().toString();
    }
}
