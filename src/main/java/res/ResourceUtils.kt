package res

import com.elbebex.tools.clean.alone.R
import core.AppContext

/** The app's resources by id. */
object ResourceUtils {

    /** The names of the defragmentation's fragment types, in type order. */
    fun getBrandTypes(): Array<String> =
        AppContext.getContext().resources.getStringArray(R.array.defragmentation_brand_types)
}
