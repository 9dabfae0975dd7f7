package com.movie.heaven.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.movie.heaven.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar. A tap on another tab goes to OnTabItemSelectListener; a tap on the tab already
 * selected goes to OnSecondSelectListener. With a ViewPager attached, swiping the pager moves the
 * selection too.
 */
public class BottomTabView extends LinearLayout {

    public List<TabItemView> tabItemViews = new ArrayList<>();
    public int currentPosition = 0;
    public OnTabItemSelectListener onTabItemSelectListener;
    public OnSecondSelectListener onSecondSelectListener;
    public ViewPager viewPager;

    public BottomTabView(Context context) {
        super(context);
        init();
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.onTabItemSelectListener = listener;
    }

    public void setOnSecondSelectListener(OnSecondSelectListener listener) {
        this.onSecondSelectListener = listener;
    }

    /**
     * Follows the pager: a page selected by swiping selects its tab.
     */
    public void setUpWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePosition(position);
            }
        });
    }

    /**
     * Shows the given tabs, in order; the list is kept, so later addView calls insert into it.
     */
    public void setTabItemViews(List<TabItemView> tabItemViews) {
        this.tabItemViews = tabItemViews;
        removeAllViews();
        for (TabItemView item : tabItemViews) {
            super.addView(item, newItemParams());
        }
        bindClicks();
        updatePosition(currentPosition);
    }

    /**
     * Inserts a tab at index. The selected tab keeps its selection, so its index moves up by one
     * when the new tab comes before or at it.
     */
    public void addView(int index, TabItemView tabItemView) {
        tabItemViews.add(index, tabItemView);
        super.addView(tabItemView, index, newItemParams());
        if (index <= currentPosition && tabItemViews.size() > 1) {
            currentPosition++;
        }
        bindClicks();
        updatePosition(currentPosition);
    }

    /**
     * Marks the tab at position as selected and the others as normal.
     */
    public void updatePosition(int position) {
        if (position < 0 || position >= tabItemViews.size()) {
            return;
        }
        currentPosition = position;
        for (int i = 0; i < tabItemViews.size(); i++) {
            tabItemViews.get(i).setStatus(i == position);
        }
    }

    private LayoutParams newItemParams() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
    }

    private void bindClicks() {
        for (int i = 0; i < tabItemViews.size(); i++) {
            final int position = i;
            tabItemViews.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentPosition) {
                        if (onSecondSelectListener != null) {
                            onSecondSelectListener.onSecondSelect(position);
                        }
                    } else {
                        updatePosition(position);
                        if (onTabItemSelectListener != null) {
                            onTabItemSelectListener.onTabItemSelect(v, position);
                        }
                    }
                }
            });
        }
    }

    /**
     * One tab: an icon over a label (layout main_tablayout_item). The label takes the selected or
     * normal colour; the icon gets the selected state, so a selector drawable shows either look.
     */
    public static class TabItemView extends LinearLayout {
        public String title;
        public int colorNormal;
        public int colorSelected;
        public int iconRes;
        public ImageView ivIcon;
        public TextView tvTitle;

        public TabItemView(Context context, String title, @ColorRes int colorNormal,
                           @ColorRes int colorSelected, @DrawableRes int iconRes) {
            super(context);
            this.title = title;
            this.colorNormal = colorNormal;
            this.colorSelected = colorSelected;
            this.iconRes = iconRes;
            setGravity(Gravity.CENTER);
            LayoutInflater.from(context).inflate(R.layout.main_tablayout_item, this, true);
            ivIcon = findViewById(R.id.ivIcon);
            tvTitle = findViewById(R.id.tvTitle);
            // The label sits under the icon.
            if (tvTitle.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) tvTitle.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.ivIcon);
            }
            tvTitle.setGravity(Gravity.CENTER);
            ivIcon.setImageResource(iconRes);
            tvTitle.setText(title);
            setStatus(false);
        }

        public void setStatus(boolean selected) {
            setSelected(selected);
            ivIcon.setSelected(selected);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), selected ? colorSelected : colorNormal));
        }
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(View view, int position);
    }

    public interface OnSecondSelectListener {
        void onSecondSelect(int position);
    }
}
