/*
 * LinearLayout fixed to horizontal by both constructors; ActivityCollection fills it with one
 * equal-width item per tab.
 */
package com.jalbeno.activitycollections.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomTab extends LinearLayout {

	public BottomTab(Context context) {
		super(context);
		initBottomTab();
	}
	
	public BottomTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		initBottomTab();
	}
	
	private void initBottomTab(){
		setOrientation(HORIZONTAL);
	}

}
