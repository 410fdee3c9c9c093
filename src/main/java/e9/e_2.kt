package e9

/** Ktor's OutgoingContent.WriteChannelContent (a body written to a channel) under its shrunk name. */
typealias e_2 = io.ktor.http.content.OutgoingContent.WriteChannelContent
