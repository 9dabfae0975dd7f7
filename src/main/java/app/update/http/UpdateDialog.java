/*
 * A non-cancelable update dialog that shows version info, an update button with a themed progress
 * bar, and optional ignore, browser, background and close actions. create() builds it from the
 * library's IUpdateProxy and PromptEntity, binds the entity's text and applies the theme. onClick
 * then routes each action. performUpdate either installs an already downloaded APK or starts a
 * download, whose downloadListener drives the progress bar and swaps in an install button. show
 * and dismiss also set the library's flag that a prompt is on screen.
 */
package app.update.http;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.movie.heaven.R;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.ColorUtils;
import com.xuexiang.xupdate.utils.DrawableUtils;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xupdate.widget.BaseDialog;
import com.xuexiang.xupdate.widget.NumberProgressBar;

import app.util.IntentUtils;
import app.util.StringUtils;

import java.io.File;

/**
 * @desc 更新弹窗
 */
public class UpdateDialog extends BaseDialog implements View.OnClickListener {
    public ImageView topImage;
    public TextView titleText;
    public TextView updateInfoText;
    public Button updateButton;
    public Button backgroundUpdateButton;
    public TextView ignoreText;
    public TextView browserText;
    public NumberProgressBar progressBar;
    public LinearLayout closeLayout;
    public ImageView closeImage;

    public UpdateEntity updateEntity;
    public IUpdateProxy updateManager;
    public PromptEntity promptEntity;


    @Override
    public void show() {
        // Keeping this flag in step with visibility tells the library a prompt is currently shown;
        // dismiss clears it.
        _XUpdate.setIsShowUpdatePrompter(true);
        super.show();
    }

    @Override
    public void dismiss() {
        _XUpdate.setIsShowUpdatePrompter(false);
        super.dismiss();
    }

    public UpdateDialog(Context context) {
        super(context, R.layout.update_dialog_app);
    }

    @Override
    public void initViews() {
        topImage = (ImageView) findViewById(R.id.iv_top);
        titleText = (TextView) findViewById(R.id.tv_title);
        updateInfoText = (TextView) findViewById(R.id.tv_update_info);
        updateButton = (Button) findViewById(R.id.btn_update);
        backgroundUpdateButton = (Button) findViewById(R.id.btn_background_update);
        ignoreText = (TextView) findViewById(R.id.tv_ignore);
        browserText = (TextView) findViewById(R.id.tv_browser);
        progressBar = (NumberProgressBar) findViewById(R.id.npb_progress);
        closeLayout = (LinearLayout) findViewById(R.id.ll_close);
        closeImage = (ImageView) findViewById(R.id.iv_close);
    }

