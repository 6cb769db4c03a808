package jp.co.zenvera.android.bargain.model

/**
 * Wrapper class for android application version code
 *
 * Digits are split from the right: the last digit is the revision, the two before it the build,
 * the two before those the minor and the rest the major. E.g. 123456 -> Major 1, Minor 23, Build 45, Revision 6
 */
class ZenveraVersionCode private constructor(val versionCode: Int) : Comparable<ZenveraVersionCode> {
    /**
     * Major takes every digit left of the last five, so it has no fixed width. E.g. 1234567 ->
     * major 12.
     */
    val major: Int = versionCode.toString().substring(0, (versionCode.toString().length - 5)).toInt()
    val minor: Int =
        versionCode.toString().substring((versionCode.toString().length - 5), (versionCode.toString().length - 3)).toInt()
    val build: Int =
        versionCode.toString().substring((versionCode.toString().length - 3), (versionCode.toString().length - 1)).toInt()
    val revision: Int =
        versionCode.toString().substring((versionCode.toString().length - 1), (versionCode.toString().length)).toInt()

    companion object {
        fun fromVersionCode(versionCode: Int): ZenveraVersionCode {
            // Fewer than six digits would leave the major substring empty and make toInt throw, so
            // this is rejected up front.
            if (versionCode.toString().length < 6) {
                throw IllegalArgumentException("Invalid version code: $versionCode")
            }

            return ZenveraVersionCode(versionCode)
        }
    }

    /**
     * Comparing the raw integer matches component order because minor, build and revision have
     * fixed widths.
     */
    override fun compareTo(other: ZenveraVersionCode): Int {
        return when {
            this.versionCode > other.versionCode -> 1
            this.versionCode < other.versionCode -> -1
            else -> 0
        }
    }

    /**
     * Compares [ZenveraVersionCode] based on [versionCode] only
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ZenveraVersionCode) {
            return false
        }

        return this.versionCode == other.versionCode
    }

    /**
     * This agrees with equals, since both use versionCode alone.
     */
    override fun hashCode(): Int {
        return this.versionCode
    }
}
