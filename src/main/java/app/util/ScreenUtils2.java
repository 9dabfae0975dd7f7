package app.util;

import android.app.Activity;
import android.content.res.Configuration;

public class ScreenUtils2 {
	//判断当前屏幕是否为竖屏
	public static boolean isPortrait(Activity activity) {
		// Only ORIENTATION_PORTRAIT returns true; landscape or undefined gives false.
		return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

}
