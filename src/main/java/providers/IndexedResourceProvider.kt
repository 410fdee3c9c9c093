package providers

import app.resources.StringResourceProvider

/**
 * StringResourceProvider under the name CommonResources uses: index n builds the same string
 * resource as StringResourceProvider(n).
 */
class IndexedResourceProvider(index: Int) : () -> Any? by StringResourceProvider(index)
