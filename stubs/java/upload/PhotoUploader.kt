package upload

import photo.UploadPhotoData

/**
 * Stand-in for the ID-photo upload service, which can't be had: an upload is kept here (not sent)
 * and the callback gets it back.
 */
object PhotoUploader {
    val uploads = mutableListOf<UploadPhotoData>()

    @JvmStatic
    fun upload(data: UploadPhotoData, notify: Boolean, callback: (Any?) -> Unit) {
        uploads.add(data)
        callback(data)
    }
}
