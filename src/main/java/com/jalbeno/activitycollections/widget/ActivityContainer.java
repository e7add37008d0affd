/*
 * Vertical LinearLayout that ActivityCollection uses as the area holding the selected tab's
 * activity window.
 */
package com.jalbeno.activitycollections.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ActivityContainer extends LinearLayout {

	public ActivityContainer(Context context) {
		super(context);
		initActivityContainer();
	}
	
	public ActivityContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		initActivityContainer();
	}
	
	/**
	 * Both constructors call this, so code-built and XML-inflated instances are vertical.
	 */
	private void initActivityContainer(){
		setOrientation(VERTICAL);
	}

}
