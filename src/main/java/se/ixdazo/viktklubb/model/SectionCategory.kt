/*
 * Day sections for meals and exercise, printed in lower case.
 */
package se.ixdazo.viktklubb.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.ixdazo.viktklubb.utils.CategoriesLocal
import java.util.Locale

@Parcelize
@SuppressLint("DefaultLocale")
enum class SectionCategory : Parcelable {
    BREAKFAST,
    LUNCH,
    DINNER,
    SNACK,
    SUPPER,
    MOTION;

    override fun toString() = super.toString().lowercase(Locale.ROOT)

    /**
     * Index within CategoriesLocal.allCategories(), or -1 if that list lacks this constant.
     */
    fun getPosition() = CategoriesLocal.allCategories().indexOf(this)

    /**
     * Upper-casing the lower-case toString gives back the constant name, so this returns the same
     * constant.
     */
    fun copy() = valueOf(toString().uppercase(Locale.ROOT))
}
