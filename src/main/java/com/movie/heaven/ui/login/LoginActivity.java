/*
 * Collects a user name and password, checks them and passes them to the presenter, then on success
 * stores the account and leaves the screen. The fields are prefilled from the launch intent
 * extras, then from saved settings, then from a JSON file on external storage whose user and pwd
 * values go through AppUtils.decode. When getUserData receives a user, the same pair is written
 * back to settings and, if storage allows it, to that file through AppUtils.encode, so the next
 * launch can prefill it. The isInvokeMain flag read in loadLoginInfo decides whether success opens
 * MainActivity or only finishes.
 */
package com.movie.heaven.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.movie.heaven.R;
import com.movie.heaven.R2;
import com.movie.heaven.base.mvp.base.BaseActivity;
import com.movie.heaven.been.LoginFileJsonBeen;
import com.movie.heaven.been.UserBeen;
import com.movie.heaven.been.base.EventMessage;
import com.movie.heaven.ui.browser.BrowserActivity;
import com.movie.heaven.ui.main.MainActivity;
import com.movie.heaven.ui.register.RegisterActivity;

import app.core.EventBusUtil;
import app.movie.base.presenter.login.LoginContract;
import app.movie.base.presenter.login.LoginPresenter;
import app.network.ApiUrls;
import app.session.SettingsPrefs;
import app.session.UserPrefs;
import app.util.AdSwitch;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.StorageUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.io.File;
import java.util.HashMap;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter>
        implements LoginContract.LoginView, Toolbar.OnMenuItemClickListener {

    public static final String EXTRA_USER_NAME = "EXTRA_USER_NAME";

    public static final String EXTRA_PWD = "EXTRA_PWD";

    public static final String EXTRA_IS_INVOKE_MAIN = "EXTRA_IS_INVOKE_MAIN";

    /**
     * Starts with no credentials and isInvokeMain false, so loadLoginInfo falls back to stored
     * values and a successful login just finishes this screen.
     */
    public static void invoke(Context context) {
        invoke(context, null, null, false);
    }

    /**
     * Either credential may be null; loadLoginInfo treats a null or empty name or password as
     * absent and then replaces both.
     */
    public static void invoke(Context context, String userName,
                              String password, boolean isInvokeMain) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_USER_NAME, userName);
        intent.putExtra(EXTRA_PWD, password);
        intent.putExtra(EXTRA_IS_INVOKE_MAIN, isInvokeMain);
        context.startActivity(intent);
    }

    public static final String TAG = "LoginActivity";

    /**
     * 工具栏
     */
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    /**
     * 用户信息
     */
    @BindView(R2.id.et_name)
    public EditText etName;

    @BindView(R2.id.iv_logo)
    public ImageView ivLogo;

    @BindView(R2.id.tv_app_name)
    public TextView tvAppName;

    /**
     * 密码
     */
    @BindView(R2.id.et_password)
    public EditText etPassword;

    /**
     * Set from EXTRA_IS_INVOKE_MAIN in loadLoginInfo, defaulting to false, and read in getUserData
     * to choose between starting MainActivity and finishing.
     */
    public boolean isInvokeMain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        loadLoginInfo();
        initToolbar();
        // Long-pressing the logo opens an input popup; only the exact text "login" shows the SHA-1
        // from AppUtils.getSha1 and the key AppUtils.getSignKey derives from it, and any exception
        // there is only printed.
        ivLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new XPopup.Builder(LoginActivity.this)
                        .dismissOnTouchOutside(true)
                        .asInputConfirm("", "", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String input) {
                                if (input.equals("login")) {
                                    String hash = null;
                                    try {
                                        hash = "sha1：" + AppUtils.getSha1(LoginActivity.this) + "\nkey：" + AppUtils.getSignKey(AppUtils.getSha1(LoginActivity.this));
                                        new XPopup.Builder(LoginActivity.this)
                                                .asConfirm("", hash, (OnConfirmListener) null)
                                                .show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        })
                        .show();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_toolbar_menu_help, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu click returns true, even for ids other than menu_help, which do nothing here.
        if (item.getItemId() == R.id.menu_help) {
            BrowserActivity.invoke(this, ApiUrls.HELP_PAGE_26_URL);
        }
        return true;
    }

    @Override
    public void loginStart() {
        showLoadingDialog();
    }

    /**
     * 登录结束
     */
    @Override
    public void loginEnd() {
        dismissLoadingDialog();
    }

    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        toolbar.setTitle("登录");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar was called just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setOnMenuItemClickListener(this);
    }

    /**
     * 加载登录信息
     */
    private void loadLoginInfo() {
        Intent intent = getIntent();
        String userName = intent.getStringExtra(EXTRA_USER_NAME);
        String password = intent.getStringExtra(EXTRA_PWD);
        isInvokeMain = intent.getBooleanExtra(EXTRA_IS_INVOKE_MAIN, false);
        //用户为空时才加载默认用户名密码
        if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)) {
            userName = SettingsPrefs.getName();
            password = SettingsPrefs.getPwd();
            if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)) {
                try {
                    // The file is read only when external storage is mounted and
                    // WRITE_EXTERNAL_STORAGE is granted; otherwise the fields keep whatever
                    // settings returned, possibly empty.
                    if (StorageUtils.isExternalStorageMounted()
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        String path_home = Environment.getExternalStorageDirectory().toString() + File.separator + AppUtils.getPackageName(this)
                                + File.separator + "user" + File.separator + "user.txt";
                        String data = FileUtils.readFile(path_home);
                        // If AdSwitch.isOpen() and the file under this app's package folder gives
                        // empty data, a second fixed folder with the same user/user.txt layout is
                        // tried.
                        if (AdSwitch.isOpen() && StringUtils.isEmpty(data)) {
                            path_home = Environment.getExternalStorageDirectory().toString() + File.separator + "com.example.movieheaven"
                                    + File.separator + "user" + File.separator + "user.txt";
                            data = FileUtils.readFile(path_home);
                        }
                        // A null parse result leaves the settings values in place, and any
                        // exception while reading, parsing or decoding is caught below with the
                        // same effect.
                        LoginFileJsonBeen loginFileJsonBeen = JsonUtils.fromJson(data, LoginFileJsonBeen.class);
                        if (loginFileJsonBeen != null) {
                            LogUtils.log(TAG, loginFileJsonBeen.toString());
                            userName = new String(AppUtils.decode(loginFileJsonBeen.getUser()));
                            password = new String(AppUtils.decode(loginFileJsonBeen.getPwd()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Null or empty values simply leave the fields blank.
        etPassword.setText(password);
        etName.setText(userName);
        tvAppName.setText(AppUtils.getAppName(this));
    }

    /**
     * 登录
     */
    private void attemptLogin() {
        // Only the password is trimmed, so a name with surrounding spaces is sent as typed, while
        // "  abc  " becomes "abc" and then fails the length check.
        String userName = etName.getText().toString();
        String password = etPassword.getText().toString().trim();
        if (StringUtils.isEmpty(userName)
                || StringUtils.isEmpty(password)) {
            ToastUtils.show("请填写完整信息");
            return;
        }
        // The length is counted after trimming: "12345 " becomes five characters and is rejected,
        // "123456" passes.
        if (password.length() < 6) {
            ToastUtils.show("密码需6字符以上");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("password", password);
        // Joins version name and code, e.g. name 1.2.0 and code 12 give "1.2.0(12)".
        map.put("version", AppUtils.getVersionName(LoginActivity.this) + "("
                + AppUtils.getVersionCode(LoginActivity.this) + ")");
        // Nothing else happens here on success; the result of the request is handled in
        // getUserData or onError.
        mPresenter.login(map);
    }

    @Override
    public void getUserData(UserBeen userData) {
        LogUtils.log(TAG, "getUserData: " + userData.toString());
        // The saved name comes from the returned user object, while the password is read again
        // from the field without the trim that attemptLogin applied.
        SettingsPrefs.setName(userData.getUsername());
        SettingsPrefs.setPwd(etPassword.getText().toString());
        try {
            if (StorageUtils.isExternalStorageMounted()
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //所需创建的文件位置
                String path_home = Environment.getExternalStorageDirectory().toString() + File.separator + AppUtils.getPackageName(this)
                        + File.separator + "user" + File.separator + "user.txt";
                //所需写入的文件内容
                String content = "{\"user\":\"" + new String(AppUtils.encode(userData.getUsername())) + "\",\"pwd\":\"" + new String(AppUtils.encode(etPassword.getText().toString())) + "\"}";
                //将以上内容写入文件，并创建文件
                FileUtils.createFile(path_home);
                // The JSON keys user and pwd, each passed through AppUtils.encode, match what
                // loadLoginInfo parses into LoginFileJsonBeen and decodes.
                FileUtils.writeFile(content, path_home);
            }
        } catch (Exception e) {
            // A storage failure is only printed, so the user is still saved and the login still
            // completes.
            e.printStackTrace();
        }
        // The full user object is stored through UserPrefs, apart from the name and password pair
        // kept in SettingsPrefs.
        UserPrefs.saveUser(userData);
        // The shared EventMessage instance gets message 1 before it is posted, so subscribers
        // receive that code after this successful login.
        EventMessage.getInstance().putMessage(1);
        EventBusUtil.postEvent(EventMessage.getInstance());
        if (isInvokeMain) {
            MainActivity.invoke(this);
        } else {
            finish();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Only the message is shown; the code is not used.
        ToastUtils.show(msg);
    }


    @OnClick({R2.id.tv_register, R2.id.btn_login})
    public void onViewClicked(View view) {
        // Both ids come through this one method; the binding class attaches it to tv_register and
        // btn_login.
        int i = view.getId();
        if (i == R.id.btn_login) {
            attemptLogin();
        } else if (i == R.id.tv_register) {
            RegisterActivity.invoke(this);
        }
    }
}
