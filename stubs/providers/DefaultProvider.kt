// Stand-in for coil-network-ktor3's KtorNetworkFetcherServiceLoaderTarget
// (coil3.network.ktor3.internal), the Coil service entry that fetches http(s) images through Ktor:
// the one fetcher the app's Coil ServiceLoader lookup was pinned to. No Android build of
// coil-network-ktor3 is served.
package providers

/** Only made and listed, as the fetcher lookup in AppInitializer(15) does. */
class DefaultProvider
