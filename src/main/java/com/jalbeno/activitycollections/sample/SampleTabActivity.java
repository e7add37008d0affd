package com.jalbeno.activitycollections.sample;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Content of one tab: shows the label whose string resource id its Intent carries.
 */
public class SampleTabActivity extends Activity {

	public static final String EXTRA_LABEL = "label";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView textView = new TextView(this);
		textView.setTextSize(24f);
		// The extra must be present: the default 0 is not a resource id, so setText would throw.
		textView.setText(getIntent().getIntExtra(EXTRA_LABEL, 0));
		setContentView(textView);
	}
}
