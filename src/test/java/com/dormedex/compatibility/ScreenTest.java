/*
 * Checks Screen's scale on a display 720 pixels wide at mdpi.
 */
package com.dormedex.compatibility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

	@Test
	@Config(qualifiers = "w720dp-h1280dp-mdpi")
	public void theScaleIsTheDisplayWidthOver480() {
		Screen.initialize(RuntimeEnvironment.getApplication());
		// 720 / 480 gives 1.5; 7 scales to 10.5, which the int version turns into 10, not 11.
		assertEquals(1.5f, Screen.getScale(), 0f);
		assertEquals(10, Screen.getNormalPixels(7));
		assertEquals(10.5f, Screen.getNormalPixels(7f), 0f);
	}
}
