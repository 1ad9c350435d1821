package net.peltevia.peltevia.util.image
// TEMPORARY (not to be committed) // TEMP shared: util.image.ImageLoader (Glide) is not in the build yet
import android.widget.ImageView
object ImageLoader { fun loadImage(view: ImageView, url: String?) {} }
