/*
 * Supplies ActivityCollection with the tabs it lays out. Each IndicatorInfo pairs a normal and a
 * selected drawable with a label id, a text size of 14 and white text, and the first two also
 * carry an Intent for SampleTabActivity holding that tab's label.
 */
package com.jalbeno.activitycollections.sample;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.jalbeno.activitycollections.ActivityCollection;
import com.jalbeno.activitycollections.IndicatorInfo;
import com.jalbeno.activitycollections.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Example app: three bottom tabs, the last without an Intent, so it only switches its icon.
 */
public class SampleActivity extends ActivityCollection {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A non-zero colour id replaces the bottom bar's background, while 0 leaves it as it was.
		setBottomTabBackground(R.color.bottom_tab);
	}

	@Override
	protected List<IndicatorInfo> setDrawableCollections() {
		List<IndicatorInfo> indicatorInfos = new ArrayList<IndicatorInfo>();
		indicatorInfos.add(new IndicatorInfo(R.drawable.ic_home_normal, R.drawable.ic_home_selected,
				R.string.tab_home, 14f, Color.WHITE, tabIntent(R.string.tab_home)));
		indicatorInfos.add(new IndicatorInfo(R.drawable.ic_list_normal, R.drawable.ic_list_selected,
				R.string.tab_list, 14f, Color.WHITE, tabIntent(R.string.tab_list)));
		indicatorInfos.add(new IndicatorInfo(R.drawable.ic_star_normal, R.drawable.ic_star_selected,
				R.string.tab_star, 14f, Color.WHITE));
		return indicatorInfos;
	}

	/**
	 * Passes the label's resource id rather than its text, and SampleTabActivity resolves it when
	 * it shows it.
	 */
	private Intent tabIntent(int label) {
		return new Intent(this, SampleTabActivity.class).putExtra(SampleTabActivity.EXTRA_LABEL, label);
	}
}
