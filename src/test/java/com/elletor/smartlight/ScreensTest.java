/*
 * Robolectric tests for the About and Help screens and the ad switch. Each screen is fully built
 * and its own content checked. A shared frame check then asserts the title, an AdView in the ad
 * slot, Up navigation to MainActivity and a handled home item. The AdView here comes from the
 * stubs folder.
 */
package com.elletor.smartlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elletor.smartlight.ui.AboutActivity;
import com.elletor.smartlight.ui.HelpActivity;
import com.elletor.smartlight.ui.MainActivity;
import com.elletor.smartlight.utils.Utilities;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Returns the URL of the first URLSpan in the view's text. A text that is not Spanned throws a
     * ClassCastException, and a text without links throws an index exception.
     */
    private String link(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return ((Spanned) view.getText()).getSpans(0, view.length(), URLSpan.class)[0].getURL();
    }

    /** Title, Up arrow that leads to MainActivity, and an ad view in its slot. */
    private void assertFrame(AppCompatActivity activity) {
        assertEquals("Smart Light", activity.getTitle().toString());
        ViewGroup adSlot = activity.findViewById(R.id.google_ad_view);
        // The ad view must be the slot's first child, not merely present somewhere in it.
        assertTrue(adSlot.getChildAt(0) instanceof AdView);
        // Masks the display options to test only the home-as-up flag.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
        // clickMenuItem returns true only when the activity handles android.R.id.home.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
    }

    @Test
    public void aboutShowsNameVersionAndLinks() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertEquals("Smart Light", ((TextView) activity.findViewById(R.id.appName)).getText().toString());
        // The version line is expected as "v " followed by the version name, for example "v
        // 1.0.0".
        assertEquals("v 1.0.0", ((TextView) activity.findViewById(R.id.textFieldVersionName)).getText().toString());
        assertEquals("http://app.example/privacy.php", link(activity, R.id.appURL));
        assertEquals("http://app.example/", link(activity, R.id.developerWebsite));
        assertFrame(activity);
    }

    @Test
    public void helpShowsEachEntry() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();

        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.help_fragment);
        // Exactly three entries are expected on the help screen, but only the first title is
        // checked.
        assertEquals(3, fragment.getPreferenceScreen().getPreferenceCount());
        assertEquals("Turn the light on and off", fragment.getPreferenceScreen().getPreference(0).getTitle().toString());
        assertFrame(activity);
    }

    @Test
    public void adsShowOnSwitchedOnScreensOnly() {
        assertTrue(Utilities.checkAds4Screen(AboutActivity.TAG_ID));
        // 42 is expected to match neither TAG_ID and so fall to the default branch.
        assertFalse(Utilities.checkAds4Screen(42));
    }
}
