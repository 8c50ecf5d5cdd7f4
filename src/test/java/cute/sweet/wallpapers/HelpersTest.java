/*
 * Checks small helper classes, and the binding mapper, inside a SplashScreen built by Robolectric,
 * which supplies the Context that each helper reads colors, resources and display density from.
 * The first test asserts the value each helper gives after construction or one call. The second
 * feeds DataBinderMapperImpl an inflated splash layout. It shows the mapper answers null for that
 * layout id. For card_item it throws when the root has no tag, and also when the tag names another
 * layout.
 */
package cute.sweet.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import app.actions.ActivityColors;
import app.actions.DepthPageTransformer;
import app.elevation.ElevationOverlayProvider;
import app.resource.ResourceHolder;

import cute.sweet.wallpapers.screens.SplashScreen;

import girls.pictures.dp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.thread.MainThreadHandler;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void helperClassesComputeTheirValues() {
        // create() runs only onCreate, which is enough to get a themed Context with the app's
        // resources.
        SplashScreen activity = Robolectric.buildActivity(SplashScreen.class).create().get();

        ElevationOverlayProvider overlay = new ElevationOverlayProvider(activity);
        assertTrue(overlay.enabled);
        assertEquals(Color.BLACK, overlay.overlayColor);
        assertEquals(activity.getColor(R.color.accent), overlay.overlayAccentColor);
        assertEquals(Color.WHITE, overlay.surfaceColor);
        assertEquals(activity.getResources().getDisplayMetrics().density, overlay.displayDensity, 0f);

        ResourceHolder bitmap = new ResourceHolder(0, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // The expected size is the bitmap's byte count: 10 x 10 pixels times 4 bytes per ARGB_8888
        // pixel gives 400.
        assertEquals(400, bitmap.getSize());
        assertEquals(Bitmap.class, bitmap.getResourceClass());
        ResourceHolder bytes = new ResourceHolder(new byte[7]);
        // A byte array reports its length, here 7.
        assertEquals(7, bytes.getSize());
        assertEquals(byte[].class, bytes.getResourceClass());

        Message message = Message.obtain();
        MainThreadHandler.INSTANCE.createHandler(Looper.getMainLooper()).sendMessage(message);
        // A message sent through the handler from createHandler must come out marked asynchronous,
        // so sync barriers on the main looper do not hold it back.
        assertTrue(message.isAsynchronous());

        assertEquals(Color.BLACK, ActivityColors.getBlackColor(activity));

        View page = new View(activity);
        new DepthPageTransformer(0).transformPage(page, 1f);
        // In ViewPager's convention, position 1f is a page one full width to the right of center;
        // the test expects alpha 0.2 there.
        assertEquals(0.2f, page.getAlpha(), 0f);
    }

    @Test
    public void bindingMapperChecksTheRootTag() {
        SplashScreen activity = Robolectric.buildActivity(SplashScreen.class).create().get();
        // The layout is inflated directly through LayoutInflater, so no binding has been made for
        // this view yet.
        View splash = LayoutInflater.from(activity).inflate(R.layout.splash_screen, null);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();

        // For the splash_screen id the mapper answers null instead of checking the tag.
        assertNull(mapper.getDataBinder(splash, R.layout.splash_screen));
        try {
            // For card_item the mapper needs a root tag; without one it throws a RuntimeException
            // with exactly this message.
            mapper.getDataBinder(splash, R.layout.card_item);
            fail();
        } catch (RuntimeException untagged) {
            assertEquals("view must have a tag", untagged.getMessage());
        }
        // A tag is now present but names dialog_layout, so the card_item check fails with
        // IllegalArgumentException.
        splash.setTag("layout/dialog_layout_0");
        try {
            mapper.getDataBinder(splash, R.layout.card_item);
            fail();
        } catch (IllegalArgumentException wrongTag) {
            assertTrue(wrongTag.getMessage().startsWith("The tag for card_item is invalid."));
        }
    }
}
