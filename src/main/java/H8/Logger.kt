package H8

/** The app's logger under its shrunk name. */
typealias Logger = logging.Logger
