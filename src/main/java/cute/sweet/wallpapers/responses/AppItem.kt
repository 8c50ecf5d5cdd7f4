package cute.sweet.wallpapers.responses

import java.io.Serializable

/**
 * One app of the server's list of the developer's apps; only status 1 apps are shown.
 */
data class AppItem(val name: String, val packageName: String, val imgUrl: String, val status: Int) : Serializable
