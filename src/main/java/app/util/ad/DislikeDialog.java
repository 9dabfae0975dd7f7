/*
 * Custom dislike dialog for TTAdSdk ads, built from the dlg_dislike_custom layout with one list
 * view for the dislike options. show opens the window and then dismisses it at once. onCreate and
 * its optional listener still run on that first show.
 */
package app.util.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.movie.heaven.R;

/**
 * 自定义样式dialog
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

	public DislikeCreatedListener listener;
	public DislikeDialog(Context context) {
		super(context);
	}

	public void setListener(DislikeCreatedListener listener) {
		this.listener =listener;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A dim amount of 0 leaves the screen behind undimmed while the window briefly exists.
		getWindow().setDimAmount(0);
		// The listener must be set before show to be notified from onCreate.
		if (listener != null) {
			listener.onCreated();
		}
	}
	@Override
	public void show() {
		super.show();
		dismiss();//直接退出不显示
	}
	@Override
	public int getLayoutId() {
		return R.layout.dlg_dislike_custom;
	}

	@Override
	public int[] getTTDislikeListViewIds() {
		return new int[]{R.id.lv_dislike_custom};
	}

	@Override
	public ViewGroup.LayoutParams getLayoutParams() {
		return null;
	}

	public interface DislikeCreatedListener {
		void onCreated();
	}
}
