/*
 * Tracks activities in a static Stack, with the most recently pushed at the top, the last index.
 * Callers push on creation and remove or finish to take entries out, while lookups by class scan
 * the stack. finishAll, finishActivity and finishActivitiesOf drop the entry as they call
 * finish(), but finishAbove only calls finish(). getInstance lazily creates one shared instance;
 * each constructor call assigns a new empty stack.
 */
package app.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 内存栈，管理activity
 */

public class ActivityStack {


    public static ActivityStack instance;


    public static Stack<Activity> activities;

    public ActivityStack() {
        activities = new Stack<>();
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }


    public void push(Activity activity) {
        activities.push(activity);
    }

    public void finishActivitiesOf(Class<?> clazz) {
        // 遍历副本，避免在遍历时移除元素
        for (Activity activity : new ArrayList<>(activities)){
            // Matching is on the exact class, so subclasses of clazz are not finished.
            if (activity.getClass().equals(clazz)) {
                finishActivity(activity);
            }
        }
    }


    public <T extends Activity> boolean isActivityAlive(Class<? extends Activity> clazz) {
        Activity activity = getActivity(clazz);
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 退出所有activity
     */
    public void finishAll() {
        // Pops from the top, so activities finish newest first and the stack ends empty.
        while (!activities.empty()) {
            Activity activity = activities.pop();
            if (activity != null)
                activity.finish();
        }
    }

    /**
     * 移除并销毁activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * 移除activity
     */
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public boolean hasActivity(Class<?> clazz) {
        for (Activity activity : activities){
            if (activity.getClass().equals(clazz)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取第一个指定上下文
     */
    public Activity getActivity(Class<? extends Activity> cls) {
        int count = activities.size();
        // Scans from index 0, the bottom, so the oldest matching activity is returned.
        for (int i = 0; i < count; i++) {
            if (activities.get(i).getClass().equals(cls)) {
                return activities.get(i);
            }
        }
        return null;
    }

    /**
     * 获取栈顶上下文
     */
    public Activity getTopActivity() {
        int count = activities.size();
        if (count >= 1) {
            return activities.get(count - 1);
        } else {
            return null;
        }
    }

    public boolean finishAbove(Class<? extends Activity> cls, boolean includeTop) {
        List<Activity> buff = new ArrayList<>();
        boolean isClassInStack = false;
        int size = activities.size();
        for (int i = size - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // Stops at the first activity from the top whose class is cls or a superclass of cls;
            // nothing at or below it is collected.
            if (activity.getClass().isAssignableFrom(cls)) {
                isClassInStack = true;
                break;
            }
            // The top entry is collected only when includeTop is true, and every other entry above
            // the match is collected. Example: for stack A, B, C with C on top and cls A, B is
            // finished, or B and C with includeTop.
            if (i == size - 1 && includeTop) {
                buff.add(activity);
            } else if (i != size - 1) {
                buff.add(activity);
            }
        }
        // If no match was found, nothing is finished and false is returned.
        if (isClassInStack) {
            for (Activity activity : buff) {
                activity.finish();
            }
        }
        return isClassInStack;
    }
}
