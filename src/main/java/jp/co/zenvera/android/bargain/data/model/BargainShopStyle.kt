/*
 * Wraps an optional shop style model and turns its hex color strings into Android colors and
 * drawables. Any value that is missing or cannot be parsed falls back to a fixed default. The
 * class is Parcelable: it writes the model as a nested Parcelable and reads it back in the
 * secondary constructor.
 */
package jp.co.zenvera.android.bargain.data.model

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcel
import android.os.Parcelable
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopStyleEntity
import jp.co.zenvera.android.bargain.model.BargainShopStyleModel

class BargainShopStyle(
    private val model: BargainShopStyleModel?
) : Parcelable {

    /**
     * Must mirror writeToParcel. It uses BargainShopStyleEntity's class loader to recreate the
     * nested model that was written there.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(BargainShopStyleEntity::class.java.classLoader))

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(model, flags)
    }

    /**
     * These getters are recomputed on every access, so backgroundDrawable returns a new
     * ColorDrawable each time. A null model or color falls back to rgb(203, 190, 160).
     */
    val backgroundDrawable get() = model?.baseColor.drawableOrDefault(Color.rgb(203, 190, 160))
    val backgroundColor get() = model?.baseColor.colorOrDefault(Color.rgb(203, 190, 160))
    /**
     * The text color defaults to white when the model or baseTextColor is null or cannot be
     * parsed.
     */
    val textColor get() = model?.baseTextColor.colorOrDefault(Color.WHITE)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BargainShopStyle> = object : Parcelable.Creator<BargainShopStyle> {
            override fun createFromParcel(source: Parcel): BargainShopStyle {
                return BargainShopStyle(source)
            }

            override fun newArray(size: Int): Array<BargainShopStyle?> {
                return arrayOfNulls(size)
            }
        }

        private fun String?.colorOrDefault(defaultColor: Int): Int = parseColorOrDefault(this, defaultColor)
        private fun String?.drawableOrDefault(defaultColor: Int): ColorDrawable = createDrawable(this, defaultColor)

        private fun parseColorOrDefault(color: String?, defaultColor: Int): Int {
            return try {
                // Adds "#" because the stored strings are expected without it: "FF0000" becomes
                // "#FF0000". An input that already starts with "#", or that is a color name, fails
                // to parse and yields the default.
                if (color != null) Color.parseColor("#$color") else defaultColor
            } catch (e: IllegalArgumentException) {
                defaultColor
            }
        }

        private fun createDrawable(color: String?, defaultColor: Int): ColorDrawable {
            return ColorDrawable(parseColorOrDefault(color, defaultColor))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BargainShopStyle) return false

        if (model != other.model) return false

        return true
    }

    /**
     * Uses only model, which matches equals. A null model hashes to 0.
     */
    override fun hashCode(): Int {
        return model?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BargainShopStyle(model=$model)"
    }
}
