/*
 * Runs the library's tab screen under Robolectric, with SampleActivity and three small subclasses
 * as fixtures. Helpers find views by position: the content view's first child holds the container
 * at index 0 and the bottom tab at index 1, and each bottom item holds an icon and then a label.
 * Tests cover launch layout, icon and content switching on clicks, the title bar, the background,
 * and empty or null tab lists.
 */
package com.jalbeno.activitycollections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbeno.activitycollections.sample.SampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityCollectionTest {

	/**
	 * Parallel arrays indexed by tab position, in the order SampleActivity adds its tabs.
	 */
	private static final int[] LABELS = {R.string.tab_home, R.string.tab_list, R.string.tab_star};
	private static final int[] NORMAL = {R.drawable.ic_home_normal, R.drawable.ic_list_normal, R.drawable.ic_star_normal};
	private static final int[] SELECTED = {R.drawable.ic_home_selected, R.drawable.ic_list_selected, R.drawable.ic_star_selected};

	/**
	 * Same tabs as SampleActivity, but with the window feature turned off, so the test expects no
	 * action bar.
	 */
	public static class NoTitleActivity extends SampleActivity {
		@Override
		protected boolean isShowWindowFeature() {
			return false;
		}
	}

	public static class EmptyActivity extends ActivityCollection {
		@Override
		protected List<IndicatorInfo> setDrawableCollections() {
			return new ArrayList<IndicatorInfo>();
		}
	}

	/**
	 * The test expects null to give the same empty screen as an empty list.
	 */
	public static class NullActivity extends ActivityCollection {
		@Override
		protected List<IndicatorInfo> setDrawableCollections() {
			return null;
		}
	}

	private static ViewGroup layout(ActivityCollection activity, int index) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(index);
	}

	private static ViewGroup container(ActivityCollection activity) {
		return layout(activity, 0);
	}

	private static ViewGroup bottomTab(ActivityCollection activity) {
		return layout(activity, 1);
	}

	/** The container holds one view, a tab Activity's decor, showing the given label. */
	private static void assertShows(ActivityCollection activity, int label) {
		assertEquals(1, container(activity).getChildCount());
		// The container's child is a whole decor, so the label TextView is found through that
		// decor's own content frame.
		ViewGroup tabContent = container(activity).getChildAt(0).findViewById(android.R.id.content);
		assertEquals(activity.getString(label), ((TextView) tabContent.getChildAt(0)).getText().toString());
	}

	private static void assertSelected(ActivityCollection activity, int selected) {
		for (int i = 0; i < LABELS.length; i++) {
			ImageView icon = (ImageView) ((ViewGroup) bottomTab(activity).getChildAt(i)).getChildAt(0);
			// getCreatedFromResId gives the drawable resource the icon was loaded from, so the
			// selected tab must show its SELECTED image and every other tab its NORMAL one.
			assertEquals(i == selected ? SELECTED[i] : NORMAL[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void launchShowsEveryTabAndTheFirstTabsContent() {
		SampleActivity activity = Robolectric.setupActivity(SampleActivity.class);
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		ViewGroup bottomTab = bottomTab(activity);
		assertEquals(LABELS.length, bottomTab.getChildCount());
		for (int i = 0; i < LABELS.length; i++) {
			ViewGroup item = (ViewGroup) bottomTab.getChildAt(i);
			// Items split the screen width evenly by integer division, so 1080 pixels over 3 tabs
			// gives 360 each.
			assertEquals(metrics.widthPixels / LABELS.length, item.getLayoutParams().width);
			assertEquals(activity.getString(LABELS[i]), ((TextView) item.getChildAt(1)).getText().toString());
		}
		assertSelected(activity, 0);
		assertShows(activity, R.string.tab_home);
	}

	@Test
	public void tappingATabWithAnIntentShowsOnlyItsContent() {
		SampleActivity activity = Robolectric.setupActivity(SampleActivity.class);

		bottomTab(activity).getChildAt(1).performClick();
		assertSelected(activity, 1);
		assertShows(activity, R.string.tab_list);

		bottomTab(activity).getChildAt(0).performClick();
		assertSelected(activity, 0);
		assertShows(activity, R.string.tab_home);
	}

	@Test
	public void tappingTheTabWithoutAnIntentOnlySwitchesIcons() {
		SampleActivity activity = Robolectric.setupActivity(SampleActivity.class);
		// Selecting the list tab first makes the content that stays afterwards distinguishable
		// from the initial home content.
		bottomTab(activity).getChildAt(1).performClick();

		bottomTab(activity).getChildAt(2).performClick();
		assertSelected(activity, 2);
		// The star tab has no Intent, so the list tab's content stays in the container.
		assertShows(activity, R.string.tab_list);
	}

	@Test
	public void titleBarFollowsIsShowWindowFeature() {
		assertNotNull(Robolectric.setupActivity(SampleActivity.class).getActionBar());
		// Each setupActivity call builds a fresh activity, and only the subclass returning false
		// from isShowWindowFeature loses its action bar.
		assertNull(Robolectric.setupActivity(NoTitleActivity.class).getActionBar());
	}

	@Test
	public void bottomTabBackgroundIsSetByANonZeroIdOnly() {
		SampleActivity activity = Robolectric.setupActivity(SampleActivity.class);
		ColorDrawable background = (ColorDrawable) bottomTab(activity).getBackground();
		assertEquals(activity.getColor(R.color.bottom_tab), background.getColor());

		activity.setBottomTabBackground(0);
		// assertSame rather than comparing colours: an id of 0 must leave the very same drawable
		// object in place.
		assertSame(background, bottomTab(activity).getBackground());
	}

	@Test
	public void emptyOrNullTabListBuildsAnEmptyScreen() {
		// Both subclasses launch without failing and produce no tab items and no content.
		for (ActivityCollection activity : new ActivityCollection[] {
				Robolectric.setupActivity(EmptyActivity.class), Robolectric.setupActivity(NullActivity.class)}) {
			assertEquals(0, bottomTab(activity).getChildCount());
			assertEquals(0, container(activity).getChildCount());
		}
	}
}
