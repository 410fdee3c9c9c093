package apps

/**
 * The installed-apps filter of the session start: apps whose package starts with one of
 * [allowedPackages] are always reported, other apps only when they are not system apps.
 */
object InstalledAppFilter {
    /** The package prefixes always reported; the first commit names none. */
    val allowedPackages: List<String> = emptyList()
}
