package app.analytics

import com.facebook.appevents.transformers.ConversionsAPICustomEventField
import com.facebook.appevents.transformers.ConversionsAPISection

/** The Facebook SDK's Conversions API section, as SectionCustomEventFieldMapping names it. */
typealias Section = ConversionsAPISection

/** The Facebook SDK's Conversions API custom event field, as SectionCustomEventFieldMapping names it. */
typealias CustomEventField = ConversionsAPICustomEventField
