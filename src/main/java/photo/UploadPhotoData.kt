package photo

import android.content.Context
import com.elbebex.idcamera.main.norm.data.NormItem

/** A saved photo to upload: its file, its spec title and the spec. */
data class UploadPhotoData(val context: Context, val path: String, val title: String?, val normItem: NormItem?)
