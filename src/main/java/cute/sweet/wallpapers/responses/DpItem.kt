package cute.sweet.wallpapers.responses

import java.io.Serializable

/**
 * One wallpaper of the server's list; only status 1 items are shown.
 */
data class DpItem(val imgUrl: String, val title: String, val status: Int) : Serializable
