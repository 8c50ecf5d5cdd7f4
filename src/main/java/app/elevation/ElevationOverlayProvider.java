/*
 * Reads elevation-overlay settings from the context's theme once, at construction: whether
 * overlays are enabled, the overlay, accent and surface colors, and the display density.
 */
package app.elevation;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import girls.pictures.dp.R;

public final class ElevationOverlayProvider {
    public final boolean enabled;
    public final int overlayColor;
    public final int overlayAccentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        // Each lookup falls back to false or color 0 when the theme does not define the attribute.
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.overlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
    /**
     * Math.round of this double returns 5, which the cast keeps as the int 5.
     */
    public static final int ELEVATION_STEP = (int) Math.round(5.1000000000000005);
}
