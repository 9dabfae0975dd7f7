/*
 * Helpers that change a Material Snackbar after it is built. One inflates a layout resource and
 * inserts it into the snackbar's own layout at a chosen position; the other relabels a button
 * inside the snackbar view and attaches a click listener.
 */
package app.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {

	/**
	 * 在Snackbar中添加一个自定义的View
	 * @param snackbar Snackbar
	 * @param layoutId 自定义的View
	 * @param index 新加布局在Snackbar中的位置
	 */
	public static void addCustomView(Snackbar snackbar, int layoutId, int index) {
		Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout)snackbar.getView();
		// The cast requires the snackbar's root view to be a SnackbarLayout. Inflating with a null
		// parent drops the layout root's own XML layout params, so the params built below decide
		// its size and alignment.
		View add_view = LayoutInflater.from(snackBarView.getContext()).inflate(layoutId, null);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER_VERTICAL;
		// index follows ViewGroup.addView: -1 appends after the existing children, and 0 puts the
		// view first.
		snackBarView.addView(add_view, index,layoutParams);
	}
	public static  void setSnackbarAction(Snackbar snackbar, @IdRes int viewId , @NonNull String actionName , @Nullable View.OnClickListener listener){
		View view = snackbar.getView();
		if(view != null){
			// The view found by viewId must be a Button. A null listener leaves it with no click
			// handler.
			Button button = view.findViewById(viewId);
			button.setText(actionName);
			view.findViewById(viewId).setOnClickListener(listener);
		}
	}
}
