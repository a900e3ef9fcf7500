package core

/** Called back when a page resumes. */
interface ResumeCallback {
    fun onCallback(status: Int, packageName: String?, log: Any?)
}
