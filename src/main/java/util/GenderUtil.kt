// The app's own gender helper (missing from the first commit; written from its callers ProfileActivity
// and UserInfoActivity, which imports it as gender.GenderFormatter): 0 is 男, 1 is 女, as the gender
// picker lists them and activities' sexlimit reads them.
package util

object GenderUtil {

    fun format(gender: Int): String = when (gender) {
        0 -> "男"
        1 -> "女"
        else -> ""
    }

    /** The gender icon shows its selected (female) state for 1. */
    fun isGenderSelected(gender: Int): Boolean = gender == 1
}
