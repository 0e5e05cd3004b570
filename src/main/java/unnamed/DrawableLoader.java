/*
 * Loads a drawable by resource id. It first tries AppCompatResources on the resource context,
 * wrapped with the given theme, and falls back to ContextCompat or ResourcesCompat when that
 * fails.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    /**
     * Shared and volatile: once a NoClassDefFoundError shows AppCompat is missing, this turns
     * false and every later call goes straight to ResourcesCompat.
     */
    public static volatile boolean appCompatEnabled = true;

    public static Drawable loadDrawable(Context context, Context resourceContext, @DrawableRes int id, @Nullable Resources.Theme theme) {
        try {
            if (appCompatEnabled) {
                Context themedContext = theme != null ? new ContextThemeWrapper(resourceContext, theme) : resourceContext;
                return AppCompatResources.getDrawable(themedContext, id);
            }
        } catch (NoClassDefFoundError e) {
            appCompatEnabled = false;
        } catch (IllegalStateException ex) {
            // The error is rethrown when both contexts have the same package; only resources of
            // another package are retried through ContextCompat, which takes no theme.
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw ex;
            }
            return ContextCompat.getDrawable(resourceContext, id);
        } catch (Resources.NotFoundException e) {
            // Fall back to ResourcesCompat below
        }
        Resources.Theme toUse = theme == null ? resourceContext.getTheme() : theme;
        return ResourcesCompat.getDrawable(resourceContext.getResources(), id, toUse);
    }
}
