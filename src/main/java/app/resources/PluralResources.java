/*
 * Holds a single plural-string handle, which wraps ResourceEntryFactory case 27.
 */
package app.resources;

import app.ui.UiHelpers;
import lazy.LazyResource;

public abstract class PluralResources {
    public static final LazyResource feedAvailableOffersCount = UiHelpers.lazy(new ResourceEntryFactory(27));
}
