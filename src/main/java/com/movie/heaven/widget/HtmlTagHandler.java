/*
 * Applies colour and size spans for one custom tag during Html.fromHtml. fromHtml calls handleTag
 * for each opening and closing tag; an opening pushes the current text offset and the attributes
 * read through reflection, and the matching closing pops them and spans the text between. The two
 * stacks pair openings with closings, so nested tags each get their own range.
 */
package com.movie.heaven.widget;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Html.TagHandler for one custom tag (e.g. &lt;myfont color="#ff0000" size="16"&gt;), which
 * Html.fromHtml does not know. The text inside gets the tag's colour and size (px, or dp when the
 * value ends in dp/sp; a bare number counts as dp).
 */
public class HtmlTagHandler implements Html.TagHandler {

    public final String tagName;
    /**
     * Kept in step with attributes: both are pushed on an opening tag and both popped on a closing
     * one.
     */
    public final Stack<Integer> starts = new Stack<>();
    public final Stack<Map<String, String>> attributes = new Stack<>();

    public HtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // The match ignores case; any other tag is left to Html's default handling.
        if (!tag.equalsIgnoreCase(tagName)) {
            return;
        }
        if (opening) {
            starts.push(output.length());
            attributes.push(readAttributes(xmlReader));
            return;
        }
        // A closing tag with no opening before it is skipped.
        if (starts.isEmpty()) {
            return;
        }
        int start = starts.pop();
        Map<String, String> attrs = attributes.pop();
        int end = output.length();
        // Empty content gets no span.
        if (start >= end) {
            return;
        }
        String color = attrs.get("color");
        if (color != null) {
            try {
                // Color.parseColor throws IllegalArgumentException on an unknown value; then only
                // the colour is skipped and the size is still applied.
                output.setSpan(new ForegroundColorSpan(Color.parseColor(color.trim())), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        String size = attrs.get("size");
        if (size != null) {
            // Example: "16px" gives value "16" and px true, so a 16-pixel span; "16sp" or "16"
            // gives a 16 dp span; "12.5" fails to parse and gets no size span.
            String value = size.trim().toLowerCase();
            boolean px = value.endsWith("px");
            value = value.replace("px", "").replace("dp", "").replace("sp", "").trim();
            try {
                output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(value), !px), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Html.fromHtml hands over no attributes, so they are read from the parser's element being
     * opened (the TagSoup parser behind Html keeps it in theNewElement.theAtts).
     */
    private Map<String, String> readAttributes(XMLReader xmlReader) {
        // Any failure returns the empty map, so the tag still closes but gets no colour or size.
        Map<String, String> map = new HashMap<>();
        try {
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            if (element == null) {
                return map;
            }
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Attributes atts = (Attributes) attsField.get(element);
            if (atts == null) {
                return map;
            }
            for (int i = 0; i < atts.getLength(); i++) {
                // Names are lowercased, so COLOR and color both reach the "color" lookup.
                map.put(atts.getLocalName(i).toLowerCase(), atts.getValue(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
