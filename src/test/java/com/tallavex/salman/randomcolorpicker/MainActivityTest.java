/*
 * Robolectric tests check that the main screen shows a six-digit uppercase hex colour label, fills
 * the content area with that colour, and gives the toolbar and both floating buttons its contrast
 * colour. The tests compute the contrast themselves from the label, so they check the activity
 * against an independent rule. They cover the launch state, the first button choosing a new
 * colour, the second button copying the label with a toast, and the generator's pair of strings.
 */
package com.tallavex.salman.randomcolorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test-class instance for each test method, so every test starts with a
     * freshly launched activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private String label() {
        return ((TextView) activity.findViewById(R.id.colorString)).getText().toString();
    }

    private static String contrast(String rrggbb) {
        StringBuilder out = new StringBuilder();
        for (char c : rrggbb.toCharArray()) {
            // Each hex digit is shifted by 8 modulo 16; for example "1A" becomes "92", since 1+8=9
            // and 10+8=18, which wraps to 2.
            out.append("0123456789ABCDEF".charAt((Character.digit(c, 16) + 8) % 16));
        }
        return out.toString();
    }

    private void assertColorsFollowLabel() {
        String label = label();
        // The format is checked first, so the contrast helper only ever sees hex digits.
        assertTrue(label, label.matches("#[0-9A-F]{6}"));
        int contrast = Color.parseColor("#" + contrast(label.substring(1)));
        assertEquals(Color.parseColor(label),
                ((ColorDrawable) activity.findViewById(R.id.contentLayout).getBackground()).getColor());
        assertEquals(contrast, ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor());
        // Both buttons are checked through their background tint, not a drawable.
        for (int id : new int[] {R.id.fab, R.id.fab2}) {
            assertEquals(contrast, activity.findViewById(id).getBackgroundTintList().getDefaultColor());
        }
    }

    @Test
    public void launchShowsColorLabelAndContrast() {
        assertColorsFollowLabel();
        assertEquals(MainActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
        assertEquals("Colors", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void fabAppliesNewColor() {
        String before = label();
        // one chance in 2^24 that the new colour repeats the old one
        activity.findViewById(R.id.fab).performClick();
        assertNotEquals(before, label());
        assertColorsFollowLabel();
    }

    @Test
    public void fab2CopiesLabelAndShowsToast() {
        activity.findViewById(R.id.fab2).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Reading the label again after the click confirms that the copy left the colour
        // unchanged.
        assertEquals(label(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void generatorGivesHexDigitsAndTheirContrast() {
        // Many runs sample enough random values to catch a digit whose contrast is wrong.
        for (int i = 0; i < 200; i++) {
            String[] colors = activity.randomNumberGenerator();
            assertTrue(colors[0], colors[0].matches("[0-9A-F]{6}"));
            assertEquals(contrast(colors[0]), colors[1]);
        }
    }
}
