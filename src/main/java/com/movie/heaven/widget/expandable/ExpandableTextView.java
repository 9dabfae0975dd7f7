package com.movie.heaven.widget.expandable;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows its first lines with an ellipsis and opens to the whole text on a tap (a second
 * tap folds it again). Only text given through setContent folds; plain setText is shown as is.
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    public static final int COLLAPSED_LINES = 3;

    public String content;
    public boolean expanded;

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(this);
    }

    /**
     * Shows the text folded to COLLAPSED_LINES lines. A null text shows as empty.
     */
    public void setContent(String text) {
        content = text == null ? "" : text;
        expanded = false;
        apply();
    }

    private void apply() {
        setText(content);
        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @Override
    public void onClick(View v) {
        if (content == null) {
            return;
        }
        expanded = !expanded;
        apply();
    }
}
