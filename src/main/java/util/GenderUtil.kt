// The app's own gender helper (missing from the first commit; written from its caller ProfileActivity): the
// gender icon is a two-state selector, selected for 女 (gender 1) and plain for 男 (gender 0).
package util

object GenderUtil {

    fun isGenderSelected(gender: Int): Boolean = gender == 1
}
