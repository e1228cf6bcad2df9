/*
 * Robolectric tests check that the R class agrees with the packaged resources: the manifest label
 * and icon, each field of five R nested classes against its resource type and entry name, and the
 * AdsAttrs styleable indices.
 */
package com.briberel.dream.league.football;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void manifestLabelAndIconAreRResources() {
		assertEquals(context.getString(R.string.app_name), context.getApplicationInfo().loadLabel(context.getPackageManager()));
		assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
	}

	@Test
	public void everyIdFindsItsResource() throws Exception {
		var res = context.getResources();
		for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
			for (var field : type.getFields()) {
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				// Resource entry names may hold dots while Java field names cannot, so dots are
				// mapped to underscores before comparing; an entry "a.b" must match field a_b.
				assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
				// Each string resource's value must equal its own field name.
				if (type == R.string.class) assertEquals(field.getName(), res.getString(id));
			}
		}
		assertEquals(0, res.getInteger(R.integer.google_play_services_version));
	}

	@Test
	public void adsAttrsReadsEachAttributeAtItsIndex() {
		// Each attribute gets a distinct value, so a swapped styleable index would read the wrong
		// string.
		var a = context.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "size")
				.addAttribute(R.attr.adSizes, "sizes").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
		assertEquals("size", a.getString(R.styleable.AdsAttrs_adSize));
		assertEquals("sizes", a.getString(R.styleable.AdsAttrs_adSizes));
		assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
