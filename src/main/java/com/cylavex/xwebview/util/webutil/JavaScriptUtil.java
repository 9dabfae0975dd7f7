/*
 * Builds "javascript:" strings that a DWebView or X5WebView runs to read or alter the current
 * page. The two dialog methods offer copying a URL or hiding the parents of images or links whose
 * attribute contains it, with the URL passed through escapeJsString first. hideDom, removeDom and
 * hideALLExclude only return script text; the caller must load it, and class or id values go into
 * it unescaped.
 */
package com.cylavex.xwebview.util.webutil;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cylavex.xwebview.base.dwebview.DWebView;
import com.cylavex.xwebview.base.x5webview.X5WebView;
import com.cylavex.xwebview.util.SnifferLogUtil;

import java.util.List;

public class JavaScriptUtil {
    public static final String TAG = "JavaScriptUtil";

    /**
     * Sends the html element's innerHTML, wrapped in html tags, to window.java_obj.getSource; it
     * works only once a page is loaded and an object is registered under that name.
     */
    public static final String javaScripeSource = "javascript:window.java_obj.getSource('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');";

    /**
     * Turns a string into text that can sit inside a double-quoted JavaScript literal; null gives
     * "".
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Letters, digits and common URL punctuation are kept as they are.
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || "-._~:/?#@!$&*+,;=".indexOf(c) != -1) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * Item 0 copies url to the clipboard and shows a toast; item 1 hides matching images. webview
     * is used when both views are given, and nothing is hidden when both are null.
     */
    public static void onImgSelected(Activity context, DWebView webview, X5WebView x5WebView, String url) {
        String[] items = new String[]{"复制图片链接", "屏蔽此广告"};
        new AlertDialog.Builder(context).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 0:
                        XWebUtils.setCopy(context, url);
                        Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_LONG).show();
                        break;
                    case 1:
                        // Parents are collected first so index i pairs each img with its parent;
                        // the parent is hidden, taking the image's wrapper with it, and the test
                        // is a substring match on the src attribute as written.
                        String imgHideJavaScript = "javascript: (function () {\n" +
                                "    var aList = document.getElementsByTagName(\"img\");\n" +
                                "    var parentList = [];\n" +
                                "    for (var i = 0; i < aList.length; i++) {\n" +
                                "        parentList = parentList.concat([aList[i].parentElement]);\n" +
                                "    }\n" +
                                "    for (var i = 0; i < aList.length; i++) {\n" +
                                "        if ((aList[i].getAttribute(\"src\") || \"\").indexOf(\"" + escapeJsString(url) + "\") != -1) {\n" +
                                "            parentList[i].style.display = \"none\";\n" +
                                "        }\n" +
                                "    }\n" +
                                "})();";
                        SnifferLogUtil.e(TAG, "img 隐藏此广告: " + imgHideJavaScript);
                        if (webview != null) {
                            webview.loadUrl(imgHideJavaScript);
                        } else if (x5WebView != null) {
                            x5WebView.loadUrl(imgHideJavaScript);
                        }
                        break;
                }
            }
        }).show();
    }

    /**
     * Same dialog as onImgSelected, but item 1 matches anchors by their href attribute.
     */
    public static void onLinkSelected(Activity context, DWebView webview, X5WebView x5WebView, String url) {
        String[] items = new String[]{"复制链接地址", "屏蔽此广告"};
        new AlertDialog.Builder(context).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 0:
                        XWebUtils.setCopy(context, url);
                        Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_LONG).show();
                        break;
                    case 1:
                        String hideJavaScript = "javascript: (function () {\n" +
                                "    var aList = document.getElementsByTagName(\"a\");\n" +
                                "    var parentList = [];\n" +
                                "    for (var i = 0; i < aList.length; i++) {\n" +
                                "        parentList = parentList.concat([aList[i].parentElement]);\n" +
                                "    }\n" +
                                "    for (var i = 0; i < aList.length; i++) {\n" +
                                "        if ((aList[i].getAttribute(\"href\") || \"\").indexOf(\"" + escapeJsString(url) + "\") != -1) {\n" +
                                "            parentList[i].style.display = \"none\";\n" +
                                "        }\n" +
                                "    }\n" +
                                "})();";
                        SnifferLogUtil.e(TAG, "link 隐藏此广告: " + hideJavaScript);
                        if (webview != null) {
                            webview.loadUrl(hideJavaScript);
                        } else if (x5WebView != null) {
                            x5WebView.loadUrl(hideJavaScript);
                        }
                        break;
                }
            }
        }).show();
    }

    /**
     * 屏蔽广告，根据将dom节点隐藏
     */
    public static String hideDom(List<String> adClass, List<String> adId) {
        // Hides matches with visibility hidden, so they keep their layout space; the function is
        // named hideAdByClass but handles ids as well.
        StringBuilder java = new StringBuilder();
        java.append("javascript:function hideAdByClass() {");
        if (adClass != null) {
            for (int i = 0; i < adClass.size(); i++) {
                java.append("var adDiv" + i + "= document.getElementsByClassName('" + adClass.get(i) + "');");
                java.append("if(adDiv" + i + " != null" + "){");
                java.append("var x; for (x = 0; x < adDiv" + i + ".length; x++) {adDiv" + i + "[x].style.visibility='hidden';}}");
            }
        }
        if (adId != null) {
            for (int i = 0; i < adId.size(); i++) {
                // The id loop reuses the adDiv names from the class loop; JavaScript allows a var
                // to be declared again, and each is assigned before use.
                java.append("var adDiv" + i + "= document.getElementById('" + adId.get(i) + "');");
                java.append("if(adDiv" + i + " != null" + "){");
                java.append("adDiv" + i + ".style.visibility='hidden';}");
            }
        }
        java.append("}");
        // Inside the script the second "javascript:" parses as a statement label, so this just
        // calls the function defined above.
        java.append("javascript:hideAdByClass();");
        return java.toString();
    }

    /**
     * 屏蔽广告，将dom节点删除
     */
    public static String removeDom(List<String> adClass, List<String> adId) {
        StringBuilder java = new StringBuilder();
        java.append("javascript:function hideAdByClass() {");
        if (adClass != null) {
            for (int i = 0; i < adClass.size(); i++) {
                java.append("var adDiv" + i + "= document.getElementsByClassName('" + adClass.get(i) + "');");
                java.append("if(adDiv" + i + " != null" + "){");
                // getElementsByClassName returns a live collection that shrinks as nodes are
                // removed, so the loop runs from the end; going forward would skip every other
                // match.
                java.append("var x; for (x = adDiv" + i + ".length - 1; x >= 0; x--) {adDiv" + i + "[x].parentNode.removeChild(adDiv" + i + "[x]);}}");
            }
        }
        if (adId != null) {
            for (int i = 0; i < adId.size(); i++) {
                java.append("var adDiv" + i + "= document.getElementById('" + adId.get(i) + "');");
                java.append("if(adDiv" + i + " != null" + "){");
                java.append("adDiv" + i + ".parentNode.removeChild(adDiv" + i + ");}");
            }
        }
        java.append("}");
        java.append("javascript:hideAdByClass();");
        return java.toString();
    }

    /**
     * 一步到位，将网页body下除指定class和id之外的dom节点全部隐藏
     */
    public static String hideALLExclude(List<String> exClass, List<String> exId) {
        // Only direct children of body are tested, and hiding one hides all its descendants too.
        StringBuilder java = new StringBuilder();
        java.append("javascript:function hideALLExclude() {");
        java.append(" let el = document.body.children; ");
        java.append(" for (var i = 0; i < el.length; i++) { ");

        if (exClass != null) {
            for (int i = 0; i < exClass.size(); i++) {
                // Compares the whole class attribute exactly, so an element with class "main wide"
                // is not kept by "main"; continue moves on to the next child.
                java.append("if (el[i].getAttribute('class') == '" + exClass.get(i) + "') { continue; }");
            }
        }
        if (exId != null) {
            for (int i = 0; i < exId.size(); i++) {
                java.append("if (el[i].getAttribute('id') == '" + exId.get(i) + "') { continue; }");
            }
        }
        // A child that no exclusion matched is hidden; the braces close the loop and the function.
        java.append("el[i].style.display = 'none'; } }");
        java.append("javascript:hideALLExclude();");
        return java.toString();
    }
}
