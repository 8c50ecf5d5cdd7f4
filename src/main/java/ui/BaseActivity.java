/*
 * Shared superclass of the screens. Its handler lets callbacks such as ActivityCallback post work
 * to the main thread. onItemClick does nothing unless a subclass overrides it, and selecting the
 * home menu item finishes the activity.
 */
package ui;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import handlers.ItemClickHandler;

import java.io.Serializable;

/**
 * Base of every screen: a main-thread handler for delayed work, item clicks from the lists, and
 * the toolbar's up arrow, which leads back.
 */
public class BaseActivity extends AppCompatActivity implements ItemClickHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Screens with a list override this; the others ignore item clicks.
     */
    @Override
    public void onItemClick(Serializable item) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish closes this screen, so whatever is below it in the back stack shows again.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
