/*
 * Names the auth screen's drawables as Lazy values, so each resource is looked up on first read
 * and then kept. Most come from the generated Res.drawable accessors. The two sign-in icons are
 * built by vector from a name instead: a DrawableResource whose id is "drawable:" plus the name,
 * with one ResourceItem that has no qualifiers and points at that name's XML file under
 * composeResources.
 */
package resources

import app.generated.resources.Res
import app.generated.resources.ic_auth_background
import app.generated.resources.ic_coin
import app.generated.resources.ic_premium
import app.generated.resources.ic_secure
import app.generated.resources.ic_sign_up_bonus
import app.generated.resources.ic_vybs
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** Drawable resources of the auth screen family (EncoderBase) under the names it uses. */
object Drawables {
    /** The app's logo. */
    val logo: Lazy<DrawableResource> = lazy { Res.drawable.ic_vybs }

    /**
     * Each of these four reads its drawable from Res on first access and keeps it afterwards.
     */
    val badge: Lazy<DrawableResource> = lazy { Res.drawable.ic_premium }

    val banner: Lazy<DrawableResource> = lazy { Res.drawable.ic_sign_up_bonus }

    val emblem: Lazy<DrawableResource> = lazy { Res.drawable.ic_secure }

    val symbol: Lazy<DrawableResource> = lazy { Res.drawable.ic_coin }

    /** The picture filling the top of the auth screen. */
    val authBackground: Lazy<DrawableResource> = lazy { Res.drawable.ic_auth_background }

    /** Icon of the Google sign-in buttons. */
    val primaryOptionIcon: Lazy<DrawableResource> = lazy { vector("ic_google") }

    /** Icon of the Facebook sign-in buttons. */
    val secondaryOptionIcon: Lazy<DrawableResource> = lazy { vector("ic_facebook") }

    /** The vector drawable composeResources/.../drawable/[name].xml. */
    @OptIn(InternalResourceApi::class)
    private fun vector(name: String) = DrawableResource(
        "drawable:$name",
        setOf(ResourceItem(emptySet(), "composeResources/vybs.composeapp.generated.resources/drawable/$name.xml", -1, -1)),
    )
}
