/*
 * Pairs a custom event field with an optional, nullable section.
 */
package app.analytics

data class SectionCustomEventFieldMapping(val section: Section?, val field: CustomEventField)
