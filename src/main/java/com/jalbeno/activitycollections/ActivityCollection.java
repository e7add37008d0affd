/*
 * Builds a screen whose upper area shows one embedded child activity and whose bottom row holds
 * one tab per IndicatorInfo returned by the subclass. onCreate builds the layout, reads the screen
 * size, asks setDrawableCollections for the tab list, builds the tab views and selects tab 0. A
 * tab click calls setBottomTabSelected, which sets each icon to its normal or focused drawable
 * and, when that tab has an Intent, replaces the upper area with the started activity's window.
 * One index links indicatorInfos, bottomImages and bottomFocuses.
 */
package com.jalbeno.activitycollections;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.jalbeno.activitycollections.widget.ActivityContainer;
import com.jalbeno.activitycollections.widget.BottomTab;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public abstract class ActivityCollection extends ActivityGroup {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title request must come before setContentView, which initActivityCollection calls,
		// because Android rejects window features requested after content is set.
		if (!isShowWindowFeature()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		// initData must precede setIndicators, which divides the screen width from mDisplayMetrics
		// among the tabs.
		initActivityCollection();
		initData();
		indicatorInfos = setDrawableCollections();
		// A null or empty list leaves the bottom row empty and selects nothing, so the upper area
		// stays blank.
		if (indicatorInfos != null && indicatorInfos.size() > 0) {
			setIndicators();
			setIndicatorOnClickListener();
			// Selecting tab 0 at start also launches its activity if it has an Intent.
			setBottomTabSelected(0);
		}
	}

	/**
	 * 是否显示标题栏
	 */
	protected boolean isShowWindowFeature() {
		// Subclasses return false to get Window.FEATURE_NO_TITLE; the default keeps the title bar.
		return true;
	}

	/**
	 * 设置底部指示器背景<br>
	 * 背景资源为0时说明没设置,未执行该方法默认透明。
	 * 
	 * @param resId 背景资源
	 */
	public void setBottomTabBackground(int resId) {
		// mBottomTab exists only after onCreate has run, so a subclass should call this after
		// super.onCreate.
		if (resId != 0) {
			mBottomTab.setBackgroundResource(resId);
		}
	}

	/**
	 * 设置指示器各个图标
	 */
	protected abstract List<IndicatorInfo> setDrawableCollections();

	/**
	 * 设置底部指示状态图标
	 */
	private void setIndicators() {
		int size = indicatorInfos.size();
		for (int i = 0; i < size; i++) {

			IndicatorInfo indicatorInfo = indicatorInfos.get(i);
			// 创建组装图片和文本的布局
			LinearLayout linearLayoutItem = new LinearLayout(this);
			// Each tab gets an equal integer share of the screen width: 1080 px over 4 tabs gives
			// 270 px, while 1080 / 7 gives 154, so 1078 px are used and 2 px stay empty.
			LinearLayout.LayoutParams linearLayoutItemLayoutParams = new LayoutParams(
					mDisplayMetrics.widthPixels / size,
					LayoutParams.WRAP_CONTENT);
			linearLayoutItemLayoutParams.gravity = Gravity.CENTER;
			linearLayoutItem
					.setLayoutParams(linearLayoutItemLayoutParams);
			linearLayoutItem.setPadding(2, 2, 2, 2);
			linearLayoutItem.setOrientation(LinearLayout.VERTICAL);

			// 创建表现指示状态的图片
			ImageView imageViewItem = new ImageView(this);
			LinearLayout.LayoutParams imageViewItemLayoutParams = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			imageViewItemLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
			// In the vertical item the image gets 0.8 and the text 0.2 of any height left after
			// both wrap their content.
			imageViewItemLayoutParams.weight = 0.8f;
			imageViewItem.setLayoutParams(imageViewItemLayoutParams);
			imageViewItem.setImageResource(indicatorInfo.getNormalDrawable());
			// bottomImages and bottomFocuses are filled in list order, so index i in each matches
			// indicatorInfos.get(i).
			bottomImages.add(imageViewItem);
			linearLayoutItem.addView(imageViewItem, 0);

			// 创建表现指示状态的文本信息
			TextView textViewItem = new TextView(this);
			LinearLayout.LayoutParams textViewItemLayoutParams = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			textViewItemLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
			textViewItemLayoutParams.weight = 0.2f;
			textViewItem.setLayoutParams(textViewItemLayoutParams);
			textViewItem.setGravity(Gravity.CENTER_HORIZONTAL);
			// drawableDisc goes to the setText(int) overload, so it must be a string resource id.
			textViewItem.setText(indicatorInfo.getDrawableDisc());
			textViewItem.setTextSize(indicatorInfo.getTextSize());
			textViewItem.setTextColor(indicatorInfo.getTextColor());
			linearLayoutItem.addView(textViewItem, 1);

			// The whole item, not only the icon, becomes the click target.
			bottomFocuses.add(linearLayoutItem);
			mBottomTab.addView(linearLayoutItem);
		}
	}

	private void setIndicatorOnClickListener() {
		for (int i = 0; i < bottomFocuses.size(); i++) {
			// Each listener captures its index i, which setBottomTabSelected uses for
			// indicatorInfos and as the activity id.
			bottomFocuses.get(i).setOnClickListener(new BottomOnClickListener(i));
		}
	}

	private class BottomOnClickListener implements OnClickListener {

		private int position;

		public BottomOnClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			setBottomTabSelected(position);
		}

	}

	/**
	 * 被选中的图标对应的Activity为true，其余为false.
	 * 
	 * @param position 被选中的位置
	 */
	private List<Boolean> setIsFocuse(int position) {

		// Index position gets true followed by an extra false, every other index gets false, so
		// the list holds size + 1 entries; setImageBackground reads only the first
		// bottomImages.size() of them, where position is the single true, e.g. position 1 of 3
		// gives [false, true, false, false].
		List<Boolean> isFocus = new ArrayList<Boolean>();
		int size = indicatorInfos.size();
		for (int i = 0; i < size; i++) {
			if (i == position) {
				isFocus.add(true);
			}
			isFocus.add(false);
		}
		return isFocus;
	}

	private void setImageBackground(List<Boolean> list, List<ImageView> imageViews) {
		for (int i = 0; i < imageViews.size(); i++) {
			// Every icon is reset on each call, so the previously focused tab returns to its
			// normal drawable.
			imageViews.get(i).setImageResource(list.get(i) ? indicatorInfos.get(i).getFocusDrawable() : indicatorInfos.get(i).getNormalDrawable());
		}

	}

	private void setBottomTabSelected(int position) {
		setImageBackground(setIsFocuse(position), bottomImages);
		Intent intent = indicatorInfos.get(position).getIntent();
		// A tab without an Intent only changes icons and leaves the previous activity's window on
		// screen.
		if (intent != null) {
			// The old window is removed first so the container holds exactly one decor view.
			mActivityContainer.removeAllViews();
			// The tab index as a string is the LocalActivityManager id of that tab's activity.
			mActivityContainer.addView(getLocalActivityManager()
					.startActivity(position + "",
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
					.getDecorView());
		}
	}

	private void initActivityCollection() {

		// 整体布局
		mMainLinearLayout = new LinearLayout(this);
		LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mMainLinearLayout.setLayoutParams(mainLayoutParams);
		mMainLinearLayout.setWeightSum(1.0f);
		mMainLinearLayout.setOrientation(LinearLayout.VERTICAL);

		// 下面自定义的ActivityContainer和BottomTab添加到整体布局

		// 自定义的ActivityContainer
		mActivityContainer = new ActivityContainer(this);
		LinearLayout.LayoutParams activityContainerLayoutParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Weight 1 of the weight sum 1.0 lets the container take all height the tab row does not
		// use, which keeps the tabs at the bottom.
		activityContainerLayoutParams.weight = 1.0f;
		mActivityContainer.setLayoutParams(activityContainerLayoutParams);
		mActivityContainer.setOrientation(LinearLayout.VERTICAL);
		mMainLinearLayout.addView(mActivityContainer);

		// 自定义的BottomTab
		mBottomTab = new BottomTab(this);
		LinearLayout.LayoutParams bottomTabLayoutParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		bottomTabLayoutParams.gravity = Gravity.BOTTOM;
		mBottomTab.setLayoutParams(bottomTabLayoutParams);
		mBottomTab.setOrientation(LinearLayout.HORIZONTAL);
		mMainLinearLayout.addView(mBottomTab);

		setContentView(mMainLinearLayout);
	}

	private void initData() {
		// 屏幕的宽和高
		mDisplayMetrics = new DisplayMetrics();
		// widthPixels read here is the only width source for setIndicators, so tab widths are
		// fixed at creation.
		getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
	}

	private LinearLayout mMainLinearLayout;
	private ActivityContainer mActivityContainer;
	private BottomTab mBottomTab;
	private DisplayMetrics mDisplayMetrics;

	/**
	 * bottomFocuses holds each tab's item layout and bottomImages its icon, both appended once in
	 * onCreate in indicatorInfos order.
	 */
	private List<LinearLayout> bottomFocuses = new ArrayList<LinearLayout>();
	private List<ImageView> bottomImages = new ArrayList<ImageView>();
	/**
	 * Set from setDrawableCollections; stays null when the subclass returns null.
	 */
	private List<IndicatorInfo> indicatorInfos;
}
