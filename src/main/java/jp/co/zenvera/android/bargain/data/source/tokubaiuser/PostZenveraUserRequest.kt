/*
 * Describes the sign-up body sent to the server, with JSON keys taken from Gson's SerializedName
 * annotations: From gives the route, EmailCredential or ExternalProviderCredential carry the login
 * data, and Profile carries user details. Every top-level field defaults to null except
 * mailPermission, which is sent as the string "true" unless given.
 */
package jp.co.zenvera.android.bargain.data.source.tokubaiuser

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * ユーザー登録でサーバに送るデータオブジェクト
 */
data class PostZenveraUserRequest(
    @SerializedName("from") val from: From? = null,
    @SerializedName("email_credential") val emailCredential: EmailCredential? = null,
    @SerializedName("external_provider_credentials") val externalProviderCredentials: List<ExternalProviderCredential>? = null,
    @SerializedName("profile") val profile: Profile? = null,
    @SerializedName("mail_permission") val mailPermission: String? = "true"
) {
    /**
     * 新規ユーザ登録要求経路
     */
    enum class From {
        /**
         * Gson writes these constants by their SerializedName values, "email" and "device_guest",
         * not by the Kotlin names.
         */
        @SerializedName("email") EMAIL,
        @SerializedName("device_guest") DEVICE_GUEST
    }

    /**
     * メール認証情報
     */
    data class EmailCredential(
        @SerializedName("secure_email") val secureEmail: String,
        @SerializedName("secure_password") val securePassword: String,
        @SerializedName("secure_password_confirmation") val securePasswordConfirmation: String
    )

    /**
     * 外部プロバイダ認証情報
     */
    class ExternalProviderCredential {
        /**
         * All four fields are lateinit, so each must be set before equals, hashCode or toString
         * run, or they throw UninitializedPropertyAccessException.
         */
        @SerializedName("type") lateinit var type: Type

        @SerializedName("uid") lateinit var uid: String

        @SerializedName("secure_authorization_code") lateinit var secureAuthorizationCode: String

        @SerializedName("secure_authorization_redirect_uri") lateinit var secureAuthorizationRedirecUri: String

        /** 外部SNS認証種別 */
        enum class Type {
            /** Facebook */
            @SerializedName("facebook") FACEBOOK,
            /** Line */
            @SerializedName("line") LINE,
            /** Twitter */
            @SerializedName("twitter") TWITTER,
            /** Yahoo */
            @SerializedName("yahoo") YAHOO,
            /** Google */
            @SerializedName("google") GOOGLE
        }

        /**
         * Compares all four fields by value, the same set hashCode combines, so equal credentials
         * hash alike in sets and maps.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExternalProviderCredential) return false

            if (type != other.type) return false
            if (uid != other.uid) return false
            if (secureAuthorizationCode != other.secureAuthorizationCode) return false
            if (secureAuthorizationRedirecUri != other.secureAuthorizationRedirecUri) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + uid.hashCode()
            result = 31 * result + secureAuthorizationCode.hashCode()
            result = 31 * result + secureAuthorizationRedirecUri.hashCode()
            return result
        }

        /**
         * Lists all four fields by name and value, in the order equals checks them.
         */
        override fun toString(): String {
            return "ExternalProviderCredential(type=$type, uid=$uid, secureAuthorizationCode=$secureAuthorizationCode, secureAuthorizationRedirecUri=$secureAuthorizationRedirecUri)"
        }

    }

    /**
     * ユーザーのプロフィール情報
     */
    data class Profile(
        /** ユーザー名 */
        @SerializedName("name") val name: String?,
        /** 郵便番号 */
        @SerializedName("zip") val zip: String,
        @SerializedName("birthday") val birthday: String?,
        @SerializedName("gender") val gender: String?
    ) {
        /**
         * Convenience form for input screens: the date is formatted as yyyy-MM-dd, and isMale
         * takes precedence, so both flags true give "male", only isFemale gives "female", and
         * neither gives null, which Gson omits by default.
         */
        constructor(name: String?, zip: String, birthday: Date?, isMale: Boolean, isFemale: Boolean): this(
            name,
            zip,
            birthday?.let {
                // A new formatter is created per call and uses the default time zone, so the day
                // written follows the device's zone.
                SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).format(it)
            },
            if (isMale) "male" else if (isFemale) "female" else null
        )
    }
}
