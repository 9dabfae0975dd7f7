/*
 * Shows the first-run agreement text, whose two agreement names are clickable links. buildContent
 * assembles the text and appendLink spans each name; LinkMovementMethod lets those spans take
 * taps. Confirming saves the flag, closes the popup and then calls the optional listener;
 * declining closes the popup and finishes the host screen when the context is an Activity.
 */
package com.movie.heaven.widget;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.movie.heaven.R;
import com.movie.heaven.ui.other.about.AboutActivity;
import com.movie.heaven.widget.expandable.ExpandableTextView;

import app.config2.TextKeys;
import app.session.AppPrefs;

/**
 * First-run agreement popup. Agreeing saves the first-run flag (AppPrefs.saveInitialReadme), so
 * the popup is not shown again, and then tells the listener; declining closes the screen. The two
 * agreement names in the text open their server texts in AboutActivity.
 */
public class AgreementConfirmPopupView extends CenterPopupView implements View.OnClickListener {

    /**
     * Optional; when null, agreeing still saves the flag and closes the popup.
     */
    public IAgreenmetListener listener;

    public AgreementConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public void setListener(IAgreenmetListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_agreement_center_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        ExpandableTextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvTitle.setText("用户协议和隐私政策");
        tvCancel.setText("不同意");
        tvConfirm.setText("同意");
        tvContent.setText(buildContent());
        // Without this movement method the ClickableSpans draw but ignore taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private CharSequence buildContent() {
        // The app name comes from the label in the application info.
        String appName = String.valueOf(getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("欢迎使用").append(appName).append("！我们非常重视您的个人信息和隐私保护。在使用本应用前，请您仔细阅读并同意");
        // Example: if the builder holds N characters, the six characters of "《用户协议》" get a span
        // from N to N + 6.
        appendLink(builder, "《用户协议》", "用户协议", TextKeys.USER_AGREEMENT_TEXT);
        builder.append("和");
        appendLink(builder, "《隐私政策》", "隐私政策", TextKeys.PRIVACY_POLICY_TEXT);
        builder.append("。点击“同意”即表示您已阅读并同意上述条款；如不同意，将无法继续使用本应用。");
        return builder;
    }

    private void appendLink(SpannableStringBuilder builder, String text, final String title, final String configFlag) {
        int start = builder.length();
        builder.append(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as "和", outside the link.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The title names the screen, and the TextKeys flag chooses which server text
                // AboutActivity loads.
                AboutActivity.invoke(getContext(), title, configFlag);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            // The flag is saved before the listener runs, so the listener's code already sees it
            // stored.
            AppPrefs.saveInitialReadme();
            dismiss();
            if (listener != null) {
                listener.onClickYes();
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
            // With any other context, only the popup is closed.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        }
    }

    /**
     * Declining has no callback; only agreement is reported.
     */
    public interface IAgreenmetListener {
        void onClickYes();
    }
}
