package H8

typealias a_2 = logging.LogLevel
