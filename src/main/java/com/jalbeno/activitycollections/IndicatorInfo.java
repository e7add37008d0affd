/*
 * Holds the look and target of one bottom tab for ActivityCollection: icon resources for the
 * normal and focused state, the label's string resource, text size and color, and an optional
 * Intent for the activity shown when the tab is selected.
 */
package com.jalbeno.activitycollections;

import android.content.Intent;

import java.io.Serializable;

public class IndicatorInfo implements Serializable {

	private static final long serialVersionUID = -2829142267899279426L;

	/**
	 * Without an Intent the tab only switches its icon when selected and starts no activity.
	 */
	public IndicatorInfo(int normalDrawable, int focusDrawable,
			int drawableDisc, float textSize, int textColor) {
		this.normalDrawable = normalDrawable;
		this.focusDrawable = focusDrawable;
		this.drawableDisc = drawableDisc;
		this.textSize = textSize;
		this.textColor = textColor;
	}
	

	public IndicatorInfo(int normalDrawable, int focusDrawable,
			int drawableDisc, float textSize, int textColor, Intent intent) {
		this.normalDrawable = normalDrawable;
		this.focusDrawable = focusDrawable;
		this.drawableDisc = drawableDisc;
		this.textSize = textSize;
		this.textColor = textColor;
		this.intent = intent;
	}

	/* 没有选中时的资源 */
	private int normalDrawable;
	/* 选中时的资源 */
	private int focusDrawable;
	/* 图片描述 */
	private int drawableDisc;
	/* 文本大小 */
	private float textSize;
	/* 文本颜色 */
	private int textColor;
	/* Activity意图 */
	private Intent intent;

	public int getNormalDrawable() {
		return normalDrawable;
	}

	public void setNormalDrawable(int normalDrawable) {
		this.normalDrawable = normalDrawable;
	}

	public int getFocusDrawable() {
		return focusDrawable;
	}

	public void setFocusDrawable(int focusDrawable) {
		this.focusDrawable = focusDrawable;
	}

	public int getDrawableDisc() {
		return drawableDisc;
	}

	public void setDrawableDisc(int drawableDisc) {
		this.drawableDisc = drawableDisc;
	}

	/**
	 * TextView.setTextSize(float) reads this value in scaled pixels (sp).
	 */
	public float getTextSize() {
		return textSize;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	/**
	 * The value goes to TextView.setTextColor(int), so it is an ARGB color, not a color resource
	 * id.
	 */
	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	/**
	 * ActivityCollection adds FLAG_ACTIVITY_CLEAR_TOP to this same Intent object each time the tab
	 * is selected.
	 */
	public Intent getIntent() {
		return intent;
	}

	public void setIntent(Intent intent) {
		this.intent = intent;
	}

}