    @Override
    public void initListeners() {
        updateButton.setOnClickListener(this);
        backgroundUpdateButton.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        ignoreText.setOnClickListener(this);
        browserText.setOnClickListener(this);
        // With cancel and outside-touch both disabled, the dialog closes only through dismiss()
        // from one of the actions or from the download error handler.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The dialog is built on updateManager.getContext(). The permission request in onClick later
     * casts that same context to Activity.
     */
    public static UpdateDialog create(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy updateManager, PromptEntity promptEntity) {
        UpdateDialog dialog = new UpdateDialog(updateManager.getContext());
        // setUpdateEntity writes into the views at once, so it relies on them having been found
        // during construction.
        dialog.setUpdateManager(updateManager)
                .setUpdateEntity(updateEntity)
                .setPromptEntity(promptEntity);
        // promptEntity is dereferenced here without a null check, so it must be supplied.
        dialog.setTheme(promptEntity.getThemeColor(), promptEntity.getTopResId());
        return dialog;
    }

    private void bindUpdateInfo(UpdateEntity updateEntity) {
        String versionName = updateEntity.getVersionName();
        String updateInfo = UpdateUtils.getDisplayUpdateInfo(getContext(), updateEntity);
        updateInfoText.setText(updateInfo);
        titleText.setText(String.format(getString(R.string.xupdate_lab_ready_update), versionName));
        // A forced update hides the whole close row. The ignore link is made visible only for an
        // update that is not forced and is ignorable; otherwise it keeps its layout visibility.
        if (updateEntity.isForce()) {
            closeLayout.setVisibility(View.GONE);
        } else {
            if (updateEntity.isIgnorable()) {
                ignoreText.setVisibility(View.VISIBLE);
            }
        }

        // The browser link appears only when the entity has a non-empty downloadBrowser address.
        if (StringUtils.isEmpty(updateEntity.getDownloadBrowser())) {
            browserText.setVisibility(View.GONE);
        } else {
            browserText.setVisibility(View.VISIBLE);
        }
    }

    public UpdateDialog setUpdateManager(IUpdateProxy updateManager) {
        this.updateManager = updateManager;
        return this;
    }

    public UpdateDialog setUpdateEntity(UpdateEntity updateEntity) {
        this.updateEntity = updateEntity;
        bindUpdateInfo(this.updateEntity);
        return this;
    }

    public UpdateDialog setPromptEntity(PromptEntity promptEntity) {
        this.promptEntity = promptEntity;
        return this;
    }

    private void setTheme(@ColorInt int themeColor, @DrawableRes int topResId) {
        // A value of -1 means nothing was configured, so the library's default colour or top image
        // is used instead.
        if (themeColor == -1) {
            themeColor = ColorUtils.getColor(getContext(), R.color.xupdate_default_theme_color);
        }

        if (topResId == -1) {
            topResId = R.drawable.xupdate_bg_app_top;
        }

        applyTheme(themeColor, topResId);
    }

    private void applyTheme(int themeColor, int topResId) {
        if (topImage != null) {
            topImage.setImageResource(topResId);
        }
        // Each button gets its own drawable, both with 4dp corners in the theme colour, so the two
        // views do not share one Drawable's state.
        Drawable normalDrawable = DrawableUtils.getDrawable(UpdateUtils.dip2px(4, getContext()), themeColor);
        Drawable backgroundDrawable = DrawableUtils.getDrawable(UpdateUtils.dip2px(4, getContext()), themeColor);
        updateButton.setBackgroundDrawable(normalDrawable);
        backgroundUpdateButton.setBackgroundDrawable(backgroundDrawable);
        progressBar.setProgressTextColor(themeColor);
        progressBar.setReachedBarColor(themeColor);
        updateButton.setTextColor(Color.WHITE);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_update) {
            ignoreText.setVisibility(View.GONE);

            // Without storage permission, the request is made with code 111 and nothing else
            // happens. The user must tap update again once permission is granted.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) updateManager.getContext(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            } else {
                performUpdate();
            }

        } else if (i == R.id.btn_background_update) {
            // Hands the download to the library's background path and closes the dialog. Any later
            // downloadListener events return early because the dialog is no longer showing.
            updateManager.backgroundDownload();
            dismiss();

        } else if (i == R.id.iv_close) {
            dismiss();

        } else if (i == R.id.tv_ignore) {
            // Records this version name as ignored through UpdateUtils, then closes.
            UpdateUtils.saveIgnoreVersion(getContext(), updateEntity.getVersionName());
            dismiss();

        } else if (i == R.id.tv_browser) {
            IntentUtils.startBrowser(getContext(), updateEntity.getDownloadBrowser());
        }
    }

    private void performUpdate() {
        // An APK already downloaded for this entity is installed directly. A forced update keeps
        // the dialog open with an install button so installing can be retried; a normal update
        // closes the dialog.
        if (UpdateUtils.isApkDownloaded(updateEntity)) {
            startDownload();
            if (!updateEntity.isForce()) {
                dismiss();
            } else {
                showInstallButton(UpdateUtils.getApkFileByUpdateEntity(updateEntity));
            }
        } else {
            // Otherwise the library downloads the APK with downloadListener, which switches this
            // dialog into progress mode.
            updateManager.startDownload(updateEntity, downloadListener);
        }
    }

    /**
     * Starts installing the APK file that UpdateUtils maps to updateEntity.
     */
    private void startDownload() {
        _XUpdate.startInstallApk(getContext(), UpdateUtils.getApkFileByUpdateEntity(updateEntity), updateEntity.getDownLoadEntity());
    }

    private void showInstallButton(File file) {
        // Replaces the update button's click handler, so from then on a tap installs the given
        // file instead of starting the update.
        progressBar.setVisibility(View.GONE);
        updateButton.setText(R.string.xupdate_lab_install);
        updateButton.setVisibility(View.VISIBLE);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                installApk(file);
            }
        });
    }

    private void installApk(File file) {
        _XUpdate.startInstallApk(getContext(), file, updateEntity.getDownLoadEntity());
    }

    public OnFileDownloadListener downloadListener = new OnFileDownloadListener() {
        @Override
        public void onStart() {
            // Every callback returns early once the dialog has been dismissed, for example after a
            // background update, so hidden views are not touched.
            if (!UpdateDialog.this.isShowing()) {
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
            // Background update is offered only when the prompt settings allow it and the update
            // is not forced.
            if (promptEntity.isSupportBackgroundUpdate() && !updateEntity.isForce()) {
                backgroundUpdateButton.setVisibility(View.VISIBLE);
            } else {
                backgroundUpdateButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void onProgress(float progress, long total) {
            if (!UpdateDialog.this.isShowing()) {
                return;
            }
            // The 0-to-1 fraction is scaled to the bar's 0-to-100 range; for example, 0.256
            // becomes 26.
            progressBar.setProgress(Math.round(progress * 100));
            progressBar.setMax(100);
        }

        @Override
        public boolean onCompleted(File file) {
            if (!UpdateDialog.this.isShowing()) {
                return true;
            }
            // The background option is removed once the file is complete, leaving only the install
            // button.
            backgroundUpdateButton.setVisibility(View.GONE);
            showInstallButton(file);
            return true;
        }

        @Override
        public void onError(Throwable throwable) {
            if (!UpdateDialog.this.isShowing()) {
                return;
            }
            // A download error simply closes the dialog.
            dismiss();
        }
    };


}
