/*
 * Collects account, nickname, password and an optional invite code, checks them in order, and
 * posts them as a request body. On code 200 it returns to the login screen with the credentials
 * filled in; otherwise it shows the server's message. The loading dialog is shown before the
 * request and dismissed on both the success and error paths. The agreement line is built from
 * clickable spans that open text pages.
 */
package com.movie.heaven.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.movie.heaven.R;
import com.movie.heaven.base.mvp.base.BaseActivity;
import com.movie.heaven.been.base.BaseCodeBeen;
import com.movie.heaven.ui.login.LoginActivity;
import com.movie.heaven.ui.other.about.AboutActivity;
import com.movie.heaven.widget.expandable.ExpandableTextView;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.api.client.RequestUtil;
import app.config2.TextKeys;
import app.session.AppPrefs;
import app.util.AppUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.HashMap;

/**
 * 注册页面: creates an account on the server (/api/v3/register), then returns to the login screen
 * with the new account and password filled in. The invite code saved from the clipboard is
 * offered in the code field.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    public EditText etPhone;
    public EditText etUserNickName;
    public EditText etPassword;
    public EditText etCode;
    public CheckBox ckYhxy;
    public ExpandableTextView tvYhxy;
    public TextView tvTipAddCode;
    public Button btnNext;

    public static void invoke(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setTitle("注册");
        etPhone = findViewById(R.id.et_phone);
        etUserNickName = findViewById(R.id.et_user_nick_name);
        etPassword = findViewById(R.id.et_password);
        etCode = findViewById(R.id.et_code);
        ckYhxy = findViewById(R.id.ck_yhxy);
        tvYhxy = findViewById(R.id.tv_yhxy);
        tvTipAddCode = findViewById(R.id.tv_tip_add_code);
        btnNext = findViewById(R.id.btn_next);

        etPhone.setHint("请输入账号");
        etUserNickName.setHint("请输入昵称");
        etPassword.setHint("请输入密码（6位以上）");
        etCode.setHint("邀请码（选填）");
        tvTipAddCode.setText("填写邀请码（选填）");
        ckYhxy.setText("");
        btnNext.setText("注册");
        // A stored invite code pre-fills the optional field. It is sent only if the field is still
        // non-empty when submitting.
        String copeCode = AppPrefs.getCopeCode();
        if (!StringUtils.isEmpty(copeCode)) {
            etCode.setText(copeCode);
        }
        tvYhxy.setText(buildAgreementText());
        // Without LinkMovementMethod the ClickableSpans receive no taps, so the agreement links
        // would not open.
        tvYhxy.setMovementMethod(LinkMovementMethod.getInstance());

        btnNext.setOnClickListener(this);
        // Tapping anywhere on the agreement row toggles the checkbox, since the checkbox itself
        // carries no text.
        findViewById(R.id.ll_yhxy).setOnClickListener(this);
    }

    /**
     * Builds "我已阅读并同意《用户协议》和《隐私政策》", in which only the two bracketed titles are clickable.
     */
    private CharSequence buildAgreementText() {
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意");
        appendLink(builder, "《用户协议》", "用户协议", TextKeys.USER_AGREEMENT_TEXT);
        builder.append("和");
        appendLink(builder, "《隐私政策》", "隐私政策", TextKeys.PRIVACY_POLICY_TEXT);
        return builder;
    }

    private void appendLink(SpannableStringBuilder builder, String text, final String title, final String configFlag) {
        // The start is taken before appending, so the span covers exactly the new text.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as "和", out of the link.
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The page title and the config key are forwarded to AboutActivity, which picks
                // the text to show.
                AboutActivity.invoke(RegisterActivity.this, title, configFlag);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_next) {
            attemptRegister();
        } else if (id == R.id.ll_yhxy) {
            ckYhxy.setChecked(!ckYhxy.isChecked());
        }
    }

    /**
     * Same password rule as the login screen: 6 characters or more.
     */
    private void attemptRegister() {
        final String userName = etPhone.getText().toString().trim();
        String nickName = etUserNickName.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Checks run in order, missing fields, then password length, then the agreement, and only
        // the first failure is toasted.
        if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)) {
            ToastUtils.show("请填写完整信息");
            return;
        }
        // The length is of the trimmed password, so surrounding spaces do not count toward the 6.
        if (password.length() < 6) {
            ToastUtils.show("密码需6字符以上");
            return;
        }
        if (!ckYhxy.isChecked()) {
            ToastUtils.show("请先阅读并同意用户协议和隐私政策");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("password", password);
        // When the nickname is blank, the account name is sent as the nickname.
        map.put("nickname", StringUtils.isEmpty(nickName) ? userName : nickName);
        // The code key is left out entirely when empty, rather than sent as an empty string.
        if (!StringUtils.isEmpty(code)) {
            map.put("code", code);
        }
        // The version is sent as the version name followed by the version code in parentheses.
        map.put("version", AppUtils.getVersionName(this) + "(" + AppUtils.getVersionCode(this) + ")");
        showLoadingDialog();
        ApiRepository.getInstance().register(RequestUtil.buildBody(map))
                .subscribe(new CommonSubscriber<BaseCodeBeen>(this) {
                    @Override
                    public void onNext(BaseCodeBeen baseCodeBeen) {
                        super.onNext(baseCodeBeen);
                        dismissLoadingDialog();
                        // Only code 200 counts as success. Any other code keeps the user on this
                        // screen with the server's message.
                        if (baseCodeBeen.getCode() == 200) {
                            ToastUtils.show("注册成功，请登录");
                            backToLogin(userName, password);
                        } else {
                            ToastUtils.show(baseCodeBeen.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both callbacks dismiss the dialog, so a failed request does not leave it
                        // spinning.
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * The login screen under this one is brought back (CLEAR_TOP) with the new account filled in.
     */
    private void backToLogin(String userName, String password) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(LoginActivity.EXTRA_USER_NAME, userName);
        intent.putExtra(LoginActivity.EXTRA_PWD, password);
        intent.putExtra(LoginActivity.EXTRA_IS_INVOKE_MAIN, false);
        // CLEAR_TOP plus finish() drops this screen and any above the existing login screen.
        // EXTRA_IS_INVOKE_MAIN false is passed along with the credentials.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
